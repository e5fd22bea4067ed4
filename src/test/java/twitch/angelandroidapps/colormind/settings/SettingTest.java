/*
 * Pins the range, fallback and label rules of three Setting subclasses and of the RowLimit,
 * Difficulty and GameType lookups. The out-of-range inputs tried here land on a default option
 * instead of failing.
 */
package twitch.angelandroidapps.colormind.settings;

import org.junit.Test;

import twitch.angelandroidapps.colormind.b.b.Difficulty;
import twitch.angelandroidapps.colormind.b.b.GameType;
import twitch.angelandroidapps.colormind.b.b.RowLimit;

import static org.junit.Assert.assertEquals;

public class SettingTest {

    @Test
    public void eachSettingKeepsItsRangeAndShowsItsLabel() {
        Setting type = new DifficultySetting();
        type.selectOption(2);
        assertEquals("Puzzle (4 row hint)", type.getLabel());
        type.setValue(4);
        // An index past the four options resets the value to 0.
        assertEquals(0, type.getValue());
        assertEquals(4, type.getOptions().length);

        Setting difficulty = new GameLengthSetting();
        difficulty.selectOption(3);
        assertEquals("Hard: 8 colors, 5 pegs", difficulty.getLabel());
        difficulty.setValue(-1);
        assertEquals("Classic: 6 colors, 4 pegs", difficulty.getLabel());

        Setting length = new GameModeSetting();
        // For this setting, selectOption takes a row count: 10 lands on index 3, -1 on unlimited,
        // and 7, which no option holds, on 6 rows.
        length.selectOption(10);
        assertEquals(3, length.getIndex());
        assertEquals("10 rows", length.getLabel());
        length.selectOption(-1);
        assertEquals("unlimited", length.getLabel());
        length.selectOption(7);
        assertEquals("6 rows", length.getLabel());
        // setValue takes an index instead, so 4 gives 15 rows and 5, past the end, resets the
        // value to 0.
        length.setValue(4);
        assertEquals("15 rows", length.getLabel());
        length.setValue(5);
        assertEquals(0, length.getValue());
    }

    @Test
    public void lookupsFallBackToTheirDefaults() {
        // Index 9 is out of range and falls back to 6 rows, while index 0 carries the -1 row
        // limit.
        assertEquals(RowLimit.rows_6, RowLimit.fromIndex(9));
        assertEquals(-1, RowLimit.fromIndex(0).getRowLimit());
        assertEquals(RowLimit.rows_15, RowLimit.fromRowCount(15));
        assertEquals("8 rows", RowLimit.names()[2]);

        assertEquals(Difficulty.classic, Difficulty.fromIndex(4));
        assertEquals(8, Difficulty.extended.getColorCount());
        assertEquals(4, Difficulty.extended.getPegCount());

        assertEquals(GameType.normal, GameType.fromIndex(-1));
        assertEquals(5, GameType.fromIndex(3).getHintRows());
        assertEquals("Normal Game", GameType.names()[0]);
    }
}
