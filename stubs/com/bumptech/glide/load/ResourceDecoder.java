/*
 * Unlike Glide's, neither method declares IOException.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

/** Stand-in for Glide's resource decoder. */
public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options);

    Resource<Z> decode(T source, int width, int height, Options options);
}
