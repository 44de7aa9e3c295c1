package com.zhihu.matisse.internal.ui.widget;

/**
 * Stand-in for the crop view of the Matisse crop fork (not served here): only the crop shapes,
 * which the picker's settings name.
 */
public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
