/*
 * Shows a prompt editor dialog where the user edits a text prompt, attaches one photo and picks a
 * style, then passes the resulting MaterialItemEntity to a DialogPromptConfirmListener. The
 * constructor stores the entity, clears its photo path and builds the views at once through
 * initViews. All handlers share the field item. The text watcher copies each edit into
 * item.prompt, the photo picker callback writes item.localurl and redraws through updatePhotoView,
 * and "need idea" replaces item with a random database entry. Confirm may swap item for a preset
 * entity before calling the listener, and both confirm and cancel end in dismiss.
 */
package app.dialog;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.adapter.WrapContentLinearLayoutManager;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.MaterialItemEntity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.ArtPreviewActivity;
import ai.alledor.creator.image.generator.avatar.imagine.window.activity.CreateArtActivity;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AdAnalytics;
import app.adapter.StyleAdapter;
import base.AppContext;
import base.BaseDialog;
import app.binding.RefreshDialogBinding;
import app.config.MaterialPresets;
import logging.Logger;

import art.mj.base.glide.GlideUtil;

import com.yc.imagepicker.ImagePicker;

import database.ArtDbManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import clicks.ViewClicks;

public class PromptDialog extends BaseDialog {

   public int columnCount;
   public Activity activity;
   public RefreshDialogBinding binding;
   public DialogPromptConfirmListener listener;
   /**
    * The entity being edited, which pickRandomPrompt and onConfirmClick can replace wholesale, so
    * a reference taken earlier may no longer be the object this dialog edits.
    */
   public MaterialItemEntity item;
   /**
    * Created in initViews; onConfirmClick reads the chosen style from it, so it must exist before
    * confirm is clicked.
    */
   public StyleAdapter adapter;
   public LayoutInflater layoutInflater;


   /**
    * The passed entity is changed in place, and item must be non-null because localurl is written
    * before initViews' own null check. Clearing localurl drops any photo path the caller set, so
    * the add-photo button starts in its pick mode.
    */
   public PromptDialog(Activity activity, MaterialItemEntity item, DialogPromptConfirmListener listener) {
      super(activity);
      layoutInflater = LayoutInflater.from(activity);
      this.listener = listener;
      this.activity = activity;
      this.item = item;
      item.localurl = "";
      initViews();
   }

   /**
    * Analytics failures are swallowed so the prompt is still replaced. Clearing localurl means the
    * next add-photo click opens the picker. setText fires the watcher, which writes the text back
    * into the new item, and the cursor is then moved to the end.
    */
   private void pickRandomPrompt(View view) {
      try {
         AdAnalytics.getInstance().logEventWithNewUser("text_click_need_inspiration");
      } catch (Exception e) {

      }
      MaterialItemEntity items = ArtDbManager.getInstance(AppContext.context).getRandomNotHistory();
      item = items;
      item.localurl = "";
      binding.etWrite.setText(items.prompt);
      binding.etWrite.setSelection(item.prompt.length());
   }

   /**
    * Has two modes keyed on item.localurl. When it is empty, the picker opens through the host
    * activity, and the cast throws ClassCastException unless that activity is a CreateArtActivity.
    * When it is set, the stored photo opens in a full preview.
    */
   private void onAddPhotoClick(Object o)throws Exception {
      if (TextUtils.isEmpty(item.localurl)) {
         try {
            AdAnalytics.getInstance().logEventWithNewUser("text_click_add_photo");
         } catch (Exception e) {

         }
         ((CreateArtActivity) activity).pickImage(new DialogPhotoPickCallback(this));
      } else {
         ArtPreviewActivity.startWithUrl(getContext(), item.localurl);
      }
   }


   /**
    * Resetting the path first makes updatePhotoView take its empty branch, so the thumbnail and
    * delete icon hide and the add logo returns.
    */
   private void clearPhoto(Object o) throws Exception{
      item.localurl = "";
      updatePhotoView();
   }

   /**
    * Setting empty text fires the watcher, which shows "0/300" and sets item.prompt to "". The
    * clear icon stays visible because the watcher shows it for any non-null text.
    */
   private void clearPrompt(Object o) throws Exception {
      binding.etWrite.setText("");
   }

   /**
    * Reaches the dialog's item through the static accessors, so a result always lands on whatever
    * item is current when the picker returns.
    */
   private class DialogPhotoPickCallback implements ImagePicker.ResultCallback {

      private final PromptDialog dialog;

      private DialogPhotoPickCallback(PromptDialog dialog) {
         this.dialog = dialog;
      }

      @Override
      public void onResult(List<String> list) {
         // Only the first returned path is used. A null or empty result leaves the photo
         // unchanged.
         if (list != null && list.size() > 0) {
            try {
               // The analytics event depends on item.type1: "txt2img" logs the text event, and any
               // other value, null included, logs the image event.
               if (TextUtils.equals(getItem(dialog).type1, "txt2img")) {
                  AdAnalytics.getInstance().logEventWithNewUser("text_click_add_photo_end");
               } else {
                  AdAnalytics.getInstance().logEventWithNewUser("img_click_add_photo_end");
               }
            } catch (Exception e) {
            }
            String url = list.get(0);
            getItem(dialog).localurl = url;
            refreshPhotoView(dialog);
         }
      }

      @Override
      public void onCancel() {

      }
   }

   //just for refreshing photo view method
   public static void refreshPhotoView(PromptDialog dialog) {
      dialog.updatePhotoView();
   }

   /**
    * Returns the field, not a snapshot, so callers see any replacement made by pickRandomPrompt or
    * onConfirmClick.
    */
   public static MaterialItemEntity getItem(PromptDialog dialog) {
      return dialog.item;
   }


   /**
    * Called only from the constructor. A second call would inflate a fresh binding and register
    * every listener again.
    */
   public final void initViews() {
      binding = RefreshDialogBinding.inflate(layoutInflater);
      setContentView(binding.getRoot());
      Logger.log("DialogStarBinding");
      if (item != null) {
         String prompt = item.prompt;
         binding.etWrite.requestFocus();
         // A non-empty prompt fills the field and the counter, so "a cat" shows "5/300". An empty
         // prompt instead shows a two-line hint whose first line is bold.
         if (!TextUtils.isEmpty(prompt)) {
            binding.etWrite.setText(prompt);
            binding.etWrite.setSelection(prompt.length());
            binding.ivInputClean.setVisibility(View.VISIBLE);
            binding.tvNum.setText(prompt.length() + "/300");

         } else {
            Spanned text = Html.fromHtml("<b>" + getContext().getResources().getString(R.string.prompt_hint) + "</b><br>" + getContext().getResources().getString(R.string.prompt_hint1));
            binding.etWrite.setHint(text);
         }
      }
      // The need-idea tap is not throttled. The three icon taps below go through throttleFirst of
      // one second, so repeat taps within a second of the first are ignored.
      binding.needIdea.setOnClickListener(this::pickRandomPrompt);
      //选图
      ViewClicks.clicks(binding.addPic).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onAddPhotoClick);
      //删除
      ViewClicks.clicks(binding.ivDelete).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::clearPhoto);
      //删除prompt
      ViewClicks.clicks(binding.ivInputClean).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::clearPrompt);


      binding.etWrite.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override
         public void afterTextChanged(Editable editable) {

            // The counter counts characters, so 12 typed characters show "12/300". In this code
            // 300 is only shown, not checked.
            if (editable != null) {
               int numText = editable.toString().length();
               binding.tvNum.setText(numText + "/300");
               binding.ivInputClean.setVisibility(View.VISIBLE);
            } else {
               binding.ivInputClean.setVisibility(View.GONE);
               binding.tvNum.setText("0/300");
            }
            // Every edit is written into the current item, so after pickRandomPrompt swaps item,
            // the typing goes to the new entity.
            PromptDialog.getItem(PromptDialog.this).prompt = editable.toString();
         }
      });

      binding.createLayout.setOnClickListener(this::onConfirmClick);
      binding.cancel.setOnClickListener(this::onCancelClick);

      // Fills the horizontal style row with the preset list. The dialog is then sized to the full
      // screen width in pixels, ignores outside touches and dims the background to 0.6.
      ArrayList<MaterialItemEntity> modelList = MaterialPresets.moduleStyleList();
      adapter = new StyleAdapter("", 1);
      adapter.setItems(modelList);
      binding.artList.setAdapter(adapter);
      WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
      binding.artList.setLayoutManager(layoutManager);
      setWidth(getContext().getResources().getDisplayMetrics().widthPixels);
      setOutsideTouchable(false);
      setDimAmount(0.6f);
   }

   /**
    * A style other than "Auto" replaces item with its preset entity, and the photo set on the old
    * item is copied onto it. Prompt and style are then written before the listener runs.
    * dismiss() always follows.
    */
   private void onConfirmClick(View view) {
      // With a null listener, the prompt and style are not written and the dialog only dismisses.
      // The preset lookup uses styleEntity.style, while item.style receives styleEntity.model.
      if (listener != null) {
         //更新一下confirm之前选中的style
         MaterialItemEntity styleEntity = adapter.getChosenStyle();
         if (!TextUtils.equals("Auto", styleEntity.model)) {
            String localurl = item.localurl;
            item = MaterialPresets.findModelEntity(styleEntity.style);
            item.localurl = localurl;
         }
         item.prompt = binding.etWrite.getText().toString();
         item.style = styleEntity.model;
         listener.onPromptConfirmed(item);
      }
      dismiss();
   }

   private void onCancelClick(View view) {
      dismiss();
   }

   /**
    * Has two states keyed on item.localurl. An empty path shows the add logo and tab text. A set
    * path shows the thumbnail loaded through GlideUtil and the delete icon.
    */
   public final void updatePhotoView() {
      if (TextUtils.isEmpty(item.localurl)) {
         binding.addIv.setVisibility(View.GONE);
         binding.ivDelete.setVisibility(View.GONE);
         binding.ivAddlogo.setVisibility(View.VISIBLE);
         binding.tabtext.setVisibility(View.VISIBLE);
      } else {
         binding.addIv.setVisibility(View.VISIBLE);
         binding.ivDelete.setVisibility(View.VISIBLE);
         binding.ivAddlogo.setVisibility(View.GONE);
         binding.tabtext.setVisibility(View.GONE);
         GlideUtil.loadImage(item.localurl, binding.addIv);
      }
   }

   /**
    * Receives the final entity, which may be a preset object rather than the one given to the
    * constructor.
    */
   public interface DialogPromptConfirmListener {
      void onPromptConfirmed(MaterialItemEntity item);
   }
}
