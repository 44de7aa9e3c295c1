package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Mintegral SDK (not served here): the media view of a native ad layout. */
public class MBMediaView extends FrameLayout {

    public MBMediaView(Context context) {
        super(context);
    }

    public MBMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
