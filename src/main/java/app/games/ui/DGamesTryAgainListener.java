/*
 * Retry button for a network dialog: it calls HomeFragment.loadContent on the stored root view and
 * only then dismisses the dialog it was built with.
 */
package app.games.ui;

import android.app.Dialog;
import android.view.View;

public final class DGamesTryAgainListener implements View.OnClickListener {
   public final HomeFragment fragment;
    public final View view;
    public final Dialog dialog;

    public DGamesTryAgainListener(HomeFragment fragment, View view, Dialog dialog) {
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int noFlags = HomeFragment.NO_FLAGS;
        fragment.loadContent(view);
        dialog.dismiss();
    }
}
