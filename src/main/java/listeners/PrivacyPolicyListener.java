/*
 * Click handler for a settings screen: each click starts, through the stored activity, a view of
 * the policy page's https URI.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.player.challenge.minigames.onlinegames.Activity.SettingActivity;

public final class PrivacyPolicyListener implements View.OnClickListener {
	public final SettingActivity activity;

	public PrivacyPolicyListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// ACTION_VIEW on an https URI goes to an app that shows web pages; with none installed
		// startActivity throws.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://YOUR_PRIVACY_POLICY_URL")));
	}
}
