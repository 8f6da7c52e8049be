package com.bumptech.glide.load.engine;

/** Stand-in for Glide's disk cache strategy. */
public enum DiskCacheStrategy {
    NONE
}
