package com.soltelix.mengshou;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int app_icon = 0x7f020000;
		public static final int bl_splash_1136x640 = 0x7f020001;
		public static final int egame_logo = 0x7f020002;
		public static final int remote = 0x7f020003;
	}

	public static final class layout {
		public static final int controller_view = 0x7f030000;
		public static final int logo_view = 0x7f030001;
		public static final int splash_view = 0x7f030002;
	}

	public static final class string {
		public static final int app_name = 0x7f040000;

	}
}
