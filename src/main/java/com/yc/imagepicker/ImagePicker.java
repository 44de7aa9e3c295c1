/*
 * Wraps an image picker in Android runtime permission checks and hands the chosen image paths to a
 * ResultCallback. openPicker goes to the camera, straight to the gallery, or to an action sheet
 * offering both. Each route either launches the PickerApi, by default a MatissePicker, or first
 * requests permissions, after which onRequestPermissionsResult launches it. The host activity must
 * forward onActivityResult and onRequestPermissionsResult. Results land in selectedPaths and are
 * either returned at once or compressed and rotated on a worker thread.
 */
package com.yc.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import app.picture.FileUtils;
import app.picture.PictureCompressor;
import app.picture.PictureRotator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 步骤：
 * 第 1 步：在Activity页面中申明ImagePicker的实例
 * <p>
 * public ImagePicker picker;
 * * * * * 第 2 步：请在合适的地方给picker初始化，例如：
 * <p>
 * //onCreate(Bundle savedInstanceState)
 * picker = new ImagePicker(this);
 * picker.setCallback(new ImagePicker.ResultCallback() {
 * public void onResult(List<String> paths) {
 * //此处将返回图片绝对路径列表
 * }
 * <p>
 * public void onCancel() {
 * //用户已取消选择图片
 * }
 * });
 * <p>
 * * * *
 * * * * 第 3 步：请在Activity#onActivityResult方法中添加：
 * <p>
 * //onActivityResult(int requestCode, int resultCode, Intent data)
 * picker.onActivityResult(requestCode, resultCode, data);
 * <p>
 * * * * 第 4 步：请在Activity#onRequestPermissionsResult方法中添加：
 * <p>
 * //onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
 * picker.onRequestPermissionsResult(requestCode, permissions, grantResults);
 * <p>
 * * * * 第 5 步：调用picker.openPicker() 启动图片选择器
 * <p>
 * * * * 第 6 步：如果要清理临时文件，请在Activity#onDestroy方法中添加：
 * if (picker != null) picker.cleanTempFiles();
 */

public class ImagePicker {

    public static final String TAG = "ImagePickerView";
    /**
     * The two REQUEST_CODE values are handed to the picker and matched in onActivityResult, and
     * the two PERMISSION values are matched in onRequestPermissionsResult. The host activity's own
     * requests must use other codes, or their results are handled as picker results.
     */
    public static final int REQUEST_CODE_CHOOSE = 18;
    public static final int REQUEST_CODE_CAPTURE = 19;
    public static final int REQUEST_CAMERA_PERMISSION = 201;
    public static final int REQUEST_STORAGE_PERMISSION = 202;

    public Activity activity;
    /**
     * Passed to the picker as its isMatisse argument. With MatissePicker, true opens the one-image
     * Matisse crop screen and false opens the plain gallery or a direct camera capture.
     * onActivityResult also uses it to choose where a captured photo's path is read from.
     */
    public boolean multiSelect;
    public AlertView actionSheet;

    /**
     * Passed to the compressor, the rotator and both clearCache calls; stays null unless
     * setTempPath or initTempPath is called.
     */
    public String tempPath;
    /**
     * Only reaches the plain gallery route; the Matisse crop screen allows one image.
     */
    public int maxCount = 9;
    public boolean cropEnabled = true;

    public boolean directGallery = true;
    /**
     * Overwritten by every requestGalleryPermission call, so a gallery opened later from
     * onRequestPermissionsResult gets the same value: true from the direct route, false from the
     * action sheet.
     */
    public boolean countable = true;
    public boolean skipCompress = false;
    public boolean cameraFirst = false;

    public List mimeTypes;
    public PickerApi picker;

    /**
     * Cleared on each RESULT_OK for the two picker codes. With skipCompress the callback receives
     * this same list object, so a list the caller keeps is emptied and refilled by the next
     * result.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public ResultCallback callback;
    public int cropWidth;
    public int cropHeight;

    public ImagePicker(Activity activity) {
        this(activity, false);
    }

    public ImagePicker(Activity activity, boolean multiSelect) {
        this(activity, multiSelect, true, 400, 400);
    }

    public ImagePicker(Activity activity, boolean multiSelect, boolean cropEnabled, int cropWidth, int cropHeight) {
        this.activity = activity;
        this.multiSelect = multiSelect;
        this.cropEnabled = cropEnabled;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        selectedPaths.clear();
        picker = new MatissePicker(activity);
    }

    /**
     * Any exception is printed and swallowed, so a failure in the compressor's clearCache skips
     * the rotator's.
     */
    public void cleanTempFiles() {
        try {
            PictureCompressor.clearCache(activity, tempPath);
            PictureRotator.clearCache(activity, tempPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list, not a copy. It holds the paths as the picker returned them; processed
     * paths go only to the callback.
     */
    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ImagePicker setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public ImagePicker setCameraFirst(boolean cameraFirst) {
        this.cameraFirst = cameraFirst;
        return this;
    }

    public ImagePicker setSkipCompress(boolean skipCompress) {
        this.skipCompress = skipCompress;
        return this;
    }

    public ImagePicker setDirectGallery(boolean directGallery) {
        this.directGallery = directGallery;
        return this;
    }

    public ImagePicker setPicker(PickerApi picker) {
        if (picker != null) this.picker = picker;
        return this;
    }

    /**
     * Only sets maxCount to 1, which affects the plain gallery; multiSelect is unchanged.
     */
    public ImagePicker setSingleChoice() {
        maxCount = 1;
        return this;
    }

    public ImagePicker setTempPath(String fileName) {
        tempPath = fileName;
        return this;
    }

    public ImagePicker setMimeTypes(List mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    /**
     * Points tempPath at pic/temp inside the app's external files directory when external storage
     * is mounted, otherwise inside its cache directory. Only the path is computed here.
     */
    public void initTempPath() {
        File tempFile = FileUtils.isExternalStorageMounted() ?
                new File(activity.getExternalFilesDir(""), "pic/temp") : new File(activity.getCacheDir(), "pic/temp");
        tempPath = tempFile.getAbsolutePath();
    }

    public void openPicker() {
        if (cameraFirst) {
            requestCameraPermission();
        } else {
            if (directGallery) {
                requestGalleryPermission(true);
            } else {
                actionSheet = new AlertView.Builder()
                        .setContext(activity)
                        .setStyle(AlertView.Style.ActionSheet)
                        .setTitle("选择操作")
                        .setMessage(null)
                        .setCancelText("取消")
                        .setDestructive("拍照", "从相册中选择")
                        .setOthers(null)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // Positions 0 and 1 follow the order of the setDestructive labels,
                                // photo first and album second; -1 is treated as cancel.
                                switch (position) {
                                    case -1:
                                        if (callback != null) callback.onCancel();
                                        break;
                                    case 0://拍照:请求照相机权限
                                        requestCameraPermission();
                                        break;
                                    case 1://从相册里选择;检查访问外部存储权限
                                        requestGalleryPermission(false);
                                        break;
                                }
                            }
                        })
                        .build();
                actionSheet.show();
            }
        }
    }

    /**
     * From API 33 only READ_MEDIA_IMAGES is checked. Below it, READ_EXTERNAL_STORAGE and
     * WRITE_EXTERNAL_STORAGE are both checked, and if either one is missing both are requested. If
     * nothing is missing the gallery opens at once.
     */
    public void requestGalleryPermission(boolean countFlag) {
        countable = countFlag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                activity.requestPermissions(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES
                }, REQUEST_STORAGE_PERMISSION);
            } else {
                picker.openGalleryWithCrop(countable, maxCount, REQUEST_CODE_CHOOSE, multiSelect, cropEnabled, cropWidth, cropHeight);
            }
        } else {
            int readPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readPermission == PackageManager.PERMISSION_DENIED || writePermission == PackageManager.PERMISSION_DENIED) {
                activity.requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
            } else {
                picker.openGalleryWithCrop(countable, maxCount, REQUEST_CODE_CHOOSE, multiSelect, cropEnabled, cropWidth, cropHeight);
            }
        }
    }

    public void requestCameraPermission() {
        int cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        int readPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean cameraGranted = cameraPermission == PackageManager.PERMISSION_GRANTED;
        boolean legacyStorage = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
        // From API 33 both storage flags are forced true. So on SDK 34, with CAMERA granted, the
        // camera opens at once even if READ_EXTERNAL_STORAGE is denied.
        boolean readStorageGranted = !legacyStorage || readPermission == PackageManager.PERMISSION_GRANTED;
        boolean writeStorageGranted = !legacyStorage || writePermission == PackageManager.PERMISSION_GRANTED;
        // Below API 33 all three permissions are requested; from API 33 only CAMERA is requested.
        // onRequestPermissionsResult then checks CAMERA and, below API 33, READ_EXTERNAL_STORAGE.
        if (!cameraGranted || !readStorageGranted || !writeStorageGranted) {
            activity.requestPermissions(legacyStorage ? new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
        } else {
            picker.openCameraWithCrop(REQUEST_CODE_CAPTURE, multiSelect, cropEnabled, cropWidth, cropHeight);
        }
    }

    /**
     * Activity#onActivityResult(int requestCode, int resultCode, Intent data)
     *
     * @param requestCode 2个值，分别是REQUEST_CODE_CAPTURE、REQUEST_CODE_CHOOSE
     * @param resultCode  RESULT_OK，RESULT_CANCELED
     * @param data        返回的Intent
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK and RESULT_CANCELED are acted on. Any other result code, or RESULT_OK
        // with an unknown request code, gives no callback.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    // The previous selection is cleared even when no callback is set; the return
                    // then leaves the intent unread.
                    if (selectedPaths != null) selectedPaths.clear();
                    if (callback == null) return;
                    List<String> listChoose = picker.getResultPaths(data);
                    this.selectedPaths.addAll(listChoose);
                    if (skipCompress) {
                        callback.onResult(selectedPaths);
                    } else {
                        // LoadPathsTask is constructed here, on the calling thread, so its copy of
                        // selectedPaths is taken before the worker starts.
                        Thread compressThread = new Thread(new LoadPathsTask());
                        compressThread.start();
                    }
                    break;
                case REQUEST_CODE_CAPTURE:
                    if (selectedPaths != null) selectedPaths.clear();
                    if (callback == null) return;
                    // With MatissePicker, true means the camera ran inside Matisse, which returns
                    // paths in the intent. False means startCamera ran and the path comes from its
                    // MediaStoreCompat, or is an empty string if this instance started no capture.
                    if (multiSelect) {
                        List<String> listCapture = picker.getResultPaths(data);
                        selectedPaths.addAll(listCapture);
                    } else {
                        String path = picker.getCameraPath();
                        selectedPaths.add(path);
                    }
                    if (skipCompress) {
                        callback.onResult(selectedPaths);
                    } else {
                        Thread loadPathsThread = new Thread(new LoadPathsTask());
                        loadPathsThread.start();
                    }
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (callback != null) callback.onCancel();
        }
    }

    /**
     * @param requestCode  REQUEST_CAMERA_PERMISSION，
     *                     REQUEST_STORAGE_PERMISSION
     * @param grantResults PERMISSION_GRANTED，PERMISSION_DENIED
     * @param permissions  未使用
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults follows the order of the arrays built in the request methods. The
        // permissions argument is not read.
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                // Needs CAMERA granted and, below API 33, READ_EXTERNAL_STORAGE as the second entry.
                // The third, WRITE_EXTERNAL_STORAGE, is not checked.
                if (grantResults != null && grantResults.length >= 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || (grantResults.length >= 2 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
                    picker.openCameraWithCrop(REQUEST_CODE_CAPTURE, multiSelect, cropEnabled, cropWidth, cropHeight);
                } else {
                    Toast.makeText(activity, "获取相机权限失败", Toast.LENGTH_SHORT).show();
                    if (callback != null) callback.onCancel();
                }
                break;
            case REQUEST_STORAGE_PERMISSION:
                // Only the first entry is checked: READ_MEDIA_IMAGES from API 33,
                // READ_EXTERNAL_STORAGE below it. An empty grantResults counts as denied.
                if (grantResults != null && grantResults.length >= 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    picker.openGalleryWithCrop(countable, maxCount, REQUEST_CODE_CHOOSE, multiSelect, cropEnabled, cropWidth, cropHeight);
                } else {
                    Toast.makeText(activity, "读取文件权限失败", Toast.LENGTH_SHORT).show();
                    if (callback != null) callback.onCancel();
                }
                break;
        }
    }

    public void removeSelectedPath(String path) {
        if (selectedPaths != null) selectedPaths.remove(path);
    }

    /**
     * Both loops run inside one try, so an exception in either one discards every result and
     * reports onCancel.
     */
    public class LoadPathsTask implements Runnable {
        private final ArrayList<String> paths = new ArrayList<>(selectedPaths);

        @Override
        public void run() {
            ArrayList<String> smallPaths = new ArrayList<>();
            ArrayList<String> smallPaths1 = new ArrayList<>();
            try {
                // Reads a copy of selectedPaths taken when the task was created, so later changes
                // to the list do not affect this task.
                for (String path : paths) {
                    String result = PictureCompressor.compressPicture(activity, path, tempPath);
                    // A null or empty result is dropped. So three picks with one failed
                    // compression yield two paths, and the callback may even receive an empty
                    // list.
                    if (!TextUtils.isEmpty(result)) {
                        smallPaths.add(result);
                    }
                }
                for (String route : smallPaths) {
                    smallPaths1.add(PictureRotator.rotatePicture(activity, route, tempPath, mimeTypes));
                }
                // If callback is null when this runs, the results are discarded.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(smallPaths1);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onCancel();
                    }
                });
            }
        }
    }

    /**
     * onResult receives selectedPaths itself under skipCompress, otherwise a new list of processed
     * paths. onCancel covers a cancelled picker or action sheet, a denied permission and a
     * processing failure.
     */
    public interface ResultCallback {
        void onResult(List<String> paths);

        void onCancel();
    }
}
