/*
 * Prepares a photo as a JPEG in the cache. rotatePicture reads the EXIF orientation of the
 * original and decodes it, downsampled when large. It then rotates it upright, optionally draws
 * watermarks through PictureCompressor.addWatermark, and writes a timestamp-named JPEG into a
 * per-identifier cache directory. rotateBitmap and saveBitmap recycle the bitmap they are given,
 * so the chain passes ownership forward.
 */
package app.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 图片处理工具类
 *
 */
public class PictureRotator {

    public static String rotateDir = "/temp/rotatePicture";

    /**
     * 清空缓存目录
     */
    public static void clearCache(Context context, String identifier) {
        // A null context returns early because getCachePath needs it to find the cache directory.
        if (context == null) {
            return;
        }
        String targetDir = getCachePath(context, identifier);
        FileUtils.deleteRecursively(new File(targetDir));
    }

    public static Bitmap decodeSampled(String originPath) {
        int samplesize = 1;
        File file = new File(originPath);
        if (file.length() > 0) {
            // Files over 5 MB (5,242,880 bytes) are decoded with inSampleSize 5 to cut memory;
            // smaller files decode at full size.
            if (file.length() > 5 * 1024 * 1024) {
                samplesize = 5;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = samplesize;
            Bitmap bitmap = BitmapFactory.decodeFile(originPath, opts);
            return bitmap;
        } else {
            // A missing or empty file gives null without decoding.
            return null;
        }
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param filePath 图片绝对路径
     * @return degree 旋转的角度
     */
    public static int readRotationDegree(String filePath) {
        // Returns 0 for a missing tag, any other orientation value, or an unreadable file.
        int degree = 0;
        try {
            ExifInterface exifReader = new ExifInterface(filePath);
            // 获取图片的旋转角度，有的图片本身已经做了旋转，所以这里要纠正
            int orientation = exifReader.getAttributeInt("Orientation", 1);
            // EXIF orientation values: 6 = 90°, 3 = 180°, 8 = 270°
            switch (orientation) {
                case 6:
                    degree = 90;
                    break;
                case 3:
                    degree = 180;
                    break;
                case 8:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 旋转图片正面向上
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        Bitmap result = null;
        matrix.postRotate(angle);
        try {
            result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            // 出现 OOM
            e.printStackTrace();
        }
        // On OutOfMemoryError the original bitmap is returned unrotated.
        if (result == null) {
            result = bitmap;
        }

        // The source is recycled only when a new bitmap replaced it. Callers must therefore drop
        // their reference to the argument and use the result.
        if (bitmap != result) {
            bitmap.recycle();
        }
        return result;
    }

    /**
     * 添加字符串水印，旋转图片轴向
     *
     * @param context    上下文
     * @param originPath 图片路径
     * @param identifier 缓存目录标识符
     * @param watermarks 字符串水印，如果为空则不加水印
     * @return 可以上传的文件缓存路径。若路径无效，返回null，
     */
    public static String rotatePicture(Context context, String originPath, String identifier, List<String> watermarks) {
        if (context == null || TextUtils.isEmpty(originPath)) {
            return null;
        }
        String targetDir = getCachePath(context, identifier);

        // The directory is created up front so savedFile can be created inside it.
        File file = new File(targetDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Orientation is read from the original file before decoding, because the decoded Bitmap
        // carries no EXIF data. Rotating before adding the watermark keeps the text upright in the
        // saved image.
        int degree = readRotationDegree(originPath);
        Bitmap bitmap = decodeSampled(originPath);
        if (degree != 0 && bitmap != null) {
            bitmap = rotateBitmap(degree, bitmap);
        }
        // 添加字符串水印
        if (watermarks != null && !watermarks.isEmpty() && bitmap != null) {
            bitmap = PictureCompressor.addWatermark(bitmap, context, watermarks);
        }

        // Names are timestamped to the second, so two calls with the same identifier in the same
        // second write to the same file.
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String nowTime = format.format(new Date());
        File savedFile = new File(targetDir, nowTime + ".jpg");
        if (!savedFile.exists()) {
            try {
                savedFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // If decoding failed, bitmap is null and saveBitmap returns null.
        return saveBitmap(bitmap, savedFile.getPath());
    }

    /**
     * 获取图片旋转后缓存地址
     */
    public static String getCachePath(Context context, String identifier) {
        String targetDir = context.getCacheDir() + rotateDir;
        // Same layout as PictureCompressor.getCachePath, but under rotateDir instead of
        // compressDir.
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

    public static String saveBitmap(Bitmap bitmap, String filePath) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            // Quality 100 keeps the rotated and watermarked image at full JPEG quality. Any
            // failure sets the returned path to null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            filePath = null;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                // The bitmap is recycled after the write, whether or not the write succeeded,
                // unless close throws first. It cannot be drawn or saved again after this call. A
                // null bitmap makes compress and recycle both throw into the catch blocks, giving
                // null.
                bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }
}
