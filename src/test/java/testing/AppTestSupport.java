package testing;

import org.robolectric.RuntimeEnvironment;

import base.AppContext;
import database.ArtDbManager;

/** Puts the app's static state back to a fresh start between Robolectric tests. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static void freshStart() {
        AppContext.context = RuntimeEnvironment.getApplication();
        ArtDbManager.instance = null;
        ArtDbManager.db = null;
    }
}
