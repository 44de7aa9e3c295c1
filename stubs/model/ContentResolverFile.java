package model;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;

/**
 * Stand-in for EasyHttp's content-resolver file (not served here): a download target that is a
 * MediaStore entry; its path is the display name, and its bytes go through the content resolver.
 */
public final class ContentResolverFile extends File {

    private final ContentResolver resolver;
    private final Uri uri;

    public ContentResolverFile(ContentResolver resolver, Uri uri, String fileName) {
        super(fileName);
        this.resolver = resolver;
        this.uri = uri;
    }

    public OutputStream openOutputStream() throws FileNotFoundException {
        return resolver.openOutputStream(uri);
    }
}
