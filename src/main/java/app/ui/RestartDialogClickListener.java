/*
 * Dialog button handler that rebuilds MainActivity's views through setupViews and then dismisses
 * the dialog. setupViews runs first, while the dialog is still showing.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.player.challenge.minigames.onlinegames.MainActivity;

public final class RestartDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        this.activity.setupViews();
        this.dialog.dismiss();
    }

    public RestartDialogClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
