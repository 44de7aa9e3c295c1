/*
 * Adds a message line to the shared dialog shell and reports confirm and cancel taps to an
 * optional listener. The message layout is inserted into the shell's container at construction.
 * create refuses to build while the message text is empty, so setMessage must come before create.
 */
package app.dialog;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import base.BaseDialog;

/**
 * 消息对话框
 *
 */
public final class MessageDialogs {

    public static final class MessageDialog extends DialogBuilders.BaseDialogBuilder<MessageDialog> {

        @Nullable
        public MessageListener listener;
        public final TextView messageView;

        public MessageDialog(Context context) {
            super(context);
            // The message layout must be inserted before the lookup below, because the message
            // view only exists once it is in the dialog's hierarchy.
            setContentLayout(R.layout.message_dialog);
            messageView = findViewById(R.id.tv_message_message);
        }

        @Override
        public BaseDialog create() {
            if ("".equals(messageView.getText().toString())) {
                throw new IllegalArgumentException("Dialog message not null");
            }
            return super.create();
        }

        /**
         * 设置按钮事件监听
         */
        public MessageDialog setListener(MessageListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置消息内容
         */
        public MessageDialog setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public MessageDialog setMessage(CharSequence text) {
            messageView.setText(text);
            return (MessageDialog) this;
        }
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // Dismissal comes first and is skipped when the builder is not cancelable; the
            // listener is called in both cases and receives the dialog from getDialog.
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
     * Only onConfirm must be implemented; onCancel defaults to doing nothing.
     */
    public interface MessageListener {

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
