/*
 * Adapts a MainActivity into a View.OnClickListener: each click, not a raw touch event, passes the
 * clicked view to onPegOrFeedbackViewSelected; build instances with create.
 */
package twitch.angelandroidapps.colormind;

import android.view.View;

final class MainActivityTouchListener implements View.OnClickListener
{
  private final MainActivity activity;

  private MainActivityTouchListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override public void onClick(View view)
  {
    activity.onPegOrFeedbackViewSelected(view);
  }

  public static View.OnClickListener create(MainActivity activity)
  {
    return new MainActivityTouchListener(activity);
  }
}
