/*
 * Builds a centered dialog whose body text is loaded from the nsf.txt asset, with cancel and
 * confirm buttons whose taps go to an optional listener. It repeats the shell handling of
 * DialogBuilders.BaseDialogBuilder on its own nsf_dialog layout rather than extending it, so a
 * change to one is not picked up by the other. Setters return the builder typed as B, except
 * setListener, which returns the raw builder type.
 */
package app.dialog;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import art.mg.widget.view.SmartTextView;

import app.util.JsonUtils;

import base.BaseDialog;

import w5.DialogAnimations;

/**
 * 显示 nsf.txt 内容的对话框
 *
 */
public final class NsfDialogs {

    /**
     * As in DialogBuilders, B is the concrete subclass and every setter casts this to it
     * unchecked.
     */
    public static class NsfDialogBuilder<B extends NsfDialogBuilder<?>> extends BaseDialog.BaseBuilder<B> {

        @Nullable
        public NsfListener listener;
        public boolean cancelable = true;
        public final ViewGroup container;
        public final SmartTextView cancelButton;
        public final SmartTextView confirmButton;

        public NsfDialogBuilder(Context context) {
            super(context);
            setContentView(R.layout.nsf_dialog);
            setAnimStyle(DialogAnimations.CENTER);
            setGravity(Gravity.CENTER);
            container = findViewById(R.id.ll_ui_container);
            cancelButton = findViewById(R.id.tv_ui_cancel);
            confirmButton = findViewById(R.id.tv_ui_confirm);
            TextView text = findViewById(R.id.tv_read);
            // The asset is read synchronously during construction, on whatever thread builds the
            // dialog.
            text.setText(JsonUtils.readAssetText(context,"nsf.txt"));
            setOnClickListener(cancelButton, confirmButton);

        }

        /**
         * The cancelable flag gates only this method; nothing here passes it on to any other call.
         */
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
            // Inserts after the container's first child, so later additions come before earlier
            // ones.
            container.addView(view, 1);
            return (B) this;
        }

        /**
         * 设置按钮事件监听
         *
         * @param listener      监听器对象
         */
        public NsfDialogBuilder setListener(NsfListener listener) {
            // Because this returns the raw type, calls chained after it see NsfDialogBuilder
            // rather than B.
            this.listener = listener;
            return this;
        }


        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // The dialog is dismissed before the callback only when cancelable; otherwise it stays
            // open while the listener runs.
            if (viewId == R.id.tv_ui_confirm) {
                dismissIfCancelable();
                if (listener == null) { return; }
                listener.onConfirm(getDialog());

            } else if (viewId == R.id.tv_ui_cancel) {
                dismissIfCancelable();
                if (listener == null) { return; }
                listener.onCancel(getDialog());
            }
        }
    }

    /**
     * onCancel defaults to a no-op, so only onConfirm must be supplied.
     */
    public interface NsfListener {

        /**
         * 点击确认时候的回调
         *
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时候的回调
         *
         */
        default void onCancel(BaseDialog dialog) {
        };

    }




}
