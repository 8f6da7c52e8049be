/*
 * Shows the next home banner page on each call, counting in the fragment's shared bannerIndex
 * field.
 */
package app.games.ui;

import androidx.viewpager.widget.ViewPager;

public final class BannerSlider implements Runnable {
    public final HomeFragment fragment;

    public BannerSlider(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // 6 is the banner image count: after page 5 the counter reads 6, so the next call resets
        // it and shows page 0.
        if (fragment.bannerIndex == 6) {
            fragment.bannerIndex = HomeFragment.INITIAL_SLOT;
        }
        ViewPager viewPager = fragment.bannerPager;
        int position = fragment.bannerIndex++;
        viewPager.mPopulatePending = false;
        viewPager.setCurrentItemInternal(position, 0, true, false);
    }
}
