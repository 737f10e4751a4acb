/*
 * Binds the views of the item_generate layout to typed fields. Either inflate method builds the
 * view tree from that layout and hands its root to bind, and callers can also call bind directly
 * on a tree they inflated themselves. bind looks up fifteen child views by id in a fixed order and
 * creates an instance only when every one is found. The first id that is not found stops the
 * lookup with a NullPointerException that names that id.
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

/**
 * View binding for the item_generate layout.
 */
public final class ItemGenerateBinding implements ViewBinding {
  /**
   * This is the same View that was passed to bind, cast to LinearLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of edH1 to edH5 is the EditText found under the root for the matching ed_h id.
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
   * The constructor is private, so instances come only from bind, after all fifteen lookups have
   * returned non-null views.
   */
  private ItemGenerateBinding(@NonNull LinearLayout rootView, @NonNull EditText edH1,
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
   * Inflates with no parent and does not attach, so the returned root is not in any view hierarchy
   * until the caller adds it.
   */
  @NonNull
  public static ItemGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params during inflation,
    // and bind receives the layout's own root rather than the parent, which inflate returns when
    // attaching. When attachToParent is true, parent must not be null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ed_h1 and ed_h2 are found but ed_h3 is not, id still holds R.id.ed_h3 when
    // the break leaves this block. The exception below then reports ed_h3.
    missingId: {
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

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemGenerateBinding((LinearLayout) rootView, edH1, edH2, edH3, edH4, edH5, ivH3,
          ivH4, rlH1, rlH2, rlH3, rlH4, rlH5, tvH1, tvH2, tvH3);
    }
    // getResourceName gives the full package:type/entry form of the id, such as
    // com.qualeria.aippt:id/ed_h3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
