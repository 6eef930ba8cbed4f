package app;

public final class ResourceIds {
	/**
	 * Fixed int constants used by name. Changing a value changes every lookup through that
	 * constant.
	 */
	public static final class Strings {
		public static final int res_7f110003 = 2131755011;
		public static final int res_7f110004 = 2131755012;
		public static final int res_7f110154 = 2131755348;
		public static final int res_7f1109a0 = 2131757472;
		public static final int res_7f11000e = 2131755022;
		public static final int res_7f11098e = 2131757454;
		public static final int res_7f1104ae = 2131756206;
		public static final int res_7f1109a1 = 2131757473;
		public static final int res_7f1109a2 = 2131757474;
		public static final int res_7f11000b = 2131755019;
		public static final int res_7f11000a = 2131755018;
		public static final int res_7f110009 = 2131755017;
	}
}
