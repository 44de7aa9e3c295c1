/*
 * Shows the device's Android ID and a switch bound to the stored vip_test preference in a centered
 * dialog that cannot be cancelled. The switch starts from the stored value and writes every change
 * back at once. Only the close icon dismisses the dialog.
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
import android.widget.CompoundButton;

import app.binding.VipchangeBinding;
import core.LoginManager;
import app.util.DeviceUtils;
import app.util.PreferenceHelper;

/**
 * 显示 AndroidID 并切换 vip_test 开关的对话框
 */
public class RewardDialog extends Dialog {

    public static String TAG = "RewardedingDialog";
    public LayoutInflater inflater;
    public Activity activity;


    public RewardDialog(Activity activity) {
        super(activity, R.style.BottomDialog);
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        setupView();
    }




    private void onCloseClick(View view) {
        this.dismiss();
    }





    public final void setupView() {
        VipchangeBinding binding = VipchangeBinding.inflate(inflater);
        setContentView(binding.getRoot());

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        // The width is the screen width less 32 dp: on a 1080 px screen where dpToPx(32) gives 96,
        // the window is 984 px wide.
        layoutParams.width = DeviceUtils.getScreenWidth(getContext())
                - DeviceUtils.dpToPx(32);
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
        // With this off, back presses and outside taps do not close the dialog, which leaves
        // ivCancel as the way out.
        this.setCancelable(false);

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        //设置listener
        binding.ivCancel.setOnClickListener(v -> {
            onCloseClick(v);
        });
        String androidId = LoginManager.getAndroidId();
        binding.tvAndroid.setText("AndroidID:"+androidId);

        // The initial state is set before the change listener is attached, so restoring it does
        // not write the preference back.
        if (PreferenceHelper.getBoolean("vip_test")){
            binding.autoChange.setChecked(true);
        }else{
            binding.autoChange.setChecked(false);
        }
        binding.autoChange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved immediately, and closing the dialog does not undo it.
                PreferenceHelper.putValue("vip_test",isChecked);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Defers to Dialog, which does not cancel here because setCancelable(false) was called.
        super.onBackPressed();
    }


}
