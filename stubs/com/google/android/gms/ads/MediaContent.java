package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads (not served here): a native ad's main image. */
public interface MediaContent {

    Drawable getMainImage();
}
