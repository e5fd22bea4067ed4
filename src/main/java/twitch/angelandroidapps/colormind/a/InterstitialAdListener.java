/*
 * Handles interstitial events for AdController. A failed load schedules a delayed reload through
 * RetryLoadRunnable. Shown, clicked and dismissed each report onAdClosed to the app's AdListener.
 */
package twitch.angelandroidapps.colormind.a;

import android.content.Context;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

class InterstitialAdListener implements MoPubInterstitial.InterstitialAdListener
{
  final AdController owner;
  final Context context;
  final AdListener listener;

  InterstitialAdListener(final AdController owner, final Context context, final AdListener listener)
  {
    this.owner = owner;
    this.context = context;
    this.listener = listener;
  }

  final void retryLoadInterstitial(final Context context, final AdListener listener)
  {
    // Delegates to loadInterstitial, which destroys the failed instance and builds a new one with
    // a new listener.
    owner.loadInterstitial(context, listener);
  }

  @Override public void onInterstitialLoaded(MoPubInterstitial interstitial)
  {
  }

  @Override public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode)
  {
    // Retry loading after a delay, using the banner view's handler
    owner.retry = RetryLoadRunnable.create(this, context, listener);
    // 3000_000L is 3,000,000 ms, or fifty minutes; the runnable is stored in owner.retry first so
    // AdController.destroy can cancel it.
    owner.banner.postDelayed(owner.retry, 3000_000L);
  }

  @Override public void onInterstitialShown(MoPubInterstitial interstitial)
  {
    // Shown, clicked and dismissed all notify the listener, so onAdClosed can fire more than once
    // for a single interstitial.
    listener.onAdClosed();
  }

  @Override public void onInterstitialClicked(MoPubInterstitial interstitial)
  {
    listener.onAdClosed();
  }

  @Override public void onInterstitialDismissed(MoPubInterstitial interstitial)
  {
    listener.onAdClosed();
  }
}
