/*
 * Partial Ad implementation that network-specific subclasses extend. It keeps the context,
 * placement and unit id, forwards events to adListener, logs them under TAG, counts clicks and
 * runs a single main-thread timeout. onLoaded, onClicked, onFailed2 and onShown are the event
 * hooks. startTimer and stopTimer drive the onTimeout hook.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import logging.Logger;

/**
 * 作用：抽象基类。实现通用功能（定时器、点击计数、日志等）。
 */
public abstract class BaseAd implements Ad {
    public static String TAG = "adbase";
    public Context context;
    public String adUnitId;
    public String placement;

    /**
     * Events in this class are delivered only to adListener; loadListener is not read here.
     */
    public AdListener2 loadListener;
    public AdListener2 adListener;
    public boolean shown = false;

    /**
     * Multiplied by 1000 in startTimer, so the default of 20 gives a 20000 ms delay.
     */
    public long timeoutSeconds = 20;
    public Handler timer;
    public long expireTime = -1;
    public long startTime = 0;

    public int clickCount = 0;               // 本次广告点击次数

    public BaseAd(Context context, String placement, String adUnitId) {
        this.context = context;
        this.placement = placement;
        this.adUnitId = adUnitId;
    }

    @Override
    public boolean isShown() {
        return shown;
    }


    @Override
    public void setMuted(boolean isMuted) {

    }

    @Override
    public void show(Activity activity, Object config) {

    }

    @Override
    public boolean isClicked() {
        return clickCount > 0;
    }

    @Override
    public void onClick2(View v) {
        // Only increments the counter, with no listener call; isClicked becomes true after the
        // first call.
        clickCount++;
    }

    /**
     * Empty hook that the timer calls on the main thread when timeoutSeconds pass without
     * stopTimer.
     */
    public void onTimeout() {

    }

    /**
     * 广告点击回调
     * - 分发点击事件
     * - AdMob 广告记录点击次数
     */
    public void onClicked() {
        if (adListener != null) {
            adListener.onAdClicked(this);
        }
        // Only the five types in AdConfig.isAdmobType count toward the daily click limit; the
        // rewarded type does not.
        if (AdConfig.isAdmobAd(this)) {
            RemoteConfig.recordClickAd();
        }
        Logger.log(TAG, placement + ":" + getType() + ":onAdClicked");
    }

    public void onLoaded() {
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }

        Logger.log(TAG, placement + ":" + getType() + ":onAdLoaded");
    }

    /**
     * Marks the ad as shown for isShown but notifies no listener.
     */
    public void onShown() {
        Logger.log(TAG, placement + ":" + getType() + ":onAdShow");
        shown = true;
    }


    public void onFailed2(String msg) {
        if (adListener != null) {
            adListener.onError(msg);
        }
        Logger.log(TAG,placement + ":" + getType() + ":error is " + msg);
    }

    /**
     * Creates the timer on first use and reuses it afterwards. Each call schedules onTimeout
     * after timeoutSeconds.
     */
    public void startTimer() {
        if (timer == null) {
            timer = new Handler(Looper.getMainLooper());
        }
        if (timer != null) {
            // Clears any earlier pending timeout first, so calling startTimer again restarts the
            // countdown instead of queuing a second onTimeout.
            timer.removeCallbacksAndMessages(null);
            timer.postDelayed(this::onTimeout, timeoutSeconds * 1000);
        }
    }

    /**
     * Does nothing if startTimer was never called.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.removeCallbacksAndMessages(null);
        }

    }
}
