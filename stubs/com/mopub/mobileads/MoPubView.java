// Stand-in for the MoPub ad SDK's banner view (an ad service; no ad server here).
// It takes the calls AdController makes and never fills an ad, so no listener call comes from it.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MoPubView extends View
{
  public MoPubView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public void setTesting(boolean testing)
  {
  }

  public void setAdUnitId(String adUnitId)
  {
  }

  public void setBannerAdListener(BannerAdListener listener)
  {
  }

  public void loadAd()
  {
  }

  public void destroy()
  {
  }

  public interface BannerAdListener
  {
    void onBannerLoaded(MoPubView banner);

    void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

    void onBannerClicked(MoPubView banner);

    void onBannerExpanded(MoPubView banner);

    void onBannerCollapsed(MoPubView banner);
  }
}
