/*
 * Maps the one id the code needs onto the material library's resource, so call sites write
 * DesignR.id.bottom_sheet.
 */
package app;

/**
 * The design (material) library's R under the name the code reads it by: bottom_sheet is the
 * frame that BottomSheetDialog puts its content in (design_bottom_sheet).
 */
public final class DesignR {
    public static final class id {
        public static final int bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;
    }
}
