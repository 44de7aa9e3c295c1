/*
 * Remembers the last scrim state passed to setScrimsShown and reports only real changes to a
 * single listener. A listener set later is told the current state at once, so it need not wait for
 * the next change.
 */
package art.mg.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A CollapsingToolbarLayout that tells a listener when its scrims are shown or hidden, that is
 * when the bar collapses past or expands above the scrim trigger.
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public interface OnScrimsListener {
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }

    private OnScrimsListener listener;
    /**
     * Starts false, so an early call that hides the scrims reports nothing.
     */
    private boolean scrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrimsListener(OnScrimsListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onScrimsStateChange(this, scrimsShown);
        }
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // super runs first, so the scrims have already started changing when the listener is told.
        super.setScrimsShown(shown, animate);
        if (scrimsShown != shown) {
            scrimsShown = shown;
            if (listener != null) {
                listener.onScrimsStateChange(this, shown);
            }
        }
    }
}
