/*
 * Produces new bitmaps from existing ones. One method copies a bitmap through a colour filter onto
 * a fresh ARGB_8888 canvas. The other resizes an image so both sides fit within a bound. To do
 * that, it re-encodes the image to JPEG in memory, reads the size, decodes again with a sample
 * size and then scales exactly.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtils
{
    public static Bitmap copyBitmap(Bitmap originBitmap){
        Bitmap bitmap = Bitmap.createBitmap(
                originBitmap.getWidth(), originBitmap.getHeight(), Bitmap.Config.ARGB_8888
        );
        // Each row passes its own channel through unchanged. The last column adds 1 to red, green
        // and blue (capped at 255) and leaves alpha as it is.
        ColorMatrix cm = new ColorMatrix(
                new float[]{
                        1, 0, 0, 0, 1,
                        0, 1, 0, 0, 1,
                        0, 0, 1, 0, 1,
                        0, 0, 0, 1, 0
                }
        );
        Paint paint = new Paint();
        paint.setColorFilter(
                new ColorMatrixColorFilter(cm)
        );
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(originBitmap, 0, 0, paint);
        return bitmap;
    }

    public static Bitmap scaleToFit(@NonNull Bitmap image, int maxWidth)
    {
        if (!image.isRecycled())
        {
            // Encoding to a byte stream lets BitmapFactory decode it with a sample size. JPEG
            // holds no alpha, so transparent pixels come back opaque.
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, os);
            ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
            BufferedInputStream bis = new BufferedInputStream(is);

            try
            {
                int scale = 1;
                if (maxWidth > 0 && maxWidth > 0)
                {
                    // Decode bounds options
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // The mark lets reset rewind after the bounds-only decode, so the full decode
                    // below starts again from the first byte.
                    bis.mark(64 * 1024);
                    BitmapFactory.decodeStream(bis, null, options);
                    bis.reset();

                    int width = options.outWidth;
                    int height = options.outHeight;
                    // maxWidth bounds both width and height. For example, 4000x3000 with maxWidth
                    // 1000 gives max(4, 3) = 4, while 500x400 gives 0, which is raised to 1.
                    scale = Math.max(width / maxWidth, height / maxWidth);
                    scale = Math.max(1, scale);
                }

                // Decode image
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = scale;
                Bitmap decoded = BitmapFactory.decodeStream(bis, null, options2);

                // Resize image
                float scaleFactor = Math.min(maxWidth / (float) decoded.getWidth(), maxWidth / (float) decoded.getHeight());
                int newW = (int) (decoded.getWidth() * scaleFactor);
                int newH = (int) (decoded.getHeight() * scaleFactor);

                return Bitmap.createScaledBitmap(decoded, newW, newH, true);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                try
                {
                    bis.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        // Reached for a recycled bitmap or after an IOException.
        return null;
    }
}
