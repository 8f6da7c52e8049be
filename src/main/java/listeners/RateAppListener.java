/*
 * Sends the user to this app's store listing. It first tries a market link built from the package
 * name, and if no activity can handle that link, it opens the same listing over https.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.player.challenge.minigames.onlinegames.Activity.SettingActivity;

public final class RateAppListener implements View.OnClickListener {
	public final SettingActivity activity;

	public RateAppListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			// The id comes from getPackageName at run time, so the link follows whatever package
			// the app is installed under.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
		} catch (ActivityNotFoundException e) {
			// No installed app handles the market scheme: open the store's web page instead.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
		}
	}
}
