package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' video controller: its lock, its video and its callbacks. */
public final class VideoController {
    public final Object lock = new Object();
    public Object video;
    public VideoLifecycleCallbacks callbacks;

    public void setVideo(Object video) {
        synchronized (lock) {
            this.video = video;
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        synchronized (lock) {
            this.callbacks = callbacks;
        }
    }

    /** Video lifecycle callbacks. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
