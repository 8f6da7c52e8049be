/*
 * Retries loading the two-player screen on the same view, then dismisses this dialog; if the
 * network is still down, loadContent shows a fresh dialog before this one closes.
 */
package app.games.ui;

import android.app.Dialog;
import android.view.View;

public final class RetryFragmentListener implements View.OnClickListener {
    public final TwoPlayerFragment fragment;
    public final View view;
    public final Dialog dialog;

    public RetryFragmentListener(TwoPlayerFragment fragment, View view, Dialog dialog) {
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        fragment.loadContent(view);
        dialog.dismiss();
    }
}
