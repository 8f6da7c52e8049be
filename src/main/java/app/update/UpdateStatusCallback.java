package app.update;

import android.os.Binder;

/**
 * Binder that AppUpdateService.requestUpdateInfo hands to the service for its answer.
 */
public class UpdateStatusCallback extends Binder {
}
