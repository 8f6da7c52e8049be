/*
 * Converts colors between packed ARGB integers and the CAM16 color appearance model. fromInt runs
 * the forward model: linearized sRGB goes to XYZ and then to CAM16 RGB, is scaled per channel by
 * rgbD, is compressed, and is reduced to the opponent axes a and b, from which hue, J and chroma
 * follow. fromJch fills the same fields directly from J, chroma and hue. toInt runs the chain in
 * reverse, through XYZ back to a color. Each instance also carries the CAM16-UCS values jstar,
 * astar and bstar, derived from J and M.
 */
package privodex;

import android.graphics.Color;

import androidx.core.content.res.CamUtils;
import androidx.core.graphics.ColorUtils;

public final class CamColor {
    public static CamColor fromInt(int argb) {
        // fromInt and fromJch always use ViewingConditions.DEFAULT, while toInt takes its conditions
        // as an argument. A round trip matches only when ViewingConditions.DEFAULT is passed back in.
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Only the red, green and blue channels are read, so the alpha byte of argb is dropped.
        float x = CamUtils.linearized(Color.red(argb));
        float y = CamUtils.linearized(Color.green(argb));
        float z = CamUtils.linearized(Color.blue(argb));
        float[][] matrix = CamUtils.SRGB_TO_XYZ;
        float rD =
                x * matrix[0][0] + y * matrix[0][1] + z * matrix[0][2];
        float gD =
                x * matrix[1][0] + y * matrix[1][1] + z * matrix[1][2];
        float bD =
                x * matrix[2][0] + y * matrix[2][1] + z * matrix[2][2];
        float[][] matrix2 = CamUtils.XYZ_TO_CAM16RGB;
        float rA =
                matrix2[0][0] * rD + matrix2[0][1] * gD + matrix2[0][2] * bD;
        float gA =
                matrix2[1][0] * rD + matrix2[1][1] * gD + matrix2[1][2] * bD;
        float bA =
                matrix2[2][0] * rD + matrix2[2][1] * gD + matrix2[2][2] * bD;
        // toInt divides by the same rgbD factors, so both directions must use matching viewing
        // conditions.
        float rF = viewingConditions.rgbD[0] * rA;
        float gF = viewingConditions.rgbD[1] * gA;
        float bF = viewingConditions.rgbD[2] * bA;
        // Each channel is compressed the same way, 400*x/(x+27.13) with x = (|F|*fl/100)^0.42;
        // signum restores the sign so negative responses stay negative, and toInt inverts this
        // step per channel.
        float rCBase =
                (float) Math.pow(Math.abs(rF) * viewingConditions.fl / 100.0, 0.42);
        float rC =
                Math.signum(rF) * 400.0f * rCBase / (rCBase + 27.13f);
        float gCBase =
                (float) Math.pow(Math.abs(gF) * viewingConditions.fl / 100.0, 0.42);
        float gC =
                Math.signum(gF) * 400.0f * gCBase / (gCBase + 27.13f);
        float bCBase =
                (float) Math.pow(Math.abs(bF) * viewingConditions.fl / 100.0, 0.42);
        float bC =
                Math.signum(bF) * 400.0f * bCBase / (bCBase + 27.13f);
        // a and b are the opponent axes that give the hue angle; u and p2 feed the chroma
        // denominator and the achromatic response.
        float a = (float) (11.0 * rC + -12.0 * gC + bC) / 11.0f;
        float b = (float) (rC + gC - 2.0 * bC) / 9.0f;
        float u = (20.0f * rC + 20.0f * gC + 21.0f * bC) / 20.0f;
        float p2 = (40.0f * rC + 20.0f * gC + bC) / 20.0f;
        float atan2 = (float) Math.atan2(b, a);
        float atanDegrees = atan2 * 180.0f / (float) Math.PI;
        // atan2 yields angles from -180 to 180 degrees, so only negative angles get shifted; for
        // example, -30 becomes 330.
        float hue =
                atanDegrees < 0.0f
                        ? atanDegrees + 360.0f
                        : atanDegrees >= 360.0f ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = hue * (float) Math.PI / 180.0f;
        float ac = p2 * viewingConditions.nbb;
        // J grows with the achromatic response ac; when ac equals viewingConditions.aw the ratio
        // is 1 and J is exactly 100.
        float j = 100.0f * (float) Math.pow(ac / viewingConditions.aw, viewingConditions.c * viewingConditions.z);
        // Hues below 20.14 get 360 added, so 10 becomes 370; a full turn leaves the cosine
        // unchanged, so toInt uses the hue directly.
        float huePrime = (hue < 20.14) ? hue + 360 : hue;
        float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        float alpha = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73);
        // Chroma scales alpha by sqrt(J/100), so J = 0 gives chroma 0 for any finite alpha.
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = c * viewingConditions.flRoot;
        // J* and M* are the CAM16-UCS lightness and colorfulness, and a* and b* place M* on the
        // hue angle. For example, J = 50 gives J* = 85 / 1.35 ≈ 62.96.
        float jstar = (1.7f * j) / (1.0f + 0.007f * j);
        float mstar = 43.85965f * (float) Math.log(m * 0.0228f + 1.0f);
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new CamColor(hue, c, j, jstar, astar, bstar);
    }

    /**
     * Hue in degrees, kept within 0 to 360 by fromInt; fromJch stores whatever hue it is given.
     */
    public final float hue;
    /**
     * With chroma 0, toInt makes gamma, a and b zero, which yields a neutral grey.
     */
    public final float chroma;
    public final float j;
    public final float jstar;
    public final float astar;
    public final float bstar;

    public CamColor(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Derives M from chroma and the default flRoot, then the UCS coordinates, without converting
     * to a color; the hue is stored as given and not wrapped into 0 to 360.
     */
    public static CamColor fromJch(float j, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float m = chroma * viewingConditions.flRoot;
        float alpha = chroma / (float) Math.sqrt(j / 100.0);
        float jstar = (1.7f * j) / (1.0f + 0.007f * j);
        float mstar = 43.85965f * (float) Math.log(1.0 + 0.0228 * m);
        float astar = mstar * (float) Math.cos(hue * (float) Math.PI / 180.0f);
        float bstar = mstar * (float) Math.sin(hue * (float) Math.PI / 180.0f);
        return new CamColor(hue, chroma, j, jstar, astar, bstar);
    }

    /**
     * Inverse of fromInt under the given conditions: it recovers t from alpha and the achromatic
     * response from J, rebuilds a and b through gamma, undoes the compression and rgbD scaling,
     * and converts CAM16 RGB to XYZ.
     */
    public final int toInt(ViewingConditions viewingConditions) {
        float alpha = 0.0f;
        // Skipping the division when chroma or J is 0 avoids dividing chroma by sqrt(0); with J =
        // 0, ac and p2 become 0, every channel collapses to 0, and the result is black.
        if (chroma != 0.0f && j != 0.0f) {
            alpha = chroma / (float) Math.sqrt(j / 100.0);
        }
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.0 / 0.9);
        float hRad = hue * (float) Math.PI / 180.0f;
        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        float ac = viewingConditions.aw * (float) Math.pow(j / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * (float) Math.cos(hRad) + 108.0f * t * (float) Math.sin(hRad));
        float a = gamma * (float) Math.cos(hRad);
        float b = gamma * (float) Math.sin(hRad);
        // These weights rebuild the CAM16 RGB responses from p2, a and b, reversing the opponent
        // step of fromInt.
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;
        // Inverse of the compression; Math.max clamps the value to 0 when |rA| exceeds 400 and the
        // quotient turns negative.
        float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0f / viewingConditions.fl) * (float) Math.pow(rCBase, 1.0 / 0.42);
        float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0f / viewingConditions.fl) * (float) Math.pow(gCBase, 1.0 / 0.42);
        float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0f / viewingConditions.fl) * (float) Math.pow(bCBase, 1.0 / 0.42);
        float rF = rC / viewingConditions.rgbD[0];
        float gF = gC / viewingConditions.rgbD[1];
        float bF = bC / viewingConditions.rgbD[2];
        float[][] matrix = CamUtils.CAM16RGB_TO_XYZ;
        float x = rF * matrix[0][0] + gF * matrix[0][1] + bF * matrix[0][2];
        float y = rF * matrix[1][0] + gF * matrix[1][1] + bF * matrix[1][2];
        float z = rF * matrix[2][0] + gF * matrix[2][1] + bF * matrix[2][2];
        // ColorUtils.XYZToColor returns an opaque color, so the result never carries an input
        // alpha.
        return ColorUtils.XYZToColor(x, y, z);
    }
}
