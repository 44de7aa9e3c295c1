package com.yc.imagepicker;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class SizeFilter extends nd.a_2 {
    public int minWidth;
    public int minHeight;
    public int maxSize;

    public SizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<kd.b_2> a() {
        return new HashSet<kd.b_2>() {
        };
    }

    @Override
    public od.c_2 b(Context context, Item item) {
        if (!c(context, item)) {
            return null;
        }

        Point point = ud.e_2.a(context.getContentResolver(), item.a());
        // Rejects when either side is under its minimum or item.d exceeds maxSize. With 320, 320,
        // 5*1024*1024 a 300x800 image is rejected, as is any item.d above 5,242,880.
        if (point.x < minWidth || point.y < minHeight || item.d > maxSize) {
            return new od.c_2(1, "size问题");
        }
        return null;
    }
}
