package g;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Stand-in for AndroidX's AppCompatDelegate (short name g.i_2): the default night mode r
 * (1 no, 2 yes), the live delegates s guarded by t, and d() that applies the mode to its activity.
 */
public class i_2 {
    public static int r = -100;
    public static final ArrayList<WeakReference<i_2>> s = new ArrayList<>();
    public static final Object t = new Object();

    private final Activity activity;

    public i_2(Activity activity) {
        this.activity = activity;
        d();
    }

    public final void d() {
        if (r != 1 && r != 2) {
            return;
        }
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (r == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
