/*
 * Binds item_recommend_template_title: bind resolves tv_change, tv_more and tv_title in that order
 * under the given root, then stores them with the ConstraintLayout root in final public fields.
 * inflate only builds the tree and passes it on. If any lookup returns null, the remaining ones
 * are skipped and a NullPointerException names the absent id.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ItemRecommendTemplateTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, once all three TextViews have been found.
   */
  private ItemRecommendTemplateTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChange, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTemplateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTemplateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root LayoutParams for that parent, but returns
    // the layout root; attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_recommend_template_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTemplateTitleBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // For example, if tv_more is absent, tv_change is found, id becomes R.id.tv_more, the block
    // exits, and tv_title is never looked up.
    missingId: {
      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException follows.
      return new ItemRecommendTemplateTitleBinding((ConstraintLayout) rootView, tvChange, tvMore,
          tvTitle);
    }
    // id still holds the failed lookup's id; its resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
