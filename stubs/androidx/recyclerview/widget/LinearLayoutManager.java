package androidx.recyclerview.widget;

/** Stand-in for AndroidX's LinearLayoutManager: rows in one line, HORIZONTAL or VERTICAL. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(int orientation) {
        super(orientation);
    }
}
