package androidx.lifecycle;

/** Stand-in for AndroidX's GeneratedAdapter: routes an event to an observer's methods. */
public interface GeneratedAdapter {
    void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
