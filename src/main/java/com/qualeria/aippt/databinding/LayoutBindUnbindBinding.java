/*
 * Holds final references to the seven named children of the layout_bind_unbind tree: a title, a
 * description, two text inputs, a row container and two further text views. The inflate overloads
 * create the tree from R.layout.layout_bind_unbind and hand its root to bind. bind checks each
 * child in the order shown and throws on the first one that is absent.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutBindUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFetchVerfyCode;

  @NonNull
  public final TextView statusDesc;

  /**
   * Both input fields are typed EditText. If the layout gives either id to a plain TextView, bind
   * throws a ClassCastException at the assignment instead of the missing-view error.
   */
  @NonNull
  public final EditText statusInput;

  @NonNull
  public final EditText statusInputVerfyCode;

  @NonNull
  public final TextView statusNextBt;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusVerfyCode;

  /**
   * Private, so every instance comes from bind with all seven references already non-null.
   */
  private LayoutBindUnbindBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFetchVerfyCode, @NonNull TextView statusDesc,
      @NonNull EditText statusInput, @NonNull EditText statusInputVerfyCode,
      @NonNull TextView statusNextBt, @NonNull TextView statusTitle,
      @NonNull TextView statusVerfyCode) {
    this.rootView = rootView;
    this.rlFetchVerfyCode = rlFetchVerfyCode;
    this.statusDesc = statusDesc;
    this.statusInput = statusInput;
    this.statusInputVerfyCode = statusInputVerfyCode;
    this.statusNextBt = statusNextBt;
    this.statusTitle = statusTitle;
    this.statusVerfyCode = statusVerfyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params; the
    // container that adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. The actual attaching happens below, so the
    // returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.layout_bind_unbind, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindUnbindBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is updated before each lookup, so after any break it holds the id that was not found.
    missingId: {
      id = R.id.rl_fetch_verfy_code;
      RelativeLayout rlFetchVerfyCode = ViewBindings.findChildViewById(rootView, id);
      if (rlFetchVerfyCode == null) {
        break missingId;
      }

      id = R.id.status_desc;
      TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = R.id.status_input;
      EditText statusInput = ViewBindings.findChildViewById(rootView, id);
      if (statusInput == null) {
        break missingId;
      }

      id = R.id.status_input_verfy_code;
      EditText statusInputVerfyCode = ViewBindings.findChildViewById(rootView, id);
      if (statusInputVerfyCode == null) {
        break missingId;
      }

      id = R.id.status_next_bt;
      TextView statusNextBt = ViewBindings.findChildViewById(rootView, id);
      if (statusNextBt == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.status_verfy_code;
      TextView statusVerfyCode = ViewBindings.findChildViewById(rootView, id);
      if (statusVerfyCode == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a LinearLayout.
      return new LayoutBindUnbindBinding((LinearLayout) rootView, rlFetchVerfyCode, statusDesc,
          statusInput, statusInputVerfyCode, statusNextBt, statusTitle, statusVerfyCode);
    }
    // The message carries the resource name, such as "package:id/status_desc", not the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
