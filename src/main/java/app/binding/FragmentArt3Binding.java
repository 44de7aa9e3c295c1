/*
 * Holds typed references to the views of the fragment_art3 layout so callers can reach them
 * without repeated lookups. A binding comes from inflate, which inflates the layout and optionally
 * adds it to a parent, or from bind, which takes a root that is already inflated. bind looks up
 * all required children by ID under that root and passes them to the constructor, together with
 * the root cast to LinearLayout, only when every lookup succeeds. If any child is absent it throws
 * instead of returning a partly filled binding, so no field of an instance returned by bind is
 * null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import art.mg.widget.view.GradientTextView;

public final class FragmentArt3Binding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to LinearLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView addIv1;

  @NonNull
  public final LinearLayout addPic;

  @NonNull
  public final LinearLayout addPic1;

  @NonNull
  public final AppCompatEditText etWrite;

  @NonNull
  public final TextView htvCanvas;

  @NonNull
  public final TextView htvStyle;

  @NonNull
  public final TextView htvTitle;

  @NonNull
  public final TextView htvTitle1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivAddLogo;

  @NonNull
  public final ImageView ivAddLogo1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivInputClean;

  @NonNull
  public final ImageView ivRadom;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final ImageView ivWhy;

  @NonNull
  public final LinearLayout llAdu;

  @NonNull
  public final LinearLayout llRadom;

  @NonNull
  public final EditText model;

  @NonNull
  public final LinearLayout needIdea;

  @NonNull
  public final RecyclerView recyclerCanvas;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTxt;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final GradientTextView tabText;

  @NonNull
  public final GradientTextView tabText1;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNsfw;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPromt;

  @NonNull
  public final TextView tvSfw;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView tvWatch1;

  /**
   * Only stores the given references and checks nothing; the guarantee that none is null comes
   * from bind, which calls this only after all lookups succeed, so callers constructing it
   * directly must uphold that themselves.
   */
  public FragmentArt3Binding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull ImageView addIv1, @NonNull LinearLayout addPic, @NonNull LinearLayout addPic1,
      @NonNull AppCompatEditText etWrite, @NonNull TextView htvCanvas, @NonNull TextView htvStyle,
      @NonNull TextView htvTitle, @NonNull TextView htvTitle1, @NonNull ImageView icon,
      @NonNull ImageView ivAddLogo, @NonNull ImageView ivAddLogo1, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDelete1, @NonNull ImageView ivInputClean, @NonNull ImageView ivRadom,
      @NonNull ImageView ivVip, @NonNull ImageView ivWatch, @NonNull ImageView ivWhy,
      @NonNull LinearLayout llAdu, @NonNull LinearLayout llRadom, @NonNull EditText model,
      @NonNull LinearLayout needIdea, @NonNull RecyclerView recyclerCanvas,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCreate,
      @NonNull RelativeLayout rlPic, @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTxt,
      @NonNull RelativeLayout rlVip, @NonNull GradientTextView tabText,
      @NonNull GradientTextView tabText1, @NonNull TextView tvNeed, @NonNull TextView tvNsfw,
      @NonNull TextView tvNum, @NonNull TextView tvPromt, @NonNull TextView tvSfw,
      @NonNull TextView tvWatch, @NonNull TextView tvWatch1) {
    // Fields are assigned in parameter order, which matches the argument order used by bind;
    // swapping two parameters of the same type, such as ivDelete and ivDelete1, would compile but
    // silently bind the wrong views.
    this.rootView = rootView;
    this.addIv = addIv;
    this.addIv1 = addIv1;
    this.addPic = addPic;
    this.addPic1 = addPic1;
    this.etWrite = etWrite;
    this.htvCanvas = htvCanvas;
    this.htvStyle = htvStyle;
    this.htvTitle = htvTitle;
    this.htvTitle1 = htvTitle1;
    this.icon = icon;
    this.ivAddLogo = ivAddLogo;
    this.ivAddLogo1 = ivAddLogo1;
    this.ivDelete = ivDelete;
    this.ivDelete1 = ivDelete1;
    this.ivInputClean = ivInputClean;
    this.ivRadom = ivRadom;
    this.ivVip = ivVip;
    this.ivWatch = ivWatch;
    this.ivWhy = ivWhy;
    this.llAdu = llAdu;
    this.llRadom = llRadom;
    this.model = model;
    this.needIdea = needIdea;
    this.recyclerCanvas = recyclerCanvas;
    this.recyclerView = recyclerView;
    this.rlCreate = rlCreate;
    this.rlPic = rlPic;
    this.rlTitle = rlTitle;
    this.rlTxt = rlTxt;
    this.rlVip = rlVip;
    this.tabText = tabText;
    this.tabText1 = tabText1;
    this.tvNeed = tvNeed;
    this.tvNsfw = tvNsfw;
    this.tvNum = tvNum;
    this.tvPromt = tvPromt;
    this.tvSfw = tvSfw;
    this.tvWatch = tvWatch;
    this.tvWatch1 = tvWatch1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArt3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArt3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is off so the inflater can create layout params
    // of the parent's type from the root's layout attributes; the view is then added by hand
    // below, keeping inflation and attachment as two separate steps.
    View root = inflater.inflate(R.layout.fragment_art3, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so bind gets the same root whether or not it is already
    // in a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentArt3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    int id;
    // The labeled block lets any failed lookup leave with a single break that skips the return; id
    // still holds the ID that was being looked up, which the code after the block turns into the
    // error message. For example, if rl_pic is missing, the break at that check leaves id set to
    // R.id.rl_pic.
    missingId: {
      id = R.id.addIv;
      // findChildViewById returns the view typed to the declared variable, so a view of an
      // incompatible class under this ID would fail with a ClassCastException here rather than
      // with the missing-view error.
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.addIv1;
      ImageView addIv1 = ViewBindings.findChildViewById(rootView, id);
      if (addIv1 == null) {
        break missingId;
      }

      id = R.id.addPic;
      LinearLayout addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.addPic1;
      LinearLayout addPic1 = ViewBindings.findChildViewById(rootView, id);
      if (addPic1 == null) {
        break missingId;
      }

      id = R.id.et_write;
      AppCompatEditText etWrite = ViewBindings.findChildViewById(rootView, id);
      if (etWrite == null) {
        break missingId;
      }

      id = R.id.htvcanvas;
      TextView htvCanvas = ViewBindings.findChildViewById(rootView, id);
      if (htvCanvas == null) {
        break missingId;
      }

      id = R.id.htvstyle;
      TextView htvStyle = ViewBindings.findChildViewById(rootView, id);
      if (htvStyle == null) {
        break missingId;
      }

      id = R.id.htvtitle;
      TextView htvTitle = ViewBindings.findChildViewById(rootView, id);
      if (htvTitle == null) {
        break missingId;
      }

      id = R.id.htvtitle1;
      TextView htvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (htvTitle1 == null) {
        break missingId;
      }

      // This ID comes from the com.youth.banner library's R class rather than the app's, so the
      // layout must use that library's icon ID for this lookup to find the view.
      id = com.youth.banner.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_addlogo;
      ImageView ivAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLogo == null) {
        break missingId;
      }

      id = R.id.iv_addlogo1;
      ImageView ivAddLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete1;
      ImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_input_clean;
      ImageView ivInputClean = ViewBindings.findChildViewById(rootView, id);
      if (ivInputClean == null) {
        break missingId;
      }

      id = R.id.iv_radom;
      ImageView ivRadom = ViewBindings.findChildViewById(rootView, id);
      if (ivRadom == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.iv_why;
      ImageView ivWhy = ViewBindings.findChildViewById(rootView, id);
      if (ivWhy == null) {
        break missingId;
      }

      id = R.id.ll_adu;
      LinearLayout llAdu = ViewBindings.findChildViewById(rootView, id);
      if (llAdu == null) {
        break missingId;
      }

      id = R.id.ll_radom;
      LinearLayout llRadom = ViewBindings.findChildViewById(rootView, id);
      if (llRadom == null) {
        break missingId;
      }

      id = R.id.model;
      EditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.needIdea;
      LinearLayout needIdea = ViewBindings.findChildViewById(rootView, id);
      if (needIdea == null) {
        break missingId;
      }

      id = R.id.recycler_canvas;
      RecyclerView recyclerCanvas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCanvas == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_create;
      RelativeLayout rlCreate = ViewBindings.findChildViewById(rootView, id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_txt;
      RelativeLayout rlTxt = ViewBindings.findChildViewById(rootView, id);
      if (rlTxt == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tabtext;
      GradientTextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tabtext1;
      GradientTextView tabText1 = ViewBindings.findChildViewById(rootView, id);
      if (tabText1 == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_nsfw;
      TextView tvNsfw = ViewBindings.findChildViewById(rootView, id);
      if (tvNsfw == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_promt;
      TextView tvPromt = ViewBindings.findChildViewById(rootView, id);
      if (tvPromt == null) {
        break missingId;
      }

      id = R.id.tv_sfw;
      TextView tvSfw = ViewBindings.findChildViewById(rootView, id);
      if (tvSfw == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.tv_watch1;
      TextView tvWatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch1 == null) {
        break missingId;
      }

      // Reached only when all lookups above found a view; the cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentArt3Binding((LinearLayout) rootView, addIv, addIv1, addPic, addPic1,
          etWrite, htvCanvas, htvStyle, htvTitle, htvTitle1, icon, ivAddLogo, ivAddLogo1, ivDelete,
          ivDelete1, ivInputClean, ivRadom, ivVip, ivWatch, ivWhy, llAdu, llRadom, model, needIdea,
          recyclerCanvas, recyclerView, rlCreate, rlPic, rlTitle, rlTxt, rlVip, tabText, tabText1,
          tvNeed, tvNsfw, tvNum, tvPromt, tvSfw, tvWatch, tvWatch1);
    }
    // Converts the last attempted ID to its full resource name in package:type/entry form, so for
    // a missing tv_num the message ends with id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
