package app.update;

/**
 * The kind of update to start. The default is flexible: the update downloads in the background
 * and the app completes it when the install state reports it downloaded.
 */
public final class UpdateOptions {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;
    public final int updateType;

    public UpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    public static UpdateOptions defaults() {
        return new UpdateOptions(FLEXIBLE);
    }
}
