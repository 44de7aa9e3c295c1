/*
 * Adds nothing to ViewPager: both constructors only pass on to it, so it pages exactly like a
 * plain ViewPager.
 */
package art.mg.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager used inside a scrolling (coordinator) layout.
 */
public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
