package testing;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;

import java.lang.reflect.Method;

import env.AppMode;

/**
 * Robolectric, with the app's statics cleared after each test so the next test's Application
 * starts clean, and the app pointed at this machine.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            // a test that starts no stand-in server still points the app at this machine (a
            // closed port), never at the addresses in BuildInfo
            if (System.getProperty(AppMode.BASE_URL_PROPERTY) == null) {
                System.setProperty(AppMode.BASE_URL_PROPERTY, "http://127.0.0.1:9");
            }
        }

        @Override
        public void afterTest(Method method) {
            super.afterTest(method);
            AppTestSupport.resetStatics();
        }
    }
}
