/*
 * Binds the 21 child views of the refresh_dialog layout (an EditText, several ImageViews,
 * TextViews, a GradientTextView, a RecyclerView and LinearLayout and RelativeLayout containers) to
 * typed final fields under a RelativeLayout root. inflate creates the view tree and delegates to
 * bind, and bind can also be called on a tree inflated elsewhere. bind checks every child before
 * constructing, so a binding is returned only when all 21 were found.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import art.mg.widget.view.GradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view with id rv_art_list; the field name does not follow the id.
   */
  @NonNull
  public final RecyclerView artList;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final LinearLayout addPic;

  @NonNull
  public final ImageView cancel;

  /**
   * Filled from the view with id rl_create; the field name does not follow the id.
   */
  @NonNull
  public final RelativeLayout createLayout;

  @NonNull
  public final EditText etWrite;

  @NonNull
  public final TextView htvtitle;

  @NonNull
  public final ImageView ivAddlogo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivInputClean;

  @NonNull
  public final ImageView ivRadom;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout llRadom;

  @NonNull
  public final LinearLayout needIdea;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTxt;

  @NonNull
  public final TextView style;

  /**
   * bind casts the view found for tabtext to GradientTextView, so the layout must declare that
   * class, or a subclass, for this id.
   */
  @NonNull
  public final GradientTextView tabtext;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWatch;

  /**
   * Parameters follow the order in which bind looks views up (createLayout after needIdea, artList
   * after rlTxt), not the field order; since arguments are positional, swapping two of the same
   * type, such as the ImageViews, would still compile.
   */
  public RefreshDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIv,
      @NonNull LinearLayout addPic, @NonNull ImageView cancel, @NonNull EditText etWrite,
      @NonNull TextView htvtitle, @NonNull ImageView ivAddlogo, @NonNull ImageView ivDelete,
      @NonNull ImageView ivInputClean, @NonNull ImageView ivRadom, @NonNull ImageView ivWatch,
      @NonNull LinearLayout llRadom, @NonNull LinearLayout needIdea,
      @NonNull RelativeLayout createLayout, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTxt, @NonNull RecyclerView artList, @NonNull TextView style,
      @NonNull GradientTextView tabtext, @NonNull TextView tvNeed, @NonNull TextView tvNum,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.artList = artList;
    this.addIv = addIv;
    this.addPic = addPic;
    this.cancel = cancel;
    this.createLayout = createLayout;
    this.etWrite = etWrite;
    this.htvtitle = htvtitle;
    this.ivAddlogo = ivAddlogo;
    this.ivDelete = ivDelete;
    this.ivInputClean = ivInputClean;
    this.ivRadom = ivRadom;
    this.ivWatch = ivWatch;
    this.llRadom = llRadom;
    this.needIdea = needIdea;
    this.rlTitle = rlTitle;
    this.rlTxt = rlTxt;
    this.style = style;
    this.tabtext = tabtext;
    this.tvNeed = tvNeed;
    this.tvNum = tvNum;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true and a null parent, addView
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.refresh_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both addIv and
      // tv_watch are absent, the error names addIv, because the first break leaves the block.
      id = R.id.addIv;
      ImageView addIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.addPic;
      LinearLayout addPic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_write;
      // Each found view is cast to the field's type; if the id belongs to a view of another class,
      // a ClassCastException is thrown instead of the missing-view error.
      EditText etWrite = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWrite == null) {
        break missingId;
      }

      id = R.id.htvtitle;
      TextView htvtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (htvtitle == null) {
        break missingId;
      }

      id = R.id.iv_addlogo;
      ImageView ivAddlogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddlogo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_input_clean;
      ImageView ivInputClean = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInputClean == null) {
        break missingId;
      }

      id = R.id.iv_radom;
      ImageView ivRadom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRadom == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.ll_radom;
      LinearLayout llRadom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRadom == null) {
        break missingId;
      }

      id = R.id.needIdea;
      LinearLayout needIdea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (needIdea == null) {
        break missingId;
      }

      id = R.id.rl_create;
      RelativeLayout createLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_txt;
      RelativeLayout rlTxt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTxt == null) {
        break missingId;
      }

      id = R.id.rv_art_list;
      RecyclerView artList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (artList == null) {
        break missingId;
      }

      id = R.id.style;
      TextView style = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.tabtext;
      GradientTextView tabtext = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabtext == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new RefreshDialogBinding((RelativeLayout) rootView, addIv, addPic, cancel, etWrite,
          htvtitle, ivAddlogo, ivDelete, ivInputClean, ivRadom, ivWatch, llRadom, needIdea,
          createLayout, rlTitle, rlTxt, artList, style, tabtext, tvNeed, tvNum, tvWatch);
    }
    // id holds the id whose lookup failed, and getResourceName yields its package:type/entry form,
    // such as a name ending in id/tv_num when tv_num is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
