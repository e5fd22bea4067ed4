/*
 * Drawer menu events sent to the host activity, which FragmentNavigationDrawer casts to this type
 * and passes to its drawer controller.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

public interface DrawerCallbacks {
    void onGameLengthSelected(int position);
    void onLevelSelected(int difficulty);
    void onGameTypeSelected(int gameType);
    void onRateSelected();
    void onRulesSelected();
    void onNewGameSelected();
    void onResignSelected();
}
