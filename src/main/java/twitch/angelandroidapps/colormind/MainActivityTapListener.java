/*
 * Wraps a MainActivity as a View.OnClickListener that hands each clicked view to onTapView;
 * instances come only from create, since the constructor is private.
 */
package twitch.angelandroidapps.colormind;

import android.view.View;

final class MainActivityTapListener implements View.OnClickListener
{
  private final MainActivity activity;

  private MainActivityTapListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override public void onClick(View view)
  {
    activity.onTapView(view);
  }

  public static View.OnClickListener create(MainActivity activity)
  {
    return new MainActivityTapListener(activity);
  }
}
