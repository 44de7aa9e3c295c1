/*
 * Contract for one ad wrapper: its unit id, network type string and placement, loading with a
 * timeout and listener, rendering as a View or showing in an Activity, click and shown state, and
 * teardown.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface Ad {


    String getAdUnitId();

    String getType();

    String getPlacement();

    long getLoadTimeout();

    View getView();

    View getViewAt(int position);

    void setMuted(boolean isMuted);

    void setListener(AdListener2 listener);

    void load(Context activity, int timeoutSeconds, AdListener2 listener);

    void preload();

    void showAd(Activity activity);

    void show(Activity activity, Object config);

    boolean isClicked();

    void onClick2(View v);

    boolean isShown();


    void destroy();


}
