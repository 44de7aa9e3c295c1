package app.dialog;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import app.binding.DialogLoadingBinding;

/**
 * The busy dialog (dialog_loading) the create form shows while an ad loads. Back and outside taps
 * leave it open; the form dismisses it.
 */
public class LoadingDialog extends Dialog {

   public LoadingDialog(Activity activity) {
      super(activity, R.style.BaseDialogTheme);
      setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(activity)).getRoot());
      setCancelable(false);
   }
}
