package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's ViewPager: shows one page of its adapter at a time; setAdapter shows the
 * first, setCurrentItemInternal(item, velocity, smooth, always) shows page item. mPopulatePending
 * is the populate-pending flag.
 */
public class ViewPager extends FrameLayout {
    public boolean mPopulatePending;
    private PagerAdapter adapter;
    private int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItemInternal(0, 0, false, true);
    }

    public final void setCurrentItemInternal(int item, int velocity, boolean smoothScroll, boolean always) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        currentItem = Math.max(0, Math.min(item, adapter.getCount() - 1));
        removeAllViews();
        adapter.instantiateItem(this, currentItem);
    }
}
