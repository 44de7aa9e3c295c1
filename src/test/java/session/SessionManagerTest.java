/*
 * Tests SessionManager's preference-backed counters, starting each test from fresh preferences and
 * a refresh. One test follows a new user through the first creation, the single rating prompt and
 * the start of ads. The other checks that the creation limit counts play_now_times, which can be
 * reset, while play_success_count keeps the total.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.AppTestRunner;

import app.util.PreferenceHelper;
import testing.AppTestSupport;

@RunWith(AppTestRunner.class)
public class SessionManagerTest {

    @Before
    public void setUp() {
        AppTestSupport.freshStart();
        PreferenceHelper.preferences = null;
        SessionManager.refresh();
    }

    /** A new user creates without ads; after the first creation the rating is asked once, and then ads start. */
    @Test
    public void firstCreationLeadsToTheRatePromptThenToAds() {
        assertFalse(SessionManager.shouldShowRate());
        assertFalse(SessionManager.isOpenAdEnabled());

        SessionManager.markCreateSuccess();
        // Each success adds one to play_success_count.
        assertEquals(1, PreferenceHelper.getInt("play_success_count").intValue());
        assertTrue(SessionManager.shouldShowRate());
        // Needing the prompt does not set rateed; only onRateShown does.
        assertFalse(PreferenceHelper.getBoolean("rateed"));

        SessionManager.onRateShown();
        assertTrue(PreferenceHelper.getBoolean("rateed"));
        assertFalse(SessionManager.shouldShowRate());
        assertTrue(SessionManager.isOpenAdEnabled());

        SessionManager.markCreateSuccess();
        assertEquals(2, PreferenceHelper.getInt("play_success_count").intValue());
    }

    /** The limit counts creations since the splash, which sets play_now_times back to 0. */
    @Test
    public void limitCountsCreationsOfThisLaunch() {
        // This runs CREATE_LIMIT - 1 creations. For example, with a limit of 3 it makes two, which
        // is still under the limit, and the next one reaches it.
        for (int i = 1; i < SessionManager.CREATE_LIMIT; i++) {
            SessionManager.markCreateSuccess();
        }
        assertFalse(SessionManager.isLimitReached());
        SessionManager.markCreateSuccess();
        assertTrue(SessionManager.isLimitReached());

        // Zeroing play_now_times, as the splash does, lifts the limit while the total count stays.
        PreferenceHelper.putValue("play_now_times", 0);
        assertFalse(SessionManager.isLimitReached());
        assertEquals(SessionManager.CREATE_LIMIT, PreferenceHelper.getInt("play_success_count").intValue());
    }
}
