/*
 * Click handler for a settings screen: each click starts, through the stored activity, a mail
 * composer addressed by a mailto URI.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.player.challenge.minigames.onlinegames.Activity.SettingActivity;

public final class FeedbackListener implements View.OnClickListener {
	public final SettingActivity activity;

	public FeedbackListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// SENDTO with a mailto URI offers only apps that send mail; with none installed
		// startActivity throws.
		activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:YOUR_SUPPORT_EMAIL")));
	}
}
