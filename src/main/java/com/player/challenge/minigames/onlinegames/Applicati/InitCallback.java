package com.player.challenge.minigames.onlinegames.Applicati;

import a4.b_2;

/**
 * Completion listener for the ads initialization. Its a() does nothing.
 */
public final class InitCallback implements b_2 {
    InitCallback() {
    }

    @Override
    public final void a() {

    }
}
