/*
 * Maps the item_generate_catalog layout onto twelve fields below a ConstraintLayout root:
 * edCatalog, five numbered edit fields edH1 to edH5, flowCatalog, and five plain views rlH1 to
 * rlH5. The public entry points are the two inflate methods and bind. inflate creates the tree
 * from the layout, and bind resolves every required id before calling the private constructor.
 * Because bind throws on the first absent view, a returned instance always has all twelve fields
 * set.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for item_generate_catalog, with the views its callers (GenerateV2Adapter.kt, GenerateV2Adapter.kt) read.
 */
public final class ItemGenerateCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * flowCatalog and the rl fields are exposed only as View, whatever concrete class the layout
   * gives them.
   */
  @NonNull
  public final View flowCatalog;

  @NonNull
  public final View rlH1;

  @NonNull
  public final View rlH2;

  @NonNull
  public final View rlH3;

  @NonNull
  public final View rlH4;

  @NonNull
  public final View rlH5;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ItemGenerateCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edCatalog, @NonNull EditText edH1, @NonNull EditText edH2, @NonNull EditText edH3, @NonNull EditText edH4, @NonNull EditText edH5, @NonNull View flowCatalog, @NonNull View rlH1, @NonNull View rlH2, @NonNull View rlH3, @NonNull View rlH4, @NonNull View rlH5) {
    this.rootView = rootView;
    this.edCatalog = edCatalog;
    this.edH1 = edH1;
    this.edH2 = edH2;
    this.edH3 = edH3;
    this.edH4 = edH4;
    this.edH5 = edH5;
    this.flowCatalog = flowCatalog;
    this.rlH1 = rlH1;
    this.rlH2 = rlH2;
    this.rlH3 = rlH3;
    this.rlH4 = rlH4;
    this.rlH5 = rlH5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build the root's layout params from
    // that parent. Attaching is left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_generate_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order. The first null result breaks out with id still pointing at
      // that view.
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

      id = R.id.flow_catalog;
      View flowCatalog = ViewBindings.findChildViewById(rootView, id);
      if (flowCatalog == null) {
        break missingId;
      }

      // For example, if the layout held every view checked so far but not rl_h1, id would equal
      // R.id.rl_h1 here and the error message would name rl_h1.
      id = R.id.rl_h1;
      View rlH1 = ViewBindings.findChildViewById(rootView, id);
      if (rlH1 == null) {
        break missingId;
      }

      id = R.id.rl_h2;
      View rlH2 = ViewBindings.findChildViewById(rootView, id);
      if (rlH2 == null) {
        break missingId;
      }

      id = R.id.rl_h3;
      View rlH3 = ViewBindings.findChildViewById(rootView, id);
      if (rlH3 == null) {
        break missingId;
      }

      id = R.id.rl_h4;
      View rlH4 = ViewBindings.findChildViewById(rootView, id);
      if (rlH4 == null) {
        break missingId;
      }

      id = R.id.rl_h5;
      View rlH5 = ViewBindings.findChildViewById(rootView, id);
      if (rlH5 == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a ConstraintLayout. Any other root type raises
      // ClassCastException.
      return new ItemGenerateCatalogBinding((ConstraintLayout) rootView, edCatalog, edH1, edH2, edH3, edH4, edH5, flowCatalog, rlH1, rlH2, rlH3, rlH4, rlH5);
    }
    // Reached only through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
