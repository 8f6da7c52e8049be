/*
 * Dialog button handler that rebuilds SplashActivity's views through setupViews and then dismisses
 * the dialog. setupViews runs first, while the dialog is still showing.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.player.challenge.minigames.onlinegames.SplashActivity;

public final class SplashDismissListener implements View.OnClickListener
{

    public final SplashActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        this.activity.setupViews();
        this.dialog.dismiss();
    }

    public SplashDismissListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

}
