package com.google.android.play.core.tasks;

/** Stand-in for Play Core's TaskExecutors: `MAIN_THREAD` runs on the main thread. */
public class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
