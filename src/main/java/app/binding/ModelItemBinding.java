/*
 * Holds typed references to the eleven views of one model row. These are two side-by-side slots,
 * each with a container, a picture, a prompt group and two prompt texts, plus one discover heading
 * for the row. inflate creates the layout and passes its root to bind. bind checks each id in
 * declaration order and either returns a complete binding or throws with the name of the first id
 * not found, so a binding that exists never holds a null view.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for model_item: one row of up to two models, each with its picture and prompt, under an
 * optional discover heading.
 */
public final class ModelItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Container of the first slot; itemLayout2 is the matching container of the second, and the
   * suffixes 1 and 2 pair the other fields the same way.
   */
  @NonNull
  public final View itemLayout1;

  @NonNull
  public final View itemLayout2;

  @NonNull
  public final ImageView ivModel1;

  @NonNull
  public final ImageView ivModel2;

  /**
   * Typed as plain View because the code here only needs the id, so the layout may use any view
   * class for this group.
   */
  @NonNull
  public final View promptGroup1;

  @NonNull
  public final View promptGroup2;

  /**
   * One heading for the whole row rather than one per slot.
   */
  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvPrompt2;

  /**
   * Second text of slot one, held beside tvPrompt1.
   */
  @NonNull
  public final TextView tvPromptAlt1;

  @NonNull
  public final TextView tvPromptAlt2;

  /**
   * Receives the views bind has already found; the argument order follows the field order.
   */
  public ModelItemBinding(@NonNull LinearLayout rootView, @NonNull View itemLayout1,
      @NonNull View itemLayout2, @NonNull ImageView ivModel1, @NonNull ImageView ivModel2,
      @NonNull View promptGroup1, @NonNull View promptGroup2, @NonNull TextView tvDiscover,
      @NonNull TextView tvPrompt1, @NonNull TextView tvPrompt2, @NonNull TextView tvPromptAlt1,
      @NonNull TextView tvPromptAlt2) {
    this.rootView = rootView;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.ivModel1 = ivModel1;
    this.ivModel2 = ivModel2;
    this.promptGroup1 = promptGroup1;
    this.promptGroup2 = promptGroup2;
    this.tvDiscover = tvDiscover;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt2 = tvPrompt2;
    this.tvPromptAlt1 = tvPromptAlt1;
    this.tvPromptAlt2 = tvPromptAlt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and can be
    // bound.
    View root = inflater.inflate(R.layout.model_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A miss breaks out of this block with id still naming
    // the missing view, and the code after the block reports it.
    missingId: {
      id = R.id.item_layout1;
      View itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.item_layout2;
      View itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_model1;
      ImageView ivModel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel1 == null) {
        break missingId;
      }

      id = R.id.iv_model2;
      ImageView ivModel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel2 == null) {
        break missingId;
      }

      id = R.id.prompt_group1;
      View promptGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (promptGroup1 == null) {
        break missingId;
      }

      id = R.id.prompt_group2;
      View promptGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (promptGroup2 == null) {
        break missingId;
      }

      id = R.id.tv_discover;
      TextView tvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_prompt1;
      TextView tvPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt1 == null) {
        break missingId;
      }

      id = R.id.tv_prompt2;
      TextView tvPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt2 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_alt1;
      TextView tvPromptAlt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptAlt1 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_alt2;
      TextView tvPromptAlt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptAlt2 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type gives a
      // ClassCastException.
      return new ModelItemBinding((LinearLayout) rootView, itemLayout1, itemLayout2, ivModel1,
          ivModel2, promptGroup1, promptGroup2, tvDiscover, tvPrompt1, tvPrompt2, tvPromptAlt1,
          tvPromptAlt2);
    }
    // getResourceName gives the readable "package:type/name" form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
