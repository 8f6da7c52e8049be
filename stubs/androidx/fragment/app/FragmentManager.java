package androidx.fragment.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AndroidX's FragmentManager: the activity whose containers take fragments, and the fragment each shows. */
public class FragmentManager {
    final Activity activity;
    final Map<Integer, Fragment> shown = new HashMap<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** The host is destroyed: every fragment's view goes. */
    public final void destroyViews() {
        for (Fragment fragment : shown.values()) {
            fragment.onDestroyView();
        }
        shown.clear();
    }
}
