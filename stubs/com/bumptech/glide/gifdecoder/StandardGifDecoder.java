/*
 * Reads a GIF's frames once and replays them in a loop through advance() and getNextFrame().
 */
package com.bumptech.glide.gifdecoder;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import org.w3c.dom.Node;

/**
 * Stand-in for Glide's GIF decoder: reads GIF bytes with the JDK's GIF reader (javax.imageio),
 * each frame drawn at its place on the logical screen after the previous frame's disposal.
 */
public class StandardGifDecoder implements GifDecoder {
    private final List<int[]> frames = new ArrayList<>();
    private final List<Integer> delays = new ArrayList<>();
    private final int width;
    private final int height;
    private int current = -1;

    /**
     * This stub decodes every frame up front into full-screen ARGB arrays with the JDK's reader.
     * The real decoder takes its data through a bitmap provider and setData, and decodes each
     * frame only when asked.
     */
    public StandardGifDecoder(byte[] data) {
        try {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(data)));
            Node screen = child(reader.getStreamMetadata().getAsTree("javax_imageio_gif_stream_1.0"), "LogicalScreenDescriptor");
            width = number(screen, "logicalScreenWidth");
            height = number(screen, "logicalScreenHeight");
            int[] canvas = new int[width * height];
            int count = reader.getNumImages(true);
            for (int n = 0; n < count; n++) {
                BufferedImage image = reader.read(n);
                Node tree = reader.getImageMetadata(n).getAsTree("javax_imageio_gif_image_1.0");
                Node place = child(tree, "ImageDescriptor");
                Node control = child(tree, "GraphicControlExtension");
                int left = number(place, "imageLeftPosition");
                int top = number(place, "imageTopPosition");
                int right = Math.min(width, left + image.getWidth());
                int bottom = Math.min(height, top + image.getHeight());
                int[] previous = canvas.clone();
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        int argb = image.getRGB(x - left, y - top);
                        if (argb >>> 24 != 0) {
                            canvas[y * width + x] = argb;
                        }
                    }
                }
                frames.add(canvas.clone());
                delays.add(control == null ? 0 : number(control, "delayTime") * 10);
                String disposal = control == null ? "none" : text(control, "disposalMethod");
                if (disposal.equals("restoreToBackgroundColor")) {
                    for (int y = top; y < bottom; y++) {
                        for (int x = left; x < right; x++) {
                            canvas[y * width + x] = 0;
                        }
                    }
                } else if (disposal.equals("restoreToPrevious")) {
                    canvas = previous;
                }
            }
            reader.dispose();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Node child(Node node, String name) {
        for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c.getNodeName().equals(name)) {
                return c;
            }
        }
        return null;
    }

    private static String text(Node node, String attribute) {
        return node.getAttributes().getNamedItem(attribute).getNodeValue();
    }

    private static int number(Node node, String attribute) {
        return Integer.parseInt(text(node, attribute));
    }

    @Override
    public int getNextDelay() {
        return current < 0 ? 0 : delays.get(current);
    }

    @Override
    public void advance() {
        current = (current + 1) % frames.size();
    }

    @Override
    public int getCurrentFrameIndex() {
        return current;
    }

    @Override
    public int getFrameCount() {
        return frames.size();
    }

    @Override
    public Bitmap getNextFrame() {
        return current < 0 ? null : Bitmap.createBitmap(frames.get(current), width, height, Bitmap.Config.ARGB_8888);
    }
}
