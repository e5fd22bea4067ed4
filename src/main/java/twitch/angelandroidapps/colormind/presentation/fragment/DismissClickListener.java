/*
 * Turns a dialog button click into a call to RulesDialogFragment.dismissDialog, which dismisses
 * the fragment. The constructor is private, and create returns the object typed only as a
 * DialogInterface.OnClickListener, as the rules dialog's Close button uses it.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

import android.content.DialogInterface;

/**
 * @see RulesDialogFragment
 */
final class DismissClickListener implements DialogInterface.OnClickListener {

    private final RulesDialogFragment dialog;

    private DismissClickListener(final RulesDialogFragment dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnClickListener create(RulesDialogFragment dialog) {
        return new DismissClickListener(dialog);
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        dialog.dismissDialog(dialogInterface, which);
    }
}
