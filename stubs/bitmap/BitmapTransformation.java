package bitmap;

import android.graphics.Bitmap;

import load.Transformation;

/** Stand-in for Glide's bitmap transformation base. */
public abstract class BitmapTransformation implements Transformation<Bitmap> {
}
