/*
 * Checks AdController against a recording banner view: construction sets the banner's unit and
 * loads it, a banner failure reloads into that same view, and destroy releases the banner once.
 * The interstitial callbacks report each shown, clicked and dismissed event to the listener. A
 * failed interstitial is retried through a runnable posted on the banner, which destroy removes.
 */
package twitch.angelandroidapps.colormind.a;

import android.app.Activity;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    /** A banner that records what the controller does with it. */
    static class RecordingBanner extends MoPubView {
        /**
         * Tests compare the whole list, so both the order and the number of unit and load calls
         * matter.
         */
        final List<String> calls = new ArrayList<>();
        BannerAdListener listener;
        /**
         * postDelayed keeps the runnable and its delay instead of scheduling them, so a retry runs
         * only when the test calls it.
         */
        Runnable posted;
        long delay;

        RecordingBanner(Activity activity) {
            super(activity, null);
        }

        @Override public void setAdUnitId(String adUnitId) { calls.add("unit " + adUnitId); }
        @Override public void setBannerAdListener(BannerAdListener listener) { this.listener = listener; }
        @Override public void loadAd() { calls.add("load"); }
        @Override public void destroy() { calls.add("destroy"); }
        @Override public boolean postDelayed(Runnable action, long delayMillis) {
            posted = action;
            delay = delayMillis;
            return true;
        }
        @Override public boolean removeCallbacks(Runnable action) {
            // Clearing posted only for the same runnable means a null after destroy shows the
            // controller removed exactly the retry it posted.
            if (action == posted) posted = null;
            return true;
        }
    }

    /**
     * JUnit makes a new instance per test method, so each test starts with its own activity,
     * banner and closed count.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingBanner banner = new RecordingBanner(activity);
    private int closed;
    private final AdListener listener = () -> closed++;

    @Test
    public void theBannerGetsItsUnitAndReloadsIntoTheSameViewAfterAFailure() {
        AdController controller = new AdController(activity, banner, listener);
        assertEquals(List.of("unit banner-ad-unit", "load"), banner.calls);
        assertFalse(controller.isInterstitialReady());

        // The callback names a different view, yet the expected calls show the controller reloads
        // its own banner.
        banner.listener.onBannerFailed(new MoPubView(activity, null), MoPubErrorCode.NO_FILL);
        assertEquals("the view is not destroyed before it reloads",
                List.of("unit banner-ad-unit", "load", "unit banner-ad-unit", "load"), banner.calls);
        assertSame(banner, controller.banner);

        banner.calls.clear();
        controller.destroy();
        controller.destroy();
        assertEquals("a second destroy does nothing", List.of("destroy"), banner.calls);
    }

    @Test
    public void aFailedInterstitialRetriesLaterAndEveryShowingReportsClosed() throws Exception {
        AdController controller = new AdController(activity, banner, listener);
        InterstitialAdListener callbacks = new InterstitialAdListener(controller, activity, listener);

        callbacks.onInterstitialFailed(null, MoPubErrorCode.NO_FILL);
        // Retries are posted on the banner with a delay of 3,000,000 ms, which is fifty minutes.
        assertEquals(3_000_000L, banner.delay);
        java.lang.reflect.Field interstitial = AdController.class.getDeclaredField("interstitial");
        interstitial.setAccessible(true);
        Object failed = interstitial.get(controller);
        // Running the posted retry must replace the private interstitial field, read here by
        // reflection, with a new object.
        banner.posted.run();
        assertNotSame(failed, interstitial.get(controller));

        callbacks.onInterstitialShown(null);
        callbacks.onInterstitialClicked(null);
        callbacks.onInterstitialDismissed(null);
        assertEquals(3, closed);

        callbacks.onInterstitialFailed(null, MoPubErrorCode.NO_FILL);
        controller.destroy();
        assertNull("destroy drops the pending retry", banner.posted);
    }
}
