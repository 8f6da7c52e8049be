/** Stand-in for the Firebase Realtime Database's children iteration of a snapshot. */
package database;

import java.util.Iterator;

import snapshot.KeyValueEntry;

public final class ResultCursor {
    public final QueryResult parent;
    public final Iterator<KeyValueEntry> iterator;

    ResultCursor(QueryResult parent, Iterator<KeyValueEntry> iterator) {
        this.parent = parent;
        this.iterator = iterator;
    }
}
