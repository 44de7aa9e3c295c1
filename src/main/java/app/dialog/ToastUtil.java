/*
 * Thin wrappers over Toast.makeText. show uses the application-wide AppContext.context instead of
 * a caller's context, so that field must already hold a context when show runs.
 */
package app.dialog;

import android.content.Context;
import android.widget.Toast;

import base.AppContext;

/**
 * Short messages at the bottom of the screen.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static void show(int resId) {
        Toast.makeText(AppContext.context, resId, Toast.LENGTH_SHORT).show();
    }
}
