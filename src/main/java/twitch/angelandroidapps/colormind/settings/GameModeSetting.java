/*
 * Stores the row limit choice as an index 0 to 4 into RowLimit, resetting out-of-range indices to
 * 0. Unlike the other settings, selectOption takes a row count, which is mapped to its RowLimit
 * ordinal before being stored.
 */
package twitch.angelandroidapps.colormind.settings;

import twitch.angelandroidapps.colormind.b.b.RowLimit;

public class GameModeSetting extends Setting {

    @Override
    public void setValue(int index) {
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                value = index;
                break;
            default:
                value = 0;
                break;
        }
    }

    @Override
    public String getLabel() {
        return RowLimit.values()[value].toString();
    }

    @Override
    public void selectOption(int rowCount) {
        // Translate the given value to its enum position
        setValue(RowLimit.fromRowCount(rowCount).ordinal());
    }

    @Override
    public String[] getOptions() {
        return RowLimit.names();
    }
}
