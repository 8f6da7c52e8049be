package androidx.recyclerview.widget;

/** Stand-in for AndroidX's GridLayoutManager: a span count and an orientation (vertical by default). */
public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;

    public GridLayoutManager() {
        this(1, VERTICAL);
    }

    public GridLayoutManager(int spanCount, int orientation) {
        super(orientation);
        this.spanCount = spanCount;
    }
}
