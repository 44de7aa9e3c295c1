/*
 * Writes a smaller copy of a picture file: it is decoded twice, first for bounds only, then
 * subsampled, and the bitmap is scaled and rotated in one matrix pass before compressing. Setters
 * only change settings for later compressToFile calls; the defaults are 612 by 816, JPEG at
 * quality 80, into an images folder in the cache directory.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses a picture into a directory under its own name: turned upright by its EXIF
 * orientation, scaled down to fit the maximum width and height, written in the given format and
 * quality (0 to 100).
 */
public class CompressBuilder {

    private int maxWidth = 612;
    private int maxHeight = 816;
    private int quality = 80;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private String destinationDirectoryPath;

    public CompressBuilder(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public CompressBuilder setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public CompressBuilder setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public CompressBuilder setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public CompressBuilder setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public CompressBuilder setDestinationDirectoryPath(String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        return this;
    }

    public File compressToFile(File imageFile) throws IOException {
        int degrees = new ExifInterface(imageFile.getPath()).getRotationDegrees();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getPath(), options);
        // For 90 or 270 degrees the stored sides swap, so limits are checked against the upright
        // picture; a 4000x3000 file rotated 90 counts as 3000 wide and 4000 high.
        int width = degrees % 180 == 0 ? options.outWidth : options.outHeight;
        int height = degrees % 180 == 0 ? options.outHeight : options.outWidth;
        // Decodes at the largest power-of-two reduction that still covers the maximum size.
        options.inSampleSize = 1;
        // Doubles only while both halved sides stay at or above the limits; for 3000x4000 against
        // 612x816 it goes 1, 2, 4 and stops before 8, since 3000/8 is 375.
        while (width / (options.inSampleSize * 2) >= maxWidth && height / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + imageFile);
        }
        width = degrees % 180 == 0 ? bitmap.getWidth() : bitmap.getHeight();
        height = degrees % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth();
        // Never enlarges; continuing the example, the 750x1000 decode gets scale min(1, 612/750,
        // 816/1000) = 0.816, giving exactly 612x816.
        float scale = Math.min(1f, Math.min((float) maxWidth / width, (float) maxHeight / height));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Rotation is applied after scaling, and createBitmap may return the source bitmap itself,
        // hence the identity check before recycling.
        matrix.postRotate(degrees);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        // The output keeps the input's name in the destination folder, so a same-named input
        // overwrites an earlier result, and the extension is not changed to match the format.
        File file = new File(destinationDirectoryPath, imageFile.getName());
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(compressFormat, quality, out);
        } finally {
            result.recycle();
        }
        return file;
    }
}
