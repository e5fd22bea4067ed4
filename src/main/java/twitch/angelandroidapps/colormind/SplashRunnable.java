/*
 * Runnable built through create that calls launchMainActivity on its SplashActivity when run, so
 * the launch can be posted to run later.
 */
package twitch.angelandroidapps.colormind;

final class SplashRunnable implements Runnable
{
  private final SplashActivity activity;

  private SplashRunnable(SplashActivity activity)
  {
    this.activity = activity;
  }

  @Override public void run()
  {
    activity.launchMainActivity();
  }

  public static Runnable create(SplashActivity activity)
  {
    return new SplashRunnable(activity);
  }
}
