package app.listener;

/**
 * Receives each install state the update manager reports.
 */
public interface StateUpdatedListener {
    void onStateUpdate(Object state);
}
