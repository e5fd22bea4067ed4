package twitch.angelandroidapps.colormind.presentation.fragment;

/**
 * Implemented by the host activity to handle drawer selections.
 */
public interface DrawerCallbacks {
    void onItemSelected(int position);
    void onLevelSelected(int difficulty);
    void onColorSelected(int colorCount);
    void onRulesSelected();
    void onNewGameSelected();
    void onHomeSelected();
    void onSettingsSelected();
}
