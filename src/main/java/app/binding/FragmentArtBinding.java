/*
 * Typed access to the views of the fragment_art1 layout. inflate and inflateAttach inflate the
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when all of them are found. The first missing view throws
 * NullPointerException naming its id. Once built, every field points into the same inflated tree,
 * and getRoot returns its top LinearLayout.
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

import art.mg.widget.layout.NestedViewPager;
import art.mg.widget.view.GradientTextView;
import art.mg.widget.view.XCollapsingToolbarLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and non-null, which bind guarantees by throwing before the constructor runs
 * if any lookup fails.
 */
public final  class FragmentArtBinding implements ViewBinding {

    /**
     * The inflated root itself, not looked up by id; bind casts the root to LinearLayout, so the
     * layout's top element must be one or a ClassCastException follows.
     */
    @NonNull
    public final  LinearLayout rootView;

    @NonNull
    public final  ImageView addIv;

    @NonNull
    public final  ImageView addIv1;

    @NonNull
    public final  LinearLayout addPic;

    @NonNull
    public final  LinearLayout addPic1;

    @NonNull
    public final  AppBarLayout bar;

    @NonNull
    public final  XCollapsingToolbarLayout ctlHomeBar;

    /**
     * Declared as AppCompatEditText while model below is a plain EditText; the layout's view
     * classes must match these types, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final  AppCompatEditText etWrite;

    @NonNull
    public final  ImageView ivAddlogo;

    @NonNull
    public final  ImageView ivAddlogo1;

    @NonNull
    public final  ImageView ivDelete;

    @NonNull
    public final  ImageView ivDelete1;

    @NonNull
    public final  ImageView ivInputClean;

    @NonNull
    public final  ImageView ivRadom;

    @NonNull
    public final  LinearLayout llRadom;

    @NonNull
    public final  EditText model;

    @NonNull
    public final  LinearLayout needIdea;

    @NonNull
    public final  RelativeLayout rlPic;

    @NonNull
    public final  RelativeLayout rlTitle;

    @NonNull
    public final  RelativeLayout rlTxt;

    /**
     * Only the reference is held; its adapter and layout manager are set elsewhere.
     */
    @NonNull
    public final  RecyclerView rvArtList;

    @NonNull
    public final  TabLayout tabs;

    @NonNull
    public final  GradientTextView tabtext;

    @NonNull
    public final  GradientTextView tabtext1;

    @NonNull
    public final  TextView tvNeed;

    @NonNull
    public final  TextView tvNum;

    @NonNull
    public final  NestedViewPager vpHomePager;

    /**
     * Stores the given references without checking them; bind is the path that verifies each one
     * exists before calling this.
     */
    public FragmentArtBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
        @NonNull ImageView addIv1, @NonNull LinearLayout addPic, @NonNull LinearLayout addPic1,
        @NonNull AppBarLayout bar, @NonNull XCollapsingToolbarLayout ctlHomeBar,
        @NonNull AppCompatEditText etWrite, @NonNull ImageView ivAddlogo,
        @NonNull ImageView ivAddlogo1, @NonNull ImageView ivDelete, @NonNull ImageView ivDelete1,
        @NonNull ImageView ivInputClean, @NonNull ImageView ivRadom,
        @NonNull LinearLayout llRadom, @NonNull EditText model, @NonNull LinearLayout needIdea,
        @NonNull RelativeLayout rlPic, @NonNull RelativeLayout rlTitle,
        @NonNull RelativeLayout rlTxt, @NonNull RecyclerView rvArtList, @NonNull TabLayout tabs,
        @NonNull GradientTextView tabtext, @NonNull GradientTextView tabtext1,
        @NonNull TextView tvNeed, @NonNull TextView tvNum, @NonNull NestedViewPager vpHomePager) {
      this.rootView = rootView;
      this.addIv = addIv;
      this.addIv1 = addIv1;
      this.addPic = addPic;
      this.addPic1 = addPic1;
      this.bar = bar;
      this.ctlHomeBar = ctlHomeBar;
      this.etWrite = etWrite;
      this.ivAddlogo = ivAddlogo;
      this.ivAddlogo1 = ivAddlogo1;
      this.ivDelete = ivDelete;
      this.ivDelete1 = ivDelete1;
      this.ivInputClean = ivInputClean;
      this.ivRadom = ivRadom;
      this.llRadom = llRadom;
      this.model = model;
      this.needIdea = needIdea;
      this.rlPic = rlPic;
      this.rlTitle = rlTitle;
      this.rlTxt = rlTxt;
      this.rvArtList = rvArtList;
      this.tabs = tabs;
      this.tabtext = tabtext;
      this.tabtext1 = tabtext1;
      this.tvNeed = tvNeed;
      this.tvNum = tvNum;
      this.vpHomePager = vpHomePager;
    }

    /**
     * Returns the same LinearLayout that bind received, i.e. the view a fragment would return as
     * its content.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes from XML are not applied, because no
     * parent is available to build layout params.
     */
    @NonNull
    public static FragmentArtBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateAttach(inflater, null, false);
    }

    /**
     * Passing attachToRoot true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentArtBinding inflateAttach(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
      // Inflates with attach set to false even when attaching, because LayoutInflater would
      // otherwise return the parent rather than the layout's root, and bind needs the root. The
      // parent still supplies layout params.
      View root = inflater.inflate(R.layout.fragment_art1, parent, false);
      // Attaching by hand after inflation has the same effect as letting the inflater attach,
      // while keeping root as the layout's own view.
      if (attachToRoot) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Works on any already inflated fragment_art1 tree, for example one inflated by a fragment
     * itself, not only the trees inflated above.
     */
    @NonNull
    public static FragmentArtBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; on a miss, id holds the missing view's id.
      int id;
      // A lookup failure breaks out of this labeled block to the throw below; reaching the end of
      // the block means every view was found.
      missingId: {
        // findChildViewById searches the views under rootView, so an id placed on the root itself
        // would not be found.
        id = R.id.addIv;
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

        id = R.id.bar;
        AppBarLayout bar = ViewBindings.findChildViewById(rootView, id);
        if (bar == null) {
          break missingId;
        }

        // The order of lookups decides which id is reported when several views are missing: the
        // first one in this sequence wins.
        id = R.id.ctl_home_bar;
        XCollapsingToolbarLayout ctlHomeBar = ViewBindings.findChildViewById(rootView, id);
        if (ctlHomeBar == null) {
          break missingId;
        }

        id = R.id.et_write;
        AppCompatEditText etWrite = ViewBindings.findChildViewById(rootView, id);
        if (etWrite == null) {
          break missingId;
        }

        id = R.id.iv_addlogo;
        ImageView ivAddlogo = ViewBindings.findChildViewById(rootView, id);
        if (ivAddlogo == null) {
          break missingId;
        }

        id = R.id.iv_addlogo1;
        ImageView ivAddlogo1 = ViewBindings.findChildViewById(rootView, id);
        if (ivAddlogo1 == null) {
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

        id = R.id.ll_radom;
        LinearLayout llRadom = ViewBindings.findChildViewById(rootView, id);
        if (llRadom == null) {
          break missingId;
        }

        id = R.id.model;
        // If a view with this id exists but is not an EditText, the implicit cast on assignment
        // throws ClassCastException instead of the missing-view error.
        EditText model = ViewBindings.findChildViewById(rootView, id);
        if (model == null) {
          break missingId;
        }

        id = R.id.needIdea;
        LinearLayout needIdea = ViewBindings.findChildViewById(rootView, id);
        if (needIdea == null) {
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

        id = R.id.rv_art_list;
        RecyclerView rvArtList = ViewBindings.findChildViewById(rootView, id);
        if (rvArtList == null) {
          break missingId;
        }

        id = R.id.tabs;
        TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
        if (tabs == null) {
          break missingId;
        }

        id = R.id.tabtext;
        GradientTextView tabtext = ViewBindings.findChildViewById(rootView, id);
        if (tabtext == null) {
          break missingId;
        }

        id = R.id.tabtext1;
        GradientTextView tabtext1 = ViewBindings.findChildViewById(rootView, id);
        if (tabtext1 == null) {
          break missingId;
        }

        id = R.id.tv_need;
        TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
        if (tvNeed == null) {
          break missingId;
        }

        id = R.id.tv_num;
        TextView tvNum = ViewBindings.findChildViewById(rootView, id);
        if (tvNum == null) {
          break missingId;
        }

        // Last required lookup; after it every local holds a non-null view.
        id = R.id.vp_home_pager;
        NestedViewPager vpHomePager = ViewBindings.findChildViewById(rootView, id);
        if (vpHomePager == null) {
          break missingId;
        }

        // The argument order must match the constructor's parameter order, since several
        // parameters share a type and a swap would still compile.
        return new FragmentArtBinding((LinearLayout) rootView, addIv, addIv1, addPic, addPic1, bar,
            ctlHomeBar, etWrite, ivAddlogo, ivAddlogo1, ivDelete, ivDelete1, ivInputClean, ivRadom,
            llRadom, model, needIdea, rlPic, rlTitle, rlTxt, rvArtList, tabs, tabtext, tabtext1,
            tvNeed, tvNum, vpHomePager);
      }
      // getResourceName gives the full "package:id/name" form. Example: if rl_pic is missing,
      // every earlier lookup succeeded, id holds R.id.rl_pic and the message ends in ":id/rl_pic".
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown during binding, so a layout that lacks any required id fails at inflate time rather
      // than later on first use.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
