/*
 * Builds the settings drawer and routes its events to the DrawerCallbacks given in attachViews.
 * Three DrawerRow option rows are preset from GamePreferences and stored in rowViews by
 * MenuAction, and ItemRow entries cover the game actions and the info rows. Opening an option row
 * collapses the one that was open before. Option choices and entry clicks are forwarded by switch
 * to the matching callback, so attachViews must run before any of them arrive.
 */
package twitch.angelandroidapps.colormind.presentation.presenter;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.b.b.MenuAction;
import twitch.angelandroidapps.colormind.b.b.MenuEntry;
import twitch.angelandroidapps.colormind.settings2.GamePreferences;
import twitch.angelandroidapps.colormind.settings.DifficultySetting;
import twitch.angelandroidapps.colormind.settings.GameLengthSetting;
import twitch.angelandroidapps.colormind.settings.GameModeSetting;
import twitch.angelandroidapps.colormind.settings.Setting;
import twitch.angelandroidapps.colormind.presentation.fragment.DrawerCallbacks;
import twitch.angelandroidapps.colormind.presentation.fragment.DrawerController;
import twitch.angelandroidapps.colormind.presentation.view.ColorPickListener;
import twitch.angelandroidapps.colormind.presentation.view.ColorSelectionListener;
import twitch.angelandroidapps.colormind.presentation.view.DrawerRow;
import twitch.angelandroidapps.colormind.presentation.view.ItemRow;

public class DrawerPresenter implements DrawerController, ColorSelectionListener, ColorPickListener {

    /**
     * Null means no option row is open.
     */
    private MenuAction selectedType = null;
    private DrawerCallbacks controller;
    private Map rowViews = new HashMap();

    private ViewGroup findGroup(ViewGroup base, int groupId) {
        return base.findViewById(groupId);
    }

    /**
     * The DrawerRow is given this presenter as listener. It is stored by type so that onRowOpened
     * can collapse it later.
     */
    private void addRow(ViewGroup viewGroup, Setting setting, int rowId, MenuAction type) {
        DrawerRow viewModel = new DrawerRow(type, setting, findGroup(viewGroup, rowId), this);
        rowViews.put(type, viewModel);
    }

    @Override
    public void refresh() {
        // Passing null collapses any open row and records that none is open.
        onRowOpened(null);
    }

    @Override
    public void attachViews(Context context, DrawerCallbacks controller, ViewGroup settingsGroup, ViewGroup gameGroup, ViewGroup infoGroup) {
        this.controller = controller;

        // Each option row starts on the choice stored in preferences.
        Setting selectionItem = new DifficultySetting();
        selectionItem.selectOption(GamePreferences.getType(context));
        addRow(settingsGroup, selectionItem, R.id.drawer_row_1_1, MenuAction.gameType);

        selectionItem = new GameLengthSetting();
        selectionItem.selectOption(GamePreferences.getDifficulty(context));
        addRow(settingsGroup, selectionItem, R.id.drawer_row_1_2, MenuAction.gameDifficulty);

        selectionItem = new GameModeSetting();
        selectionItem.selectOption(GamePreferences.getSize(context));
        addRow(settingsGroup, selectionItem, R.id.drawer_row_1_3, MenuAction.gameLength);

        // The ItemRow objects are not kept. They report back through this presenter as listener.
        new ItemRow(context, this, findGroup(gameGroup, R.id.drawer_row_2_1), MenuEntry.newGame);
        new ItemRow(context, this, findGroup(gameGroup, R.id.drawer_row_2_2), MenuEntry.resignGame);

        new ItemRow(context, this, findGroup(infoGroup, R.id.drawer_row_3_1), MenuEntry.rules);
        new ItemRow(context, this, findGroup(infoGroup, R.id.drawer_row_3_2), MenuEntry.ratings);
        // The version row gets no listener.
        new ItemRow(context, null, findGroup(infoGroup, R.id.drawer_row_3_3), MenuEntry.version);
    }

    @Override
    public void onRowOpened(MenuAction action) {
        // Reopening the row that is already open does not collapse it.
        if (selectedType != null && selectedType != action) {
            DrawerRow viewModel = (DrawerRow) rowViews.get(selectedType);
            // Only the three option rows are in rowViews, so any other action finds nothing to
            // collapse.
            if (viewModel != null) viewModel.collapse();
        }
        selectedType = action;
    }

    @Override
    public void onOptionSelected(MenuAction action, int option) {
        // Actions other than the three settings are ignored.
        switch (action) {
            case gameType:
                controller.onGameTypeSelected(option);
                break;
            case gameDifficulty:
                controller.onLevelSelected(option);
                break;
            case gameLength:
                controller.onGameLengthSelected(option);
                break;
        }
    }

    @Override
    public void onEntryClicked(MenuAction action) {
        // Only these four entries reach the controller, and any other action does nothing.
        switch (action) {
            case newGame:
                controller.onNewGameSelected();
                break;

            case resignGame:
                controller.onResignSelected();
                break;

            case showRules:
                controller.onRulesSelected();
                break;

            case giveRatings:
                controller.onRateSelected();
                break;
        }
    }
}
