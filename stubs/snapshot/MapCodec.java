/** Stand-in for the Firebase Realtime Database's indexed wrapper of a data node. */
package snapshot;

public final class MapCodec {
    public final DataNode node;

    private MapCodec(DataNode node) {
        this.node = node;
    }

    public static MapCodec from(DataNode node) {
        return new MapCodec(node);
    }
}
