/*
 * Drawer presenter contract: attachViews wires the three inflated menu groups to the callbacks,
 * and DrawerToggleListener calls refresh after each close.
 */
package twitch.angelandroidapps.colormind.presentation.fragment;

import android.content.Context;
import android.view.ViewGroup;

public interface DrawerController {
    void refresh();
    void attachViews(Context context
            , DrawerCallbacks callbacks
            , ViewGroup settingsGroup
            , ViewGroup gameGroup
            , ViewGroup infoGroup);
}
