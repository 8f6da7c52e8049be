/*
 * Routes process lifecycle events to App: only ON_START is handled, by calling onMoveToForeground,
 * and ON_ANY passes are ignored.
 */
package com.player.challenge.minigames.onlinegames.Applicati;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class App_LifecycleAdapter implements GeneratedAdapter {

    public final App mReceiver;

    public App_LifecycleAdapter(App receiver) {
        mReceiver = receiver;
    }

    @Override
    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (logger != null) {
                // Records the call and skips it when it was already made
                Integer calls = logger.mCalledMethods.get("onMoveToForeground");
                // Bit 1 marks onMoveToForeground. On the first pass null becomes 0, 1 is stored
                // and the method runs; a second pass with the same logger sees 1 and returns.
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.mCalledMethods.put("onMoveToForeground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
        }
    }
}
