package com.soltelix.mengshou;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
