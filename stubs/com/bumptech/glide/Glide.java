package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Stand-in for Glide's entry point: a bitmap pool, the application context, and with(Context). */
public class Glide {
    private static Glide glide;

    public final BitmapPool bitmapPool;
    public final ContextWrapper glideContext;

    public Glide(Context context) {
        bitmapPool = new BitmapPool();
        glideContext = new ContextWrapper(context.getApplicationContext());
    }

    /** A request manager on the process's Glide, made anew when the application changes. */
    public static synchronized RequestManager with(Context context) {
        if (glide == null || glide.glideContext.getBaseContext() != context.getApplicationContext()) {
            glide = new Glide(context);
        }
        return new RequestManager(glide, context);
    }
}
