package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

/** Stand-in for Glide's bitmap pool, keeping nothing: a bitmap put back is recycled. */
public class BitmapPool {
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }
}
