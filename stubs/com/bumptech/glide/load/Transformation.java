package com.bumptech.glide.load;

/** Stand-in for Glide's transformation (a marker: frames are not transformed here). */
public interface Transformation<T> {
}
