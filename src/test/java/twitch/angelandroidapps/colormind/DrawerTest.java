/*
 * Robolectric tests of the navigation drawer in MainActivity, using the Screens helpers to launch,
 * settle and inspect the board. Settings rows open an option list and store the chosen difficulty,
 * game type or length in GamePreferences, and the action rows start, resign, show the rules or
 * open the store. A final test checks that the drawer opens by itself until the user has opened
 * it. Preferences persist between launches inside one test, which the row-limit and drawer tests
 * use.
 */
package twitch.angelandroidapps.colormind;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import twitch.angelandroidapps.colormind.b.a.Row;
import twitch.angelandroidapps.colormind.game.HelpText;
import twitch.angelandroidapps.colormind.settings2.GamePreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static twitch.angelandroidapps.colormind.Screens.*;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Opens a settings row of the drawer and picks the option at that list position. */
    private static void choose(MainActivity main, int rowId, int position) {
        // Clicking the row shows its option list. The option is then built through the adapter and
        // clicked, and settle runs the posted work that follows.
        View row = main.findViewById(rowId);
        row.performClick();
        ListView options = row.findViewById(R.id.list_selection_options);
        assertEquals(View.VISIBLE, options.getVisibility());
        options.getAdapter().getView(position, null, options).performClick();
        settle(main);
    }

    private static boolean drawerOpen(MainActivity main) {
        return ((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void pickingHardGivesAFivePegEightColourGame() {
        MainActivity main = launch();
        // Position 3 of the difficulty row is Hard, and the stored difficulty index is that same
        // 3.
        choose(main, R.id.drawer_row_1_2, 3);

        assertEquals(3, GamePreferences.getDifficulty(main));
        assertEquals("Hard: 8 colors, 5 pegs", text(main, R.id.drawer_row_1_2, R.id.list_text_secondary));
        assertFalse(drawerOpen(main));
        assertEquals(5, code(main).size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.answer_5).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.control_8).getVisibility());
    }

    @Test
    public void pickingTenRowsShowsAndSavesTenAndTheGameEndsAfterTenRows() {
        MainActivity main = launch();
        // Position 3 of the length row is stored as the row count 10, not as the position.
        choose(main, R.id.drawer_row_1_3, 3);
        assertEquals("10 rows", text(main, R.id.drawer_row_1_3, R.id.list_text_secondary));
        assertEquals(10, GamePreferences.getSize(main));

        code(main).clear();
        // The code is all color_1 and every guess is all color_2, so nothing ever matches and only
        // the row limit can end the game.
        code(main).addAll(Arrays.asList(R.color.color_1, R.color.color_1, R.color.color_1, R.color.color_1));
        for (int i = 0; i < 9; i++) {
            submit(main, R.id.control_2, R.id.control_2, R.id.control_2, R.id.control_2);
        }
        // Row id 0 marks the revealed code row. It is not on top after 9 guesses and is on top
        // after the 10th.
        assertNotEquals(0, rows(main).get(0).getRowId());
        submit(main, R.id.control_2, R.id.control_2, R.id.control_2, R.id.control_2);
        assertEquals(0, rows(main).get(0).getRowId());

        // A fresh launch still shows 10 rows, so the choice was saved.
        assertEquals("10 rows", text(launch(), R.id.drawer_row_1_3, R.id.list_text_secondary));
    }

    @Test
    public void pickingAPuzzleTypeStartsWithItsScoredHintRows() {
        MainActivity main = launch();
        // Position 2 of the game type row is the puzzle with four hint rows.
        choose(main, R.id.drawer_row_1_1, 2);
        assertEquals(2, GamePreferences.getType(main));
        assertEquals("Puzzle (4 row hint)", text(main, R.id.drawer_row_1_1, R.id.list_text_secondary));

        assertEquals(4, rows(main).size());
        for (Row row : rows(main)) {
            assertEquals(R.color.hint_1_exact, row.getFeedback1());
        }
        // The newest hint row, id 4, is first in the list.
        assertEquals(4, rows(main).get(0).getRowId());
        assertNotEquals("new game", Screens.text(main, R.id.status));
    }

    @Test
    public void newGameClearsTheBoard() {
        MainActivity main = launch();
        submit(main, R.id.control_2, R.id.control_2, R.id.control_2, R.id.control_2);
        main.findViewById(R.id.drawer_row_2_1).performClick();
        settle(main);
        assertTrue(rows(main).isEmpty());
        assertEquals("new game", Screens.text(main, R.id.status));
        assertFalse(drawerOpen(main));
    }

    @Test
    public void resignShowsTheCode() {
        MainActivity main = launch();
        main.findViewById(R.id.drawer_row_2_2).performClick();
        settle(main);
        assertEquals("resigned", Screens.text(main, R.id.status));
        assertEquals(0, rows(main).get(0).getRowId());
        // The revealed row's first peg must be the code's first colour.
        assertEquals(code(main).get(0).intValue(), rows(main).get(0).getPeg1());
        assertFalse(main.findViewById(R.id.control_1).isEnabled());
        // Resigning ends the game, so the action button offers a new game.
        assertEquals("New game", Screens.text(main, R.id.action_button));
        assertFalse(drawerOpen(main));
    }

    @Test
    public void rulesShowEveryHelpLineWithACloseButton() {
        MainActivity main = launch();
        main.findViewById(R.id.drawer_row_3_1).performClick();
        settle(main);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("rules")).getDialog();
        assertTrue(dialog.isShowing());
        // The dialog lists every help line, checked by count and by the fifth entry.
        assertEquals(HelpText.helpLines.length, dialog.getListView().getAdapter().getCount());
        assertEquals(HelpText.helpLines[4], dialog.getListView().getAdapter().getItem(4));
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(main);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateOpensTheStorePageAndVersionTakesNoClick() {
        MainActivity main = launch();
        main.findViewById(R.id.drawer_row_3_2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected store URI carries this app's package name.
        assertEquals("market://details?id=twitch.angelandroidapps.colormind", intent.getDataString());

        assertEquals("2.1", text(main, R.id.drawer_row_3_3, R.id.row_text_secondary));
        // The version row shows its text but has no click listener.
        assertFalse(main.findViewById(R.id.drawer_row_3_3).hasOnClickListeners());
    }

    @Test
    public void theDrawerOpensByItselfUntilTheUserHasOpenedIt() {
        MainActivity main = launch();
        // On a first launch the drawer is open by itself.
        assertTrue(drawerOpen(main));
        main.closeDrawer();
        settle(main);
        // Closing it in code does not count as the user having learnt the drawer.
        assertFalse(GamePreferences.isDrawerLearnt(main));

        main.findViewById(R.id.status).performClick();
        settle(main);
        // Tapping the status line opens the drawer and saves that the user has learnt it.
        assertTrue(drawerOpen(main));
        assertTrue(GamePreferences.isDrawerLearnt(main));

        // A later launch then starts with the drawer closed.
        assertFalse(drawerOpen(launch()));
    }

    private static String text(MainActivity main, int rowId, int textId) {
        return ((android.widget.TextView) main.findViewById(rowId).findViewById(textId)).getText().toString();
    }
}
