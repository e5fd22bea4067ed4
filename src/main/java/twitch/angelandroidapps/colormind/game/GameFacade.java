/*
 * Pairs one Game with a GuessHistory. submitGuess records each guess before scoring it and
 * startGame clears the history first, so getGuessCount counts submissions since the last start.
 */
package twitch.angelandroidapps.colormind.game;

import java.util.List;

public class GameFacade {

    public final Game game = new Game();
    private final GuessHistory history = new GuessHistory();

    public int getGuessCount() {
        return history.size();
    }

    public List<List<Integer>> generateGuesses(int count) {
        return game.generateGuesses(count);
    }

    public List<Integer> submitGuess(List<Integer> colorIds) {
        // Recorded even when Game rejects a wrong-length guess, so such guesses still count.
        history.addGuess(colorIds);
        return game.submitGuess(colorIds);
    }

    public void startGame(int pegs, int colors) {
        history.clear();
        game.startGame(pegs, colors);
    }

    public List<Integer> getCode() {
        return game.getCode();
    }

    public void resign() {
        game.resign();
    }
}
