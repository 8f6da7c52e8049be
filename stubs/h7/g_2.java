package h7;

import java.util.concurrent.Executor;

import app.tasks.ResultListener;

/** Stand-in for Play Core's task success listener entry (short name h7.g_2): hands a result to its listener through its executor. */
public class g_2 {
    public final Executor executor;
    public final ResultListener listener;

    public g_2(m_2 executor, ResultListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(Object result) {
        executor.execute(() -> listener.onInstallStateUpdated(result));
    }
}
