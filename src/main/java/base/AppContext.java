package base;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application: holds the application context for code that has no other.
 */
public class AppContext extends Application {

    public static Context context;
    public static AppContext instance;
    public static Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        context = base;
        appContext = base;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        appContext = context;
    }
}
