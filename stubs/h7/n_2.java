package h7;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Core's task (short name h7.n_2): holds a result; b() delivers it to the listeners queued in `b`. */
public class n_2 {
    public final Object result;
    public final Queue b = new Queue();

    public n_2(Object result) {
        this.result = result;
    }

    /** Delivers the result to every queued listener once; the queue is emptied. */
    public void b() {
        List<g_2> entries;
        synchronized (b) {
            entries = new ArrayList<>(b.entries);
            b.entries.clear();
        }
        for (g_2 entry : entries) {
            entry.a(result);
        }
    }

    /** The task's listener queue. */
    public static class Queue {
        final List<g_2> entries = new ArrayList<>();

        public synchronized void a(g_2 entry) {
            entries.add(entry);
        }
    }
}
