/*
 * ArrayAdapter over the rule lines that marks every row disabled. areAllItemsEnabled returns
 * false, so the list asks isEnabled for each row, which also returns false; no rule can then be
 * clicked or selected.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * @see RulesDialogFragment
 */
class DisabledItemsAdapter extends ArrayAdapter {

    final RulesDialogFragment owner;

    DisabledItemsAdapter(final RulesDialogFragment dialogFragment, final Context context, final int resource, final String[] helpLines) {
        super(context, resource, helpLines);
        owner = dialogFragment;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
