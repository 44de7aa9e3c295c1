/*
 * Matisse filter that blocks images that are too small or too large. constraintTypes limits it to
 * image MIME types. filter measures the bitmap through the content resolver and returns an
 * IncapableCause to block an item, or null to allow it.
 */
package com.yc.imagepicker;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

public class SizeFilter extends Filter {
    public int minWidth;
    public int minHeight;
    /**
     * Compared with item.size in the same units; MatissePicker passes 5 * 1024 * 1024.
     */
    public int maxSize;

    public SizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>(MimeType.ofImage()) {
        };
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items for which needFiltering is false are allowed without measuring.
        if (!needFiltering(context, item)) {
            return null;
        }

        Point point = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Rejects when either side is under its minimum or item.size exceeds maxSize. With 320, 320,
        // 5*1024*1024 a 300x800 image is rejected, as is any item.size above 5,242,880.
        if (point.x < minWidth || point.y < minHeight || item.size > maxSize) {
            return new IncapableCause(1, "size问题");
        }
        return null;
    }
}
