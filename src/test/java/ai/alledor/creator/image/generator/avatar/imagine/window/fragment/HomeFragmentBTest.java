/*
 * Forces the B home page by swapping RemoteConfig.remoteConfig for a subclass that answers "B" for
 * home_page_test and passes every other key to the original. It then checks that HomeFragmentB
 * pulls every page of the server's models into the database. cartoon reads one database page of
 * the cartoon category as model names, and the test polls it until the last server page has
 * arrived.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.HomeActivity;
import ads2.RemoteConfig;
import app.config.MaterialPresets;
import base.AppContext;
import database.ArtDbManager;
import env.AppMode;
import standin.StandInServer;
import testing.AppTestRunner;
import testing.AppTestSupport;
import testing.Screens;

/** The B home page (Remote Config "home_page_test" not "A") syncs the server's models page by page. */
@RunWith(AppTestRunner.class)
public class HomeFragmentBTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStart();
        server = new StandInServer(0, AppMode.getToken());
        System.setProperty(AppMode.BASE_URL_PROPERTY, server.getUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(AppMode.BASE_URL_PROPERTY);
    }

    static List<String> cartoon(int page) {
        List<String> names = new ArrayList<>();
        // Pages are indexed from 0: cartoon(0) is the first page and cartoon(1) the second.
        for (MaterialItemEntity e : ArtDbManager.getInstance(AppContext.context).getPageByCategory(page, MaterialPresets.cartoonLabel)) {
            names.add(e.model);
        }
        return names;
    }

    @Test
    public void fetchesEveryPageOfTheModels() {
        FirebaseRemoteConfig config = RemoteConfig.remoteConfig;
        RemoteConfig.remoteConfig = new FirebaseRemoteConfig() {
            @Override
            public String getString(String key) {
                // Only home_page_test is overridden; every other key still returns the original
                // config's value.
                return key.equals("home_page_test") ? "B" : config.getString(key);
            }
        };
        // 10 models, 4 a page: the models of pages 2 and 3 come only if the fragment asks for them
        server.setMaxPageSize(4);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.pagerAdapter.getItem(0) instanceof HomeFragmentB);

        // With 10 models served 4 a page, the server sends pages of 4, 4 and 2. "Sunny Toon" on
        // the second database page only arrives once the later requests are made. The first
        // database page then holds six names, so database pages are not the same size as server
        // pages.
        Screens.idleUntil(() -> cartoon(1).contains("Sunny Toon"));
        assertEquals(List.of("Pixel Diffusion", "Toon 3D", "Comic Pop", "Toon Classic", "Ink Toon", "Oil Master"), cartoon(0));
    }
}
