/*
 * Shows the rewarded layout in a centered dialog fixed at 279 by 168 dp. The constructor builds
 * the window at once. setCancelable(false) and the empty onBackPressed mean neither the back key
 * nor an outside tap closes it, so the code that shows it must call dismiss().
 */
package app.dialog;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import app.binding.DialogRewardedBinding;
import app.util.ScreenUtils;

public class RewardedDialog extends Dialog {
   public static String TAG = "RewardedingDialog";
   public Activity activity;
   public LayoutInflater layoutInflater;

   public RewardedDialog(Activity context) {
      super(context, R.style.BottomDialog);
      layoutInflater = LayoutInflater.from(context);
      this.activity = context;
      setupWindow();
   }


   public final void setupWindow() {
      DialogRewardedBinding binding = DialogRewardedBinding.inflate(layoutInflater);
      setContentView(binding.getRoot());
      Window dialogWindow = getWindow();
      dialogWindow.setGravity(Gravity.CENTER);

      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      lp.x = 0;
      lp.y = 0;
      // The width and height come from dp through ScreenUtils, so the box keeps the same physical
      // size across screen densities.
      lp.width = ScreenUtils.dpToPx(279);
      binding.getRoot().measure(0, 0);
      lp.height = ScreenUtils.dpToPx(168);
      lp.alpha = 1.0f;
      dialogWindow.setAttributes(lp);

      setCancelable(false);

      setOnDismissListener(new OnDismissListener() {
         @Override
         public void onDismiss(DialogInterface dialogInterface) {

         }
      });
   }



   /**
    * Left empty so the back key cannot close the dialog.
    */
   @Override
   public void onBackPressed() {

   }
}
