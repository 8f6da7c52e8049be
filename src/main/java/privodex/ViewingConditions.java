package privodex;

import androidx.core.content.res.CamUtils;

/**
 * CAM16 viewing conditions used by CamColor: aw (the white's achromatic response), nbb, ncb,
 * c (the surround exponent), nc, n (background to white luminance), rgbD (the degree-of-adaptation
 * factors), fl (the luminance adaptation), flRoot (fl^0.25), z.
 */
public final class ViewingConditions {
    /** D65 white, adapting luminance (200 / pi) * Y(L* 50) / 100, background L* 50, average surround. */
    public static final ViewingConditions DEFAULT = new ViewingConditions(
            new float[] {95.047f, 100.0f, 108.883f}, (float) (200.0 / Math.PI * yFromLstar(50.0) / 100.0), 50.0f, 2.0f, false);

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float n;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private ViewingConditions(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround, boolean discounting) {
        float[][] m = CamUtils.XYZ_TO_CAM16RGB;
        float[] rgbW = new float[3];
        for (int n = 0; n < 3; n++) {
            rgbW[n] = whitePoint[0] * m[n][0] + whitePoint[1] * m[n][1] + whitePoint[2] * m[n][2];
        }
        // Surround 0..1 is dark to dim, 1..2 dim to average.
        float cSurround = surround >= 1.0f ? 0.59f + 0.1f * (surround - 1.0f) : 0.525f + 0.065f * surround;
        float fSurround = cSurround >= 0.59f ? 0.9f + 0.1f * (cSurround - 0.59f) / 0.1f
                : 0.8f + (cSurround - 0.525f) / 0.065f * 0.1f;
        float degree = discounting ? 1.0f
                : fSurround * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        degree = Math.max(0.0f, Math.min(1.0f, degree));
        float[] rgbD = new float[3];
        for (int n = 0; n < 3; n++) {
            rgbD[n] = degree * (100.0f / rgbW[n]) + 1.0f - degree;
        }
        float kk = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = kk * kk * kk * kk;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = (float) yFromLstar(backgroundLstar) / whitePoint[1];
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float aw = 0.0f;
        float[] weights = {2.0f, 1.0f, 0.05f};
        for (int q = 0; q < 3; q++) {
            float base = (float) Math.pow(fl * rgbD[q] * rgbW[q] / 100.0, 0.42);
            aw += weights[q] * 400.0f * base / (base + 27.13f);
        }
        this.aw = aw * nbb;
        this.nbb = nbb;
        this.ncb = nbb;
        this.c = cSurround;
        this.nc = fSurround;
        this.n = n;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = (float) Math.pow(fl, 0.25);
        this.z = 1.48f + (float) Math.sqrt(n);
    }

    /** The relative luminance Y (0..100) of a CIE lightness L*. */
    private static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        return 100.0 * (ft * ft * ft > 216.0 / 24389.0 ? ft * ft * ft : lstar / (24389.0 / 27.0));
    }
}
