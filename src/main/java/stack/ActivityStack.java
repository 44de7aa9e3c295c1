/*
 * Keeps one shared list of activities that register and unregister themselves, so finishAll can
 * finish each one still listed.
 */
package stack;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities, so that all of them can be finished at once.
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        activities.add(activity);
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }

    public void finishAll() {
        // Iterating over a copy keeps the loop intact if finishing an activity leads to unregister
        // changing the list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
