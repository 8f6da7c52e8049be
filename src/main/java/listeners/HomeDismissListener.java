/*
 * Closes a dialog on click after calling setupViews on the HomeActivity passed in with it. The
 * activity's views are therefore set up while the dialog is still showing.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.player.challenge.minigames.onlinegames.Activity.HomeActivity;

public final class HomeDismissListener implements View.OnClickListener {
	public final HomeActivity activity;
	public final Dialog dialog;

	public HomeDismissListener(HomeActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		activity.setupViews();
		dialog.dismiss();
	}
}
