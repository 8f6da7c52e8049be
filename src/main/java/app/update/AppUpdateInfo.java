package app.update;

import android.app.PendingIntent;

/**
 * What the store says about an update: its availability (1 none, 2 available) and the intents
 * that start a flexible or an immediate update, when the store offers them.
 */
public final class AppUpdateInfo {
    public final int updateAvailability;
    public final PendingIntent flexibleUpdateIntent;
    public final PendingIntent immediateUpdateIntent;

    public AppUpdateInfo(int updateAvailability, PendingIntent flexibleUpdateIntent, PendingIntent immediateUpdateIntent) {
        this.updateAvailability = updateAvailability;
        this.flexibleUpdateIntent = flexibleUpdateIntent;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    /**
     * The intent for the options' update type, or null when the store offers none for it.
     */
    public PendingIntent intentFor(UpdateOptions options) {
        return options.updateType == UpdateOptions.IMMEDIATE ? immediateUpdateIntent : flexibleUpdateIntent;
    }
}
