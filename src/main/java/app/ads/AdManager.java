/*
 * Loads and shows AdMob interstitial, banner and native ads. It switches to the Facebook Audience
 * Network counterpart when an AdMob ad fails to load, or, for interstitials, fails to show. All
 * state lives in static fields shared with the listener classes. AdmobInterstitialLoadCallback
 * fills admobInterstitial, FbInterstitialListener reads interstitialAd and dismissCallback, and
 * FbNativeListener reads fbNativeAd and writes fbNativeAdLayout and fbNativeAdView.
 * showInterstitial relies on loadInterstitial or loadBanner having stored an activity first, and
 * on an earlier loadInterstitial having cached a loaded ad; otherwise it just reports completion
 * and starts a request.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c4.o3_2;
import c4.q3_2;
import c4.v2_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.player.challenge.minigames.onlinegames.R;

import util.AdUnitConfig;

import e5.r30;
import e5.s30;
import e5.st;
import e5.u90;

public final class AdManager {
  /**
   * Rebuilt from the activity at hand at the start of each load call and in each fallback path, so
   * every ad unit lookup uses the config built just before it.
   */
  public static AdUnitConfig adConfig;

  // FACEBOOK AD
  public static InterstitialAd interstitialAd;
  /**
   * Created fresh for each Facebook interstitial fallback; FbInterstitialListener.onAdLoaded shows
   * whatever this field holds, so the ad and its listener are replaced together.
   */
  public static FbInterstitialListener interstitialListener;
  public static AdView bannerView;
  public static FbBannerListener bannerListener;
  public static FbNativeListener fbNativeListener;
  /**
   * Set before loadAd so FbNativeListener.onAdLoaded can read the ad it renders from this field
   * rather than from its argument.
   */
  public static NativeAd fbNativeAd;
  /**
   * Written by FbNativeListener when it renders the fallback ad; holds the container it found in
   * the activity's layout.
   */
  public static NativeAdLayout fbNativeAdLayout;
  public static LinearLayout fbNativeAdView;

  // ADMOB AD
  public static com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
  /**
   * Cached after a successful native load and reused by later loadNativeAd calls; cleared on load
   * failure or click.
   */
  public static com.google.android.gms.ads.nativead.NativeAd admobNativeAd;

  /**
   * Holds the container from the latest loadBanner call; the AdMob banner listeners read this
   * field, not their own frameLayout.
   */
  public static FrameLayout bannerContainer;
  /**
   * Set by loadInterstitial, loadBanner and the failed-show fallback; showInterstitial uses it for
   * the null check, the connectivity lookup and show, instead of its activity1 parameter.
   */
  public static Activity activity;
  /**
   * Stored only on the failed-show path so FbInterstitialListener can end the flow after the
   * Facebook interstitial errors or is dismissed.
   */
  public static OnAdFinishedListener dismissCallback;

  /**
   * Requests an AdMob interstitial only when none is cached; AdmobInterstitialLoadCallback later
   * stores the result in admobInterstitial, or leaves it null on failure. A call while an ad is
   * cached only refreshes adConfig and activity.
   */
  public static void loadInterstitial(Activity activity1) {
    adConfig = new AdUnitConfig(activity1);
    activity = activity1;
    if (admobInterstitial == null) {
      AdRequest adRequest = new AdRequest(new AdRequest.Builder());
      com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
          adConfig.getAdUnitId("admob_interstitial"), adRequest, new AdmobInterstitialLoadCallback());
    }
  }

  public static void showInterstitial(
      final Activity activity1, final OnAdFinishedListener onAdFinishedListener) {
    // activity stays null until some load call has run, so the flow ends at once. On this and the
    // other early-exit paths the listener is called directly, so callers must pass a non-null one.
    if (activity == null) {
      onAdFinishedListener.onAdFinished();
    } else {
      // Both null checks matter: getActiveNetworkInfo returns null when there is no active
      // network.
      ConnectivityManager connectivityManager =
          (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
      boolean isConnected = false;
      if (connectivityManager.getActiveNetworkInfo() != null
          && connectivityManager.getActiveNetworkInfo().isConnected()) {
        isConnected = true;
      }
      if (isConnected) {
        if (admobInterstitial != null) {
          // Callbacks are attached just before show so they capture this call's activity1 and
          // listener.
          admobInterstitial.setFullScreenContentCallback(
              new FullScreenContentCallback() {
                /** If admob failed to show then load and show fb interstitial. */
                @Override
                public final void onAdFailedToShowFullScreenContent() {
                  Log.d("AdmobInt", "The ad failed to show.");
                  // Clear the cache so no later call retries this ad. The flow then passes to the
                  // Facebook interstitial: dismissCallback and activity are stored for
                  // FbInterstitialListener, which hides the loading indicator and either shows the
                  // ad once loaded or calls dismissCallback on error.
                  admobInterstitial = null;
                  adConfig = new AdUnitConfig(activity1);
                  dismissCallback = onAdFinishedListener;
                  activity = activity1;
                  AdUnitConfig.showLoading(activity1);
                  interstitialAd = new InterstitialAd(activity, adConfig.getAdUnitId("fb_interstitial"));
                  interstitialListener = new FbInterstitialListener();
                  interstitialAd.loadAd(
                      interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
                  // A new AdMob request runs alongside the Facebook load, so a later
                  // showInterstitial may find an AdMob ad cached again.
                  loadInterstitial(activity1);
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                  // Called when fullscreen content is shown.
                  // Make sure to set your reference to null so you don't
                  // show it a second time.
                  Log.d("AdmobInt", "The ad was shown.");
                  admobInterstitial = null;
                }

                @Override
                public final void onAdDismissedFullScreenContent() {
                  // The next ad is requested before the caller is notified, so loading overlaps
                  // whatever the caller does next.
                  loadInterstitial(activity1);
                  Log.d("AdmobInt", "The ad was dismissed.");
                  if (onAdFinishedListener != null) {
                    onAdFinishedListener.onAdFinished();
                  }
                }
              });
          // Shown on the stored activity, which comes from the latest load call and may differ
          // from activity1.
          admobInterstitial.show(activity);
        } else {
          // No ad is cached, either because no load has finished or because the last one failed. A
          // request starts and the caller continues without an ad.
          loadInterstitial(activity1);
          Log.d("AdmobInt", "The ad was not shown.");
          onAdFinishedListener.onAdFinished();
        }
      } else {
        // Offline: report completion first, then queue a request whose result is stored only if it
        // succeeds.
        onAdFinishedListener.onAdFinished();
        loadInterstitial(activity1);
      }
    }
  }

  /**
   * Shows an AdMob banner in frameLayout, falling back to a Facebook banner when the AdMob request
   * fails; offline it does nothing and leaves the container as it was.
   */
  public static void loadBanner(final Activity activity1, FrameLayout frameLayout) {
    adConfig = new AdUnitConfig(activity1);
    activity = activity1;
    bannerContainer = frameLayout;
    boolean isConnected = false;
    ConnectivityManager connectivityManager =
            (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager.getActiveNetworkInfo() != null
            && connectivityManager.getActiveNetworkInfo().isConnected()) {
      isConnected = true;
    }
    if (isConnected) {
    // The AdMob banner joins the container only once onAdLoaded runs, so old content stays until
    // then.
    final com.google.android.gms.ads.AdView admobBanner =
        new com.google.android.gms.ads.AdView(activity);
    admobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
    admobBanner.setAdUnitId(adConfig.getAdUnitId("admob_banner"));
    admobBanner.setAdListener(
        new AdListener() {
          /** If failed to load admob then load fb banner. */
          @Override
          public final void onAdFailedToLoad(LoadAdError loadAdError) {

            // bannerContainer is static, so this clears whichever container the latest loadBanner
            // stored. It is then pointed back at this call's frameLayout before the Facebook
            // banner is added.
            bannerContainer.removeAllViews();
            adConfig = new AdUnitConfig(activity1);
            bannerContainer = frameLayout;
            bannerView = new AdView(activity1, adConfig.getAdUnitId("fb_banner"), AdSize.BANNER_HEIGHT_50);
            // The Facebook banner is added before it loads and FbBannerListener ignores every
            // event, so the view stays in the container whether or not an ad fills it.
            bannerContainer.addView(bannerView);
            bannerListener = new FbBannerListener();
            bannerView.loadAd(
                bannerView.buildLoadAdConfig().withAdListener(bannerListener).build());
          }

          @Override
          public final void onAdLoaded() {
            // Clearing first means a repeat load replaces the old banner instead of stacking a
            // second one.
            bannerContainer.removeAllViews();
            bannerContainer.addView(admobBanner);
          }

          @Override
          public final void onAdClosed() {}

          @Override
          public final void onAdOpened() {}

          @Override
          public final void onAdClicked() {}
        });
    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
    admobBanner.loadAd(adRequest);
    }
  }

  /**
   * Reuses a cached AdMob native ad without a new request. Only the load-failure fallback and
   * onAdClicked clear the cache. Unlike the other loaders, this method does not set the static
   * activity.
   */
  public static void loadNativeAd(final Activity activity1, final FrameLayout frameLayout) {
    adConfig = new AdUnitConfig(activity1);
    // Only an empty cache triggers a request; the else branch re-renders the cached ad into a
    // fresh view.
    if (admobNativeAd == null) {
      OnNativeAdLoadedListener onNativeAdLoadedListener =
          new OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(r30 loadedAd) {
              // The view is inflated with no parent and attached to frameLayout only after it is
              // populated, replacing whatever frameLayout showed.
              NativeAdView adView =
                  (NativeAdView)
                      activity1.getLayoutInflater().inflate(R.layout.admob_native_ad_layout, null);

              admobNativeAd = loadedAd;

              // Populate the native ad view with content
              populateNativeAdView(admobNativeAd, adView, activity1);

              frameLayout.removeAllViews();
              frameLayout.addView(adView);
            }
          };

      AdLoader.Builder builder =
          new AdLoader.Builder(activity1, adConfig.getAdUnitId("admob_native"));
      try {
        // Each loader setter can throw RemoteException; a failure is logged and setup continues
        // with the next step.
        builder.loader.setNativeAdLoadedListener(new s30(onNativeAdLoadedListener));
      } catch (RemoteException e) {
        u90.h("Failed to add google native ad listener", e);
      }

      Bundle extras = new Bundle();
      // The max_ad_content_rating extra with value T caps served ads at teen-rated content; it
      // reaches the request through addNetworkExtrasBundle below.
      extras.putString("max_ad_content_rating", "T");
      VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
      // Video in native ads starts with sound.
      videoOptionsBuilder.startMuted = false;
      VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
      try {
        builder.loader.setNativeAdOptions(
            new st(4, false, -1, false, 1, new o3_2(videoOptions), false, 0));
      } catch (RemoteException e) {
        u90.h("Failed to specify native ad options", e);
      }

      AdListener adListener =
          new AdListener() {
            /** If failed to load admob then load fb native ad. */
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
              // Clearing the cache means the next loadNativeAd sends a fresh AdMob request.
              admobNativeAd = null;
              adConfig = new AdUnitConfig(activity1);

              // The Facebook fallback does not use frameLayout. FbNativeListener looks up
              // native_ad_container and ad_choices_container in activity1's own layout, so those
              // views must exist there.
              fbNativeAd = new NativeAd(activity1, adConfig.getAdUnitId("fb_native"));
              fbNativeListener = new FbNativeListener(activity1);
              fbNativeAd.loadAd(
                  fbNativeAd
                      .buildLoadAdConfig()
                      .withAdListener(fbNativeListener)
                      .build());
            }

            @Override
            public final void onAdClicked() {
              // A clicked ad is dropped from the cache, so the next loadNativeAd requests a new
              // one instead of reshowing it.
              admobNativeAd = null;
            }
          };

      try {
        builder.loader.setAdListener(new q3_2(adListener));
      } catch (RemoteException e) {
        u90.h("Failed to set AdListener.", e);
      }

      AdLoader adLoader = builder.build();
      AdRequest.Builder requestBuilder = new AdRequest.Builder();
      requestBuilder.addNetworkExtrasBundle(extras);
      adLoader.loadAd(new AdRequest(requestBuilder));

    } else {
      // Cached ad: render it again into a new view without any request.
      NativeAdView adView =
          (NativeAdView)
              activity1.getLayoutInflater().inflate(R.layout.admob_native_ad_layout, null);
      populateNativeAdView(admobNativeAd, adView, activity1);
      frameLayout.removeAllViews();
      frameLayout.addView(adView);
    }
  }

  /**
   * Registers the layout's asset views with adView, fills them from nativeAd and sets the
   * backgrounds. A missing body or call to action becomes INVISIBLE so its space stays, while a
   * missing icon is set GONE so its space collapses.
   */
  public static void populateNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd,
      NativeAdView adView, Activity context) {
    adView.setMediaView(adView.findViewById(R.id.ad_media));
    ((MediaView) adView.findViewById(R.id.ad_media))
      .setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);

    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));

    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

    // Headline and media are set without null checks, unlike body, call to action and icon.
    adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

    int colorBackgroundId = R.drawable.ad_background;
    int colorTextId = R.drawable.ad_button;

    adView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, colorBackgroundId));
    adView
      .findViewById(R.id.ad_call_to_action)
      .setBackground(androidx.core.content.ContextCompat.getDrawable(context, colorTextId));

    if (nativeAd.getBody() == null) {
      adView.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      adView.getBodyView().setVisibility(View.VISIBLE);
      ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
    }

    if (nativeAd.getCallToAction() == null) {
      adView.getCallToActionView().setVisibility(View.INVISIBLE);
    } else {
      adView.getCallToActionView().setVisibility(View.VISIBLE);
      ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
    }

    if (nativeAd.getIcon() == null) {
      adView.getIconView().setVisibility(View.GONE);
    } else {
      ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
      adView.getIconView().setVisibility(View.VISIBLE);
    }

    // Called after every asset view is registered and filled, so the ad is attached to the
    // finished view.
    adView.setNativeAd(nativeAd);

    v2_2 mediaContent = nativeAd.getMediaContent();

    // Hand the ad's video controller over to the media content's controller.
    try {
      if (mediaContent.a.e() != null) {
        mediaContent.b.setVideo(mediaContent.a.e());
      }
    } catch (RemoteException e) {
      u90.e("Exception occurred while getting video controller", e);
    }

    // The video field is read under the controller's lock. Lifecycle callbacks are attached only
    // when a video is present, and onVideoEnd does nothing.
    VideoController videoController = mediaContent.b;
    boolean hasVideoContent = false;
    synchronized (videoController.lock) {
      if (videoController.video != null) {
        hasVideoContent = true;
      }
    }
    if (hasVideoContent) {
      videoController.setVideoLifecycleCallbacks(
          new VideoController.VideoLifecycleCallbacks() {
            @Override
            public final void onVideoEnd() {}
          });
    }
  }

  /**
   * Single completion hook for the interstitial flow. It is called when no ad is shown, after the
   * AdMob ad is dismissed, or by FbInterstitialListener after the Facebook fallback errors or is
   * dismissed.
   */
  public interface OnAdFinishedListener {
    void onAdFinished();
  }
}
