/*
 * Stores the difficulty choice as an index 0 to 3 into GameType, resetting any other index to 0.
 * The label and option names come from that enum, so it needs at least four constants.
 */
package twitch.angelandroidapps.colormind.settings;

import twitch.angelandroidapps.colormind.b.b.GameType;

public class DifficultySetting extends Setting {

    @Override
    public void setValue(int index) {
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                value = index;
                break;
            default:
                value = 0;
                break;
        }
    }

    @Override
    public String getLabel() {
        return GameType.values()[value].toString();
    }

    @Override
    public void selectOption(int index) {
        setValue(index);
    }

    @Override
    public String[] getOptions() {
        return GameType.names();
    }
}
