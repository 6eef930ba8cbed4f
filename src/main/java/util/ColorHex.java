/*
 * Formats colors as "#AARRGGBB" strings, where the alpha byte comes from a percentage opacity.
 * alphaHex turns 0–100 into two hex digits, and toColor puts them before the color's RGB digits.
 */
package util;

import android.graphics.Color;

public class ColorHex {
    public static String alphaHex(int opaque) {
        StringBuilder sb = new StringBuilder();
        // The multiplication and division are done in integers before Math.round, so the result is
        // truncated. For example, 50 gives 12750 / 100 = 127, which is "7f" in lowercase hex.
        int alpha = Math.round(0xFF * opaque / 100);

        String hex = Integer.toHexString(alpha); // 0 ~ 255

        if(hex.length() < 2) {
            sb.append("0");
        }
        sb.append(hex);

        return sb.toString();
    }

    public static String toColor(int color, int opaque) {
        String colorStr = "000000";

        try {
            // This keeps only the low 24 RGB bits. For example, 0xFF3366 with opaque 50 gives
            // "#7fFF3366".
            colorStr = String.format("%06X", color & 0xFFFFFF);
        } catch (Exception e) {}

        // An opaque above 100 returns black.
        if (!colorStr.isEmpty() && opaque <= 100) {
            if (colorStr.trim().length() == 6) {
                return "#" + alphaHex(opaque) + colorStr;
            } else {
                return alphaHex(opaque) + colorStr;
            }
        } else {
            // Color.BLACK is "ff000000" in hex, so this returns "#000000".
            return "#" + Integer.toHexString(Color.BLACK).toUpperCase().substring(2);
        }
    }
}
