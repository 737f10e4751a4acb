/*
 * Ties the views of the activity_service_help layout to typed fields: inflate builds the view
 * tree, and bind finds a save button, a LinearLayout and a FrameLayout under the root by ID. If
 * any of them is absent, bind fails at once. A binding is only made through bind, so every public
 * field is non-null once construction returns.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityDorteRixBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout layoutChina;

  @NonNull
  public final FrameLayout layoutGlobal;

  private ActivityDorteRixBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout layoutChina, @NonNull FrameLayout layoutGlobal) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutChina = layoutChina;
    this.layoutGlobal = layoutGlobal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDorteRixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDorteRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching. That way parent only supplies
    // layout params, and the returned view is the layout root rather than the parent. The view is
    // then added by hand below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_service_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDorteRixBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_china;
      LinearLayout layoutChina = ViewBindings.findChildViewById(rootView, id);
      if (layoutChina == null) {
        break missingId;
      }

      id = R.id.layout_global;
      FrameLayout layoutGlobal = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlobal == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a FrameLayout or this throws
      // ClassCastException.
      return new ActivityDorteRixBinding((FrameLayout) rootView, btnSave, layoutChina,
          layoutGlobal);
    }
    // id still holds the ID of the lookup that failed. For example, if btn_save is found but
    // layout_china is not, the message carries layout_china's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
