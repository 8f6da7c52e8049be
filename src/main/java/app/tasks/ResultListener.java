package app.tasks;

/**
 * Receives the result of a task once it completes.
 */
public interface ResultListener {
    void onSuccess(Object result);
}
