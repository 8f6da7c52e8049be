package com.onesignal;

import android.content.Context;

/** Stand-in for OneSignal's push SDK: its two log levels, initWithContext and setAppId. */
public final class OneSignal {
    public static int logCatLevel;
    public static int visualLogLevel;
    public static Context context;
    public static String appId;

    public static void initWithContext(Context context) {
        OneSignal.context = context;
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }
}
