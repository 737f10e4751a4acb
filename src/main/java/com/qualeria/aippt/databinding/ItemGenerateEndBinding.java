/*
 * Binds item_generate_end, whose twenty child views are the twelve held by
 * ItemGenerateCatalogBinding plus the eight held by ItemGenerateH1Binding. The catalog set is
 * edCatalog, edH1 to edH5, flowCatalog and rlH1 to rlH5. The H1 set is etContent, ivTemplate,
 * ivUser, line, tvContent, tvTitle, vH3Point and vH4Point. Callers create it with an inflate
 * method or wrap an existing tree with bind. bind probes ids in field declaration order and either
 * fills every field or throws, naming the first view it could not find. Apart from these view
 * references the object carries no state.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for item_generate_end, with the views its callers (GenerateV2Adapter.kt, GenerateV3Adapter.kt, GenerateV2Adapter.kt, GenerateV3Adapter.kt) read.
 */
public final class ItemGenerateEndBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it unchanged.
   */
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

  @NonNull
  public final EditText etContent;

  /**
   * Like line, the rl fields and the point fields, this is held as plain View, so callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View flowCatalog;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final View line;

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

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vH3Point;

  @NonNull
  public final View vH4Point;

  /**
   * Takes twenty-one parameters: the root first, then the fields in declaration order. Callers
   * reach it only through bind.
   */
  private ItemGenerateEndBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edCatalog, @NonNull EditText edH1, @NonNull EditText edH2, @NonNull EditText edH3, @NonNull EditText edH4, @NonNull EditText edH5, @NonNull EditText etContent, @NonNull View flowCatalog, @NonNull ImageView ivTemplate, @NonNull ImageView ivUser, @NonNull View line, @NonNull View rlH1, @NonNull View rlH2, @NonNull View rlH3, @NonNull View rlH4, @NonNull View rlH5, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vH3Point, @NonNull View vH4Point) {
    this.rootView = rootView;
    this.edCatalog = edCatalog;
    this.edH1 = edH1;
    this.edH2 = edH2;
    this.edH3 = edH3;
    this.edH4 = edH4;
    this.edH5 = edH5;
    this.etContent = etContent;
    this.flowCatalog = flowCatalog;
    this.ivTemplate = ivTemplate;
    this.ivUser = ivUser;
    this.line = line;
    this.rlH1 = rlH1;
    this.rlH2 = rlH2;
    this.rlH3 = rlH3;
    this.rlH4 = rlH4;
    this.rlH5 = rlH5;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vH3Point = vH3Point;
    this.vH4Point = vH4Point;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). No parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards needs only one inflate call for both modes. A
    // null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.item_generate_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks go in the same order as the fields, so which view an error names depends on this
      // order, not on the layout.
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

      // et_content is the first id here that ItemGenerateCatalogBinding does not check. A
      // catalog-only layout bound here would get past the six edit fields, fail at this point and
      // report et_content.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flow_catalog;
      View flowCatalog = ViewBindings.findChildViewById(rootView, id);
      if (flowCatalog == null) {
        break missingId;
      }

      id = R.id.iv_template;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The catalog views are not checked as a block. flow_catalog, the two image views and line
      // come before rl_h1, so a missing rl_h1 is found only after those pass.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_h3_point;
      View vH3Point = ViewBindings.findChildViewById(rootView, id);
      if (vH3Point == null) {
        break missingId;
      }

      // Last check; passing it means all twenty lookups returned non-null.
      id = R.id.v_h4_point;
      View vH4Point = ViewBindings.findChildViewById(rootView, id);
      if (vH4Point == null) {
        break missingId;
      }

      return new ItemGenerateEndBinding((ConstraintLayout) rootView, edCatalog, edH1, edH2, edH3, edH4, edH5, etContent, flowCatalog, ivTemplate, ivUser, line, rlH1, rlH2, rlH3, rlH4, rlH5, tvContent, tvTitle, vH3Point, vH4Point);
    }
    // id holds whichever lookup failed, so for a layout missing only v_h4_point the message names
    // v_h4_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
