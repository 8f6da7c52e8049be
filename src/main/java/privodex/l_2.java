package privodex;

/**
 * CAM16 viewing conditions used by CamColor: a (aw, the white's achromatic response), b (nbb),
 * c (ncb), d (c, the surround exponent), e (nc), f (n, background to white luminance), g (rgbD,
 * the degree-of-adaptation factors), h (fl, the luminance adaptation), i (fl^0.25), j (z).
 */
public final class l_2 {
    /** D65 white, adapting luminance (200 / pi) * Y(L* 50) / 100, background L* 50, average surround. */
    public static final l_2 k = new l_2(new float[] {95.047f, 100.0f, 108.883f},
            (float) (200.0 / Math.PI * yFromLstar(50.0) / 100.0), 50.0f, 2.0f, false);

    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float[] g;
    public final float h;
    public final float i;
    public final float j;

    private l_2(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround, boolean discounting) {
        float[][] m = a0.c_2.w;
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
        a = aw * nbb;
        b = nbb;
        c = nbb;
        d = cSurround;
        e = fSurround;
        f = n;
        g = rgbD;
        h = fl;
        i = (float) Math.pow(fl, 0.25);
        j = 1.48f + (float) Math.sqrt(n);
    }

    /** The relative luminance Y (0..100) of a CIE lightness L*. */
    private static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        return 100.0 * (ft * ft * ft > 216.0 / 24389.0 ? ft * ft * ft : lstar / (24389.0 / 27.0));
    }
}
