/*
 * Implements PickerApi with the Matisse library: gallery and camera requests become activity
 * launches whose results return through the caller's onActivityResult. isMatisse chooses between
 * two routes. One is a one-image Matisse crop screen, opened on its gallery or straight on its
 * camera. The other is a plain Matisse gallery bounded by maxCount, or a direct capture through
 * MediaStoreCompat. Every Matisse launch shares one file-provider capture strategy, size filter
 * and Glide engine. The camera field links startCamera to getCameraPath.
 */
package com.yc.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.List;

public class MatissePicker implements PickerApi {

    public Activity activity;
    public MediaStoreCompat camera;

    public MatissePicker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getCameraPath() {
        // An empty string when this instance has not started a direct capture.
        return camera != null ? camera.getCurrentPhotoPath() : "";
    }

    @Override
    public void openGallery(boolean countable, int maxCount, int requestCode, boolean isMatisse) {
        openGalleryWithCrop(countable, maxCount, requestCode, isMatisse, true, 400, 400);
    }

    @Override
    public void openGalleryWithCrop(boolean countable, int maxCount, int requestCode, boolean isMatisse,
                                    boolean hasCrop, int cropW, int cropH) {
        // With no activity the call does nothing, so no result ever arrives.
        if (activity == null) return;
        if (isMatisse) {
            // countable and maxCount are ignored on this route.
            startMatisse(requestCode, false, hasCrop, cropW, cropH);
        } else {
            startGallery(countable, maxCount, requestCode);
        }
    }

    @Override
    public void openCamera(int requestCode, boolean isMatisse) {
        openCameraWithCrop(requestCode, isMatisse, true, 400, 400);
    }

    @Override
    public void openCameraWithCrop(int requestCode, boolean isMatisse, boolean hasCrop, int cropW, int cropH) {
        if (activity == null) return;
        if (isMatisse) {
            startMatisse(requestCode, true, hasCrop, cropW, cropH);
        } else {
            startCamera(requestCode);
        }
    }

    @Override
    public List<String> getResultPaths(Intent intent) {
        return Matisse.obtainPathResult(intent);
    }

    public final void startMatisseDefault(int requestCode, boolean openCamera) {
        startMatisse(requestCode, openCamera, true, 400, 400);
    }

    /**
     * Always one selectable image in crop mode. The same cropW and cropH set both the output size
     * and the focus frame, so the defaults give 400 by 400 for each. With openCamera true, Matisse
     * is asked to open its camera directly.
     */
    public final void startMatisse(int requestCode, boolean openCamera, boolean hasCrop, int cropW, int cropH) {
        Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .originalEnable(false)
                .captureStrategy(createFileProviderConfig(activity))
                .maxSelectable(1)
                .isOpenCamera(openCamera)//加载相机
                .isCropMode(true)
                .isCrop(hasCrop)
                .cropOutPutX(cropW)
                .cropOutPutY(cropH)
                .cropFocusWidth(cropW)
                .cropFocusHeight(cropH)
                .cropStyle(CropImageView.Style.RECTANGLE)
                .isCropSaveRectangle(true)
                .addFilter(new SizeFilter(320, 320, 5 * 1024 * 1024))//指定最小 最大值
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.imagepicker_imagerpicker_matisse_grid_expected_size))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_Zhihu)
                .forResult(requestCode);
    }

    /**
     * The authority is the package name plus .fileprovider, or just .fileprovider if the package
     * lookup failed. The activity parameter is not used.
     */
    public final CaptureStrategy createFileProviderConfig(Activity activity) {
        return new CaptureStrategy(true, getAppPackageName() + ".fileprovider", "pic");
    }

    /**
     * Looks up the package info of the activity's own package and returns its name, or an empty
     * string if the lookup throws.
     */
    public final String getAppPackageName() {
        String pkName = "";
        try {
            pkName = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0)
                    .packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pkName;
    }

    /**
     * Honors countable and maxCount, with no crop.
     */
    public final void startGallery(boolean countable, int maxCount, int requestCode) {
        Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .countable(countable)
                .capture(true)
                .isCropMode(false)
                .captureStrategy(createFileProviderConfig(activity))
                .maxSelectable(maxCount)
                .addFilter(new SizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.imagepicker_imagerpicker_matisse_grid_expected_size))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .originalEnable(false)
                .theme(R.style.Matisse_Zhihu)
                .forResult(requestCode);
    }

    /**
     * Replaces any earlier MediaStoreCompat, so only the latest capture's path can be read.
     */
    public final void startCamera(int requestCode) {
        camera = new MediaStoreCompat(activity);
        camera.setCaptureStrategy(createFileProviderConfig(activity));
        camera.dispatchCaptureIntent(activity, requestCode);
    }
}
