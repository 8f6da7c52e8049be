package com.onesignal;

import android.content.Context;

/** Stand-in for OneSignal's push SDK: g and f_3 log levels, y(Context) set-up, O(String) app id. */
public final class OneSignal {
    public static int g;
    public static int f_3;
    public static Context context;
    public static String appId;

    public static void y(Context context) {
        OneSignal.context = context;
    }

    public static void O(String appId) {
        OneSignal.appId = appId;
    }
}
