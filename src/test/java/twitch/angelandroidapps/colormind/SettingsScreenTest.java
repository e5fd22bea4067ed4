/*
 * Follows the settings path end to end: the main menu's settings item starts SettingsActivity,
 * whose action bar offers Up and whose first header opens the rules fragment. Tapping the rules
 * preference shows a dialog with one row per help line and no Cancel button, and pressing Up
 * finishes the settings screen.
 */
package twitch.angelandroidapps.colormind;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import twitch.angelandroidapps.colormind.game.HelpText;
import twitch.angelandroidapps.colormind.presentation.preference.RulesDialogPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Test
    public void theMenuOpensSettingsWhoseHeaderListsTheRules() {
        MainActivity main = Screens.launch();
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
        Intent settingsIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        // A nonzero result of the mask means the home-as-up flag is set, which the Up press at the
        // end of the test depends on.
        assertNotEquals(0, settings.getSupportBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        ListView headers = settings.getListView();
        PreferenceActivity.Header header = (PreferenceActivity.Header) headers.getAdapter().getItem(0);
        assertEquals(SettingsActivity.RulesPreferenceFragment.class.getName(), header.fragment);

        // The click goes through the header list as a tap would, and the idle after it runs the
        // fragment transaction, so the rules fragment exists by the time it is fetched.
        headers.performItemClick(headers.getAdapter().getView(0, null, headers), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Taking index 0 holds only while the header's fragment is the one fragment in the
        // framework fragment manager.
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
        RulesDialogPreference rules = (RulesDialogPreference) fragment.findPreference("pref_rules");

        ListView preferences = (ListView) fragment.getView().findViewById(android.R.id.list);
        // The rules preference is expected at list position 0, and clicking it is what opens its
        // dialog.
        preferences.performItemClick(preferences.getAdapter().getView(0, null, preferences), 0, 0);
        Dialog dialog = rules.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(HelpText.helpLines.length, ((AlertDialog) dialog).getListView().getAdapter().getCount());
        assertEquals("no Cancel button", View.GONE, ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());

        assertTrue(shadowOf(settings).clickMenuItem(android.R.id.home));
        assertTrue(settings.isFinishing());
    }
}
