package config;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import app.picture.PictureCompressor;
import app.util.JsonUtils;
import base.AppContext;
import http.HttpManager;
import logging.Logger;
import okhttp3.Request;
import okhttp3.Response;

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

    /**
     * Fetches url into the app's files as fileName and returns once the file is written. Callers
     * show the file next, on the main thread too, so the fetch runs on OkHttp's threads while this
     * waits. A failure is logged, leaves no file and returns false.
     */
    public static boolean download(String fileName, String url) {
        File file = new File(AppContext.context.getFilesDir(), fileName);
        try {
            HttpManager.getInstance().getClient().dispatcher().executorService().submit(() -> {
                Request request = new Request.Builder().url(url).build();
                try (Response response = HttpManager.getInstance().getClient().newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    copy(response.body().byteStream(), new FileOutputStream(file));
                }
                return null;
            }).get();
            return true;
        } catch (Exception e) {
            file.delete();
            Logger.e("download " + url + ": " + e);
            return false;
        }
    }

    private static void copy(InputStream input, OutputStream output) throws IOException {
        try (InputStream in = input; OutputStream out = output) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** The file at path as Base64 without line breaks, as the create request sends an image. */
    public static String encodeBase64(String path) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            copy(new FileInputStream(path), bytes);
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            Logger.e("encodeBase64 " + path + ": " + e);
            return "";
        }
    }

    /** A copy of the picture with the app's name written on it. */
    public static Bitmap addWatermark(Bitmap bitmap, Context context) {
        return PictureCompressor.addWatermark(bitmap, context, Collections.singletonList(context.getString(R.string.app_name)));
    }

    /** Offers the saved picture of that display name (in the gallery's Pictures) to other apps. */
    public static void shareImage(Activity activity, String displayName) {
        Uri collection = MediaStore.Images.Media.getContentUri("external_primary");
        try (Cursor cursor = activity.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{displayName}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, ContentUris.withAppendedId(collection, cursor.getLong(0)));
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.action_share)));
        }
    }
}
