/*
 * Shows the sign-in binding's layout in a centered dialog window stretched to the full width and
 * height of the display. The back key is ignored, so the dialog closes only when code calls
 * dismiss or cancel on it.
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

import app.binding.DialogSiginBinding;

/**
 * 全屏宽高的对话框
 */
public class FullWidthDialog extends Dialog {
    public Activity activity;

    public LayoutInflater inflater;
    public FullWidthDialog(Activity activity) {

        super(activity,R.style.BottomDialog);
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;

        setupWindow();
    }

    public final void setupWindow() {

        DialogSiginBinding binding = DialogSiginBinding.inflate(inflater);
        setContentView(binding.getRoot());

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        // Both dimensions come from the display metrics in pixels, so on a 1080 by 2400 display
        // the window is 1080 by 2400 whatever the content's own size.
        layoutParams.width = this.getContext().getResources()
                .getDisplayMetrics().widthPixels;
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        layoutParams.height = this.getContext().getResources()
                .getDisplayMetrics().heightPixels;
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Left empty so the back key neither cancels nor dismisses.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
}
