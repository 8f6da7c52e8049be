package com.google.android.play.core.appupdate;

import android.content.Context;

/** Stand-in for Play Core's in-app update context module: provides one update manager for the context. */
public class AppUpdateModule {
    public final Context context;
    private AppUpdateManager manager;

    /** The int names the module's kind; the app passes 0, and nothing here depends on it. */
    public AppUpdateModule(int kind, Context context) {
        this.context = context;
    }

    public synchronized AppUpdateManager appUpdateManager() {
        if (manager == null) {
            manager = new AppUpdateManager();
        }
        return manager;
    }
}
