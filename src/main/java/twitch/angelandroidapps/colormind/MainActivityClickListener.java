/*
 * Binds a MainActivity to a View.OnClickListener through the static factory, so views can route
 * action-button clicks without the activity implementing the interface itself.
 */
package twitch.angelandroidapps.colormind;

import android.view.View;

/**
 * Thin adapter that forwards every click to MainActivity.onActionButtonClick.
 */
final class MainActivityClickListener implements View.OnClickListener
{
  /**
   * Held strongly for the listener's life, so a registered listener keeps the activity reachable.
   */
  private final MainActivity activity;

  private MainActivityClickListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override public void onClick(View view)
  {
    activity.onActionButtonClick(view);
  }

  public static View.OnClickListener create(MainActivity activity)
  {
    return new MainActivityClickListener(activity);
  }
}
