/*
 * Wraps RatingBar so that listeners receive this class instead of the plain RatingBar, and exposes
 * the rating as getGrade.
 */
package art.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * The star bar of the rating dialog: its grade is the number of stars chosen.
 */
public class SimpleRatingBar extends RatingBar {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    public SimpleRatingBar(Context context) {
        super(context);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        // The lambda passes this rather than the bar argument; both are the same view. A null
        // listener clears the platform listener.
        super.setOnRatingBarChangeListener(listener == null ? null
                : (bar, rating, fromUser) -> listener.onRatingChanged(this, rating, fromUser));
    }

    public float getGrade() {
        return getRating();
    }
}
