/*
 * Checks that HomeActivity's bottom navigation and view pager stay in step in both directions, and
 * that the Create page starts a result screen without closing the shell. It also checks that an
 * empty models response dismisses the home page's loading dialog. The first test reads pages
 * straight from pagerAdapter and checks that the shown page is resumed after each switch. The
 * second points the app at a local HttpServer and clears the base URL property in its own finally
 * block, because the class has no tearDown.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.idleUntil;
import static testing.Screens.setVip;

import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testing.AppTestRunner;

import java.nio.charset.StandardCharsets;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.window.fragment.LikeFragment;
import app.fragment.ArtItemFragment2;
import app.fragment.HomeFragment;
import env.AppMode;
import testing.AppTestSupport;

/** The tabbed shell: bottom navigation over three pages, home chosen by Remote Config; its Create tab keeps it. */
@RunWith(AppTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.freshStart();
    }

    @Test
    public void startsOnHomeAndTheBottomNavigationSwitchesPages() {
        setVip(true);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();

        assertEquals(View.VISIBLE, activity.bottomNav.getVisibility());
        assertEquals(3, activity.pagerAdapter.getCount());
        // Remote Config's default "home_page_test" is "A": the first page is HomeFragment.
        assertTrue(activity.pagerAdapter.getItem(0) instanceof HomeFragment);
        assertTrue(activity.pagerAdapter.getItem(1) instanceof ArtItemFragment2);
        assertTrue(activity.pagerAdapter.getItem(2) instanceof LikeFragment);
        assertEquals(0, activity.viewPager.getCurrentItem());
        // Only the shown page is checked for being resumed; the other pages are not asserted
        // either way.
        assertTrue(activity.pagerAdapter.getItem(0).isResumed());

        activity.bottomNav.setSelectedItemId(R.id.nav_tab2);
        idle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(activity.pagerAdapter.getItem(1).isResumed());

        // Creating from the Create tab opens the result screen and keeps the shell.
        ArtItemFragment2 form = (ArtItemFragment2) activity.pagerAdapter.getItem(1);
        form.binding.etWrite.setText("a lighthouse");
        // With a prompt typed, tapping rlVip starts CreateArtActivity, which the next lines
        // verify.
        form.binding.rlVip.performClick();
        idle();
        assertEquals(CreateArtActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Starting the result screen leaves the tabbed shell running behind it.
        assertFalse(activity.isFinishing());

        activity.bottomNav.setSelectedItemId(R.id.nav_tab4);
        idle();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertTrue(activity.pagerAdapter.getItem(2).isResumed());

        // Paging back selects the matching tab.
        activity.viewPager.setCurrentItem(0);
        idle();
        // The sync also runs the other way: moving the pager updates the selected navigation item.
        assertEquals(R.id.nav_tab1, activity.bottomNav.getSelectedItemId());
    }

    /** A server with no models yet answers an empty page; the first home page then leaves its loading dialog. */
    @Test
    public void anEmptyModelsPageClosesTheHomeLoadingDialog() throws Exception {
        // Every request gets the same 200 reply with an empty data array. Because the body length
        // is sent in the headers, the reply goes out as a fixed-length response.
        HttpServer server = AppTestSupport.serve(exchange -> {
            byte[] body = "{\"data\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            HomeFragment home = (HomeFragment) activity.pagerAdapter.getItem(0);
            assertNotNull("nothing cached, so the dialog is shown", home.loadingDialog);
            idleUntil(() -> !home.loadingDialog.isShowing());
        } finally {
            // Stops the server with no grace delay, even when an assertion has failed.
            server.stop(0);
            // Clears the base URL so later tests in the run do not inherit this server's address.
            System.clearProperty(AppMode.BASE_URL_PROPERTY);
        }
    }
}
