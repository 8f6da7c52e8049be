package q1;

import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's PagerAdapter (short name q1.a_2): the page count and each page's view,
 * which instantiateItem adds to the pager.
 */
public abstract class a_2 {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);
}
