/*
 * Connects a shown app-open ad back to its App.AdCache: when the ad closes or fails to show, the
 * cache drops the ad, the listener is told, and a new ad is requested.
 */
package com.player.challenge.minigames.onlinegames.Applicati;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final App.AdCache cache;
    public final App.DismissListener listener;

    public AdDismissCallback(Activity activity, App.AdCache cache, App.DismissListener listener) {
        this.cache = cache;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Drops the used ad, notifies the listener and loads the next one
        cache.ad = null;
        // showing is cleared before the listener runs, so a show call made from onDismiss is not
        // ignored; because ad is now null, that call starts a load instead.
        cache.showing = false;
        listener.onDismiss();
        cache.load(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Same reset and reload as onAdDismissedFullScreenContent().
        cache.ad = null;
        cache.showing = false;
        listener.onDismiss();
        cache.load(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
