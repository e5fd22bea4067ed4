// Stand-in for the MoPub ad SDK's interstitial (an ad service; no ad server here).
// It is never filled: isReady() stays false and show() shows nothing.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial
{
  public MoPubInterstitial(Activity activity, String adUnitId)
  {
  }

  public void setTesting(boolean testing)
  {
  }

  public void setInterstitialAdListener(InterstitialAdListener listener)
  {
  }

  public void load()
  {
  }

  public boolean isReady()
  {
    return false;
  }

  public void show()
  {
  }

  public void destroy()
  {
  }

  public interface InterstitialAdListener
  {
    void onInterstitialLoaded(MoPubInterstitial interstitial);

    void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

    void onInterstitialShown(MoPubInterstitial interstitial);

    void onInterstitialClicked(MoPubInterstitial interstitial);

    void onInterstitialDismissed(MoPubInterstitial interstitial);
  }
}
