package androidx.core.content.res;

/**
 * Stand-in for androidx.core's CamUtils: sRGB linearisation and the
 * sRGB (D65) to XYZ and CAM16 matrices.
 */
public final class CamUtils {
    /** sRGB (D65) to XYZ. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.4124564f, 0.3575761f, 0.1804375f},
            {0.2126729f, 0.7151522f, 0.0721750f},
            {0.0193339f, 0.1191920f, 0.9503041f}};

    /** XYZ to CAM16 RGB. */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** CAM16 RGB to XYZ (the inverse of XYZ_TO_CAM16RGB). */
    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.8620679f, -1.0112546f, 0.14918677f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.0499644f}};

    /** An sRGB channel 0..255 to linear 0..100. */
    public static float linearized(int channel) {
        float c = channel / 255.0f;
        return 100.0f * (c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f));
    }
}
