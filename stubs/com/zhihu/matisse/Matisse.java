package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse (not served here): hands the choice on to the system image picker
 * (ACTION_GET_CONTENT), whose answer reaches the activity's onActivityResult; obtainPathResult
 * turns it into file paths, copying content into the app's cache, and drops what the filters
 * refuse. There is no grid, camera tile or crop screen: those settings are taken and unused.
 */
public final class Matisse {

    static Context appContext;
    static List<Filter> filters = new ArrayList<>();

    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The picked images as file paths, in the order picked; empty when nothing came back. */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        ContentResolver resolver = appContext.getContentResolver();
        for (Uri uri : uris) {
            String type = resolver.getType(uri);
            File file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : copyToCache(resolver, uri, type, paths.size());
            if (file == null) continue;
            Item item = new Item(uri, type, file.length());
            IncapableCause cause = null;
            for (int i = 0; i < filters.size() && cause == null; i++) cause = filters.get(i).filter(appContext, item);
            if (cause != null) {
                Toast.makeText(appContext, cause.message, Toast.LENGTH_SHORT).show();
            } else {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    private static File copyToCache(ContentResolver resolver, Uri uri, String type, int index) {
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(new File(appContext.getCacheDir(), "matisse"),
                "pick_" + System.currentTimeMillis() + "_" + index + (extension == null ? "" : "." + extension));
        file.getParentFile().mkdirs();
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return file;
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
    }
}
