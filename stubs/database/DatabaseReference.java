/**
 * Stand-in for a Firebase Realtime Database reference: a path in the JSON document named by the
 * system property database.file (default stubs/database.json), read when a listener is added.
 */
package database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import snapshot.DataNode;
import snapshot.MapCodec;

public final class DatabaseReference {
    public final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String key) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = key;
        return new DatabaseReference(childPath);
    }

    /** Posts the node at this path (or onCancelled if the file cannot be read) to the main thread. */
    public void addListener(AdConfigCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Object node;
        try {
            node = new JSONObject(Files.readString(Path.of(System.getProperty("database.file", "stubs/database.json"))));
        } catch (Exception e) {
            main.post(callback::onCancelled);
            return;
        }
        for (String key : path) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        QueryResult result = new QueryResult(this, MapCodec.from(new DataNode(node)));
        main.post(() -> callback.onDataChange(result));
    }
}
