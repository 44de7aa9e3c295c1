/*
 * Shows a full-screen sign-in dialog that closes itself when LoginManager reports an outcome. The
 * constructor inflates the layout, registers a login callback and sizes the window in one pass
 * through setupWindow. On success an analytics event is logged before dismissing, and on failure
 * the dialog simply dismisses. The back key is ignored, so the login outcome or an explicit
 * dismiss() call is what closes it.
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

import app.analytics.AdAnalytics;
import app.binding.DialogSiginBinding;
import core.LoginManager;

public class SignInDialog extends Dialog {
   public static String TAG = "SignInDialog";
   public Activity activity;
   public LayoutInflater layoutInflater;

   public SignInDialog(Activity context) {
      super(context, R.style.BottomDialog);
      layoutInflater = LayoutInflater.from(context);
      this.activity = context;
      setupWindow();
   }



   public final void setupWindow() {
      DialogSiginBinding binding = DialogSiginBinding.inflate(layoutInflater);
      setContentView(binding.getRoot());

      // A new callback is registered each time a dialog is constructed. An analytics exception is
      // swallowed so success still dismisses.
      LoginManager.addCallback(new LoginManager.LoginCallback() {
         @Override
         public void onSuccess() {
            try {
               AdAnalytics.getInstance().logEventWithNewUser("create_connect_success");
            }catch (Exception ex){

            }
            dismiss();

         }

         @Override
         public void onFailure() {
            dismiss();

         }
      });

      Window dialogWindow = getWindow();
      dialogWindow.setGravity(Gravity.CENTER);
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      lp.x = 0;
      lp.y = 0;
      // Width and height are the display size in pixels, so the window covers the whole screen.
      lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
      binding.getRoot().measure(0, 0);
      lp.height = getContext().getResources().getDisplayMetrics().heightPixels;
      lp.alpha = 1.0f;
      dialogWindow.setAttributes(lp);
      setOnDismissListener(new OnDismissListener() {
         @Override
         public void onDismiss(DialogInterface dialogInterface) {

         }
      });
   }



   /**
    * Left empty so the back key cannot close the dialog while sign-in is in progress.
    */
   @Override
   public void onBackPressed() {

   }
}
