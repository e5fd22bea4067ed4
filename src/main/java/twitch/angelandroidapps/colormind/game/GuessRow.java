/*
 * Holds one row being composed: five peg slots where 0 marks empty, plus the color currently
 * chosen for placing. Callers pass a count of active pegs, so checks cover only the first slots.
 * Positions given to setPeg and getPeg, and returned by firstEmptyPosition, are 1-based.
 */
package twitch.angelandroidapps.colormind.game;

import java.util.Arrays;
import java.util.List;

import twitch.angelandroidapps.colormind.R;

public class GuessRow {

    private int selectedColor = R.color.color_1;
    private final Integer[] pegs = new Integer[5];

    public GuessRow() {
        for (int i = 0; i < pegs.length; i++) {
            pegs[i] = 0;
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    // Positions are 1-based
    public void setPeg(int position, int color) {
        // Position 0 or above 5 throws ArrayIndexOutOfBoundsException.
        pegs[position - 1] = color;
    }

    // True when the first 'count' pegs are all set
    public boolean isComplete(int count) {
        // Counts above 5 are clamped to 5; a count of zero or less checks nothing and returns
        // true.
        if (count >= pegs.length) {
            count = pegs.length;
        }
        for (int i = 0; i < count; i++) {
            if (pegs[i].intValue() == 0) {
                return false;
            }
        }
        return true;
    }

    public List<Integer> getPegs(int count) {
        // Null when any counted slot is empty. The list comes from Arrays.asList and is backed by
        // pegs, so a later setPeg or clear changes what the caller holds.
        return isComplete(count)
                ? count >= pegs.length ? Arrays.asList(pegs) : Arrays.asList(pegs).subList(0, count)
                : null;
    }

    public void clear() {
        for (int i = 0; i < pegs.length; i++) {
            pegs[i] = 0;
        }
    }

    // Returns the 1-based position of the first empty peg, or 0 if none is empty
    public int firstEmptyPosition(int count) {
        // Example: pegs [3,5,0,0,0] with count 4 gives 3; with all counted slots filled it stays
        // 0.
        int position = 0;
        if (count >= pegs.length) {
            count = pegs.length;
        }
        for (int i = 0; i < count; i++) {
            if (pegs[i].intValue() == 0) {
                position = i + 1;
                break;
            }
        }
        return position;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getPeg(int position) {
        return pegs[position - 1];
    }
}
