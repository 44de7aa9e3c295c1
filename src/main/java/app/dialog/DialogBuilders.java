/*
 * Builds centered dialogs from a shared shell layout that holds a title, a content container and
 * cancel and confirm buttons, and leaves subclasses to add their own content and handle button
 * taps. The constructor inflates the shell, looks up the four views and registers both buttons for
 * clicks. The fluent setters then change text or insert content and return the builder typed as
 * the subclass.
 */
package app.dialog;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import art.mg.widget.view.SmartTextView;

import base.BaseDialog;

import w5.DialogAnimations;

public final class DialogBuilders {

    /**
     * B is the concrete subclass, as in MessageDialog extends BaseDialogBuilder<MessageDialog>;
     * every setter casts this to B unchecked, so a subclass that names another type for B fails at
     * its first chained call.
     */
    public static class BaseDialogBuilder<B extends DialogBuilders.BaseDialogBuilder<?>>
            extends BaseDialog.BaseBuilder<B>  {


        public final TextView titleView;
        public final SmartTextView confirmButton;
        public final SmartTextView cancelButton;
        public final ViewGroup container;

        /**
         * Only dismissIfCancelable reads this flag; when it is false, button taps leave the dialog
         * showing and the tap handler must dismiss it itself.
         */
        public boolean cancelable = true;

        public BaseDialogBuilder(Context context) {
            super(context);
            setContentView(R.layout.ui_dialog);
            setAnimStyle(DialogAnimations.CENTER);
            setGravity(Gravity.CENTER);

            titleView = findViewById(R.id.tv_ui_title);
            cancelButton = findViewById(R.id.tv_ui_cancel);
            confirmButton = findViewById(R.id.tv_ui_confirm);
            container = findViewById(R.id.ll_ui_container);
            setOnClickListener(cancelButton, confirmButton);
        }

        public void dismissIfCancelable(){
            if (cancelable){ dismiss(); }
        }

        /**
         * 设置是否可以取消
         */
        public B setDismissible(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        /**
         * 设置取消按钮文本
         */
        public B setCancelText(@StringRes int id) {
            return setCancelText(getString(id));
        }

        public B setCancelText(CharSequence text) {
            cancelButton.setText(text);
            return (B) this;
        }

        /**
         * 设置确认按钮文本
         */
        public B setConfirmText(@StringRes int id) {
            return setConfirmText(getString(id));
        }

        /**
         * 设置确认按钮文本
         */
        public B setConfirmText(CharSequence text) {
            confirmButton.setText(text);
            return (B) this;
        }

        /**
         * 设置界面内容
         */
        public B setContentLayout(@LayoutRes int id) {
            return appendContentView(LayoutInflater.from(getContext()).inflate(id, container, false));
        }

        public B appendContentView(View view){
            // Index 1 places the view right after the container's first existing child, so each
            // new view goes ahead of the ones appended earlier: appending A then B yields first
            // child, B, A.
            container.addView(view, 1);
            return (B) this;
        }

        public B setTitle(@StringRes int id) {
           return setTitle(getString(id));
        }
        public B setTitle(CharSequence text) {
            titleView.setText(text);
            return (B) this;
        }
    }


}
