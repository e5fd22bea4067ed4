/*
 * Callback that receives the MenuAction of a tapped menu entry.
 */
package twitch.angelandroidapps.colormind.presentation.view;

import twitch.angelandroidapps.colormind.b.b.MenuAction;

public interface ColorPickListener {
    void onEntryClicked(MenuAction menuAction);
}
