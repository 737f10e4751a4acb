/*
 * Wraps the layout_mine_feature_v view tree in an object with typed, final references to its
 * required children. inflate builds the tree and always hands it to bind, which finds each child
 * by ID. bind then casts the root to LinearLayout and returns the binding. bind can also be called
 * on a tree inflated elsewhere, provided that tree has the same IDs and a LinearLayout root.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutMineFeatureVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duplicate;

  @NonNull
  public final FrameLayout flComputer;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final FrameLayout flSetting;

  private LayoutMineFeatureVBinding(@NonNull LinearLayout rootView, @NonNull TextView duplicate,
      @NonNull FrameLayout flComputer, @NonNull FrameLayout flReport,
      @NonNull FrameLayout flSetting) {
    this.rootView = rootView;
    this.duplicate = duplicate;
    this.flComputer = flComputer;
    this.flReport = flReport;
    this.flSetting = flSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFeatureVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFeatureVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view; the add, when requested, is the separate step below.
    View root = inflater.inflate(R.layout.layout_mine_feature_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFeatureVBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first required child that was not found.
    missingId: {
      id = R.id.duplicate;
      TextView duplicate = ViewBindings.findChildViewById(rootView, id);
      if (duplicate == null) {
        break missingId;
      }

      id = R.id.fl_computer;
      FrameLayout flComputer = ViewBindings.findChildViewById(rootView, id);
      if (flComputer == null) {
        break missingId;
      }

      id = R.id.fl_report;
      FrameLayout flReport = ViewBindings.findChildViewById(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.fl_setting;
      FrameLayout flSetting = ViewBindings.findChildViewById(rootView, id);
      if (flSetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if every
      // child was found.
      return new LayoutMineFeatureVBinding((LinearLayout) rootView, duplicate, flComputer,
          flReport, flSetting);
    }
    // getResourceName turns the integer ID into a readable name, e.g. "pkg:id/fl_report", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
