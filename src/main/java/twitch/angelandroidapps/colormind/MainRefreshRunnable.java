/*
 * A Runnable built through create whose run closes the MainActivity's drawer via closeDrawer, so
 * the close can be posted to run later.
 */
package twitch.angelandroidapps.colormind;

final class MainRefreshRunnable implements Runnable
{
  private final MainActivity activity;

  private MainRefreshRunnable(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override public void run()
  {
    activity.closeDrawer();
  }

  public static Runnable create(MainActivity activity)
  {
    return new MainRefreshRunnable(activity);
  }
}
