/** Stand-in for a Firebase Realtime Database child entry: its key and its data node. */
package snapshot;

public final class KeyValueEntry {
    public final Key key;
    public final DataNode node;

    public KeyValueEntry(String name, DataNode node) {
        this.key = new Key(name);
        this.node = node;
    }

    public static final class Key {
        public final String name;

        Key(String name) {
            this.name = name;
        }
    }
}
