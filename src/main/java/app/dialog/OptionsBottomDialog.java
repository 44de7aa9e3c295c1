/*
 * Shows a bottom sheet with four options and a close icon, and reports the chosen option to a
 * listener as a number from 1 to 4. Each option tap dismisses the dialog before the listener runs,
 * while the close icon only dismisses. The window spans the display width and is as tall as its
 * content measures.
 */
package app.dialog;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.binding.UseimageDialogBinding;

/**
 * 底部选项对话框
 */
public class OptionsBottomDialog extends Dialog {
    public Activity activity;
    /**
     * May be null; every option handler checks it before calling.
     */
    public OptionListener listener;
    public LayoutInflater inflater;

    public OptionsBottomDialog(Activity activity, OptionListener listener) {
        super(activity,R.style.BottomDialog);
        this.inflater = LayoutInflater.from(activity);
        this.listener = listener;
        this.activity = activity;
        // setupView wires the handlers and sizes the window during construction, so the dialog is
        // ready to show once built.
        setupView(listener);
    }

    private void onOptionFourClick(View view) {
        dismiss();
        if (listener != null){
            listener.onOptionSelected(4);
        }

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onOptionOneClick(View view) {
        dismiss();
        if (listener != null){
            listener.onOptionSelected(1);
        }

    }

    private void onOptionTwoClick(View view) {
        dismiss();
        if (listener != null){
            listener.onOptionSelected(2);
        }
    }

    private void onOptionThreeClick(View view) {
        dismiss();
        if (listener != null){
            listener.onOptionSelected(3);
        }
    }

    public final void setupView(OptionListener listener) {

        UseimageDialogBinding binding = UseimageDialogBinding.inflate(inflater);
        // Views map to numbers as follows: homeTv gives 1, lockTv 2, bothTv 3 and downTv 4;
        // cancelIv reports nothing.
        binding.downTv.setOnClickListener(v -> {
            onOptionFourClick(v);
        });
        binding.cancelIv.setOnClickListener(v -> {
            onCloseClick(v);
        });
        binding.homeTv.setOnClickListener(v -> {
            onOptionOneClick(v);
        });
        binding.lockTv.setOnClickListener(v -> {
            onOptionTwoClick(v);
        });
        binding.bothTv.setOnClickListener(v -> {
            onOptionThreeClick(v);
        });
        setContentView(binding.getRoot());

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = this.getContext().getResources()
                .getDisplayMetrics().widthPixels;
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs gives the content's natural height, so the window fits
        // the content instead of filling the screen; this relies on the measure call just above.
        layoutParams.height = binding.getRoot().getMeasuredHeight();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    public interface OptionListener {
        /**
         * Receives 1, 2, 3 or 4, always after the dialog has been dismissed.
         */
        void onOptionSelected(int option);
    }
}
