/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a rating bar and submit,
 * close and cancel buttons. The constructor builds and wires everything through setupContent. Only
 * submit reports a value: it dismisses, then passes the bar's grade to the RatingListener. Close
 * and cancel only dismiss.
 */
package art.ui.widget.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.binding.DialogStarBinding;

import logging.Logger;

import res.R;

public class BottomRatingDialog extends Dialog {

    public LayoutInflater inflater;
    public RatingListener callback;
    public Activity activity;


    public BottomRatingDialog(Activity context, RatingListener callback){
        super(context, R.style.BottomDialog);
        inflater = LayoutInflater.from(context);
        this.callback = callback;
        this.activity = context;
        // setupContent reads inflater, so that field must be set before this call.
        setupContent(callback);
    }

    public interface RatingListener{
        void onGrade(float point);
    }

    private void onSubmitClick(DialogStarBinding binding, View view){
        dismiss();
        // A null listener is allowed; the dialog then just closes.
        if (callback != null)
            callback.onGrade(binding.ratingBar.getGrade());
    }

    private void onCloseClick(View view){
        this.dismiss();
    }

    private void onCancelClick(View view){
        this.dismiss();
    }

    /**
     * 初始化评分弹窗的布局、点击事件和底部全宽显示
     *
     * @param callback 评分回调（这里使用的是字段 callback）
     */
    public final void setupContent(RatingListener callback) {
        DialogStarBinding binding = DialogStarBinding.inflate(inflater);
        setContentView(binding.getRoot());
        Logger.debug("DialogStarBinding");

        binding.ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
            }
        });


        (binding.submitButton).setOnClickListener(v -> onSubmitClick(binding, v));
        (binding.closeButton).setOnClickListener(this::onCloseClick);
        (binding.cancelButton).setOnClickListener(this::onCancelClick);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        // Full display width in pixels, so the dialog spans edge to edge; with gravity BOTTOM and
        // x, y at 0 it sits flush on the bottom edge.
        wl.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // MeasureSpec 0 is UNSPECIFIED in both directions, so the root measures at its natural
        // size.
        binding.getRoot().measure(0, 0);
        wl.alpha = 1.0f;
        window.setAttributes(wl);
        setOnDismissListener(dialog -> {

        });
    }
}
