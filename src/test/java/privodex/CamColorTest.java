/*
 * Tests CamColor's conversions from a colour int to J, chroma and hue, and back again. Black and
 * grey give no or little chroma, red matches reference values, and fromInt, fromJch and toInt
 * agree for the primaries, white and black.
 */
package privodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CamColorTest {

    /** Job 19: black has hue 0 and chroma 0; a mid grey is nearly achromatic beside saturated red. */
    @Test
    public void neutralsHaveNoChroma() {
        CamColor black = CamColor.fromInt(Color.BLACK);
        assertEquals(0f, black.hue, 0f);
        assertEquals(0f, black.chroma, 0f);
        assertEquals(0f, black.j, 0f);
        // The tolerance of 3 allows mid grey a small chroma rather than exactly zero.
        assertTrue(CamColor.fromInt(0xFF808080).chroma < 3f);
        CamColor red = CamColor.fromInt(Color.RED);
        assertEquals(27.41f, red.hue, 0.05f);
        assertEquals(113.36f, red.chroma, 0.1f);
    }

    /** Job 19: fromInt then toInt(ViewingConditions.DEFAULT) gives the colour back; fromJch keeps j, chroma and hue and matches fromInt. */
    @Test
    public void coloursSurviveRoundTrip() {
        for (int colour : new int[] {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK}) {
            CamColor cam = CamColor.fromInt(colour);
            assertClose(colour, cam.toInt(ViewingConditions.DEFAULT));
            // j, chroma and hue must come back exactly, while jstar, astar and bstar are
            // recomputed and get a tolerance of 0.01.
            CamColor jch = CamColor.fromJch(cam.j, cam.chroma, cam.hue);
            assertEquals(cam.j, jch.j, 0f);
            assertEquals(cam.chroma, jch.chroma, 0f);
            assertEquals(cam.hue, jch.hue, 0f);
            assertEquals(cam.jstar, jch.jstar, 0.01f);
            assertEquals(cam.astar, jch.astar, 0.01f);
            assertEquals(cam.bstar, jch.bstar, 0.01f);
            assertClose(colour, jch.toInt(ViewingConditions.DEFAULT));
        }
    }

    /**
     * Compares blue, green, red and alpha byte by byte with a tolerance of 1; for example,
     * 0xFFFE0000 passes for expected 0xFFFF0000. The failure message shows the actual colour in
     * hex.
     */
    private static void assertClose(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(Integer.toHexString(actual), expected >>> shift & 0xFF, actual >>> shift & 0xFF, 1);
        }
    }
}
