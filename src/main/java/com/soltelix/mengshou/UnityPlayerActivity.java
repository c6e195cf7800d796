/*
 * Adds nothing to UnityPlayerNativeActivity and only exposes its behaviour under this class name.
 */
package com.soltelix.mengshou;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {

}
