package app;

public final class ResourceIds
{
	public static final class Dimen
	{
		/**
		 * Compile-time constants are inlined into classes that use them, so changing a value means
		 * recompiling those classes.
		 */
		public static final int dimen7f070102 = 2131165442;
		public static final int dimen7f070103 = 2131165443;
		public static final int dimen7f070101 = 2131165441;
	}

	public static final class Styleable
	{
		public static final int[] customActionAttrs = {16843173, 16843551, 2130968615};
		public static final int[] groupAttrs = {2130968956, 2130969206};
		public static final int[] iconAttrs = {16842931, 2130968965, 2130968966, 2130968967, 2130969011, 2130969020, 2130969021};
		public static final int[] remoteActionAttrs = {2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897};
		public static final int[] readAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968890, 2130968898, 2130968899, 2130968900, 2130969312};
		public static final int[] mediaItemAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
		public static final int[] mediaDescriptionAttrs = {16843173, 16844052};
		public static final int[] mediaMetadataAttrs = {16842948, 16842993, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968964, 2130969134, 2130969174, 2130969199};
		// Attribute indices
		public static final int attrIndex8 = 8;
		/**
		 * These are plain positions into the arrays above. attrIndex10 is in range only for arrays
		 * of eleven or more entries, such as mediaMetadataAttrs.
		 */
		public static final int attrIndex1 = 1;
		public static final int attrIndex0 = 0;
		public static final int attrIndex4 = 4;
		public static final int attrIndex6 = 6;
		public static final int attrIndex2 = 2;
		public static final int attrIndex3 = 3;
		public static final int attrIndex10 = 10;
		public static final int attrIndex9 = 9;
		public static final int attrIndex5 = 5;
		public static final int attrIndex7 = 7;
	}
}
