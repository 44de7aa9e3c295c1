/*
 * Binds a search screen layout, rooted at a linear layout, to nineteen child views. These include
 * a card, an edit field, a toolbar, a recycler list, a tag flow layout, a button, four image
 * views, four linear layouts and five text views. inflate creates the root and hands it to bind.
 * bind resolves every child in one fixed sequence, keeping the current id in a single variable.
 * When a child is absent, bind throws with that id's resource name, so a binding object exists
 * only when all nineteen were found.
 */
package app.binding;

import ai.alledor.creator.image.generator.avatar.imagine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import art.mg.widget.flowlayout.TagFlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * The object getRoot returns; the cast in bind means it is always a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final TextView connectingMessage;

  @NonNull
  public final TextView descError;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TagFlowLayout idFlowLayout;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout loadingview;

  @NonNull
  public final ImageView neterror;

  @NonNull
  public final ImageView quit;

  @NonNull
  public final EditText searcEdit;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textMailUs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewSearch;

  @NonNull
  public final RecyclerView wallsRecycler;

  /**
   * The twenty views are taken positionally, and several share a type: five TextViews, four
   * ImageViews and four LinearLayouts besides the root. Swapping two same-typed arguments still
   * compiles and silently binds the wrong view, so keep this order matching bind's call.
   */
  public SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull CardView adContainer,
      @NonNull ImageView back, @NonNull Button btnRefresh, @NonNull TextView connectingMessage,
      @NonNull TextView descError, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout historyContainer, @NonNull TextView historyTitle,
      @NonNull TagFlowLayout idFlowLayout, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout loadingview, @NonNull ImageView neterror, @NonNull ImageView quit,
      @NonNull EditText searcEdit, @NonNull TextView textError, @NonNull TextView textMailUs,
      @NonNull Toolbar toolbar, @NonNull ImageView viewSearch, @NonNull RecyclerView wallsRecycler) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.back = back;
    this.btnRefresh = btnRefresh;
    this.connectingMessage = connectingMessage;
    this.descError = descError;
    this.emptyView = emptyView;
    this.historyContainer = historyContainer;
    this.historyTitle = historyTitle;
    this.idFlowLayout = idFlowLayout;
    this.layoutError = layoutError;
    this.loadingview = loadingview;
    this.neterror = neterror;
    this.quit = quit;
    this.searcEdit = searcEdit;
    this.textError = textError;
    this.textMailUs = textMailUs;
    this.toolbar = toolbar;
    this.viewSearch = viewSearch;
    this.wallsRecycler = wallsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root. The parent still provides
    // layout parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Only the first missing child is reported, because each null breaks out of the block at once.
    // For example, if the first thirteen lookups succeed and searc_edit is absent, the message
    // names searc_edit even if later ids are also absent.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById is generic, so each result is cast to the declared type on assignment. A
      // child whose id matches but whose class differs throws ClassCastException here rather than
      // reaching the missing-id path.
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.connecting_message;
      TextView connectingMessage = ViewBindings.findChildViewById(rootView, id);
      if (connectingMessage == null) {
        break missingId;
      }

      id = R.id.desc_error;
      TextView descError = ViewBindings.findChildViewById(rootView, id);
      if (descError == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.history_container;
      LinearLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowLayout == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.loadingview;
      LinearLayout loadingview = ViewBindings.findChildViewById(rootView, id);
      if (loadingview == null) {
        break missingId;
      }

      id = R.id.neterror;
      ImageView neterror = ViewBindings.findChildViewById(rootView, id);
      if (neterror == null) {
        break missingId;
      }

      id = R.id.quit;
      ImageView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.searc_edit;
      EditText searcEdit = ViewBindings.findChildViewById(rootView, id);
      if (searcEdit == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_mail_us;
      TextView textMailUs = ViewBindings.findChildViewById(rootView, id);
      if (textMailUs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx Toolbar. A platform android.widget.Toolbar carrying this id would
      // fail the assignment cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_search;
      ImageView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.wallsRecycler;
      RecyclerView wallsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wallsRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // after all nineteen children were found.
      return new SearchActivityBinding((LinearLayout) rootView, adContainer, back, btnRefresh,
          connectingMessage, descError, emptyView, historyContainer, historyTitle, idFlowLayout,
          layoutError, loadingview, neterror, quit, searcEdit, textError, textMailUs, toolbar,
          viewSearch, wallsRecycler);
    }
    // getResourceName yields the full package:type/entry name. So if only the last lookup fails,
    // the message ends with id/wallsRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
