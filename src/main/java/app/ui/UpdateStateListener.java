/*
 * Reacts to install state changes. When the status is 11, it builds an indefinite snackbar reading
 * "App Update Almost Done" in red text, with a Reload action that completes the update. It then
 * queues the snackbar with the shared SnackbarManager. The snackbar is assembled by hand: a host
 * view is found by walking up from the content view, a layout is inflated to match the theme's
 * attributes, and the manager's current and pending records are updated under its lock. Other
 * statuses are ignored.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.material.snackbar.SnackbarManagerCallback;
import com.google.android.play.core.install.InstallState;
import com.player.challenge.minigames.onlinegames.MainActivity;
import com.player.challenge.minigames.onlinegames.R;

import app.listener.StateUpdatedListener;
import app.snackbar.SnackbarActionClickListener;

public final class UpdateStateListener implements StateUpdatedListener 
{
    public final MainActivity activity;

    @Override
    public void onStateUpdate(Object state) {
        if (((InstallState) state).installStatus() == 11) {
            // walk up to the nearest CoordinatorLayout or the content frame to host the snackbar
            View view = activity.findViewById(android.R.id.content);
            ViewGroup parentGroup = null;
            // The walk stops at the first CoordinatorLayout or at the content FrameLayout. Any
            // other FrameLayout passed on the way is kept as a fallback, so reaching the root
            // without a match leaves the last one seen.
            while (true) {
                if (view instanceof CoordinatorLayout
                        || (view instanceof FrameLayout && view.getId() == android.R.id.content)) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    parentGroup = (ViewGroup) view;
                }
                if (view != null) {
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                }
                if (view == null) {
                    break;
                }
            }
            // Throws only when the walk met neither a CoordinatorLayout nor any FrameLayout.
            if (parentGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = parentGroup.getContext();
            TypedArray attributes = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
            // When both style attributes resolve to resources, the Material include layout is
            // inflated. If either is missing (-1), the design include layout is used instead.
            int firstResId = attributes.getResourceId(0, -1);
            int secondResId = attributes.getResourceId(1, -1);
            // The TypedArray is recycled once both ids are read, as obtainStyledAttributes
            // requires.
            attributes.recycle();
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) LayoutInflater.from(context).inflate(
                    firstResId != -1 && secondResId != -1 ? R.layout.mtrl_layout_snackbar_include
                            : R.layout.design_layout_snackbar_include, parentGroup, false);
            Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("App Update Almost Done");
            // -2 is Snackbar's indefinite length, so the snackbar stays until it is dismissed.
            snackbar.duration = -2;
            Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty("Reload")) {
                snackbar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText("Reload");
                // Tapping Reload goes through SnackbarActionClickListener to
                // StartUpdateClickListener, which calls completeUpdate on the activity's
                // appUpdateManager.
                actionView.setOnClickListener(
                        new SnackbarActionClickListener(snackbar, new StartUpdateClickListener(activity)));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.hasAction = false;
            }
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView()
                    .setTextColor(Color.parseColor("#FF0000"));

            // hand the snackbar to the manager, reusing the current or pending record when it matches
            SnackbarManager manager = SnackbarManager.getInstance();
            int duration = snackbar.getDuration();
            SnackbarManagerCallback managerCallback = snackbar.managerCallback;
            synchronized (manager.lock) {
                // If this snackbar is already the current record, only its duration is refreshed:
                // its queued timeout messages are removed and a new timeout is scheduled.
                if (manager.isCurrentSnackbarLocked(managerCallback)) {
                    SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                    current.duration = duration;
                    manager.handler.removeCallbacksAndMessages(current);
                    manager.scheduleTimeoutLocked(manager.currentSnackbar);
                } else {
                    SnackbarManager.SnackbarRecord next = manager.nextSnackbar;
                    // A pending record for the same callback is reused with the new duration.
                    // Otherwise a new record replaces whatever was pending.
                    if (next != null && managerCallback != null && next.callback.get() == managerCallback) {
                        manager.nextSnackbar.duration = duration;
                    } else {
                        manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, managerCallback);
                    }
                    SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                    // The pending record is promoted only when there is no current record or
                    // manager.cancelSnackbarLocked(current, 4) returns false.
                    if (current == null || !manager.cancelSnackbarLocked(current, 4)) {
                        // On promotion, the pending record becomes current and leaves the pending
                        // slot, and then its callback shows the snackbar.
                        manager.currentSnackbar = null;
                        SnackbarManager.SnackbarRecord pending = manager.nextSnackbar;
                        if (pending != null) {
                            manager.currentSnackbar = pending;
                            manager.nextSnackbar = null;
                            SnackbarManager.Callback callback = pending.callback.get();
                            if (callback != null) {
                                callback.show();
                            } else {
                                // If the callback reference yields null, nothing is shown and the
                                // current slot is cleared again.
                                manager.currentSnackbar = null;
                            }
                        }
                    }
                }
            }
        }
    }

    public UpdateStateListener(MainActivity activity) 
    {
        this.activity = activity;
    }
}
