package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's Snackbar: a bar whose view `c` (child 0: the content) is added to the
 * bottom of its parent when its manager callback `m` shows it, and removed when it is dismissed.
 */
public class Snackbar {
    /** Two theme attributes; when both resolve, the caller inflates the mtrl layout. */
    public static final int[] s = {android.R.attr.colorPrimary, android.R.attr.colorAccent};
    public final ViewGroup parent;
    public final ViewGroup c;
    public int e;
    public boolean r;
    public final BaseTransientBottomBar$c m = new BaseTransientBottomBar$c(this);

    /** The content layout is the content itself here; it needs nothing more. */
    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentLayout) {
        this.parent = parent;
        this.c = new FrameLayout(context);
        c.addView(content);
    }

    /** The duration. */
    public int h() {
        return e;
    }

    /** Dismisses the snackbar: its view leaves the parent and the manager forgets it. */
    public void dismiss() {
        SnackbarManager.b().dismiss(m);
    }
}
