/*
 * Receives Facebook banner events and ignores every one, so a failed Facebook banner leaves its
 * empty view in the container.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FbBannerListener implements AdListener {
  @Override
  public final void onError(Ad ad, AdError adError) {}

  @Override
  public final void onAdLoaded(Ad ad) {}

  @Override
  public final void onAdClicked(Ad ad) {}

  @Override
  public final void onLoggingImpression(Ad ad) {}
}
