package testing;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The platform's media provider as the tests need it (Robolectric has none): it keeps the rows
 * inserted into MediaStore and their bytes, and, as MediaProvider does, ends a display name with
 * the extension of its MIME type. Register with Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY).
 */
public class MediaStoreProvider extends ContentProvider {

    public final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    public File file(long id) {
        return new File(getContext().getCacheDir(), "media" + id);
    }

    private static ContentValues named(ContentValues values) {
        ContentValues row = new ContentValues(values);
        String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        String mime = row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        if (name != null && !name.contains(".")) {
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, name + "." + mime.substring(mime.indexOf('/') + 1));
        }
        return row;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(named(values));
        return ContentUris.withAppendedId(uri, rows.size());
    }

    /** Finds rows by display name (the only query the app makes). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAsString(MediaStore.MediaColumns.DISPLAY_NAME).equals(selectionArgs[0])) {
                cursor.addRow(new Object[]{i + 1L});
            }
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        rows.get((int) ContentUris.parseId(uri) - 1).putAll(named(values));
        return 1;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
