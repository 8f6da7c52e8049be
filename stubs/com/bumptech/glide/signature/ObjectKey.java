package com.bumptech.glide.signature;

/** Stand-in for Glide's object key: a request signature (there is no cache here to key). */
public class ObjectKey {
    public ObjectKey(Object object) {
    }
}
