/*
 * Keeps submitted guesses in order; GameFacade appends one per submit, clears on new game and
 * reads only the count.
 */
package twitch.angelandroidapps.colormind.game;

import java.util.ArrayList;
import java.util.List;

class GuessHistory {

    private final List<List<Integer>> guesses = new ArrayList<>();

    public void clear() {
        guesses.clear();
    }

    public void addGuess(List<Integer> guess) {
        guesses.add(guess);
    }

    public int size() {
        return guesses.size();
    }
}
