/*
 * Retry button for DGamesFragment's network dialog: it reruns setupViews on the stored root view,
 * then dismisses the dialog.
 */
package app.games.ui;

import android.app.Dialog;
import android.view.View;

public final class PopularTryAgainListener implements View.OnClickListener {
   public final DGamesFragment fragment;
    public final View view;
    public final Dialog dialog;

    public PopularTryAgainListener(DGamesFragment fragment, View view, Dialog dialog) {
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int noFlags = DGamesFragment.NO_FLAGS;
        // If the network is still down, setupViews shows a new dialog before this one is
        // dismissed.
        fragment.setupViews(view);
        dialog.dismiss();
    }
}
