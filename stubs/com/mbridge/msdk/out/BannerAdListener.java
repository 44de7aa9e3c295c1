package com.mbridge.msdk.out;

/** Stand-in for the Mintegral SDK (not served here): events of a banner. */
public interface BannerAdListener {

    void onLoadFailed(MBridgeIds ids, String msg);

    void onLogImpression(MBridgeIds ids);

    void onLoadSuccessed(MBridgeIds ids);

    void onClick(MBridgeIds ids);

    void closeFullScreen(MBridgeIds ids);

    void onCloseBanner(MBridgeIds ids);

    void showFullScreen(MBridgeIds ids);

    void onLeaveApp(MBridgeIds ids);
}
