package com.google.android.play.core.install;

/** Stand-in for Play Core's install state: `installStatus()` is the install status (11: downloaded). */
public class InstallState {
    public final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int installStatus() {
        return status;
    }
}
