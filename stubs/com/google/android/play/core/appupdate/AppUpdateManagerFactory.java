package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's AppUpdateManagerFactory: holds the shared update component, made once by its first caller. */
public class AppUpdateManagerFactory {
    public static AppUpdateComponent component;
}
