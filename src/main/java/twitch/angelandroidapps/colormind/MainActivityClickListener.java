package twitch.angelandroidapps.colormind;

import android.view.View;

/**
 * Thin adapter that forwards every click to MainActivity.onClickListener.
 */
final class MainActivityClickListener implements View.OnClickListener
{
  private final MainActivity activity;

  private MainActivityClickListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override public void onClick(View view)
  {
    activity.onClickListener(view);
  }

  public static View.OnClickListener create(MainActivity activity)
  {
    return new MainActivityClickListener(activity);
  }
}
