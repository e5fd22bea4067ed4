package twitch.angelandroidapps.colormind.presentation.preference;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * All rules off the game in a simple list
 */
class RulesListAdapter extends ArrayAdapter {
    final RulesDialogPreference preference;

    RulesListAdapter(RulesDialogPreference aPreference,
                     Context aContext, int aResourceId,
                     String[] aRulesTextLines) {
        // Each string in aRulesTextLines becomes one row, shown in the given single-text layout.
        super(aContext, aResourceId, aRulesTextLines);
        preference = aPreference;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // all elements in the set are disabled
        return false;
    }

    /**
     * Every row is disabled, so rules lines cannot be clicked or selected.
     */
    @Override
    public boolean isEnabled(int aPosition) {
        return false;
    }
}
