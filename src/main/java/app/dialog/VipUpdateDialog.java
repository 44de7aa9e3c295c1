/*
 * Prompts the user to buy VIP in a centered dialog that cannot be cancelled, and vipUpdateMode
 * chooses how it behaves. When the mode is above zero, the watch option is hidden, the show, close
 * and buy taps are logged under vip_update_dialog event names, and buying opens BuyGoodsActivity
 * through startFrom. Otherwise the watch option is shown, and a buy tap logs
 * create_result_lock_click and opens the activity through start. Every analytics call swallows
 * exceptions, so a logging failure does not stop the buttons.
 */
package app.dialog;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.BuyGoodsActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.analytics.AdAnalytics;
import app.binding.DialogRewarded1Binding;
import app.util.DeviceUtils;

/**
 * 提示开通 VIP 的对话框
 */
public class VipUpdateDialog extends Dialog {

    public static String TAG = "RewardedingDialog";
    /**
     * Zero, or any value not above zero, keeps the layout's own message text.
     */
    public int messageResId = 0;
    public LayoutInflater inflater;
    public Context context;
    public ActionListener listener;
    public int vipUpdateMode;
    /**
     * Logged on a buy tap when it is neither null nor empty, in addition to the event for the
     * current mode.
     */
    public String trackingEvent;

    public VipUpdateDialog(Context context, int messageResId, int vipUpdateMode, String trackingEvent, ActionListener listener) {
        super(context, R.style.BottomDialog);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
        this.messageResId = messageResId;
        this.vipUpdateMode = vipUpdateMode;
        this.trackingEvent = trackingEvent;
        // setupView reads messageResId and vipUpdateMode during construction, so every field must
        // be assigned before it runs.
        setupView();
    }




    private void onCloseClick(View view) {
        this.dismiss();
        if (vipUpdateMode > 0){
            try {
                AdAnalytics.getInstance().logEventWithNewUser("vip_update_dialog_close ");
            } catch (Exception e) {
            }
        }
    }


    private void onBuyClick(View view) {
        if (!TextUtils.isEmpty(trackingEvent)){
            try {
                AdAnalytics.getInstance().logEventWithNewUser(trackingEvent);
            } catch (Exception e) {
            }
        }

        if (vipUpdateMode > 0){
            try {
                AdAnalytics.getInstance().logEventWithNewUser("vip_update_dialog_click_vip ");
            } catch (Exception e) {
            }
            BuyGoodsActivity.startFrom(getContext(),"vip_update_purchase_success ");
        }else {
            try {
                AdAnalytics.getInstance().logEventWithNewUser("create_result_lock_click");
            } catch (Exception e) {
            }
            BuyGoodsActivity.start(getContext());
        }


        // The dialog is dismissed only after the purchase screen is started, so an exception from
        // that launch skips the dismissal.
        dismiss();
    }

    /**
     * Unlike the buy and close taps, this one hands control back to the caller through the
     * listener after dismissing.
     */
    private void onLaterClick(View view) {
        this.dismiss();
        if (listener != null) {
            listener.onAction();
        }
    }

    public final void setupView() {
        DialogRewarded1Binding binding = DialogRewarded1Binding.inflate(inflater);
        setContentView(binding.getRoot());
        if (messageResId > 0){
            binding.msg.setText(messageResId);
        }

        if (vipUpdateMode > 0){
            // In VIP-update mode this removes the watch option, the only route to the listener.
            binding.watchLayout.setVisibility(View.GONE);
            try {
                AdAnalytics.getInstance().logEventWithNewUser("vip_update_dialog_show ");
            } catch (Exception e) {
            }
        }else {
            binding.watchLayout.setVisibility(View.VISIBLE);
        }
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = DeviceUtils.getScreenWidth(getContext())
                - DeviceUtils.dpToPx(32);
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
        this.setCancelable(false);

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        //设置listener
        binding.cancel.setOnClickListener(v -> {
            onCloseClick(v);
        });
        binding.vipLayout.setOnClickListener(v -> {
            onBuyClick(v);
        });
        binding.watchLayout.setOnClickListener(v -> {
            onLaterClick(v);
        });

    }

    /**
     * Only updates the field: the message was applied during construction, so a later call does
     * not change the text shown.
     */
    public void setMessageResId(int messageResId){
        this.messageResId = messageResId;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called only from the watch option, after the dialog is dismissed.
     */
    public interface ActionListener {
        void onAction();
    }
}
