package app.games.ui;

import android.app.Dialog;
import android.view.View;

public final class RetryDialogListener implements View.OnClickListener {
    public final PopularFragment fragment;
    public final View view;
    public final Dialog dialog;

    public RetryDialogListener(PopularFragment fragment, View view, Dialog dialog) {
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // setupViews runs before dismiss, so this dialog stays up while the same view reloads.
        fragment.setupViews(view);
        dialog.dismiss();
    }
}
