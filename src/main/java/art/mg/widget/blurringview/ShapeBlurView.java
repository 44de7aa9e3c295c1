package art.mg.widget.blurringview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The veil laid over a locked or chosen picture. It only draws its background (a translucent
 * colour given in the layout).
 */
public class ShapeBlurView extends View {

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
