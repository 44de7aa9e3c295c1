package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * Stand-in for Google Mobile Ads (not served here): a loaded native ad. Its headline, body and
 * call to action are plain text naming the ad unit; its icon and media are a blank image.
 */
public class NativeAd {

    private final String adUnitId;
    private final Drawable blank = new ColorDrawable(Color.LTGRAY);
    private UnconfirmedClickListener unconfirmedClickListener;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Sponsored";
    }

    public String getBody() {
        return "Ad unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return blank;
            }
        };
    }

    public MediaContent getMediaContent() {
        return () -> blank;
    }

    public void setUnconfirmedClickListener(UnconfirmedClickListener listener) {
        unconfirmedClickListener = listener;
    }

    public void destroy() {
        unconfirmedClickListener = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public interface UnconfirmedClickListener {
        void onUnconfirmedClickReceived(String s);

        void onUnconfirmedClickCancelled();
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
