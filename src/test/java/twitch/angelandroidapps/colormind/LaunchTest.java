/*
 * Walks the app's start-up path. Once two seconds of main-looper time pass, the splash screen must
 * start MainActivity and finish itself. MainActivity, built from that same intent, must then open
 * on a new game with the Fill action and the first colour on the first picker.
 */
package twitch.angelandroidapps.colormind;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensTheMainScreenWithANewGame() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper's clock runs the splash's delayed work; before this, no next
        // activity would be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Robolectric records started intents instead of launching them, so the main screen is
        // built here from the recorded one.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        String statusLine = ((TextView) main.findViewById(R.id.status)).getText().toString();
        System.out.println("MainActivity is up; status line: " + statusLine);
        assertEquals("new game", statusLine);
        assertEquals("Fill", ((TextView) main.findViewById(R.id.action_button)).getText().toString());
        assertEquals(R.color.color_1, main.findViewById(R.id.control_1).getTag());
        controller.destroy();
    }
}
