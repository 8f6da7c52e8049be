package com.bumptech.glide.load;

/** Stand-in for Glide's decode options (none are used). */
public class Options {
}
