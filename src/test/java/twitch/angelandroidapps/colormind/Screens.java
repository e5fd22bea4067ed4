package twitch.angelandroidapps.colormind;

import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import twitch.angelandroidapps.colormind.b.a.Row;
import twitch.angelandroidapps.colormind.game.GuessRow;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the main screen and reads the game's objects behind it.
 */
final class Screens {

    private Screens() {
    }

    static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(main);
        return main;
    }

    /** Runs posted work and lets the drawer's slide animation finish. */
    static void settle(MainActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    private static Object boardModel(MainActivity main) {
        return field(field(main.getSupportFragmentManager().findFragmentById(R.id.fragment_board), "controller"), "model");
    }

    /** The secret code of the running game. */
    @SuppressWarnings("unchecked")
    static List<Integer> code(MainActivity main) {
        return (List<Integer>) field(field(boardModel(main), "game"), "code");
    }

    /** The rows on the board, newest first. */
    @SuppressWarnings("unchecked")
    static List<Row> rows(MainActivity main) {
        RecyclerView board = main.findViewById(R.id.fragment_board);
        return (List<Row>) field(board.getAdapter(), "items");
    }

    /** The code being entered on the control panel. */
    static GuessRow entry(MainActivity main) {
        return (GuessRow) field(field(main.getSupportFragmentManager().findFragmentById(R.id.fragment_controls), "presenter"), "model");
    }

    static void pick(MainActivity main, int controlId) {
        main.findViewById(controlId).performClick();
    }

    /** Taps slot 1..5 of the control panel. */
    static void tapSlot(MainActivity main, int position) {
        int[] slots = {R.id.answer_1, R.id.answer_2, R.id.answer_3, R.id.answer_4, R.id.answer_5};
        main.findViewById(slots[position - 1]).findViewById(R.id.image_front).performClick();
    }

    /** Enters the guess with picker and slot taps, then presses the action button to submit it. */
    static void submit(MainActivity main, int... controlIds) {
        for (int i = 0; i < controlIds.length; i++) {
            pick(main, controlIds[i]);
            tapSlot(main, i + 1);
        }
        press(main);
    }

    static void press(MainActivity main) {
        main.findViewById(R.id.action_button).performClick();
        settle(main);
    }

    static String text(MainActivity main, int id) {
        return ((android.widget.TextView) main.findViewById(id)).getText().toString();
    }

}
