/** Stand-in for a Firebase Realtime Database snapshot: a node and the reference it was read at. */
package database;

import mapper.JsonConverter;
import snapshot.MapCodec;

public final class QueryResult {
    public final DatabaseReference reference;
    public final MapCodec data;

    public QueryResult(DatabaseReference reference, MapCodec data) {
        this.reference = reference;
        this.data = data;
    }

    public ResultCursor children() {
        return new ResultCursor(this, data.node.children().iterator());
    }

    public <T> T getValue(Class<T> type) {
        return JsonConverter.convert(data.node.getValue(), type);
    }
}
