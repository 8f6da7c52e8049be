package com.bumptech.glide.util;

import android.graphics.Bitmap;

/** Stand-in for Glide's utilities: a bitmap's size in bytes. */
public final class Util {
    public static int getBitmapByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
