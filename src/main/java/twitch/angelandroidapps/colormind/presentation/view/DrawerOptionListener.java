/*
 * Adapts ChoiceListener callbacks to a DrawerRow, carrying that row's Setting along so the picked
 * index is applied to the right setting.
 */
package twitch.angelandroidapps.colormind.presentation.view;

import twitch.angelandroidapps.colormind.settings.Setting;
import twitch.angelandroidapps.colormind.presentation.cards.ChoiceListener;

final class DrawerOptionListener implements ChoiceListener {

    private final DrawerRow row;
    private final Setting setting;

    private DrawerOptionListener(DrawerRow row, Setting setting) {
        this.row = row;
        this.setting = setting;
    }

    public static ChoiceListener create(DrawerRow row, Setting setting) {
        return new DrawerOptionListener(row, setting);
    }

    @Override
    public void onChoiceSelected(int index) {
        // The row stores this index via setValue, reports the new value, updates its label and
        // closes its list.
        row.onOptionPicked(setting, index);
    }

}
