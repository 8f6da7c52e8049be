/*
 * Tests MainActivity's in-app update handling: UpdateResultHandler starts the flexible flow only
 * for a suitable AppUpdateInfo, and install state 11 raises a snackbar whose Reload action calls
 * completeUpdate. Static state in the update factory and the SnackbarManager survives between
 * tests, so it is cleared before each one. The second test swaps in Store after start, so that the
 * Reload click reaches a manager that only counts the call.
 */
package com.player.challenge.minigames.onlinegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.UpdateResultHandler;
import app.update.AppUpdateInfo;

@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {
    /**
     * Counts completeUpdate calls instead of doing the update.
     */
    static class Store extends AppUpdateManager {
        int completed;

        @Override
        public void completeUpdate() {
            completed++;
        }
    }

    @Before
    public void reset() {
        // Clears the factory's static component and the snackbar manager's current and next
        // snackbars, all of which survive between tests.
        AppUpdateManagerFactory.component = null;
        SnackbarManager.getInstance().currentSnackbar = null;
        SnackbarManager.getInstance().nextSnackbar = null;
        // An empty database lets MainActivity start without any game data.
        TestData.database("{}");
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup before the test inspects the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Job 17: only availability 2 with a flexible (default options) intent starts the update flow. */
    @Test
    public void updateFlowStartsOnlyForAvailableUpdateWithDefaultIntent() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        // Starting the activity alone makes no intent-sender request.
        assertNull(shadow.getLastIntentSenderRequest());

        PendingIntent flexible = PendingIntent.getActivity(activity, 1, new Intent("flexible"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent immediate = PendingIntent.getActivity(activity, 2, new Intent("immediate"), PendingIntent.FLAG_IMMUTABLE);
        UpdateResultHandler handler = new UpdateResultHandler(activity);
        // Availability 1 is refused; availability 2 is refused without a flexible intent, even
        // when an immediate one is present.
        handler.onSuccess(new AppUpdateInfo(1, flexible, immediate));
        handler.onSuccess(new AppUpdateInfo(2, null, null));
        handler.onSuccess(new AppUpdateInfo(2, null, immediate));
        assertNull(shadow.getLastIntentSenderRequest());

        handler.onSuccess(new AppUpdateInfo(2, flexible, immediate));
        ShadowActivity.IntentSenderRequest request = shadow.getLastIntentSenderRequest();
        // The request uses the flexible intent's sender and UPDATE_REQUEST_CODE.
        assertEquals(flexible.getIntentSender(), request.intentSender);
        assertEquals(AppUpdateManager.UPDATE_REQUEST_CODE, request.requestCode);
    }

    /** Job 17: install state 11 shows the red "App Update Almost Done" snackbar; Reload completes the update. */
    @Test
    public void downloadedStateShowsSnackbarWhoseReloadCompletesUpdate() {
        MainActivity activity = start();
        // The listener is registered with the manager during start.
        assertTrue(activity.appUpdateManager.listeners.contains(activity.installStateListener));
        Store store = new Store();
        // Swapped in after registration, so Reload's completeUpdate reaches the counting Store.
        activity.appUpdateManager = store;

        // State 2 shows no snackbar.
        activity.installStateListener.onStateUpdate(new InstallState(2));
        assertNull(activity.findViewById(R.id.snackbar_text));

        activity.installStateListener.onStateUpdate(new InstallState(11));
        TextView message = activity.findViewById(android.R.id.content).findViewById(R.id.snackbar_text);
        assertEquals("App Update Almost Done", message.getText().toString());
        // 0xFFFF0000 is opaque red in ARGB.
        assertEquals(0xFFFF0000, message.getCurrentTextColor());
        Button reload = activity.findViewById(R.id.snackbar_action);
        assertEquals("Reload", reload.getText().toString());
        assertTrue(reload.isShown());

        reload.performClick();
        assertEquals(1, store.completed);
        // Clicking the action also dismisses the snackbar.
        assertNull(activity.findViewById(R.id.snackbar_text));
    }
}
