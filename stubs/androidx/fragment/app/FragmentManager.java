package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for AndroidX's FragmentManager: the activity whose containers take fragments. */
public class FragmentManager {
    final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }
}
