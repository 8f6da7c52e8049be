package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Action of a snackbar: runs the action's listener, then dismisses the snackbar.
 */
public final class SnackbarActionClickListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    @Override
    public void onClick(View v) {
        this.listener.onClick(v);
        this.snackbar.dismiss();
    }

    public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }
}
