/*
 * Shares the app as plain text. It builds an ACTION_SEND intent with a subject and a message
 * holding a store link, then wraps it in a system chooser so the user picks the target app.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.player.challenge.minigames.onlinegames.Activity.SettingActivity;

public final class ShareAppListener implements View.OnClickListener {
	public final SettingActivity activity;

	public ShareAppListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "Ludo");
		// The link's id comes from the package name at run time.
		intent.putExtra(Intent.EXTRA_TEXT, "Download 2 Player: the Challenge\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
		// The chooser is shown on every click.
		activity.startActivity(Intent.createChooser(intent, "choose one"));
	}
}
