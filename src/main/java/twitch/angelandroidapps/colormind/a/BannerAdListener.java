/*
 * Reacts to banner events for AdController. Only a failed load does anything: it asks the owner to
 * load again into the same view straight away. The other callbacks are empty.
 */
package twitch.angelandroidapps.colormind.a;

import android.content.Context;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

class BannerAdListener implements MoPubView.BannerAdListener
{
  final AdController owner;
  final Context context;
  final MoPubView banner;
  final AdListener listener;

  BannerAdListener(final AdController owner, final Context context, final MoPubView banner, final AdListener listener)
  {
    this.owner = owner;
    this.context = context;
    this.banner = banner;
    this.listener = listener;
  }

  @Override public void onBannerLoaded(MoPubView banner)
  {
  }

  @Override public void onBannerFailed(MoPubView banner, MoPubErrorCode error)
  {
    // Uses the stored view rather than the callback argument; because it matches owner.banner,
    // loadBanner keeps the view instead of destroying it.
    owner.loadBanner(context, this.banner, listener);
  }

  @Override public void onBannerClicked(MoPubView banner)
  {
  }

  @Override public void onBannerExpanded(MoPubView banner)
  {
  }

  @Override public void onBannerCollapsed(MoPubView banner)
  {
  }
}
