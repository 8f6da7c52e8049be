package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

import app.tasks.ResultListener;

/** Stand-in for Play Core's task success listener entry: hands a result to its listener through its executor. */
public class SuccessListenerEntry {
    public final Executor executor;
    public final ResultListener listener;

    public SuccessListenerEntry(MainThreadExecutor executor, ResultListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliver(Object result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
