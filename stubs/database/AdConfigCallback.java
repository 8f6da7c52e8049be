/** Stand-in for the Firebase Realtime Database value listener. */
package database;

public interface AdConfigCallback {
    void onDataChange(QueryResult result);

    void onCancelled();
}
