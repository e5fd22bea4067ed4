/*
 * Robolectric tests of the game screen in MainActivity, driven through the Screens helpers. They
 * cover picking colours by tap and by drag, filling and submitting guesses, the scoring shown on
 * rows and in the status text, and game over by solving or by row limit. They also cover keeping
 * rows across a recreation and ViewFader's final visibility. Each test that depends on scoring
 * first replaces the secret code with known colours.
 */
package twitch.angelandroidapps.colormind;

import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;

import java.util.Arrays;
import java.util.List;

import twitch.angelandroidapps.colormind.b.a.Row;
import twitch.angelandroidapps.colormind.presentation.animation.ViewFader;
import twitch.angelandroidapps.colormind.settings2.GamePreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static twitch.angelandroidapps.colormind.Screens.*;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    /**
     * Colour resource ids used to build codes and to compare pegs.
     */
    private static final int c1 = R.color.color_1, c2 = R.color.color_2, c3 = R.color.color_3, c4 = R.color.color_4;

    private static int drawnFrom(MainActivity main, int id) {
        // The Robolectric shadow gives the resource id the picker's drawable was created from,
        // showing which check-box icon is displayed.
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aColorTapSelectsThatColor() {
        MainActivity main = launch();
        pick(main, R.id.control_3);
        settle(main);
        assertEquals(R.drawable.ic_check_box_24dp, drawnFrom(main, R.id.control_3));
        assertEquals(R.drawable.ic_check_box_outline_blank_24dp, drawnFrom(main, R.id.control_1));

        tapSlot(main, 2);
        assertEquals(c3, entry(main).getPeg(2));
        tapSlot(main, 2);
        // Slots are numbered from 1, and 0 means empty.
        assertEquals("a second tap with the same colour empties the slot", 0, entry(main).getPeg(2));
    }

    @Test
    public void theActionButtonFillsThenSubmitsAScoredRow() {
        MainActivity main = launch();
        code(main).clear();
        code(main).addAll(Arrays.asList(c1, c1, c2, c3));

        pick(main, R.id.control_4);
        for (int i = 0; i < 4; i++) {
            // Each press fills the first empty slot with the chosen colour, so four presses fill
            // all four slots.
            press(main);
        }
        assertEquals(Arrays.asList(c4, c4, c4, c4), entry(main).getPegs(4));
        assertEquals("Submit", text(main, R.id.action_button));
        // A fifth press submits. c4 is not in the code c1, c1, c2, c3, so nothing matches.
        press(main);
        assertEquals("no match found.", text(main, R.id.status));

        submit(main, R.id.control_1, R.id.control_2, R.id.control_1, R.id.control_4);
        Row row = rows(main).get(0);
        assertEquals(2, row.getRowId());
        assertEquals(Arrays.asList(c1, c2, c1, c4), Arrays.asList(row.getPeg1(), row.getPeg2(), row.getPeg3(), row.getPeg4()));
        // Guess c1, c2, c1, c4 against code c1, c1, c2, c3: slot 1 is exact. The leftover code
        // colours c1, c2, c3 meet the leftover guess colours c2, c1, c4 twice, giving two
        // right-colour hints and one empty.
        assertEquals(Arrays.asList(R.color.hint_1_exact, R.color.hint_2_right_color, R.color.hint_2_right_color, 0),
                Arrays.asList(row.getFeedback1(), row.getFeedback2(), row.getFeedback3(), row.getFeedback4()));
        assertEquals("1 exact match.", text(main, R.id.status));
        // firstEmptyPosition returns 1 once every slot is empty again.
        assertEquals("the slots are cleared", 1, entry(main).firstEmptyPosition(4));
        assertEquals("Fill", text(main, R.id.action_button));

        View shown = ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.fragment_board))
                .findViewHolderForAdapterPosition(0).itemView;
        // The board shows the newest row first, so adapter position 0 is row 2.
        assertEquals("2", ((android.widget.TextView) shown.findViewById(R.id.row_id)).getText().toString());
    }

    @Test
    public void guessingTheCodeEndsTheGameAndTheNextPressStartsANewOne() {
        MainActivity main = launch();
        code(main).clear();
        code(main).addAll(Arrays.asList(c2, c1, c4, c3));

        submit(main, R.id.control_2, R.id.control_1, R.id.control_4, R.id.control_3);
        assertEquals("puzzle solved.", text(main, R.id.status));
        List<Row> rows = rows(main);
        // On a solve the code row, id 0, sits above the winning guess row, id 1.
        assertEquals(0, rows.get(0).getRowId());
        assertEquals(1, rows.get(1).getRowId());
        assertFalse(main.findViewById(R.id.control_1).isEnabled());
        assertEquals("New game", text(main, R.id.action_button));

        press(main);
        assertEquals("new game", text(main, R.id.status));
        assertTrue(rows(main).isEmpty());
        assertTrue(main.findViewById(R.id.control_1).isEnabled());
    }

    @Test
    public void theGameEndsAtTheRowLimitOfItsLength() {
        GamePreferences.setSize(org.robolectric.RuntimeEnvironment.getApplication(), 6);
        MainActivity main = launch();
        code(main).clear();
        code(main).addAll(Arrays.asList(c1, c1, c1, c1));

        for (int i = 0; i < 5; i++) {
            submit(main, R.id.control_2, R.id.control_2, R.id.control_2, R.id.control_2);
        }
        assertEquals("Fill", text(main, R.id.action_button));
        submit(main, R.id.control_2, R.id.control_2, R.id.control_2, R.id.control_2);
        // Six guesses plus the revealed code row make 7 rows.
        assertEquals(7, rows(main).size());
        assertEquals(0, rows(main).get(0).getRowId());
        assertEquals("New game", text(main, R.id.action_button));
    }

    @Test
    public void pressingAPickerAndDroppingOnASlotFillsIt() {
        MainActivity main = launch();
        View picker = main.findViewById(R.id.control_5);
        View slot = main.findViewById(R.id.answer_3);

        // A touch down on a picker is enough to select its colour.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(R.color.color_5, entry(main).getSelectedColor());

        slot.dispatchDragEvent(DragEventBuilder.newBuilder()
                .setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(picker).build());
        // The drop is expected to fill only the slot dropped on, slot 3, leaving slot 1 empty.
        slot.dispatchDragEvent(DragEventBuilder.newBuilder()
                .setAction(DragEvent.ACTION_DROP).setLocalState(picker).build());
        assertEquals(R.color.color_5, entry(main).getPeg(3));
        assertEquals(0, entry(main).getPeg(1));
    }

    @Test
    public void aRecreatedScreenKeepsItsRowsButNotTheOldActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        settle(first);
        submit(first, R.id.control_2, R.id.control_2, R.id.control_2, R.id.control_2);

        // Recreation keeps the submitted row, but the board adapter's context must be the new
        // activity rather than the first.
        MainActivity main = controller.recreate().get();
        settle(main);
        assertEquals(1, rows(main).size());
        RecyclerView board = main.findViewById(R.id.fragment_board);
        assertNotSame(first, field(board.getAdapter(), "context"));
    }

    @Test
    public void aViewFadedOutThenShownAndFadedInStaysShown() {
        MainActivity main = launch();
        View picker = main.findViewById(R.id.control_1);
        ViewFader.fade(picker, 1f, 0f, 300);
        settle(main);
        // Fading to 0 ends with the view GONE.
        assertEquals(View.GONE, picker.getVisibility());

        picker.setVisibility(View.VISIBLE);
        ViewFader.fade(picker, 0f, 1f, 300);
        settle(main);
        // Fading back in after the view is made visible must leave it VISIBLE.
        assertEquals(View.VISIBLE, picker.getVisibility());
    }
}
