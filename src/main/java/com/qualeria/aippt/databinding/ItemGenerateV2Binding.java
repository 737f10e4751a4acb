/*
 * Wraps one inflated item_generate_v2 layout with a LinearLayout root and exposes fifteen child
 * views: five EditTexts, two ImageViews, five LinearLayouts and three TextViews. Both inflate
 * overloads end in bind, which resolves each id in a fixed order and calls the private constructor
 * only after all succeed, so no instance has a missing view. The rl* fields here are
 * LinearLayouts, not RelativeLayouts as in GenerateItemBinding, so code shared between the two
 * bindings cannot assume the same container types.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ItemGenerateV2Binding implements ViewBinding {
  /**
   * The same view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, non-null and assigned once from the view bind found under the
   * matching id.
   */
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
  public final ImageView ivH3;

  @NonNull
  public final ImageView ivH4;

  @NonNull
  public final LinearLayout rlH1;

  @NonNull
  public final LinearLayout rlH2;

  @NonNull
  public final LinearLayout rlH3;

  @NonNull
  public final LinearLayout rlH4;

  @NonNull
  public final LinearLayout rlH5;

  @NonNull
  public final TextView tvH1;

  @NonNull
  public final TextView tvH2;

  @NonNull
  public final TextView tvH3;

  /**
   * Argument order must match the call in bind; several adjacent parameters share a type, so a
   * swap would compile but bind the wrong views.
   */
  private ItemGenerateV2Binding(@NonNull LinearLayout rootView, @NonNull EditText edH1,
      @NonNull EditText edH2, @NonNull EditText edH3, @NonNull EditText edH4,
      @NonNull EditText edH5, @NonNull ImageView ivH3, @NonNull ImageView ivH4,
      @NonNull LinearLayout rlH1, @NonNull LinearLayout rlH2, @NonNull LinearLayout rlH3,
      @NonNull LinearLayout rlH4, @NonNull LinearLayout rlH5, @NonNull TextView tvH1,
      @NonNull TextView tvH2, @NonNull TextView tvH3) {
    this.rootView = rootView;
    this.edH1 = edH1;
    this.edH2 = edH2;
    this.edH3 = edH3;
    this.edH4 = edH4;
    this.edH5 = edH5;
    this.ivH3 = ivH3;
    this.ivH4 = ivH4;
    this.rlH1 = rlH1;
    this.rlH2 = rlH2;
    this.rlH3 = rlH3;
    this.rlH4 = rlH4;
    this.rlH5 = rlH5;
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
   * Inflates with no parent and no attaching, so no parent-derived LayoutParams are applied to the
   * root.
   */
  @NonNull
  public static ItemGenerateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding it happens explicitly when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_generate_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of item_generate_v2, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemGenerateV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the first view that
    // was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.ed_h1;
      EditText edH1 = ViewBindings.findChildViewById(rootView, id);
      if (edH1 == null) {
        break missingId;
      }

      // For example, with ed_h1 present and ed_h2 absent, the scan stops here with id equal to
      // R.id.ed_h2, and the message names ed_h2.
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

      id = R.id.rl_h1;
      // Assigned as LinearLayout through a generic lookup, so a view of another type declared
      // under rl_h1 throws ClassCastException instead of the missing-view error.
      LinearLayout rlH1 = ViewBindings.findChildViewById(rootView, id);
      if (rlH1 == null) {
        break missingId;
      }

      id = R.id.rl_h2;
      LinearLayout rlH2 = ViewBindings.findChildViewById(rootView, id);
      if (rlH2 == null) {
        break missingId;
      }

      id = R.id.rl_h3;
      LinearLayout rlH3 = ViewBindings.findChildViewById(rootView, id);
      if (rlH3 == null) {
        break missingId;
      }

      id = R.id.rl_h4;
      LinearLayout rlH4 = ViewBindings.findChildViewById(rootView, id);
      if (rlH4 == null) {
        break missingId;
      }

      id = R.id.rl_h5;
      LinearLayout rlH5 = ViewBindings.findChildViewById(rootView, id);
      if (rlH5 == null) {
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

      // Reached only after all fifteen lookups found a view.
      return new ItemGenerateV2Binding((LinearLayout) rootView, edH1, edH2, edH3, edH4, edH5, ivH3,
          ivH4, rlH1, rlH2, rlH3, rlH4, rlH5, tvH1, tvH2, tvH3);
    }
    // Converts the int id into its package:id/name string so the error names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
