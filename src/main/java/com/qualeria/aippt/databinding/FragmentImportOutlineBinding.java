/*
 * Wraps the view tree of the fragment_import_outline layout and hands out typed references to five
 * of its children. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind; both routes end in bind, which resolves each child by id
 * and only then calls the private constructor. Because the constructor is reachable only through
 * bind, every built instance holds non-null references, and a failed lookup throws instead of
 * producing a partial binding.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class FragmentImportOutlineBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root view to ConstraintLayout before it
   * is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowImportFile;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImportFile;

  private FragmentImportOutlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowImportFile, @NonNull Guideline guideline23, @NonNull ImageView ivArrow,
      @NonNull TextView tvDesc, @NonNull TextView tvImportFile) {
    this.rootView = rootView;
    this.flowImportFile = flowImportFile;
    this.guideline23 = guideline23;
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
    this.tvImportFile = tvImportFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because inflating with true would return the parent
    // rather than the layout's root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_import_outline, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportOutlineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each lookup sets id first, so a break leaves id holding the id that failed and control skips
    // the return and lands on the throw.
    missingId: {
      id = R.id.flow_import_file;
      Flow flowImportFile = ViewBindings.findChildViewById(rootView, id);
      if (flowImportFile == null) {
        break missingId;
      }

      id = R.id.guideline_2_3;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_import_file;
      TextView tvImportFile = ViewBindings.findChildViewById(rootView, id);
      if (tvImportFile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentImportOutlineBinding((ConstraintLayout) rootView, flowImportFile,
          guideline23, ivArrow, tvDesc, tvImportFile);
    }
    // getResourceName turns the failing id into its full name, such as package:id/iv_arrow, for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
