/*
 * Captures an InterstitialAdListener together with the context and app AdListener in effect when a
 * load failed, so a delayed run can repeat the interstitial load with those same arguments.
 */
package twitch.angelandroidapps.colormind.a;

import android.content.Context;

final class RetryLoadRunnable implements Runnable
{
  private final InterstitialAdListener listener;
  private final Context context;
  private final AdListener adListener;

  private RetryLoadRunnable(final InterstitialAdListener listener,
                            final Context context,
                            final AdListener adListener)
  {
    this.listener = listener;
    this.context = context;
    this.adListener = adListener;
  }

  /**
   * Goes through retryLoadInterstitial to AdController.loadInterstitial; the new interstitial gets
   * its own InterstitialAdListener, so a further failure schedules a fresh retry.
   */
  @Override public void run()
  {
    listener.retryLoadInterstitial(context, adListener);
  }

  public static Runnable create(final InterstitialAdListener listener,
                                final Context context,
                                final AdListener adListener)
  {
    return new RetryLoadRunnable(listener, context, adListener);
  }
}
