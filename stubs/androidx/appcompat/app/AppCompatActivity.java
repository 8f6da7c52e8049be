package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Stand-in for AndroidX's AppCompatActivity: a plain Activity with its fragment manager
 * (getSupportFragmentManager()), a night-mode delegate, and the start/stop reports the process lifecycle needs.
 */
public class AppCompatActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public final FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (AppCompatDelegate.sActivityDelegatesLock) {
            AppCompatDelegate.sActivityDelegates.add(new WeakReference<>(new AppCompatDelegate(this)));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // AndroidX's AppCompatActivity does not report to ProcessLifecycleOwner, which learns of
        // starts through its own activity callbacks; in this stub each start is reported directly.
        ProcessLifecycleOwner.sInstance.activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.sInstance.activityStopped(this);
    }

    @Override
    protected void onDestroy() {
        fragmentManager.destroyViews();
        super.onDestroy();
    }
}
