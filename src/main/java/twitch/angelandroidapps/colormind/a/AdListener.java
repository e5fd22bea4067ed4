package twitch.angelandroidapps.colormind.a;

/**
 * Notified by InterstitialAdListener when an interstitial is shown, clicked or dismissed.
 */
public interface AdListener
{
  void onAdClosed();
}
