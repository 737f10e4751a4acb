/*
 * Wraps one inflated generate_item layout whose root is a LinearLayout and gives typed references
 * to twenty-five of its child views: six EditTexts, four ImageViews, one LinearLayout, eight
 * RelativeLayouts and six TextViews. Both inflate overloads end in bind, which looks up every id
 * in turn and only then calls the private constructor, so an instance exists only when all views
 * were found. Callers read the views through the public fields and use getRoot to place the
 * hierarchy. No state is shared between instances; each binding holds references only into the
 * tree it was bound from.
 */
package com.qualeria.aippt.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class GenerateItemBinding implements ViewBinding {
  /**
   * Holds the view bind received, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor from the view bind found
   * under the matching id, so after construction none is null and all point into this binding's
   * tree.
   */
  @NonNull
  public final EditText edCatalog;

  @NonNull
  public final EditText edH1;

  @NonNull
  public final EditText edH2;

  @NonNull
  public final EditText edH3;

  @NonNull
  public final EditText edH4;

  @NonNull
  public final EditText edH5;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final ImageView ivH3;

  @NonNull
  public final ImageView ivH4;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final RelativeLayout rlCatalog;

  @NonNull
  public final RelativeLayout rlCatalogHead;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlH1;

  @NonNull
  public final RelativeLayout rlH2;

  @NonNull
  public final RelativeLayout rlH3;

  @NonNull
  public final RelativeLayout rlH4;

  @NonNull
  public final RelativeLayout rlH5;

  @NonNull
  public final TextView tvCatalogHead;

  @NonNull
  public final TextView tvDesHead;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvH1;

  @NonNull
  public final TextView tvH2;

  @NonNull
  public final TextView tvH3;

  /**
   * Private, so instances come only from bind, which checks every argument first; the arguments
   * must stay in the same order as the call in bind, because many neighbours share a type and a
   * swapped pair would still compile.
   */
  private GenerateItemBinding(@NonNull LinearLayout rootView, @NonNull EditText edCatalog,
      @NonNull EditText edH1, @NonNull EditText edH2, @NonNull EditText edH3,
      @NonNull EditText edH4, @NonNull EditText edH5, @NonNull ImageView ivCatalog,
      @NonNull ImageView ivFooter, @NonNull ImageView ivH3, @NonNull ImageView ivH4,
      @NonNull LinearLayout llCatalog, @NonNull RelativeLayout rlCatalog,
      @NonNull RelativeLayout rlCatalogHead, @NonNull RelativeLayout rlFooter,
      @NonNull RelativeLayout rlH1, @NonNull RelativeLayout rlH2, @NonNull RelativeLayout rlH3,
      @NonNull RelativeLayout rlH4, @NonNull RelativeLayout rlH5, @NonNull TextView tvCatalogHead,
      @NonNull TextView tvDesHead, @NonNull TextView tvFooter, @NonNull TextView tvH1,
      @NonNull TextView tvH2, @NonNull TextView tvH3) {
    this.rootView = rootView;
    this.edCatalog = edCatalog;
    this.edH1 = edH1;
    this.edH2 = edH2;
    this.edH3 = edH3;
    this.edH4 = edH4;
    this.edH5 = edH5;
    this.ivCatalog = ivCatalog;
    this.ivFooter = ivFooter;
    this.ivH3 = ivH3;
    this.ivH4 = ivH4;
    this.llCatalog = llCatalog;
    this.rlCatalog = rlCatalog;
    this.rlCatalogHead = rlCatalogHead;
    this.rlFooter = rlFooter;
    this.rlH1 = rlH1;
    this.rlH2 = rlH2;
    this.rlH3 = rlH3;
    this.rlH4 = rlH4;
    this.rlH5 = rlH5;
    this.tvCatalogHead = tvCatalogHead;
    this.tvDesHead = tvDesHead;
    this.tvFooter = tvFooter;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
    this.tvH3 = tvH3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into LayoutParams from any parent.
   */
  @NonNull
  public static GenerateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the add happens below only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.generate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the new root goes through the same lookups and failure handling in bind.
    return bind(root);
  }

  /**
   * Builds a binding for a view tree that already exists; rootView must be this layout's
   * LinearLayout root, or the cast when constructing throws ClassCastException.
   */
  @NonNull
  public static GenerateItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null and breaks
    // out, id names exactly the missing view; the first missing view stops the scan and later ones
    // are not checked.
    missingId: {
      id = R.id.ed_catalog;
      EditText edCatalog = ViewBindings.findChildViewById(rootView, id);
      if (edCatalog == null) {
        break missingId;
      }

      id = R.id.ed_h1;
      EditText edH1 = ViewBindings.findChildViewById(rootView, id);
      if (edH1 == null) {
        break missingId;
      }

      // For example, if ed_catalog and ed_h1 are found but ed_h2 is absent, this break leaves id
      // equal to R.id.ed_h2 and the exception below names ed_h2.
      id = R.id.ed_h2;
      EditText edH2 = ViewBindings.findChildViewById(rootView, id);
      if (edH2 == null) {
        break missingId;
      }

      id = R.id.ed_h3;
      EditText edH3 = ViewBindings.findChildViewById(rootView, id);
      if (edH3 == null) {
        break missingId;
      }

      id = R.id.ed_h4;
      EditText edH4 = ViewBindings.findChildViewById(rootView, id);
      if (edH4 == null) {
        break missingId;
      }

      id = R.id.ed_h5;
      EditText edH5 = ViewBindings.findChildViewById(rootView, id);
      if (edH5 == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      ImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_footer;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.iv_h3;
      ImageView ivH3 = ViewBindings.findChildViewById(rootView, id);
      if (ivH3 == null) {
        break missingId;
      }

      id = R.id.iv_h4;
      ImageView ivH4 = ViewBindings.findChildViewById(rootView, id);
      if (ivH4 == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      // The lookup is generic, so the assignment casts; a view of another type declared under
      // ll_catalog throws ClassCastException here rather than being reported as missing.
      LinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.rl_catalog;
      RelativeLayout rlCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalog == null) {
        break missingId;
      }

      id = R.id.rl_catalog_head;
      RelativeLayout rlCatalogHead = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogHead == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rl_h1;
      RelativeLayout rlH1 = ViewBindings.findChildViewById(rootView, id);
      if (rlH1 == null) {
        break missingId;
      }

      id = R.id.rl_h2;
      RelativeLayout rlH2 = ViewBindings.findChildViewById(rootView, id);
      if (rlH2 == null) {
        break missingId;
      }

      id = R.id.rl_h3;
      RelativeLayout rlH3 = ViewBindings.findChildViewById(rootView, id);
      if (rlH3 == null) {
        break missingId;
      }

      id = R.id.rl_h4;
      RelativeLayout rlH4 = ViewBindings.findChildViewById(rootView, id);
      if (rlH4 == null) {
        break missingId;
      }

      id = R.id.rl_h5;
      RelativeLayout rlH5 = ViewBindings.findChildViewById(rootView, id);
      if (rlH5 == null) {
        break missingId;
      }

      id = R.id.tv_catalog_head;
      TextView tvCatalogHead = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogHead == null) {
        break missingId;
      }

      id = R.id.tv_des_head;
      TextView tvDesHead = ViewBindings.findChildViewById(rootView, id);
      if (tvDesHead == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_h1;
      TextView tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tv_h2;
      TextView tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      id = R.id.tv_h3;
      TextView tvH3 = ViewBindings.findChildViewById(rootView, id);
      if (tvH3 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view; the root itself is not checked
      // by them, so its cast is the last point that can fail.
      return new GenerateItemBinding((LinearLayout) rootView, edCatalog, edH1, edH2, edH3, edH4,
          edH5, ivCatalog, ivFooter, ivH3, ivH4, llCatalog, rlCatalog, rlCatalogHead, rlFooter,
          rlH1, rlH2, rlH3, rlH4, rlH5, tvCatalogHead, tvDesHead, tvFooter, tvH1, tvH2, tvH3);
    }
    // getResourceName turns the saved int id into its readable package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A view missing from the layout therefore fails at bind time instead of later when its field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
