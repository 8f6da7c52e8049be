package com.bumptech.glide.gifdecoder;

import android.graphics.Bitmap;

/** Stand-in for Glide's GIF decoder interface: steps through the frames of a GIF. */
public interface GifDecoder {
    /** The delay in ms of the frame now current (0 before the first). */
    int getNextDelay();

    /** Moves to the next frame, wrapping after the last. */
    void advance();

    int getCurrentFrameIndex();

    int getFrameCount();

    /** A new bitmap of the current frame. */
    Bitmap getNextFrame();
}
