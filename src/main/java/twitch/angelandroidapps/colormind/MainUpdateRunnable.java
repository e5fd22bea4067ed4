package twitch.angelandroidapps.colormind;

/**
 * Runnable that calls closeDrawerAndStartGame on the activity when run.
 */
final class MainUpdateRunnable implements Runnable
{
  private final MainActivity activity;

  private MainUpdateRunnable(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override public void run()
  {
    activity.closeDrawerAndStartGame();
  }

  public static Runnable create(MainActivity activity)
  {
    return new MainUpdateRunnable(activity);
  }
}
