package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment: a piece of screen whose view comes from onCreateView and that
 * knows its host activity once a BackStackRecord commits it.
 */
public class Fragment {
    Activity host;

    /** The host activity. */
    public final Activity getActivity() {
        return host;
    }

    /** The host's context: the same activity. */
    public final Context getContext() {
        return host;
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called when the fragment's view leaves its container or the host is destroyed. */
    public void onDestroyView() {
    }
}
