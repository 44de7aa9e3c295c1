package testing;

import androidx.appcompat.app.AppCompatDelegate;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import app.ads.AdLoader2;
import app.util.PreferenceHelper;
import base.AppContext;
import click.DoubleClickChecker;
import database.ArtDbManager;
import env.AppMode;
import session.SessionManager;

/** Puts the app's static state back to a fresh start between Robolectric tests, and points its requests at a local server. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The test's Application is the app's context (the statics were cleared after the last test). */
    public static void freshStart() {
        AppContext.context = RuntimeEnvironment.getApplication();
    }

    /** A local server that answers each request with handler, its threads free to wait; requests go to it from now on. */
    public static HttpServer serve(HttpHandler handler) throws IOException {
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.setExecutor(Executors.newCachedThreadPool());
        other.createContext("/", handler);
        other.start();
        System.setProperty(AppMode.BASE_URL_PROPERTY, "http://127.0.0.1:" + other.getAddress().getPort());
        return other;
    }

    /**
     * The app keeps singletons in statics (a process holds one Application); Robolectric makes a
     * new Application for each test in the same class loader, so AppTestRunner clears them after
     * each test, before the next test's Application starts.
     */
    static void resetStatics() {
        PreferenceHelper.preferences = null;
        ArtDbManager.instance = null;
        ArtDbManager.db = null;
        AdLoader2.loaders.clear();
        SessionManager.openAdShowing = false;
        SessionManager.skipOpenAd = false;
        // the night mode is process-wide; a new start follows the system until a theme is stored
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        try {
            // a new default bus, so no screen of an earlier test hears this test's events
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field lastClick = DoubleClickChecker.class.getDeclaredField("lastClick");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
