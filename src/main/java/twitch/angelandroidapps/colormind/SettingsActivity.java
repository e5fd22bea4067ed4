/*
 * Shows a settings screen whose header list is loaded from a resource and then passed header by
 * header to SettingsHeaderListener. openHeaderPreferenceFragment points a header at
 * RulesPreferenceFragment, which builds the rules list from its own resource.
 */
package twitch.angelandroidapps.colormind;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.view.MenuItem;

import com.a.a.a.sequences.LazySequence;

import java.util.List;

import twitch.angelandroidapps.colormind.presentation.preference.RulesDialogPreference;

/**
 * Settings screen: one header, opening the rules preference.
 */
public class SettingsActivity extends DelegatePreferenceActivity
{
  static void openHeaderPreferenceFragment(PreferenceActivity.Header header)
  {
    // This name must match the only one isValidFragment accepts, or the header's fragment is
    // refused.
    header.fragment = RulesPreferenceFragment.class.getName();
  }

  @Override protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The up arrow it turns on is handled in onOptionsItemSelected by finishing this activity.
    getSupportBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override public void onBuildHeaders(List<Header> target)
  {
    loadHeadersFromResource(R.xml.pref_headers, target);
    LazySequence.of(target).forEach(SettingsHeaderListener.getInstance());
  }

  @Override protected boolean isValidFragment(String fragmentName)
  {
    return RulesPreferenceFragment.class.getName().equals(fragmentName);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == android.R.id.home)
    {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The preferences of the header: the rules list.
   */
  public static class RulesPreferenceFragment extends PreferenceFragment
  {
    @Override public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);
      // The resource must define pref_rules as a RulesDialogPreference, or this cast fails.
      addPreferencesFromResource(R.xml.pref_rules);
      ((RulesDialogPreference) findPreference("pref_rules")).createAdapter();
    }
  }
}
