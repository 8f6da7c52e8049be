package androidx.core.graphics;

/** Stand-in for androidx.core's ColorUtils: XYZ to an sRGB colour int. */
public final class ColorUtils {
    /** XYZ (0..100, D65) to an opaque ARGB int, each channel clamped to 0..255. */
    public static int XYZToColor(double x, double y, double z) {
        int r = channel(3.2404542 * x - 1.5371385 * y - 0.4985314 * z);
        int g = channel(-0.9692660 * x + 1.8760108 * y + 0.0415560 * z);
        int b = channel(0.0556434 * x - 0.2040259 * y + 1.0572252 * z);
        return 0xff000000 | r << 16 | g << 8 | b;
    }

    private static int channel(double linear) {
        double c = linear / 100.0;
        c = c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1.0 / 2.4) - 0.055;
        return (int) Math.max(0, Math.min(255, Math.round(c * 255.0)));
    }
}
