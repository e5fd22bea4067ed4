/*
 * Owns one MoPub banner and one interstitial, loading both on construction with ad unit ids chosen
 * from boolean resources. Failures loop back. BannerAdListener reloads the banner at once.
 * InterstitialAdListener posts a RetryLoadRunnable on the banner view and stores it in retry, so
 * destroy can remove it before tearing both ads down. The banner is skipped when its view is null,
 * and the interstitial when the listener is null.
 */
package twitch.angelandroidapps.colormind.a;

import android.app.Activity;
import android.content.Context;

import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import twitch.angelandroidapps.colormind.R;

public class AdController
{
  private MoPubInterstitial interstitial = null;
  /**
   * Package-visible so InterstitialAdListener can post its retry on this view.
   */
  MoPubView banner = null;
  /**
   * The interstitial retry posted on the banner, removed again by destroy.
   */
  Runnable retry = null;

  public AdController(final Context context,
                      final MoPubView bannerView,
                      final AdListener listener)
  {
    loadBanner(context, bannerView, listener);
    loadInterstitial(context, listener);
  }

  final void loadBanner(final Context context,
                        final MoPubView bannerView,
                        final AdListener listener)
  {
    if (bannerView != null)
    {
      // A reload into the same view keeps it; only a replaced view is destroyed.
      if (bannerView != this.banner)
      {
        destroyBanner();
      }
      this.banner = bannerView;
      this.banner.setTesting(false);

      // The isLeaderBoard resource picks the leaderboard unit id over the standard banner one.
      final Boolean isLeaderBoard = context.getResources().getBoolean(R.bool.isLeaderBoard);
      this.banner.setAdUnitId(context.getString(isLeaderBoard
                                            ? R.string.mopub_leaderboard_ad_unit_id
                                            : R.string.mopub_banner_ad_unit_id));
      // A fresh BannerAdListener is bound on each load; on failure it calls back into loadBanner
      // with this same view.
      this.banner.setBannerAdListener(new BannerAdListener(this, context, bannerView, listener));
      this.banner.loadAd();
    }
  }

  final void loadInterstitial(final Context context, final AdListener listener)
  {
    if (listener != null)
    {
      // Any previous interstitial is destroyed first, so each load, including a retry, leaves
      // exactly one live instance.
      destroyInterstitial();
      final Boolean isTablet = context.getResources().getBoolean(R.bool.isTabletInterstitial);
      // The context is cast to Activity, so a non-Activity context throws ClassCastException here.
      interstitial = new MoPubInterstitial((Activity) context,
                                           context.getString(isTablet
                                                             ? R.string.mopub_tablet_interstitial_ad_unit_id
                                                             : R.string.mopub_interstitial_ad_unit_id));
      interstitial.setTesting(false);
      interstitial.setInterstitialAdListener(new InterstitialAdListener(this, context, listener));
      interstitial.load();
    }
  }

  private void destroyBanner()
  {
    if (this.banner != null)
    {
      this.banner.destroy();
      this.banner = null;
    }
  }

  private void destroyInterstitial()
  {
    if (interstitial != null)
    {
      interstitial.destroy();
      interstitial = null;
    }
  }

  public void destroy()
  {
    destroyInterstitial();
    // The pending retry is removed while the banner is still referenced, because destroyBanner
    // clears the field.
    if (this.banner != null)
    {
      this.banner.removeCallbacks(retry);
    }
    destroyBanner();
  }

  public boolean isInterstitialReady()
  {
    // False while loading, after a failure, or after destroy has cleared the field.
    return (interstitial != null && interstitial.isReady());
  }

  public void showInterstitial()
  {
    if (interstitial != null)
    {
      interstitial.show();
    }
  }
}
