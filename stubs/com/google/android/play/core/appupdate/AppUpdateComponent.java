package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's in-app update component: its `module` provides the update manager. */
public class AppUpdateComponent {
    public final AppUpdateModule module;

    public AppUpdateComponent(AppUpdateModule module) {
        this.module = module;
    }
}
