package com.yc.imagepicker;

import android.content.Intent;

import java.util.List;

public interface PickerApi {
    /**
     * 进入相册选择
     *
     * @param hasCount  非Matisse裁剪模式下传给选择器的计数开关
     * @param selectNum 最多可以选择几张图片
     * @param code      回调的requestCode
     * @param isMatisse true使用带裁剪设置的Matisse，false使用普通多选
     */
    void openGallery(boolean hasCount, int selectNum, int code, boolean isMatisse);

    /**
     * 进入相册选择，可设置裁剪
     * @param hasCount  非Matisse裁剪模式下传给选择器的计数开关
     * @param selectNum 最多可以选择几张图片
     * @param reqCode      回调的requestCode
     * @param matisse true使用带裁剪设置的Matisse，false使用普通多选
     * @param hasCrop 是否裁剪
     * @param cropWidth 裁剪宽
     * @param cropHeight 裁剪高
     */
    void openGalleryWithCrop(boolean hasCount, int selectNum, int reqCode, boolean matisse, boolean hasCrop, int cropWidth, int cropHeight);
    void openCamera(int code, boolean isMatisse);
    /**
     * ImagePicker reads a capture's path with getCameraPath when isMatisse is false, and with
     * getResultPaths on the returned Intent when it is true.
     */
    void openCameraWithCrop(int code, boolean isMatisse, boolean hasCrop, int cropWidth, int cropHeight);

    /**
     * 获取拍照的图片路径
     *
     * @return 图片路径
     */
    String getCameraPath();
    /**
     * Also used for REQUEST_CODE_CHOOSE results.
     */
    List<String> getResultPaths(Intent data);
}
