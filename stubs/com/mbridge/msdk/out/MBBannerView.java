package com.mbridge.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the Mintegral SDK (not served here): a banner view. A load fills it with a blank
 * image of the banner's size, or fails, by the stand-in's setting; a click is reported to the
 * listener.
 */
public class MBBannerView extends FrameLayout {

    private BannerSize size;
    private MBridgeIds ids;
    private BannerAdListener listener;

    public MBBannerView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (listener != null && ids != null) {
                listener.onClick(ids);
            }
        });
    }

    public void init(BannerSize size, String placementId, String unitId) {
        this.size = size;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setRefreshTime(int seconds) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean fills = StandInMbridge.fills();
        StandInMbridge.post(() -> {
            if (listener == null) {
                return;
            }
            if (fills) {
                setBackgroundColor(Color.LTGRAY);
                if (size != null) {
                    setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
                }
                listener.onLoadSuccessed(ids);
                listener.onLogImpression(ids);
            } else {
                listener.onLoadFailed(ids, "no fill");
            }
        });
    }

    public void loadFromBid(String bidToken) {
        load();
    }

    public void release() {
        listener = null;
        setBackground(null);
    }
}
