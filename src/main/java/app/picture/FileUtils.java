/*
 * Static and instance helpers over java.io.File and Android storage: copying, creating, deleting,
 * renaming and writing files, counting and sizing directory contents, and reading total and free
 * space from StatFs. Each method stands alone. Failure shows up as a false, null or zero result,
 * and any IOException is printed rather than thrown.
 */
package app.picture;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    // 复制文件
    public static boolean copyFile(String sourcePath, String targetDir) {
        File dirFile = new File(sourcePath);
        if (!dirFile.exists()) {
            return false;
        }
        // The extracted name keeps its leading separator, so targetDir is joined without adding
        // one: source /a/b.jpg with targetDir /c gives /c/b.jpg.
        String filename = sourcePath.substring(sourcePath.lastIndexOf(File.separator));
        String targetPath = targetDir + filename;
        if ((targetPath).equals(sourcePath)) {
            return false;
        }

        File f = new File(targetPath);// 复制后的文件
        // An existing file at the target is not overwritten; the copy is refused instead.
        if (f.exists() && f.isFile()) {
            return false;
        }
        // Creates the target directory and any missing parents before the output stream opens the
        // file.
        new File(targetDir).mkdirs();
        try (FileInputStream in = new FileInputStream(sourcePath);
             FileOutputStream out = new FileOutputStream(f)) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    // 新建文件
    public static boolean createFile(String filePath, String fileName) {
        File file = new File(filePath + File.separator + fileName);
        if (file.exists()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 新建目录
    public static boolean createDir(String dirPath) {
        File mFile = new File(dirPath);
        return mFile.mkdir();

    }

    // 删除文件夹
    public static boolean deleteRecursively(File file) {
        if (null == file || !file.exists()) {
            return false;
        }
        // Only directories are handled; a plain file is left in place and false is returned.
        if (file.isFile()) {
            return false;
        }
        // Children are emptied depth-first so each directory is empty when its own delete runs.
        // Results of the individual deletes are not checked, so true means the walk ran, not that
        // every entry was removed.
        for (File file2 : file.listFiles()) {
            if (file2.isFile()) {
                file2.delete();
            } else if (file2.isDirectory()) {
                deleteRecursively(file2);
            }
        }
        file.delete();
        return true;
    }

    // 删除文件
    public static boolean deleteFile(String dirPath, String fileName) {
        File file = new File(dirPath + File.separator + fileName);
        if (!file.exists()) {
            return false;
        }
        return file.delete();
    }

    public static double getFolderSizeMb(final File file) {
        double totalLength = 0;
        // A missing path adds 0; a directory sums its children recursively.
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();

                for (File aFile : files) {
                    totalLength += getFolderSizeMb(aFile);
                }
            } else {
                // Dividing by 1024 twice gives mebibytes as a fraction: a 3,145,728-byte file
                // gives 3.0.
                totalLength = file.length() / 1024. / 1024.;
            }
        }
        return totalLength;
    }

    // 返回文件数量
    public static int getFileCount(String dirPath) {
        File file = new File(dirPath);
        // Counts direct entries, subdirectories included; a missing path or a file counts 0.
        File[] files = file.listFiles();
        return files == null ? 0 : files.length;
    }

    public static File[] listFiles2(String path) {
        File dir = new File(path);
        // Returns null both for a path that is not a directory and when the listing fails.
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                return files;
            }
        }
        return null;
    }

    public static long getFileSize(String filePath) {
        File file = new File(filePath);
        // File.length gives 0 for a missing file, so a 0 result does not distinguish a missing
        // file from an empty one.
        return file.length();
    }

    public static boolean exists2(String path) {
        File file = new File(path);
        return file.exists();
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean renameFile(String oldPath, String newPath) {
        // Identical paths are refused before renameTo is tried.
        if (oldPath.equals(newPath)) {
            return false;
        }
        return new File(oldPath).renameTo(new File(newPath));
    }

    public static void writeStringToFile(String content, String path, boolean append) {
        try {
            File file = new File(path);
            // Missing parent directories are created first so the stream can open the file.
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // append true adds to the end, false replaces the contents; getBytes uses the platform
            // default charset.
            try (FileOutputStream fos = new FileOutputStream(path, append)) {
                fos.write(content.getBytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得总大小
     *
     * @return 单位：m
     */
    public long getTotalSpace(String filePath) {
        if (filePath == null || "".equals(filePath)) {
            return 0;
        }

        // Total size is block count times block size in bytes, truncated to whole mebibytes. For
        // example, 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes, which gives 3906 after
        // the two integer divisions.
        StatFs fs = new StatFs(filePath);
        // 获取block的SIZE
        long blocSize = fs.getBlockSize();
        // 获取BLOCK数量
        long totalBlocks = fs.getBlockCount();
        // 换算单位：m
        return totalBlocks * blocSize / 1024 / 1024;
    }

    /**
     * 获得剩余容量，即可用大小
     *
     * @return 单位：m
     */
    @SuppressWarnings("deprecation")
    public long getAvailableSpace(String filePath) {
        if (filePath == null || "".equals(filePath)) {
            return 0;
        }

        // Same arithmetic as getTotalSpace but over the blocks available to the app. Both values
        // are held in long, so the product is computed in long.
        StatFs fs = new StatFs(filePath);
        // 获取可用BLOCK数量
        long availaBlock = fs.getAvailableBlocks();
        // 获取block的SIZE
        long blocSize = fs.getBlockSize();
        // 换算单位：m
        return availaBlock * blocSize / 1024 / 1024;
    }
}
