package config;

import android.os.Process;

import stack.ActivityStack;

/**
 * Ends the app: finishes every activity, then the process.
 */
public final class AppProcess {

    private static final AppProcess INSTANCE = new AppProcess();

    private AppProcess() {
    }

    public static AppProcess getInstance() {
        return INSTANCE;
    }

    public void kill() {
        ActivityStack.getInstance().finishAll();
        Process.killProcess(Process.myPid());
    }
}
