package listeners;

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
		// startActivity throws ActivityNotFoundException if no installed app handles the market
		// scheme.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
