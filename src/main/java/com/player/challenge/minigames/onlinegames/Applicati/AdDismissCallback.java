package com.player.challenge.minigames.onlinegames.Applicati;

import android.app.Activity;

import androidx.activity.result.c_2;

/**
 * Resets the cache when the ad ends, notifies the listener, then asks for the next ad.
 */
public final class AdDismissCallback extends c_2 {
    public final Activity activity;
    public final App.AdCache cache;
    public final App.DismissListener listener;

    public AdDismissCallback(Activity activity, App.AdCache cache, App.DismissListener listener) {
        this.cache = cache;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Drops the used ad, notifies the listener and loads the next one
        cache.ad = null;
        cache.showing = false;
        listener.onDismiss();
        cache.load(activity);
    }

    @Override
    public final void b() {
        // Same reset and reload as a().
        cache.ad = null;
        cache.showing = false;
        listener.onDismiss();
        cache.load(activity);
    }

    @Override
    public final void c() {
    }
}
