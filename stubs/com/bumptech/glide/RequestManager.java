package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

/** Stand-in for Glide's request manager: starts loads and clears targets. */
public class RequestManager {
    /** The options of a bitmap request. */
    public static final RequestOptions DECODE_TYPE_BITMAP = new RequestOptions();

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(glide, this, Drawable.class, context).load(model);
    }

    /** Gives up the target's resource. */
    public void clear(CustomTarget<?> target) {
        target.onLoadCleared(null);
    }
}
