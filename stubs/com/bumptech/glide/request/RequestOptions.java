package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.signature.ObjectKey;

/** Stand-in for Glide's request options. Only the size is used: there are no caches here. */
public class RequestOptions {
    public int width = -1;
    public int height = -1;

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestOptions useAnimationPool() {
        return this;
    }

    public RequestOptions skipMemoryCache() {
        return this;
    }

    public RequestOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestOptions signature(ObjectKey key) {
        return this;
    }

    public RequestOptions transform(Transformation<?> transformation, boolean required) {
        return this;
    }

    /** Takes the other options' size, if it has one. */
    public void merge(RequestOptions other) {
        if (other.width != -1) {
            width = other.width;
            height = other.height;
        }
    }
}
