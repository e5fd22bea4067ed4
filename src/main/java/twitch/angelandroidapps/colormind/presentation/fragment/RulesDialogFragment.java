/*
 * Dialog listing the game rules. onCreateDialog builds an AlertDialog whose list shows each line
 * of HelpText.helpLines through a DisabledItemsAdapter. Its Close button reaches dismissDialog
 * through DismissClickListener and dismisses the fragment.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.ListAdapter;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.game.HelpText;

public class RulesDialogFragment extends DialogFragment  {

    private ListAdapter rulesAdapter = null;


    private void createAdapter() {
        rulesAdapter =  new DisabledItemsAdapter(this // the host dialog
                , getContext()// host context
                , android.R.layout.simple_list_item_1 // resource to tie adapter
                , HelpText.helpLines);       // the rule lines
    }

    final void dismissDialog(DialogInterface dialog, int which) {
        // The button and its index are ignored, so any click routed here dismisses the dialog.
        dismiss();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Rebuilt on each dialog creation so the adapter uses the current context. The rows are
        // disabled and setAdapter gets no click listener, so tapping a rule does nothing.
        createAdapter();

        builder.setPositiveButton("Close", DismissClickListener.create(this));
        builder.setTitle(R.string.pref_title_rules);
        builder.setNegativeButton(null, null);
        builder.setAdapter(rulesAdapter, null);


        return builder.create();
    }
}
