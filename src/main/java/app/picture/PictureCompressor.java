/*
 * Image helpers around Android Bitmap. They stamp text watermarks onto a copy of a bitmap,
 * compress a file with CompressBuilder into a per-identifier cache directory, and re-encode a file
 * as JPEG in 10-point quality steps until it fits a size limit. Others save or scale bitmaps.
 * getCachePath builds the directory that compressPicture writes into and clearCache deletes, so
 * both must be given the same identifier to act on the same files.
 */
package app.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import logging.Logger;
import compress.CompressBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 图片压缩工具类
 *
 */
public class PictureCompressor {

    public static String compressDir = "/temp/compressPicture";
    public static String TAG = "CompressorUtil";

    public static Bitmap addWatermark(Bitmap src, Context context, List watermarks) {
        // A null or empty list returns the source itself rather than a copy; a new bitmap is made
        // only when text is drawn.
        if (watermarks == null) {
            return src;
        }
        if (watermarks.size() == 0) {
            return src;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src
        Paint paint = new Paint();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowTime = format.format(new Date(System.currentTimeMillis()));

        paint.setColor(Color.RED);
        // 15 dp in pixels serves as the left margin and the text size, and twice that is the line
        // step.
        int padding = dp2px(context.getApplicationContext(), 15);

        paint.setTextSize(padding);
        for (int i = 0; i < watermarks.size(); i++) {
            // Lines are drawn bottom-up: the last list element sits at 14/15 of the height and
            // each earlier one 2 × padding higher. With h = 1500 and padding 45, the last element
            // is drawn at y = 1400 and the one before it at 1310.
            cv.drawText(watermarks.get(watermarks.size() - i - 1).toString(), padding, h * 14 / 15 - i * 2 * padding, paint);
        }
        cv.save();
        cv.restore();
        return newb;
    }

    /**
     * 清空缓存文件
     */
    public static void clearCache(Context context, String identifier) {
        String targetDir = getCachePath(context, identifier);
        FileUtils.deleteRecursively(new File(targetDir));
    }

    /**
     * 根据文件路径压缩图片
     *
     * @param identifier 标识符，缓存目录标识符
     * @return 压缩后图片的路径，失败时返回null
     */
    public static String compressPicture(Context context, String originPath, String identifier) {
        if (context == null || TextUtils.isEmpty(originPath)) {
            return null;
        }
        // The cache path becomes the builder's output directory. Any exception while reading or
        // compressing leads to the null return below.
        String targetDir = getCachePath(context, identifier);
        try {
            File file = new File(originPath);
            if (file.exists() && file.length() > 0) {
                // quality is 2,560,000 / file length, doubled and at most 100, and files above that
                // size get 50. A 1,000,000-byte file gives 2*2 = 4, a 100,000-byte one gives 50.
                int expectTargetSize = 512 * 5000;
                int quality = (int) (expectTargetSize / file.length());
                if (quality > 0) {
                    quality = Math.min(100, 2 * quality);
                } else {
                    quality = 50;
                }
                // Passes JPEG output, max width 240, max height 420 and the quality computed above
                // to the builder, and returns the path of the file it writes.
                return new CompressBuilder(context)
                        .setMaxWidth(240)
                        .setMaxHeight(420)
                        .setQuality(quality)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(targetDir).compressToFile(file).getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File compressToMaxSize(String filePath, int targetKb) {
        // A decode failure, from a missing or unreadable file, returns null before anything is
        // written.
        Bitmap bmpOriginal = BitmapFactory.decodeFile(filePath);
        if (bmpOriginal == null) {
            return null;
        }
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmpOriginal.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        Logger.log(TAG, "Original size: " + baos.toByteArray().length / 1024 + "KB");
        // Quality drops by 10 from 100 until the JPEG fits in targetKb × 1024 bytes or quality
        // reaches 0. With targetKb 200 the limit is 204,800 bytes, and at most ten re-encodings
        // run.
        while (baos.toByteArray().length > targetKb * 1024 && quality > 0) {
            baos.reset();
            quality -= 10;
            bmpOriginal.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            Logger.log(TAG, "Compressed size: " + baos.toByteArray().length / 1024 + "KB");
        }

        // The result overwrites the source file in place. A write failure is only printed, and the
        // same File is still returned.
        File f = new File(filePath);
        try (FileOutputStream fos = new FileOutputStream(f)) {
            fos.write(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f;
    }

    public static int dp2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 15 dp at density 2.75 is 41.25, which
        // gives 41.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取图片压缩后缓存地址
     *
     * @param identifier 唯一标识符
     * @return 返回图片的缓存地址
     */
    public static String getCachePath(Context context, String identifier) {
        String targetDir = context.getCacheDir() + compressDir;
        // A null or blank identifier uses the default folder, and an identifier with a leading
        // slash is appended as is. Identifier order1 gives <cacheDir>/temp/compressPicture/order1.
        if (identifier != null && !TextUtils.isEmpty(identifier.trim())) {
            if (identifier.startsWith("/"))
                targetDir += identifier;
            else
                targetDir += "/" + identifier;
        } else {
            targetDir += "/default";
        }
        return targetDir;
    }

    public String saveBitmap(Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                // Parent directories are created so the stream below can open the path. Failures
                // here are only printed, and the write is still attempted.
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Scaling by 1.0 passes the image through Bitmap.createBitmap with an identity matrix
            // before JPEG encoding at quality 80.
            scaleBitmap(bitmap, 1.0f).compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return filePath;
    }

    public Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); //长和宽放大缩小的比例
        // With filter set to true, pixels are smoothed when the matrix scales.
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return resizeBmp;
    }
}
