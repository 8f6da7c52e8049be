/** Stand-in for the Firebase Realtime Database entry point: one instance, its root reference. */
package database;

public final class DatabaseSource {
    private static final DatabaseSource INSTANCE = new DatabaseSource();

    public static DatabaseSource getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
