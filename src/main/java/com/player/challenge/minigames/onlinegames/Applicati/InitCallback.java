package com.player.challenge.minigames.onlinegames.Applicati;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Completion listener for the ads initialization. Its onInitializationComplete() does nothing.
 */
public final class InitCallback implements OnInitializationCompleteListener {
    InitCallback() {
    }

    @Override
    public final void onInitializationComplete() {

    }
}
