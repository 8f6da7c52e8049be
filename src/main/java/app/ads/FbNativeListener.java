/*
 * Renders a Facebook native ad that AdManager loads when its AdMob native request fails. On load
 * it reads the ad from AdManager.fbNativeAd and inflates fb_native_ad_layout into the activity's
 * native_ad_container. It then adds an AdOptionsView to ad_choices_container, fills the text
 * fields and registers the title and call-to-action button for clicks. The inflated views are kept
 * in AdManager's static fields; every other event is ignored.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.player.challenge.minigames.onlinegames.R;

import java.util.ArrayList;
import java.util.List;

public final class FbNativeListener implements NativeAdListener {
  /**
   * Supplies both the inflation context and the views searched for the containers, so it must be
   * the activity whose layout holds them.
   */
  public final Activity activity;

  public FbNativeListener(Activity activity1) {
    activity = activity1;
  }

  @Override
  public final void onError(Ad ad, AdError adError) {}

  @Override
  public final void onAdLoaded(Ad ad) {
    NativeAd nativeAd = AdManager.fbNativeAd;
    Context context = activity;

    // Inflate Native Ad into Container
    inflateAd(nativeAd, context);
  }

  @Override
  public final void onAdClicked(Ad ad) {}

  @Override
  public final void onLoggingImpression(Ad ad) {}

  private void inflateAd(NativeAd nativeAd, Context context) {
    // Unregisters any views registered by an earlier render before they are registered again at
    // the end.
    nativeAd.unregisterView();

    // Add the Ad view into the ad container.
    AdManager.fbNativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflate the Ad view.
    AdManager.fbNativeAdView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_layout,
            AdManager.fbNativeAdLayout, false);
    // inflate receives the container only for layout params with attachToRoot false, so the view
    // is attached here explicitly.
    AdManager.fbNativeAdLayout.addView(AdManager.fbNativeAdView);

    // Add the AdOptionsView
    LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, AdManager.fbNativeAdLayout);
    // Clearing the choices container leaves exactly one AdOptionsView, at index 0.
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    // Create native UI using the ad metadata.
    MediaView nativeAdIcon =  AdManager.fbNativeAdView.findViewById(R.id.native_ad_icon);
    TextView nativeAdTitle =  AdManager.fbNativeAdView.findViewById(R.id.native_ad_title);
    MediaView nativeAdMedia = AdManager.fbNativeAdView.findViewById(R.id.native_ad_media);
    TextView nativeAdSocialContext = AdManager.fbNativeAdView.findViewById(R.id.native_ad_social_context);
    TextView nativeAdBody = AdManager.fbNativeAdView.findViewById(R.id.native_ad_body);
    TextView sponsoredLabel = AdManager.fbNativeAdView.findViewById(R.id.native_ad_sponsored_label);
    Button sponsoredCallToAction = AdManager.fbNativeAdView.findViewById(R.id.native_ad_call_to_action);

    // Set the Text.
    nativeAdTitle.setText(nativeAd.getAdvertiserName());
    nativeAdBody.setText(nativeAd.getAdBodyText());
    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
    // The button stays INVISIBLE, keeping its space, when the ad has no call to action; its text
    // is still set.
    sponsoredCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    sponsoredCallToAction.setText(nativeAd.getAdCallToAction());
    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

    // Register the Title and CTA button to listen for clicks.
    List<View> clickableViews = new ArrayList<>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(sponsoredCallToAction);
    // Only the title and button are registered as clickable; the media and icon views are passed
    // separately for the library to fill.
    nativeAd.registerViewForInteraction(AdManager.fbNativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
  }

  @Override
  public final void onMediaDownloaded(Ad ad) {}
}
