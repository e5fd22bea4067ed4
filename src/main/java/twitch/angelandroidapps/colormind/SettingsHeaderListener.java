/*
 * Stateless singleton Action that casts each accepted object to a PreferenceActivity.Header and
 * passes it to the static SettingsActivity.openHeaderPreferenceFragment.
 */
package twitch.angelandroidapps.colormind;

import android.preference.PreferenceActivity;

import com.a.a.a.functional.Action;

final class SettingsHeaderListener implements Action
{
  private static final SettingsHeaderListener INSTANCE = new SettingsHeaderListener();

  private SettingsHeaderListener()
  {
  }

  /**
   * A non-null argument of any other type throws ClassCastException at this cast.
   */
  @Override public void accept(Object header)
  {
    SettingsActivity.openHeaderPreferenceFragment((PreferenceActivity.Header) header);
  }

  public static Action getInstance()
  {
    return INSTANCE;
  }
}
