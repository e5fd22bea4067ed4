/*
 * Runs one code-breaking round. startGame fills an eight-entry palette once, then draws a secret
 * code of the given number of pegs from the first colorCount palette entries. submitGuess scores a
 * guess in two passes over the shared code. The first pass gives an exact hint for each matching
 * position. The second, using the codeColorCounts tally, gives a right-color hint for each
 * remaining guess peg that can still pair with an unused code peg of that color. Each scored guess
 * updates the shared state, which getState reports and resign overrides. generateGuesses reuses
 * the exact pass and depends on startGame having set pegCount, colorCount and the code.
 */
package twitch.angelandroidapps.colormind.game;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.b.b.GameStatus;

public class Game {

    /**
     * Shared by every Game instance; created without a seed, so each run draws different codes.
     */
    private static final Random random = new Random();

    //instance fields
    final List<Integer> code = new ArrayList<>(5);
    /**
     * Maps indices 0 to 7 to color resource ids; randomColor looks up entries by a random index.
     */
    private final Map<Integer, Integer> palette = new HashMap<>();
    /**
     * Scratch tally for one guess: for each color, how many unmatched code pegs can still earn a
     * right-color hint; refilled by countCodeColors and drained by addColorHints.
     */
    private final Map<Integer, Integer> codeColorCounts = new HashMap<>();

    /**
     * Stays uninitialised until startGame runs.
     */
    private GameStatus state = GameStatus.uninitialised;
    private int pegCount = 0;
    private int colorCount = 0;

    ///// Helper methods begin ////////////////////////////////////////////////////////////////////////

    // Returns the number of colors matched
    private int addColorHints(List<Integer> guess, List<Integer> hints, List<Integer> unmatched) {
        // Each guess peg consumes one count, so duplicate guess colors earn no more hints than the
        // code has of that color. Example: code [A,B,B,C], guess [B,B,A,A] leaves positions 0, 2
        // and 3 unmatched with counts A1 B1 C1. B takes B, the first A takes A, and the second A
        // finds 0, giving two hints.
        int matchesFound = 0;

        for (Integer pos : unmatched) {
            Integer color = guess.get(pos);
            Integer count = codeColorCounts.get(color);
            // Null means the color is not at any unmatched code position.
            if (count != null && count > 0) {
                hints.add(R.color.hint_2_right_color);
                codeColorCounts.put(color, count - 1);
                matchesFound++;
            }
        }

        return matchesFound;
    }

    /**
     * Appends an exact hint per matching position and records the other positions in unmatched
     * when it is non-null. It returns the whole hints size, which equals the exact count only
     * because both callers pass an empty list.
     */
    private int addExactHints(List<Integer> guess, List<Integer> hints, List<Integer> unmatched) {

        for (int i = 0; i < guess.size(); i++) {
            final Integer color = guess.get(i);
            if (isExactMatch(i, color)) {
                hints.add(R.color.hint_1_exact);
            } else {
                if (unmatched != null) {
                    unmatched.add(i);
                }
            }
        }

        return hints.size();
    }

    /**
     * Draws an index in [0, size); Random.nextInt throws for a size of zero or less. Indices with
     * no palette entry fall back to color_1, e.g. a size of 10 turns draws of 8 or 9 into color_1.
     */
    private Integer randomColor(int size) {
        Integer color = palette.get(random.nextInt(size));
        if (color == null) color = R.color.color_1;
        return color;
    }

    /**
     * Counts code colors only at unmatched positions, so an exactly matched peg cannot also earn a
     * right-color hint; the map is cleared first because it is reused for every guess.
     */
    private void countCodeColors(final List<Integer> unmatched) {

        codeColorCounts.clear();
        for (Integer position : unmatched) {
            Integer colorIndex = code.get(position);
            Integer count = codeColorCounts.get(colorIndex);
            if (count == null) {
                count = 0;
            }
            codeColorCounts.put(colorIndex, count + 1);
        }
    }

    /**
     * Positions outside the code are never a match; the Integer from the code list is unboxed and
     * compared numerically with colorId.
     */
    private boolean isExactMatch(int position, int colorId) {
        return position >= 0 && position < code.size() && code.get(position) == colorId;
    }

    /**
     * A count of 0, or anything outside 1 to 5, gives noMatch, which submitGuess then checks
     * before applying a color-match state.
     */
    private void setExactState(int howMany) {
        switch (howMany) {
            case 5: state = GameStatus.fiveExactMatch; break;
            case 4: state = GameStatus.fourExactMatch; break;
            case 3: state = GameStatus.threeExactMatch; break;
            case 2: state = GameStatus.twoExactMatch; break;
            case 1: state = GameStatus.oneExactMatch; break;
            default: state = GameStatus.noMatch;
        }
    }

    private void setColorState(int howMany) {
        switch (howMany) {
            case 5: state = GameStatus.fiveColorMatch; break;
            case 4: state = GameStatus.fourColorMatch; break;
            case 3: state = GameStatus.threeColorMatch; break;
            case 2: state = GameStatus.twoColorMatch; break;
            case 1: state = GameStatus.oneColorMatch; break;
            default: state = GameStatus.noMatch;
        }
    }
    ///// Helper methods end ///////////////////////////////////////////////////////////////////////

    public List<Integer> getCode() {
        // Returns the code list itself, so a caller sees, and can change, the live code.
        return code;
    }

    /**
     * Builds howMany random guesses, each with at least one exact peg but not all of them. It
     * loops until enough are found and leaves state untouched; a howMany of zero or less returns
     * an empty list.
     */
    public List<List<Integer>> generateGuesses(int howMany) {

        List<List<Integer>> allGuesses = new ArrayList<>();
        // Cleared before each attempt so addExactHints counts only the current guess.
        List<Integer> hints = new ArrayList<>();

        while (allGuesses.size() < howMany) {
            List<Integer> guess = new ArrayList<>();
            for (int i = 0; i < pegCount; i++) {
                guess.add(randomColor(colorCount));
            }

            hints.clear();
            int exactHintsCnt = addExactHints(guess, hints, null);
            // For a four-peg code, guesses with 1, 2 or 3 exact pegs are kept; 0 or 4 are drawn
            // again.
            if (exactHintsCnt < code.size() && exactHintsCnt > 0) {
                allGuesses.add(guess);
            }
        }

        return allGuesses;
    }

    /**
     * Hints come grouped by kind, all exact hints before right-color ones, not in peg order. A
     * guess whose length differs from the code gets an empty list and leaves state unchanged.
     */
    public List<Integer> submitGuess(final List<Integer> guess) {

        List<Integer> allHints = new ArrayList<>(guess.size());

        if (guess.size() == code.size()) {
            // 1st pass for exact colors
            int matches = 0;

            final List<Integer> out_unmatched = new ArrayList<>(guess.size());
            matches = addExactHints(guess, allHints, out_unmatched);
            // All positions exact solves the puzzle; otherwise the exact count picks the state.
            if (guess.size() == matches) {
                state = GameStatus.puzzleSolved;
            } else {
                setExactState(allHints.size());
            }

            // 2nd pass for color match.
            if (!out_unmatched.isEmpty()) {
                countCodeColors(out_unmatched);
                matches = addColorHints(guess, allHints, out_unmatched);
                // The color count sets state only when there were no exact pegs. Example: 0 exact
                // and 2 right-color hints give twoColorMatch, while 1 exact and 2 right-color
                // hints stay oneExactMatch.
                if (state == GameStatus.noMatch) {
                    setColorState(matches);
                }
            }
        }

        return allHints;
    }

    /**
     * Palette entries are added only on the first call and kept afterwards. colors limits the
     * codes to the first palette entries, e.g. 6 allows indices 0 to 5.
     */
    public void startGame(int pegs, int colors) {
        this.pegCount = pegs;
        this.colorCount = colors;

        if (palette.isEmpty()) {
            palette.put(0, R.color.color_1);
            palette.put(1, R.color.color_2);
            palette.put(2, R.color.color_3);
            palette.put(3, R.color.color_4);
            palette.put(4, R.color.color_5);
            palette.put(5, R.color.color_6);
            palette.put(6, R.color.color_7);
            palette.put(7, R.color.color_8);
        }

        code.clear();
        for (int i = 0; i < pegs; i++) {
            code.add(randomColor(colorCount));
        }

        // Set only after the new code is complete.
        state = GameStatus.newGame;
    }

    public GameStatus getState() {
        return state;
    }

    /**
     * Overrides any current state and leaves the code in place, so getCode can still return it.
     */
    public void resign() {
        state = GameStatus.resigned;
    }
}
