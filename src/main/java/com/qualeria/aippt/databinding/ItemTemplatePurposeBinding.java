/*
 * Wraps the item_template_purpose layout: a ConstraintLayout root holding an ImageView, a plain
 * View and a TextView. inflate creates the tree and passes its root to bind. bind resolves
 * iv_color, lay_color and tv_text in that order. It returns a binding only when all three exist,
 * and otherwise throws a NullPointerException naming the first id it missed.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for item_template_purpose, with the views its callers (TemplateConditionAdapter.kt, TemplateConditionAdapter.kt) read.
 */
public final class ItemTemplatePurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColor;

  /**
   * Typed only as View, so the layout may use any view class for lay_color and the lookup still
   * succeeds.
   */
  @NonNull
  public final View layColor;

  @NonNull
  public final TextView tvText;

  private ItemTemplatePurposeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivColor, @NonNull View layColor, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.layColor = layColor;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplatePurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatePurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachToRoot is false; attachToParent=true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_template_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatePurposeBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup; a break leaves it pointing at the absent view.
    int id;
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.lay_color;
      View layColor = ViewBindings.findChildViewById(rootView, id);
      if (layColor == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemTemplatePurposeBinding((ConstraintLayout) rootView, ivColor, layColor, tvText);
    }
    // Only reached when a lookup returned null; the message carries the full name, e.g.
    // com.qualeria.aippt:id/lay_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
