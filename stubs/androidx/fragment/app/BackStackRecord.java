package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's fragment transaction: replace(containerId, fragment) replaces the
 * container's content with the fragment, commit() commits: the fragment's view goes into the
 * container, and the view of the fragment it replaces is destroyed.
 */
public class BackStackRecord {
    private final FragmentManager manager;
    private int containerId;
    private Fragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public final BackStackRecord replace(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    public final int commit() {
        ViewGroup container = manager.activity.findViewById(containerId);
        fragment.host = manager.activity;
        View view = fragment.onCreateView(manager.activity.getLayoutInflater(), container, null);
        Fragment replaced = manager.shown.put(containerId, fragment);
        if (replaced != null) {
            replaced.onDestroyView();
        }
        container.removeAllViews();
        if (view != null) {
            container.addView(view);
        }
        return 0;
    }
}
