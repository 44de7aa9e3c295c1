/*
 * Checks that a new user's event reaches FirebaseAnalytics twice, once plain and once with a
 * "new_" prefix, and that spaces are dropped from event names. The FirebaseAnalytics used here
 * exposes its recorded events and params lists, which setUp empties.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.AppTestRunner;

import java.util.Arrays;

import base.AppContext;
import testing.AppTestSupport;

/** Analytics events reach Firebase, each twice (the second as "new_...") while the user is new. */
@RunWith(AppTestRunner.class)
public class AdAnalyticsTest {

    FirebaseAnalytics firebase;

    @Before
    public void setUp() {
        AppTestSupport.freshStart();
        firebase = FirebaseAnalytics.getInstance(AppContext.context);
        firebase.events.clear();
        firebase.params.clear();
    }

    @Test
    public void aNewUsersEventIsAlsoLoggedAsNew() {
        AdAnalytics.getInstance().logEventWithNewUser("splash show");
        AdAnalytics.getInstance().logEventWithParamAndNewUser("create_click", "style", "anime");

        assertEquals(Arrays.asList("splashshow", "new_splashshow", "create_click", "new_create_click"),
                firebase.events);
        // Index 3 is new_create_click, so the parameter bundle is logged with the new-user copy as
        // well.
        assertEquals("anime", firebase.params.get(3).getString("style"));
    }
}
