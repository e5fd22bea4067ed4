package twitch.angelandroidapps.colormind.presentation.view;

import twitch.angelandroidapps.colormind.b.b.MenuAction;

/**
 * Told when a setting row opens and when one of its options is picked.
 */
public interface ColorSelectionListener {
    void onRowOpened(MenuAction aAction);
    void onOptionSelected(MenuAction aAction, int aOption);
}
