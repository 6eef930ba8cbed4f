/*
 * Plain holder of image display settings: scaling, fade timing, size and resource ids.
 */
package o;

class ErrorImageConfig {

    boolean centerCrop;
    boolean fadeIn;
    int durationMs;
    int fallbackResId;

    int width;
    int height;

    int[] resIds;

    int placeholderResId;
    int errorResId;
    int emptyResId;

    int scaleType;
}
