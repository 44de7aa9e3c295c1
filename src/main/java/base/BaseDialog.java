/*
 * Wraps AppCompatDialog with setters that write straight into its Window, plus a chaining builder
 * that holds a content view, gravity, animation and width until create() applies them. show()
 * creates the dialog on first use and reuses it afterwards, dismiss() does nothing before that,
 * and clicks on views registered through setOnClickListener reach the builder's onClick, which
 * subclasses override.
 */
package base;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the app's dialogs (theme BaseDialogTheme), with setters for its window. BaseBuilder
 * builds one from a content view.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    public void setWidth(int width) {
        Window window = getWindow();
        // Reads the window's current attributes and writes them back, so only the width changes
        // while height, gravity and the rest keep their values.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public void setAnimStyle(int animStyle) {
        getWindow().setWindowAnimations(animStyle);
    }

    public void setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }

    public void setOutsideTouchable(boolean touchable) {
        setCanceledOnTouchOutside(touchable);
    }

    /**
     * Collects the content view and window settings; create() makes the dialog, show() creates it
     * on first use. B is the subclass, so setters chain.
     */
    @SuppressWarnings("unchecked")
    public static class BaseBuilder<B extends BaseBuilder<?>> implements View.OnClickListener {

        private final Context context;
        private View contentView;
        private BaseDialog dialog;
        private int animStyle;
        /**
         * -1 marks no gravity chosen and 0 no animation, so create() then leaves the theme's
         * settings; width defaults to WRAP_CONTENT and is always applied.
         */
        private int gravity = -1;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;

        public BaseBuilder(Context context) {
            this.context = context;
        }

        public B setContentView(int layoutId) {
            // Inflating against a throwaway FrameLayout without attaching lets the layout's root
            // keep its layout_width and layout_height attributes.
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            // Works only after a content view is set; before that contentView is null.
            return contentView.findViewById(id);
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        /** Clicks on these views go to onClick. */
        public B setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
            return (B) this;
        }

        @Override
        public void onClick(View view) {
        }

        public BaseDialog create() {
            // Each call builds a new dialog and replaces the held one, so dismiss() and
            // getDialog() then refer only to the newest.
            dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            if (gravity != -1) {
                dialog.setGravity(gravity);
            }
            if (animStyle != 0) {
                dialog.setAnimStyle(animStyle);
            }
            dialog.setWidth(width);
            return dialog;
        }

        public BaseDialog show() {
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public Context getContext() {
            return context;
        }

        public Activity getActivity() {
            // Null when the builder was given a non-Activity context, such as the application
            // context.
            return context instanceof Activity ? (Activity) context : null;
        }

        public String getString(int id) {
            return context.getString(id);
        }
    }
}
