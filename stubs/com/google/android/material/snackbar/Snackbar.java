package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's Snackbar: a bar whose `view` (child 0: the content) is added to the
 * bottom of its parent when its `managerCallback` shows it, and removed when it is dismissed.
 */
public class Snackbar {
    /** Two theme attributes; when both resolve, the caller inflates the mtrl layout. */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {
            android.R.attr.colorPrimary, android.R.attr.colorAccent};
    public final ViewGroup parent;
    public final ViewGroup view;
    public int duration;
    public boolean hasAction;
    public final SnackbarManagerCallback managerCallback = new SnackbarManagerCallback(this);

    /** The content layout is the content itself here; it needs nothing more. */
    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentLayout) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        view.addView(content);
    }

    public int getDuration() {
        return duration;
    }

    /** Dismisses the snackbar: its view leaves the parent and the manager forgets it. */
    public void dismiss() {
        SnackbarManager.getInstance().dismiss(managerCallback);
    }
}
