/*
 * While chosen, its text is drawn in fake bold with a left-to-right gradient; otherwise it is
 * drawn plainly. setChoose stores the flag, sets the bold state and requests a redraw, and onDraw
 * picks the shader on every draw.
 */
package art.mg.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab title. When chosen its text is bold and drawn with a gradient; otherwise it is drawn
 * plainly in its text colour.
 */
public class GradientTextView extends AppCompatTextView {

    private static final int START_COLOR = 0xFF6B4EFF;
    private static final int END_COLOR = 0xFFFF7A59;

    private boolean choose;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
        getPaint().setFakeBoldText(choose);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new gradient spans the current width on every draw, so it follows resizes. A zero
        // width before layout gets no shader, and the null shader when not chosen brings back the
        // plain text colour.
        getPaint().setShader(choose && getWidth() > 0
                ? new LinearGradient(0, 0, getWidth(), 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP)
                : null);
        super.onDraw(canvas);
    }
}
