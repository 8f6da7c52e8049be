package com.bumptech.glide.load.engine;

/** Stand-in for Glide's resource: holds a decoded value. */
public interface Resource<Z> {
    Z get();
}
