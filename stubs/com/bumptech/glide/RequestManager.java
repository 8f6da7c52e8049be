package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import request.RequestOptions;
import target.CustomTarget;

/** Stand-in for Glide's request manager: starts loads and clears targets. */
public class RequestManager {
    /** The options of a bitmap request. */
    public static final RequestOptions B = new RequestOptions();

    public final Glide r;
    public final Context s;

    public RequestManager(Glide glide, Context context) {
        r = glide;
        s = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(r, this, Drawable.class, s).load(model);
    }

    /** Gives up the target's resource. */
    public void clear(CustomTarget<?> target) {
        target.onLoadCleared(null);
    }
}
