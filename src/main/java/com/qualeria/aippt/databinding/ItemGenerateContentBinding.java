/*
 * Binds the item_generate_content layout, whose root is a ConstraintLayout, to six typed child
 * views. inflate creates the tree and passes its root to bind. bind finds each child by id in turn
 * and returns a new instance only when all six exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

/**
 * View binding for the item_generate_content layout.
 */
public final class ItemGenerateContentBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and it is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layContent;

  /**
   * Both line and the two point views are kept as plain View, so only View methods are available
   * on them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vH3Point;

  @NonNull
  public final View vH4Point;

  private ItemGenerateContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout layContent, @NonNull View line,
      @NonNull TextView tvTitle, @NonNull View vH3Point, @NonNull View vH4Point) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layContent = layContent;
    this.line = line;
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
  public static ItemGenerateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens separately so that bind
    // always gets the layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_generate_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it holds the id that was not found. For
    // example, if et_content and lay_content exist but line does not, the message names line.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.lay_content;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.v_h4_point;
      View vH4Point = ViewBindings.findChildViewById(rootView, id);
      if (vH4Point == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemGenerateContentBinding((ConstraintLayout) rootView, etContent, layContent, line,
          tvTitle, vH3Point, vH4Point);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
