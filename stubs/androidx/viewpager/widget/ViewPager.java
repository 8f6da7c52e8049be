package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import q1.a_2;

/**
 * Stand-in for AndroidX's ViewPager: shows one page of its adapter at a time; setAdapter shows the
 * first, t(item, velocity, smooth, always) shows page item. L is the populate-pending flag.
 */
public class ViewPager extends FrameLayout {
    public boolean L;
    private a_2 adapter;
    private int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        t(0, 0, false, true);
    }

    public final void t(int item, int velocity, boolean smoothScroll, boolean always) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        currentItem = Math.max(0, Math.min(item, adapter.getCount() - 1));
        removeAllViews();
        adapter.instantiateItem(this, currentItem);
    }
}
