/*
 * Covers start-up from the Application's first-open bookkeeping, through SplashActivity's timing
 * and hand-off to DrawerActivity, to the drawer's home tabs fed by a local server. nextStarted
 * takes launches off the application-wide queue one intent at a time, so each call sees the next
 * launch or null. shownGrid, collect and models find the visible rv_art_list among the tab pages
 * and count its models. This lets idleUntil wait for loads that come from the network.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.idleUntil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.http.model.RequestServer;
import ads2.RemoteConfig;
import app.util.PreferenceHelper;
import env.AppMode;
import http.HttpManager;
import standin.StandInServer;
import testing.AppTestSupport;

/** The start: the Application, the splash screen, the drawer shell and the home screen. */
@RunWith(AppTestRunner.class)
public class StartTest {

    StandInServer server;
    /**
     * The application's shadow records activities started from any context, including the splash
     * and the drawer.
     */
    ShadowApplication app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStart();
        server = new StandInServer(0, AppMode.getToken());
        System.setProperty(AppMode.BASE_URL_PROPERTY, server.getUrl());
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(AppMode.BASE_URL_PROPERTY);
    }

    Class<?> nextStarted() {
        Intent next = app.getNextStartedActivity();
        // Returns null when nothing more was started, so a test can assert that no launch happened
        // yet.
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    @Test
    public void theAppStartsItsSdksAndMarksTheFirstOpen() {
        // No activity is built in this test; these values are checked straight after setUp.
        assertTrue(PreferenceHelper.getBooleanWithDefault("FIRST_OPEN", false));
        assertTrue(PreferenceHelper.getLong("FIRST_OPEN_TIME") > 0);
        assertTrue(PreferenceHelper.getBooleanWithDefault("new_user", true));
        assertTrue(HttpManager.getInstance().getServer() instanceof RequestServer);
        // The same "A" default is what HomeActivityTest relies on to get HomeFragment as the first
        // page.
        assertEquals("A", RemoteConfig.remoteConfig.getString("home_page_test"));
    }

    @Test
    public void withoutAnOpenAdTheSplashGoesOnAfterFourSeconds() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The two idles straddle the four-second mark: nothing has started at 3.9 s, and the
        // drawer has started by 4.1 s.
        idle(3900);
        assertNull(nextStarted());
        idle(200);
        assertEquals(DrawerActivity.class, nextStarted());
    }

    @Test
    public void theSplashGoesOnWhenTheOpenAdCloses() {
        // Setting this preference is the only setup difference from the previous test; here the
        // open ad is shown before the drawer starts.
        PreferenceHelper.putValue("rateed", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleUntil(() -> app.peekNextStartedActivity() != null);
        assertEquals(DrawerActivity.class, nextStarted());
        assertTrue(SplashActivity.isAdShown);
    }

    static RecyclerView shownGrid(View root) {
        List<View> found = new ArrayList<>();
        collect(root, found);
        for (View v : found) {
            // Several tab pages each hold an rv_art_list. isShown is true only when the view and
            // all its ancestors are visible, so the first match is the current tab's grid.
            if (v.isShown()) {
                return (RecyclerView) v;
            }
        }
        // With no grid on screen the result is null, which models turns into 0 so a wait keeps
        // polling.
        return null;
    }

    /**
     * A depth-first walk of the view tree that collects every view with the rv_art_list id,
     * parents before children.
     */
    static void collect(View view, List<View> found) {
        if (view.getId() == R.id.rv_art_list) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    static int models(RecyclerView grid) {
        // Counts only the first adapter in the ConcatAdapter, the MaterialAdapter of models; later
        // adapters in the chain do not add to the count.
        return grid == null ? 0 : ((app.adapter.MaterialAdapter) ((androidx.recyclerview.widget.ConcatAdapter) grid.getAdapter()).getAdapters().get(0)).getItems().size();
    }

    @Test
    public void homeShowsTheServersModelsByTabAndACardOpensTheCreateForm() {
        DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // A user who is not VIP gets BuyGoodsActivity as the first launch, before any card is
        // tapped.
        assertEquals("a user who is not VIP sees the VIP page first", BuyGoodsActivity.class, nextStarted());

        assertNotNull(home.findViewById(R.id.banner));
        TabLayout tabs = home.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((android.widget.TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabtext)).getText().toString());
        }
        // The titles come from each tab's custom view, so the text is compared exactly, including
        // the curly apostrophe.
        assertEquals(List.of("Editor‘s Choice", "Realistic", "Anime", "3D", "2.5D", "Cartoon"), titles);
        // The first tab settles at 3 models from the server, and the banner holds a single real
        // item.
        idleUntil(() -> models(shownGrid(home.getWindow().getDecorView())) == 3);
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        assertEquals(1, banner.getAdapter().getRealCount());

        tabs.getTabAt(5).select();
        // The sixth tab, Cartoon, first shows 6 models; scrolling to the last position loads one
        // more, for 7.
        idleUntil(() -> models(shownGrid(home.getWindow().getDecorView())) == 6);
        RecyclerView grid = shownGrid(home.getWindow().getDecorView());
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        idleUntil(() -> models(shownGrid(home.getWindow().getDecorView())) == 7);

        grid.scrollToPosition(0);
        idle(100);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent form = app.getNextStartedActivity();
        assertEquals(ArtItemActivity.class, shadowOf(form).getIntentClass());
        // The tapped card's entity, with its model, is passed to ArtItemActivity under the
        // "entity" extra.
        assertEquals("Pixel Diffusion", ((MaterialItemEntity) form.getSerializableExtra("entity")).model);
    }

    @Test
    public void backTwiceLeavesTheApp() {
        DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        home.onBackPressed();
        // The first back press only arms the exit, so the drawer is still open 500 ms later.
        idle(500);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        idle(500);
        assertTrue(home.isFinishing());
    }
}
