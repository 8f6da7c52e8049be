/*
 * Checks FrameLoader's playback against a three-frame GIF built in memory. The test drives
 * Robolectric's main looper in virtual milliseconds, so each frame's timing can be tested exactly.
 * gif() gives each frame one colour and one delay, and the test reads a pixel of every displayed
 * frame to learn which one is on screen.
 */
package media.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FrameLoaderTest {
    /**
     * Each frame is filled with one colour, so any single pixel tells which frame is displayed.
     */
    static final int[] COLOURS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
    /**
     * These are milliseconds. GIF stores delays in hundredths of a second, so each value must be a
     * multiple of 10 to survive the division below; for example, 200 becomes 20.
     */
    static final int[] DELAYS = {100, 200, 300};
    static final String FORMAT = "javax_imageio_gif_image_1.0";

    /** A 4x4 GIF whose frames have COLOURS and DELAYS. */
    static byte[] gif() throws Exception {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(bytes)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            for (int n = 0; n < COLOURS.length; n++) {
                BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
                for (int p = 0; p < 16; p++) {
                    image.setRGB(p % 4, p / 4, COLOURS[n]);
                }
                IIOMetadata meta = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), null);
                IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree(FORMAT);
                ((IIOMetadataNode) root.getElementsByTagName("GraphicControlExtension").item(0))
                        .setAttribute("delayTime", String.valueOf(DELAYS[n] / 10));
                // The delay set on the tree only takes effect once setFromTree writes it back into
                // the metadata.
                meta.setFromTree(FORMAT, root);
                writer.writeToSequence(new IIOImage(image, null, meta), null);
            }
            writer.endWriteSequence();
        }
        return bytes.toByteArray();
    }

    /**
     * Advances the main looper's virtual clock by millis and runs the tasks that fall due; idle(0)
     * runs only tasks that are already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Job 18: frames reach the listener in order at their delays, one load at a time; the first bitmap
     * goes back to the pool, a frame is released once its successor shows, and a frame that comes
     * while stopped waits for the start.
     */
    @Test
    public void framesPlayInOrderAtTheirDelays() throws Exception {
        Bitmap first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        FrameLoader loader = new FrameLoader(new Glide(RuntimeEnvironment.getApplication()),
                new StandardGifDecoder(gif()), 4, 4, new BitmapTransformation() {
                }, first);
        List<Integer> shown = new ArrayList<>();
        List<FrameLoader.FrameTarget> targets = new ArrayList<>();
        // Runs for each displayed frame. The previous frame must still hold its bitmap when the
        // next is announced, which checks that a frame is released only after its successor shows.
        loader.listeners.add(() -> {
            if (!targets.isEmpty()) {
                assertNotNull(targets.get(targets.size() - 1).frameBitmap);
            }
            targets.add(loader.displayedFrame);
            shown.add(loader.displayedFrame.frameBitmap.getPixel(1, 1));
        });
        loader.started = true;
        loader.loadNextFrame();
        FrameLoader.FrameTarget loading = loader.nextFrame;
        // A second call while the first load is in flight must not start another, so nextFrame
        // stays the same target.
        loader.loadNextFrame();
        assertSame(loading, loader.nextFrame);

        idle(0);
        assertEquals(List.of(COLOURS[0]), shown);
        assertTrue(first.isRecycled());
        assertNull(loader.firstBitmap);
        // Frame 1 is due DELAYS[0] = 100 ms after frame 0 shows. At 99 ms only one frame has been
        // seen, and at 100 ms the second arrives.
        idle(DELAYS[0] - 1);
        assertEquals(1, shown.size());
        idle(1);
        assertEquals(List.of(COLOURS[0], COLOURS[1]), shown);
        assertNull(targets.get(0).frameBitmap);
        idle(DELAYS[1] - 1);
        assertEquals(2, shown.size());
        idle(1);
        assertEquals(List.of(COLOURS[0], COLOURS[1], COLOURS[2]), shown);

        // While stopped, the frame loaded after frame 2's 300 ms delay wraps to index 0 and is
        // parked in pendingFrame instead of being shown.
        loader.started = false;
        idle(DELAYS[2]);
        assertEquals(3, shown.size());
        assertEquals(0, loader.pendingFrame.index);
        loader.started = true;
        // Restarting shows the parked frame at once, before any idling, and clears pendingFrame.
        loader.loadNextFrame();
        assertNull(loader.pendingFrame);
        assertEquals(List.of(COLOURS[0], COLOURS[1], COLOURS[2], COLOURS[0]), shown);
        // Frame 2's bitmap is checked only after idle(0), which leaves room for its release to be
        // posted to the main looper.
        idle(0);
        assertNull(targets.get(2).frameBitmap);
    }
}
