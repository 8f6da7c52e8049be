/*
 * Builds the home games screen. When the network check passes, it loads three game lists from
 * database queries into RecyclerViews, wires the two "more" links, runs an auto-advancing banner
 * pager and loads banner and native ads; otherwise it shows a retry dialog. Listener objects fill
 * the lists later by writing back into this fragment's public fields, so each field must be set
 * before its query starts. A Timer posts BannerSlider through a Handler every five seconds, and
 * onDestroyView cancels that timer.
 */
package app.games.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.player.challenge.minigames.onlinegames.Model.been_Game;
import com.player.challenge.minigames.onlinegames.R;

import java.util.ArrayList;
import java.util.Timer;

import app.ads.AdManager;
import gamelist.HotGameAdapter;
import gamelist.PopularGameAdapter;
import gamelist.TodayPicksAdapter;
import util.AdUnitConfig;

public class HomeFragment extends androidx.fragment.app.Fragment {
    public RecyclerView todayPicksView;
    public RecyclerView weeklyPicksView;
    public RecyclerView hotGameView;

    /**
     * The query listeners fill and shuffle these lists, and every successful loadContent replaces
     * each one with a new empty list.
     */
    public ArrayList<been_Game> todayPicks;
    public ArrayList<been_Game> weeklyPicks;
    public ArrayList<been_Game> hotGames;

    public TextView weeklyTab;
    public TextView hotTab;

    public ViewPager bannerPager;
    /**
     * The four banner arrays are parallel, so index i of each describes the same game;
     * BannerAdapter takes its page count from bannerImages alone.
     */
    public Integer[] bannerImages = {R.drawable.img_1, R.drawable.img_2, R.drawable.img_3, R.drawable.img_4, R.drawable.img_5, R.drawable.img_6};
    public String[] bannerLinks = {"https://www.gamezop.com/g/HJT46GkPcy7?id=YOUR_PARTNER_ID", "https://www.gamezop.com/g/HJP4afkvqJQ?id=YOUR_PARTNER_ID", "https://www.gamezop.com/g/ryN9EGAQa?id=YOUR_PARTNER_ID", "https://www.gamezop.com/g/r1xZyhTQ50r?id=YOUR_PARTNER_ID", "https://www.gamezop.com/g/BkdJhTX50B?id=YOUR_PARTNER_ID", "https://www.gamezop.com/g/rkWfy2pXq0r?id=YOUR_PARTNER_ID"};
    public String[] bannerThumbs = {"https://static.gamezop.com/HJT46GkPcy7/thumb.png", "https://static.gamezop.com/HJP4afkvqJQ/thumb.png", "https://static.gamezop.com/ryN9EGAQa/thumb.png", "https://static.gamezop.com/r1xZyhTQ50r/thumb.png", "https://static.gamezop.com/BkdJhTX50B/thumb.png", "https://static.gamezop.com/rkWfy2pXq0r/thumb.png"};
    public String[] bannerTitles = {"Tower Twist", "City Cricket", "Slap Fest", "Dunk Draw", "Bowling Stars", "Fruit Chop"};
    /**
     * Next page for BannerSlider to show; it holds 0 through 6, pages 0 through 5 are shown, and 6
     * is reset to 0 before use.
     */
    public int bannerIndex = 0;

    public TodayPicksAdapter topAdapter;
    public PopularGameAdapter gameAdapter;
    public HotGameAdapter hotGameAdapter;

    public FrameLayout adsLayout;
    public FrameLayout nativeAdLayout;
    /**
     * Set only by a successful loadContent, so it stays null after a failed network check, which
     * is why onDestroyView tests it.
     */
    public Timer bannerTimer;

    public static final int INITIAL_SLOT = 0;
    public static final int NO_FLAGS = 0;

    /**
     * Inflates the layout and fills it at once; if loadContent puts up the network dialog instead,
     * the unfilled view is still returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_games, container, false);

        loadContent(view);

        return view;
    }

    @Override
    public final void onDestroyView() {
        // onCreateView starts a new timer for the next view.
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
    }

    /**
     * The network is checked once per call: the first branch sets up every view, the banner timer
     * and the ads, while the second only shows the dialog.
     */
    public final void loadContent(View view) {
        if (AdUnitConfig.isNetworkAvailable(getActivity())) {
            AdUnitConfig.setup(getActivity());

            // Initialize RecyclerViews
            todayPicksView = view.findViewById(R.id.rv_Todaypicks);
            weeklyPicksView = view.findViewById(R.id.rv_Weeklypicks);
            hotGameView = view.findViewById(R.id.rv_HotGame);

            // Setup TodayPicks RecyclerView
            todayPicksView.setNestedScrollingEnabled(false);
            todayPicksView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
            // Each list is created before its query is issued, because its listener fills it.
            todayPicks = new ArrayList<>();
            database.DatabaseSource.getInstance().getReference().child("Todaypicks").addListener(new DGamesTopCategoryLoadListener(this));

            // Setup WeeklyPicks RecyclerView
            weeklyPicksView.setNestedScrollingEnabled(false);
            weeklyPicksView.setLayoutManager(new GridLayoutManager());
            weeklyPicks = new ArrayList<>();
            database.DatabaseSource.getInstance().getReference().child("Weeklypicks").addListener(new DGamesWeeklyLoadListener(this));

            // Setup HotGame RecyclerView
            hotGameView.setNestedScrollingEnabled(false);
            // Three spans in horizontal orientation.
            hotGameView.setLayoutManager(new GridLayoutManager(3, GridLayoutManager.HORIZONTAL));
            hotGames = new ArrayList<>();
            database.DatabaseSource.getInstance().getReference().child("HotGame").addListener(new HotGameListener(this));

            // Setup "More" buttons
            weeklyTab = view.findViewById(R.id.txt_MWeekly);
            hotTab = view.findViewById(R.id.txt_MHot);
            // Each "more" link shows an interstitial before opening the full list for its
            // category.
            weeklyTab.setOnClickListener(new WeeklyMoreClickListener(this));
            hotTab.setOnClickListener(new HotMoreClickListener(this));

            // Setup Banner Slideshow
            bannerPager = view.findViewById(R.id.viewPager);
            // The cast requires getContext() to return an Activity; otherwise it throws ClassCastException.
            BannerAdapter bannerAdapter = new BannerAdapter((Activity) getContext(), bannerImages, bannerLinks, bannerThumbs, bannerTitles);
            bannerPager.setAdapter(bannerAdapter);

            // Created on the thread running loadContent, so each posted slide runs on that thread
            // and not on the Timer's thread.
            final Handler handler = new Handler();
            // A single BannerSlider is reused for every tick and shares bannerIndex with this
            // fragment.
            final BannerSlider slideTask = new BannerSlider(this);

            // A second successful call replaces the field with a new Timer, and onDestroyView
            // cancels only the one stored here.
            bannerTimer = new Timer();
            // The first slide comes after 1000 ms, then one every 5000 ms, until the view goes.
            bannerTimer.schedule(new BannerTimerTask(handler, slideTask), 1000, 5000);

            // Setup banner ad
            adsLayout = view.findViewById(R.id.relativeLayoutAds);
            AdManager.loadBanner(getActivity(), adsLayout);

            // Setup native ad
            nativeAdLayout = view.findViewById(R.id.fl_NativeAd);
            AdManager.loadNativeAd(getActivity(), nativeAdLayout);
        } else {
            Context context = getContext();
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.network_dialog);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            dialog.getWindow().setLayout(-1, -2);
            // Back presses and outside taps do not dismiss it.
            dialog.setCancelable(false);

            dialog.findViewById(R.id.txt_TryAgain).setOnClickListener(new DGamesTryAgainListener(this, view, dialog));

            dialog.show();
        }
    }

    /**
     * Pages the banner images; a tap goes to BannerClickListener, which reads this adapter's
     * links, thumbs and titles at the tapped position.
     */
    public final class BannerAdapter extends PagerAdapter {
        // enclosing fragment, used by click listeners outside this class
        public final HomeFragment homeFragment = HomeFragment.this;
        public Activity activity;
        public Integer[] images;
        public String[] links;
        public String[] thumbs;
        public String[] titles;

        public BannerAdapter(Activity activity, Integer[] images, String[] links, String[] thumbs, String[] titles) {
            this.activity = activity;
            this.images = images;
            this.links = links;
            this.thumbs = thumbs;
            this.titles = titles;
        }

        @Override
        public final int getCount() {
            // A tap throws ArrayIndexOutOfBoundsException unless links, thumbs and titles each
            // have at least as many entries as images.
            return images.length;
        }

        /**
         * Each page is an ImageView of its banner image; a tap opens the banner's game.
         */
        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(images[position]);
            // The listener keeps this position, so the page always opens the same game.
            imageView.setOnClickListener(new BannerClickListener(this, position));
            // PagerAdapter expects instantiateItem to add the page to the container itself; the
            // returned view also serves as the page's key.
            container.addView(imageView);
            return imageView;
        }
    }
}
