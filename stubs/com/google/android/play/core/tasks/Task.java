package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Core's Task: holds a result; notifyListeners() delivers it to the listeners queued in `listenerQueue`. */
public class Task {
    public final Object result;
    public final ListenerQueue listenerQueue = new ListenerQueue();

    public Task(Object result) {
        this.result = result;
    }

    /** Delivers the result to every queued listener once; the queue is emptied. */
    public void notifyListeners() {
        List<SuccessListenerEntry> entries;
        synchronized (listenerQueue) {
            entries = new ArrayList<>(listenerQueue.entries);
            listenerQueue.entries.clear();
        }
        for (SuccessListenerEntry entry : entries) {
            entry.deliver(result);
        }
    }

    /** The task's listener queue. */
    public static class ListenerQueue {
        final List<SuccessListenerEntry> entries = new ArrayList<>();

        public synchronized void add(SuccessListenerEntry entry) {
            entries.add(entry);
        }
    }
}
