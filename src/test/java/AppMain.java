import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import env.AppMode;
import standin.StandInServer;

/**
 * Starts the app on this machine: the stand-in AI server on a free port, the app pointed at it,
 * and the app itself under Robolectric (AppLauncher). Run: mvn -q test-compile exec:exec@run-app
 */
public final class AppMain {

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(0, AppMode.getToken());
        System.setProperty(AppMode.BASE_URL_PROPERTY, server.getUrl());
        System.out.println("stand-in server at " + server.getUrl());
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
