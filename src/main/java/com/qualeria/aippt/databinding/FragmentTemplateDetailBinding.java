/*
 * Binds fragment_template_detail, exposing a top image, a bottom ConstraintLayout, two
 * BaseEpoxyRecyclerView lists and the included no-network layout. inflate creates the view tree
 * and bind walks five required ids in order, wrapping the no-network view in its own binding on
 * the way. The first id that is absent stops the walk, and its resource name goes into a
 * NullPointerException. The fields are final and set once, so each binding is fixed to one
 * inflated tree.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding for fragment_template_detail, with the views its callers (TemplateRequestCallback.kt, TemplateDetailFragment.kt) read.
 */
public final class FragmentTemplateDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; because bind casts it, the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final LayoutNoNetBinding layNoNet;

  /**
   * Both lists use the app's own BaseEpoxyRecyclerView class, so the views under recyclerview and
   * rv_bottom must be of that class.
   */
  @NonNull
  public final BaseEpoxyRecyclerView recyclerview;

  @NonNull
  public final BaseEpoxyRecyclerView rvBottom;

  /**
   * Called only by bind once all five views exist, in the same order as the fields.
   */
  private FragmentTemplateDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop, @NonNull ConstraintLayout layBottom, @NonNull LayoutNoNetBinding layNoNet, @NonNull BaseEpoxyRecyclerView recyclerview, @NonNull BaseEpoxyRecyclerView rvBottom) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.layBottom = layBottom;
    this.layNoNet = layNoNet;
    this.recyclerview = recyclerview;
    this.rvBottom = rvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps layout params from the parent, if any, and leaves the
    // attach decision to the flag below.
    View root = inflater.inflate(R.layout.fragment_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      // The lookup result is cast on assignment, so a view under lay_bottom that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error.
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_no_net;
      View view_layNoNet = ViewBindings.findChildViewById(rootView, id);
      if (view_layNoNet == null) {
        break missingId;
      }
      // Wrapped only after the raw view is confirmed present, so the nested bind never receives
      // null.
      LayoutNoNetBinding layNoNet = LayoutNoNetBinding.bind(view_layNoNet);

      id = R.id.recyclerview;
      BaseEpoxyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      BaseEpoxyRecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      return new FragmentTemplateDetailBinding((ConstraintLayout) rootView, ivTop, layBottom, layNoNet, recyclerview, rvBottom);
    }
    // Reports only the first id found missing, for example a name ending in id/iv_top if the top
    // image is gone, since it is checked before the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
