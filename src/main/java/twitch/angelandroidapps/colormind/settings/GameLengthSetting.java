/*
 * Stores the game length choice as an index 0 to 3 into Difficulty, resetting any other index to
 * 0. The label reads Difficulty by that index, so the enum needs at least four constants.
 */
package twitch.angelandroidapps.colormind.settings;

import twitch.angelandroidapps.colormind.b.b.Difficulty;

public class GameLengthSetting extends Setting {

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
        return Difficulty.values()[value].toString();
    }

    @Override
    public void selectOption(int index) {
       setValue(index);
    }

    @Override
    public String[] getOptions() {
        return Difficulty.names();
    }
}
