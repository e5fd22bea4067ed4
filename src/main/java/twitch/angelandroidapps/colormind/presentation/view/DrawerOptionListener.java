package twitch.angelandroidapps.colormind.presentation.view;

import twitch.angelandroidapps.colormind.settings.Setting;
import twitch.angelandroidapps.colormind.presentation.cards.ChoiceListener;

/**
 * Binds one setting to its row, so an index picked in the option list is applied to that setting.
 */
final class DrawerOptionListener implements ChoiceListener {

    private final DrawerRow row;
    private final Setting option;

    private DrawerOptionListener(DrawerRow row, Setting option) {
        this.row = row;
        this.option = option;
    }

    public static ChoiceListener create(DrawerRow row, Setting option) {
        return new DrawerOptionListener(row, option);
    }

    @Override
    public void onChoiceSelected(int index) {
        row.onOptionPicked(option, index);
    }

}
