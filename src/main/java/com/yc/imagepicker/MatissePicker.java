package com.yc.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.internal.ui.widget.CropImageView;

import java.util.List;

public class MatissePicker implements PickerApi {

    public Activity activity;
    public ud.c_2 camera;

    public MatissePicker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getCameraPath() {
        // Only startCamera sets camera, so this is "" until startCamera has run. Each call
        // replaces it, so only the latest capture's path is returned.
        return camera != null ? camera.c() : "";
    }

    @Override
    public void openGallery(boolean countable, int maxCount, int requestCode, boolean isMatisse) {
        openGalleryWithCrop(countable, maxCount, requestCode, isMatisse, true, 400, 400);
    }

    @Override
    public void openGalleryWithCrop(boolean countable, int maxCount, int requestCode, boolean isMatisse,
                                    boolean hasCrop, int cropW, int cropH) {
        // With no activity nothing is launched, so no result will ever arrive.
        if (activity == null) return;
        // The true branch drops countable and maxCount. openGallery always passes openCamera false
        // here.
        if (isMatisse) {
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
        return kd.a_2.h(intent);
    }

    public final void startMatisseDefault(int requestCode, boolean openCamera) {
        startMatisse(requestCode, openCamera, true, 400, 400);
    }

    /**
     * Size limits match startGallery: at least 320x320 and at most 5*1024*1024 = 5,242,880. The
     * request code goes in last, in l(requestCode).
     */
    public final void startMatisse(int requestCode, boolean openCamera, boolean hasCrop, int cropW, int cropH) {
        kd.a_2.c(activity)
                .b(kd.b_2.ofImage(), false)
                .A(true)
                .e(true)
                .c(true)
                .v(false)
                .d(createFileProviderConfig(activity))
                .t(1)
                .r(openCamera)//加载相机
                .o(true)
                .p(hasCrop)
                .i(cropW)
                .j(cropH)
                .h(cropW)
                .g(cropH)
                .k(CropImageView.d_2.RECTANGLE)
                .q(true)
                .a(new SizeFilter(320, 320, 5 * 1024 * 1024))//指定最小 最大值
                .m(activity.getResources().getDimensionPixelSize(R.dimen.imagepicker_imagerpicker_matisse_grid_expected_size))
                .w(1)
                .D(0.85f)
                .n(new GlideEngine())
                .C(R.style.Matisse_Zhihu)
                .l(requestCode);
    }

    public final od.b_2 createFileProviderConfig(Activity activity) {
        // The authority string is the package name plus ".fileprovider". If the lookup fails it
        // becomes just ".fileprovider".
        return new od.b_2(true, getAppPackageName() + ".fileprovider", "pic");
    }

    /**
     * Returns "" when the lookup throws. The exception is only printed.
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

    public final void startGallery(boolean countable, int maxCount, int requestCode) {
        kd.a_2.c(activity)
                .b(kd.b_2.ofImage(), false)
                .e(true)
                .c(countable)
                .o(false)
                .d(createFileProviderConfig(activity))
                .t(maxCount)
                .a(new SizeFilter(320, 320, 5 * 1024 * 1024))
                .m(activity.getResources().getDimensionPixelSize(R.dimen.imagepicker_imagerpicker_matisse_grid_expected_size))
                .w(1)
                .D(0.85f)
                .n(new GlideEngine())
                .A(true)
                .v(false)
                .C(R.style.Matisse_Zhihu)
                .l(requestCode);
    }

    public final void startCamera(int requestCode) {
        camera = new ud.c_2(activity);
        camera.f(createFileProviderConfig(activity));
        camera.b(activity, requestCode);
    }
}
