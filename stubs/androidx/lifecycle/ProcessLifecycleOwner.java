package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for AndroidX's ProcessLifecycleOwner (sInstance the instance, mRegistry its registry):
 * when the app's first activity starts, ON_START goes to each observer through its generated adapter
 * (ObserverClass_LifecycleAdapter).
 */
public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    public final Registry mRegistry = new Registry();
    private final ArrayList<Activity> started = new ArrayList<>();

    public final void activityStarted(Activity activity) {
        // Activities of an earlier application instance belong to a process that is gone.
        Iterator<Activity> it = started.iterator();
        while (it.hasNext()) {
            if (it.next().getApplication() != activity.getApplication()) {
                it.remove();
            }
        }
        started.add(activity);
        if (started.size() == 1) {
            mRegistry.dispatch(Lifecycle.Event.ON_START, activity.getApplication());
        }
    }

    public final void activityStopped(Activity activity) {
        started.remove(activity);
    }

    /** The observers and their adapters. */
    public static final class Registry {
        private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
        private final ArrayList<GeneratedAdapter> adapters = new ArrayList<>();

        public final void addObserver(LifecycleObserver observer) {
            try {
                Class<?> type = observer.getClass();
                adapters.add((GeneratedAdapter) Class.forName(type.getName() + "_LifecycleAdapter", true,
                        type.getClassLoader()).getConstructor(type).newInstance(observer));
                observers.add(observer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        final void dispatch(Lifecycle.Event event, Application application) {
            for (int i = 0; i < adapters.size(); i++) {
                // An application observer of an earlier application instance is gone with it.
                if (observers.get(i) instanceof Application && observers.get(i) != application) {
                    continue;
                }
                MethodCallsLogger logger = new MethodCallsLogger();
                adapters.get(i).callMethods(event, false, logger);
            }
        }
    }
}
