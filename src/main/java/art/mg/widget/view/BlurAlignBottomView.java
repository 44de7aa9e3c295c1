package art.mg.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The shaded strip at the bottom of a category card, behind its title. It only draws its
 * background.
 */
public class BlurAlignBottomView extends View {

    public BlurAlignBottomView(Context context) {
        super(context);
    }

    public BlurAlignBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
