package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import media.frames.FrameResourceDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

/** Stand-in for Glide's request builder: a model and options, loaded into a view or a target. */
public class RequestBuilder<T> {
    private final Glide glide;
    private final RequestOptions options = new RequestOptions();
    private Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        this.glide = glide;
    }

    public RequestBuilder<T> apply(RequestOptions requestOptions) {
        options.merge(requestOptions);
        return this;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /** Leaves the view as it is: the images are on the network, which is not here. */
    public void into(ImageView view) {
    }

    /** Decodes a GifDecoder model's next frame and hands the bitmap to the target. */
    public void into(CustomTarget<T> target, RequestBuilder<?> request) {
        if (request.model instanceof GifDecoder) {
            target.onResourceReady(new FrameResourceDecoder(glide.bitmapPool)
                    .decode(request.model, request.options.width, request.options.height, new Options()).get());
        }
    }
}
