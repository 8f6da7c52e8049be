package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for Material's bottom bar manager callback: shows and hides its snackbar's view. */
public class SnackbarManagerCallback implements SnackbarManager.Callback {
    public final Snackbar snackbar;

    public SnackbarManagerCallback(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void show() {
        if (snackbar.view.getParent() == null) {
            snackbar.parent.addView(snackbar.view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    public void dismiss() {
        // Removes the view at once; Material animates the snackbar out first.
        snackbar.parent.removeView(snackbar.view);
    }
}
