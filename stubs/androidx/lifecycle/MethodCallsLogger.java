package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for AndroidX's MethodCallsLogger: mCalledMethods maps a method name to the calls made. */
public class MethodCallsLogger {
    public final HashMap<String, Integer> mCalledMethods = new HashMap<>();
}
