/*
 * Builds the same prompt editor through a BaseDialog builder. PromptDialogBuilder inflates the
 * layout in its constructor and takes the entity and listener through chained setters. It wires
 * the views only when create() runs setupViews, so setItem must come before create(). The field
 * item is the shared state: the watcher, photo callback and random-prompt handler all write to it,
 * and confirm may replace it with a preset. This builder also refreshes the photo view when it
 * opens and after a random prompt, and hides the ivWatch and tvWatch views for VIP users.
 */
package app.dialog;

import ai.alledor.creator.image.generator.avatar.imagine.R;
import ai.alledor.creator.image.generator.avatar.imagine.adapter.WrapContentLinearLayoutManager;
import ai.alledor.creator.image.generator.avatar.imagine.app.ArtApp;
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

/**
 * Serves only as an enclosing type for the listener interface and the builder.
 */
public class PromptInputDialog {


   /**
    * Receives the final entity on confirm, which may be a preset object rather than the one given
    * to setItem.
    */
   public interface PromptConfirmListener{
      public void onPromptConfirmed(MaterialItemEntity entity);
   }

   /**
    * The builder passes itself as the type argument so the inherited setters chain and return this
    * builder type.
    */
   public final static class PromptDialogBuilder extends BaseDialog.BaseBuilder<PromptDialogBuilder> {

      public RefreshDialogBinding binding;
      public MaterialItemEntity item;
      public StyleAdapter adapter;
      public PromptConfirmListener listener;

      /**
       * Inflating here means the binding exists before setItem or setListener is called, although
       * nothing is wired until create().
       */
      public PromptDialogBuilder(Activity activity) {
         super(activity);
         binding = RefreshDialogBinding.inflate(LayoutInflater.from(activity));
         setContentView(binding.getRoot());
      }

      /**
       * Stores the entity as given without clearing localurl, so a photo already set on it appears
       * once setupViews calls updatePhotoView.
       */
      public PromptDialogBuilder setItem(MaterialItemEntity item) {
         this.item = item;
         return this;
      }

      /**
       * With a null listener, confirm only dismisses and writes nothing into item.
       */
      public PromptDialogBuilder setListener(PromptConfirmListener listener) {
         this.listener = listener;
         return this;
      }

      /**
       * Clears the photo path and redraws before the text changes, so the thumbnail hides together
       * with the swap. setText then fires the watcher, which copies the prompt into the new item.
       */
      private void pickRandomPrompt(View view){
         try {
            AdAnalytics.getInstance().logEventWithNewUser("text_click_need_inspiration");
         }catch (Exception e){

         }
         MaterialItemEntity items = ArtDbManager.getInstance(AppContext.context).getRandomNotHistory();
         item = items;
         item.localurl = "";
         updatePhotoView();
         binding.etWrite.setText(items.prompt);
         binding.etWrite.setSelection(item.prompt.length());
      }

      /**
       * With no photo it opens the picker through the builder's activity, which must be a
       * CreateArtActivity or the cast throws. With a photo set it opens the full preview instead.
       */
      private void onAddPhotoClick(Object o) throws Exception{
         if (TextUtils.isEmpty(item.localurl)) {
            try {
               AdAnalytics.getInstance().logEventWithNewUser("text_click_add_photo");
            }catch (Exception e){

            }
            ((CreateArtActivity) getActivity()).pickImage(new PromptPhotoPickCallback(this));
         } else {
            ArtPreviewActivity.startWithUrl(getContext(), item.localurl);
         }
      }

      /**
       * Clears the path before redrawing so updatePhotoView takes its empty branch.
       */
      private void clearPhoto(Object o) throws Exception {
         item.localurl = "";
         updatePhotoView();
      }

      /**
       * The watcher turns this into "0/300" and an empty item.prompt.
       */
      private void clearPrompt(Object o) throws Exception {
         binding.etWrite.setText("");
      }

      /**
       * For a style other than "Auto", item is reassigned to the preset found by style name. The
       * edit-field text and the chosen model are then written onto whichever entity item now
       * holds, and that entity goes to the listener.
       */
      private void onConfirmClick(View view) {
         if (listener != null) {
            //更新一下confirm之前选中的style
            MaterialItemEntity styleEntity = adapter.getChosenStyle();
            if (!TextUtils.equals("Auto", styleEntity.model)) {
               item = MaterialPresets.findModelEntity(styleEntity.style);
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
       * Wires the views first, so item and the listener should already be set, then hands off to
       * the base builder.
       */
      @Override
      public BaseDialog create() {
         setupViews();
         return super.create();
      }

      private class PromptPhotoPickCallback implements ImagePicker.ResultCallback {

         private final PromptDialogBuilder builder;

         private PromptPhotoPickCallback(PromptDialogBuilder builder) {
            this.builder = builder;
         }

         @Override
         public void onResult(List<String> list) {
            // Only the first path is kept; a null or empty result changes nothing.
            if (list != null && list.size() > 0) {
               try {
                  // "txt2img" picks the text event, and any other type1 picks the image event. A
                  // failure in logging still lets the path be stored.
                  if (TextUtils.equals(PromptDialogBuilder.getItem(builder).type1, "txt2img")) {
                     AdAnalytics.getInstance().logEventWithNewUser("text_click_add_photo_end");
                  } else {
                     AdAnalytics.getInstance().logEventWithNewUser("img_click_add_photo_end");
                  }
               } catch (Exception e) {
               }
               String url = list.get(0);
               PromptDialogBuilder.getItem(builder).localurl = url;
               PromptDialogBuilder.refreshPhotoView(builder);
            }
         }

         @Override
         public void onCancel() {

         }
      }

      /**
       * Returns the live field, so the picker result goes to the current item even if it was
       * replaced after the picker opened.
       */
      public static MaterialItemEntity getItem(PromptDialogBuilder dialog){
         return dialog.item;
      }

      public static void refreshPhotoView(PromptDialogBuilder dialog){
         dialog.updatePhotoView();
      }

      /**
       * Runs once from create(). When item is null, the text and photo setup is skipped, but the
       * listeners are still attached.
       */
      public final void setupViews() {
         Logger.log("DialogStarBinding");
         if (item != null) {
            updatePhotoView();
            String prompt = item.prompt;
            binding.etWrite.requestFocus();
            // A non-empty prompt fills the field and counter, so a 20-character prompt shows
            // "20/300". An empty one shows the bold-first-line hint instead.
            if (!TextUtils.isEmpty(prompt)) {
               binding.etWrite.setText(prompt);
               binding.etWrite.setSelection(prompt.length());
               binding.ivInputClean.setVisibility(View.VISIBLE);
               binding.tvNum.setText(prompt.length()+"/300");

            } else {
               Spanned text = Html.fromHtml("<b>" + getContext().getResources().getString(R.string.prompt_hint) + "</b><br>" + getContext().getResources().getString(R.string.prompt_hint1));
               binding.etWrite.setHint(text);
            }
         }
         binding.needIdea.setOnClickListener(this::pickRandomPrompt);
         //选图
         ViewClicks.clicks(binding.addPic).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onAddPhotoClick);
         //删除
         ViewClicks.clicks(binding.ivDelete).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::clearPhoto);

         // Clearing the prompt is throttled the same way, so a second tap within one second is
         // dropped.
         ViewClicks.clicks(binding.ivInputClean).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::clearPrompt);

         // VIP status is read once here, so a change while the dialog is open does not update
         // these views.
         if (ArtApp.isVipUser()) {
            binding.ivWatch.setVisibility(View.GONE);
            binding.tvWatch.setVisibility(View.GONE);
         } else {
            binding.ivWatch.setVisibility(View.VISIBLE);
            binding.tvWatch.setVisibility(View.VISIBLE);
         }


         binding.etWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

               // Counts characters, so 7 typed characters show "7/300". The clear icon shows for
               // any non-null text, even empty text.
               if (editable != null){
                  int numText = editable.toString().length();
                  binding.tvNum.setText(numText+"/300");
                  binding.ivInputClean.setVisibility(View.VISIBLE);
               }else {
                  binding.ivInputClean.setVisibility(View.GONE);
                  binding.tvNum.setText("0/300");
               }
               // Writes into the current item, so edits follow item after a random-prompt swap.
               PromptDialogBuilder.getItem(PromptDialogBuilder.this).prompt = editable.toString();
            }
         });

         binding.createLayout.setOnClickListener(this::onConfirmClick);
         binding.cancel.setOnClickListener(this::onCancelClick);

         // Loads the preset styles into a horizontal row and sizes the dialog to the full screen
         // width in pixels.
         ArrayList<MaterialItemEntity> modelList = MaterialPresets.moduleStyleList();
         adapter = new StyleAdapter("", 1);
         adapter.setItems(modelList);
         binding.artList.setAdapter(adapter);
         WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
         binding.artList.setLayoutManager(layoutManager);
         setWidth(getContext().getResources().getDisplayMetrics().widthPixels);
      }


      /**
       * An empty path shows the add logo and tab text. A set path shows the delete icon and loads
       * the thumbnail with GlideUtil.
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
   }
}
