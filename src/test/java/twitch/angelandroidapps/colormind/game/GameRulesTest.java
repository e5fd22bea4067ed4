/*
 * Exercises the scoring and status rules of Game, the code and hint rows GameFacade makes, and
 * slot bookkeeping in GuessRow. Each game is started for real and then given a fixed code, so
 * every guess's hints and resulting status can be traced by hand. Hints list exact matches before
 * colour matches.
 */
package twitch.angelandroidapps.colormind.game;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import twitch.angelandroidapps.colormind.R;
import twitch.angelandroidapps.colormind.b.b.GameStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class GameRulesTest {

    /**
     * Colour and hint resource ids under short names; the first one is R1 because R is the
     * resource class.
     */
    private static final int R1 = R.color.color_1, G = R.color.color_2, B = R.color.color_3, Y = R.color.color_4;
    private static final int EXACT = R.color.hint_1_exact, COLOR = R.color.hint_2_right_color;

    private static Game gameWithCode(Integer... code) {
        Game game = new Game();
        // startGame runs first so the game is set up, and its random code is then replaced in
        // place, which needs the code list to be mutable.
        game.startGame(code.length, 6);
        game.code.clear();
        game.code.addAll(Arrays.asList(code));
        return game;
    }

    @Test
    public void exactHintsComeFirstAndEachCodePegCountsOnce() {
        Game game = gameWithCode(R1, R1, G, B);
        // Trace: slot 1 is an exact R1 match. The leftover code R1,G,B against the leftover guess
        // B,R1,R1 gives B and one R1 as colour hits, and the last R1 finds no code peg left.
        assertEquals(Arrays.asList(EXACT, COLOR, COLOR), game.submitGuess(Arrays.asList(R1, B, R1, R1)));
        assertEquals(GameStatus.oneExactMatch, game.getState());

        // a colour repeated in the guess scores only as often as the code holds it
        assertEquals(Arrays.asList(COLOR), game.submitGuess(Arrays.asList(G, G, Y, G)));
        assertEquals(GameStatus.oneColorMatch, game.getState());

        // No peg is in place, yet every colour is present: B,G,R1,R1 against R1,R1,G,B gives four
        // colour hits.
        assertEquals(Arrays.asList(COLOR, COLOR, COLOR, COLOR), game.submitGuess(Arrays.asList(B, G, R1, R1)));
        assertEquals("4 colors jumbled (so close...)", game.getState().toString());

        assertEquals(Collections.emptyList(), game.submitGuess(Arrays.asList(Y, Y, Y, Y)));
        assertEquals(GameStatus.noMatch, game.getState());

        assertEquals(Arrays.asList(EXACT, EXACT, EXACT, EXACT), game.submitGuess(Arrays.asList(R1, R1, G, B)));
        assertEquals(GameStatus.puzzleSolved, game.getState());
    }

    @Test
    public void aGuessOfAnotherLengthGetsNoHintsAndKeepsTheState() {
        Game game = gameWithCode(R1, G, B, Y);
        // Three pegs against a four-peg code score nothing and leave the status at newGame.
        assertEquals(Collections.emptyList(), game.submitGuess(Arrays.asList(R1, G, B)));
        assertEquals(GameStatus.newGame, game.getState());
        game.resign();
        assertEquals("resigned", game.getState().toString());
    }

    @Test
    public void codesAndHintRowsDrawFromTheColourCountAndScoreInPart() {
        GameFacade facade = new GameFacade();
        facade.startGame(5, 6);
        assertEquals(5, facade.getCode().size());
        List<Integer> sixColors = Arrays.asList(R.color.color_1, R.color.color_2, R.color.color_3,
                R.color.color_4, R.color.color_5, R.color.color_6);
        assertTrue(sixColors.containsAll(facade.getCode()));

        List<List<Integer>> hints = facade.generateGuesses(4);
        assertEquals(4, hints.size());
        for (List<Integer> guess : hints) {
            assertTrue(sixColors.containsAll(guess));
            int exact = Collections.frequency(facade.submitGuess(guess), EXACT);
            // Each hint row has 1 to 4 pegs in place against the five-peg code, so it is neither a
            // miss nor the answer.
            assertTrue(exact > 0 && exact < 5);
        }
        assertEquals(4, facade.getGuessCount());
        facade.startGame(4, 8);
        assertEquals(0, facade.getGuessCount());
    }

    @Test
    public void guessRowTracksFilledSlotsUpToItsCount() {
        GuessRow row = new GuessRow();
        assertEquals(1, row.firstEmptyPosition(4));
        row.setPeg(1, R1);
        row.setPeg(2, G);
        assertEquals(3, row.firstEmptyPosition(4));
        assertNull(row.getPegs(4));
        assertEquals(Arrays.asList(R1, G), row.getPegs(2));

        row.setPeg(3, B);
        row.setPeg(4, Y);
        assertEquals(0, row.firstEmptyPosition(4));
        assertTrue(row.isComplete(4));
        // A count of nine is treated as five slots; slots 1 to 4 are filled, so 5 is the first
        // empty one.
        assertEquals(5, row.firstEmptyPosition(9));
        assertNull("counts above five are clamped to five slots", row.getPegs(9));

        row.clear();
        assertEquals(0, row.getPeg(4));
        assertEquals(1, row.firstEmptyPosition(4));
    }
}
