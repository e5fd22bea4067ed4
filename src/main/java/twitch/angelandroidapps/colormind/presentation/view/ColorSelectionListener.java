package twitch.angelandroidapps.colormind.presentation.view;

import twitch.angelandroidapps.colormind.b.b.MenuAction;

/**
 * Told when a row opens for a color and when a level is picked.
 */
public interface ColorSelectionListener {
    void onColorSelected(MenuAction aSelectedColor);
    void onColorLevelSelected(MenuAction aSelectedColor, int aSelectedLevel);
}
