/*
 * DismissListener that does nothing; App.onMoveToForeground passes it because no follow-up is
 * needed.
 */
package com.player.challenge.minigames.onlinegames.Applicati;

public final class EmptyDismissListener implements App.DismissListener {
    @Override
    public final void onDismiss() {}
}
