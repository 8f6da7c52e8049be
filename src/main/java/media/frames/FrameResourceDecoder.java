/*
 * Glide decoder that turns a GifDecoder source into a Bitmap resource. decode takes getNextFrame
 * from the decoder, which FrameLoader advances before each load, and wraps the frame with the
 * configured BitmapPool.
 */
package media.frames;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class FrameResourceDecoder implements ResourceDecoder<Object, Bitmap> {

    public final BitmapPool bitmapPool;

    /**
     * Constructor for decoder
     *
     * @param bitmapPool the pool handed to each
     *                   decoded frame resource.
     */
    public FrameResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object source, Options options) {
        // The cast rejects sources that are not frame decoders.
        GifDecoder frameSeq = (GifDecoder) source;
        return true;
    }

    @Override
    public final Resource<Bitmap> decode(Object resource, int width, int height, Options options) {
        GifDecoder frameSeq = (GifDecoder) resource;
        // BitmapResource.obtain yields null when getNextFrame returns no bitmap, and the pool
        // receives the frame when the resource is recycled.
        return BitmapResource.obtain(frameSeq.getNextFrame(), bitmapPool);
    }
}
