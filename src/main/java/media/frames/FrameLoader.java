/*
 * Plays an animated image by loading one decoded frame at a time through Glide. loadNextFrame
 * advances the GifDecoder, notes when the frame is due and starts a request. When the request's
 * FrameTarget gets its Bitmap, it posts an INCOMING message for that time to a main-looper
 * handler. The handler calls showFrame, which swaps in the new frame, notifies the listeners,
 * posts the replaced frame as FINISHED so it is cleared, and calls loadNextFrame again. The
 * started, loading and cleared flags decide whether a frame is requested, shown, parked in
 * pendingFrame or released.
 */
package media.frames;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;

public final class FrameLoader {
    public final Handler handler;

    public final RequestManager requestManager;
    public final BitmapPool bitmapPool;
    public final GifDecoder frameSource;

    // States
    public boolean started;
    /**
     * loadNextFrame returns at once unless started is true and loading is false; loading is set
     * when a request begins and reset in showFrame, so at most one frame loads at a time.
     */
    public boolean loading;
    public boolean cleared;

    public RequestBuilder<Bitmap> requestBuilder;
    public FrameTarget displayedFrame;
    public FrameTarget nextFrame;
    public FrameTarget pendingFrame;

    public final ArrayList<FrameListener> listeners;

    public Transformation<Bitmap> transformation;
    public Bitmap firstBitmap;

    /**
     * These values come from firstBitmap in resetFrame; for a 100 by 50 ARGB_8888 bitmap,
     * bitmapSize is 100 × 50 × 4 = 20000 bytes.
     */
    public int frameWidth, frameHeight, bitmapSize;

    public interface FrameListener {
        void onFrameAvailable();
    }

    public FrameLoader(Glide glide, StandardGifDecoder decoder, int width, int height, BitmapTransformation transformation, Bitmap firstBitmap) {
        BitmapPool bitmapPool = glide.bitmapPool;
        RequestManager requestManager = Glide.with(glide.glideContext.getBaseContext());
        RequestManager builderManager = Glide.with(glide.glideContext.getBaseContext());
        // Frames skip the disk and memory caches, use the animation pool and are sized to width by
        // height, so every frame is decoded fresh.
        RequestBuilder<Bitmap> requestBuilder = new RequestBuilder<>(builderManager.glide, builderManager, Bitmap.class, builderManager.context)
                .apply(RequestManager.DECODE_TYPE_BITMAP)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).useAnimationPool().skipMemoryCache().override(width, height));
        listeners = new ArrayList<>();
        this.requestManager = requestManager;
        this.handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = bitmapPool;
        this.requestBuilder = requestBuilder;
        this.frameSource = decoder;

        resetFrame(transformation, firstBitmap);
    }

    public final void loadNextFrame() {
        if (!started || loading) {
            return;
        }

        // A frame that arrived while stopped is shown first on restart, and its showFrame call
        // then requests the next one.
        if (pendingFrame != null) {
            FrameTarget temp = pendingFrame;
            pendingFrame = null;
            showFrame(temp);
            return;
        }

        loading = true;
        // The delay is read before advance(); with uptime at 10000 ms and a delay of 100, the
        // frame is due at 10100 even if decoding ends sooner.
        int d = frameSource.getNextDelay();
        long targetTime = SystemClock.uptimeMillis() + d;
        frameSource.advance();

        nextFrame = new FrameTarget(handler, frameSource.getCurrentFrameIndex(), targetTime);
        // The same decoder object is the model for every frame, so a random signature gives each
        // request its own cache key and keeps Glide from returning an earlier frame's result.
        RequestBuilder<Bitmap> request = requestBuilder
                .apply(new RequestOptions().signature(new ObjectKey(Math.random())))
                .load(frameSource);

        request.into(nextFrame, request);
    }

    public final void showFrame(FrameTarget newFrame) {
        loading = false;
        if (cleared) {
            handler.obtainMessage(FrameHandlerCallback.FINISHED, newFrame).sendToTarget();
            return;
        }

        if (!started) {
            pendingFrame = newFrame;
            return;
        }

        // A target whose load was cleared has no bitmap; it is not shown, but the loop still asks
        // for the next frame.
        if (newFrame.frameBitmap != null) {
            if (firstBitmap != null) {
                bitmapPool.put(firstBitmap);
                firstBitmap = null;
            }
            FrameTarget temp = displayedFrame;
            displayedFrame = newFrame;
            // Walking from the end lets a listener remove itself during its callback without the
            // loop skipping another listener.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onFrameAvailable();
            }
            if (temp != null) {
                // The replaced frame is released only after displayedFrame points at the new one
                // and the listeners have been told.
                handler.obtainMessage(FrameHandlerCallback.FINISHED, temp).sendToTarget();
            }
        }
        loadNextFrame();
    }

    public final void resetFrame(Transformation<Bitmap> _transformation, Bitmap newFirstBitmap) {
        Preconditions.checkNotNull(_transformation);
        transformation = _transformation;
        Preconditions.checkNotNull(newFirstBitmap);
        firstBitmap = newFirstBitmap;

        requestBuilder = requestBuilder.apply(new RequestOptions().transform(_transformation, true));

        this.bitmapSize = Util.getBitmapByteSize(newFirstBitmap);
        this.frameWidth = newFirstBitmap.getWidth();
        this.frameHeight = newFirstBitmap.getHeight();
    }

    /** Shows frames that finished loading and releases frames that are no longer needed. */
    public final class FrameHandlerCallback implements Handler.Callback {
        final static int FINISHED = 2;
        final static int INCOMING = 1;

        @Override
        public final boolean handleMessage(Message msg) {
            if (msg.what == INCOMING) {
                FrameTarget target = (FrameTarget) msg.obj;
                showFrame(target);
                return true;
            } else if (msg.what == FINISHED) {
                FrameTarget target = (FrameTarget) msg.obj;
                requestManager.clear(target);
            }
            return false;
        }
    }

    /**
     * A target that stores the loaded {@link Bitmap}
     * and posts it to the handler at its frame time.
     */
    public static final class FrameTarget extends CustomTarget<Bitmap> {
        public final int index;
        public final Handler handler;
        public final long frameTime;
        public Bitmap frameBitmap;

        public FrameTarget(Handler handler, int index, long frameTime) {
            this.handler = handler;
            this.index = index;
            this.frameTime = frameTime;
        }

        @Override
        public final void onResourceReady(Object resource) {

            frameBitmap = (Bitmap) resource;
            Message message = handler.obtainMessage(FrameHandlerCallback.INCOMING, this);
            // Handler delivery times use the uptime clock, matching SystemClock.uptimeMillis in
            // loadNextFrame; a frame that is already late is delivered at once.
            handler.sendMessageAtTime(message, frameTime);
        }
        @Override
        public final void onLoadCleared(Drawable placeholder) {
            frameBitmap = null;
        }
    }
}
