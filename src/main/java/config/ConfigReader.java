package config;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;

import app.util.JsonUtils;
import base.AppContext;

/**
 * Device, file and media helpers of the app.
 */
public final class ConfigReader {

    /** Asset with the models bundled in the app, in the server's models-page shape. */
    public static final String LOCAL_MODELS = "models.json";

    private ConfigReader() {
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(AppContext.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Opens a mail to the support address, its subject naming the app; nothing happens without a mail app. */
    public static void sendFeedback(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject, activity.getString(R.string.app_name)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    public static String readLocalModels() {
        return JsonUtils.readAssetText(AppContext.context, LOCAL_MODELS);
    }

    /** Deletes the app files of a history row: all files whose name starts with its file name. */
    public static void removeFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        File[] files = AppContext.context.getFilesDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(fileName)) {
                file.delete();
            }
        }
    }
}
