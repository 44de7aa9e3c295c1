/*
 * Chained settings end in forResult, which puts its filters in the static Matisse.filters that
 * obtainPathResult applies to picked items, so the latest forResult's filters apply to every later
 * result.
 */
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse's SelectionCreator (not served here): the picker's settings, then
 * forResult opens the system image picker. Only the types, the count and the filters matter to
 * it; the grid, camera and crop settings of the Matisse crop fork are taken and unused.
 */
public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private final List<Filter> filters = new ArrayList<>();
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    /**
     * Unlike Matisse, which throws IllegalArgumentException below 1, this stub takes any value and
     * only compares it with 1, so no count is enforced.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public void forResult(int requestCode) {
        Matisse.filters = filters;
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) types[i++] = type.mimeTypeName;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        matisse.activity.startActivityForResult(intent, requestCode);
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator cropFocusHeight(int height) {
        return this;
    }

    public SelectionCreator cropFocusWidth(int width) {
        return this;
    }

    public SelectionCreator cropOutPutX(int x) {
        return this;
    }

    public SelectionCreator cropOutPutY(int y) {
        return this;
    }

    public SelectionCreator cropStyle(CropImageView.Style style) {
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    public SelectionCreator isCropMode(boolean cropMode) {
        return this;
    }

    public SelectionCreator isCrop(boolean hasCrop) {
        return this;
    }

    public SelectionCreator isCropSaveRectangle(boolean rectangle) {
        return this;
    }

    public SelectionCreator isOpenCamera(boolean openCamera) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }
}
