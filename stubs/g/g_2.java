package g;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Stand-in for AndroidX's AppCompatActivity (short name g.g_2): a plain Activity with its fragment
 * manager (y()), a night-mode delegate, and the start/stop reports the process lifecycle needs.
 */
public class g_2 extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public final FragmentManager y() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (i_2.t) {
            i_2.s.add(new WeakReference<>(new i_2(this)));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.z.activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.z.activityStopped(this);
    }

    @Override
    protected void onDestroy() {
        fragmentManager.destroyViews();
        super.onDestroy();
    }
}
