package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Stand-in for Matisse's Filter (not served here): a rule that a picked item must pass.
 */
public abstract class Filter {

    /** The types this filter looks at; items of other types pass. */
    protected abstract Set<MimeType> constraintTypes();

    /** Null when the item passes, else why it does not. */
    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.mimeTypeName.equals(item.mimeType)) return true;
        }
        return false;
    }
}
