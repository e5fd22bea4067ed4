/*
 * Shows the game's help lines as a read-only list inside the preference dialog. The adapter field
 * starts null, so createAdapter must run before the dialog is built; onPrepareDialogBuilder then
 * installs it with a null click listener, and onClick ignores dialog button presses.
 */
package twitch.angelandroidapps.colormind.presentation.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import twitch.angelandroidapps.colormind.game.HelpText;

public class RulesDialogPreference extends DialogPreference {


    private ListAdapter adapter;

    public RulesDialogPreference(Context aContext, AttributeSet attrs) {
        super(aContext, attrs);
        adapter =null;
    }

    public void createAdapter() {
        adapter = new RulesListAdapter(this, getContext(),
                android.R.layout.simple_list_item_1, HelpText.helpLines);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);

        // Null text clears the negative button, so the dialog offers no cancel button from here.
        builder.setNegativeButton(null, null);
        builder.setAdapter(adapter, null);
    }

    @Override
    public void onClick(DialogInterface aDialog, int aWhich) {
        // just empty
    }

}
