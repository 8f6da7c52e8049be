package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import recycle.BitmapPool;

/** Stand-in for Glide's entry point: a bitmap pool, the application context, and with(Context). */
public class Glide {
    private static Glide glide;

    public final BitmapPool r;
    public final ContextWrapper t;

    public Glide(Context context) {
        r = new BitmapPool();
        t = new ContextWrapper(context.getApplicationContext());
    }

    /** A request manager on the process's Glide, made anew when the application changes. */
    public static synchronized RequestManager with(Context context) {
        if (glide == null || glide.t.getBaseContext() != context.getApplicationContext()) {
            glide = new Glide(context);
        }
        return new RequestManager(glide, context);
    }
}
