package app.update;

import android.os.Binder;

/**
 * Binder that AppUpdateService.startUpdate hands to the service for its answer.
 */
public class UpdateInfoCallback extends Binder {
}
