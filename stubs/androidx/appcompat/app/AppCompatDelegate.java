package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Stand-in for AndroidX's AppCompatDelegate: the default night mode sDefaultNightMode, the live
 * delegates sActivityDelegates guarded by sActivityDelegatesLock, and applyDayNight() that applies
 * the mode to its activity.
 */
public class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    public static final int MODE_NIGHT_UNSPECIFIED = -100;

    public static int sDefaultNightMode = MODE_NIGHT_UNSPECIFIED;
    public static final ArrayList<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArrayList<>();
    public static final Object sActivityDelegatesLock = new Object();

    private final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
        applyDayNight();
    }

    public final void applyDayNight() {
        // Only MODE_NIGHT_NO and MODE_NIGHT_YES take effect here. AndroidX's delegate also
        // resolves follow-system and auto-battery modes, which this stub leaves unapplied.
        if (sDefaultNightMode != MODE_NIGHT_NO && sDefaultNightMode != MODE_NIGHT_YES) {
            return;
        }
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (sDefaultNightMode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
