/*
 * Binds the layout_verfy_pw_item layout, a LinearLayout root holding two TextViews and two
 * EditTexts, all required. Each inflate overload creates the tree and calls bind, which resolves
 * the four children by id. bind returns a holder whose fields never change, or throws naming the
 * first child it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutVerfyPwItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clock;

  @NonNull
  public final TextView forget;

  @NonNull
  public final EditText number;

  @NonNull
  public final EditText verfyNum;

  private LayoutVerfyPwItemBinding(@NonNull LinearLayout rootView, @NonNull TextView clock,
      @NonNull TextView forget, @NonNull EditText number, @NonNull EditText verfyNum) {
    this.rootView = rootView;
    this.clock = clock;
    this.forget = forget;
    this.number = number;
    this.verfyNum = verfyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerfyPwItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerfyPwItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is deferred to addView so
    // the returned view is the layout root. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_verfy_pw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerfyPwItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run clock, forget, number, verfy_num in that order. A break leaves id at the entry
    // that failed.
    missingId: {
      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.verfy_num;
      EditText verfyNum = ViewBindings.findChildViewById(rootView, id);
      if (verfyNum == null) {
        break missingId;
      }

      return new LayoutVerfyPwItemBinding((LinearLayout) rootView, clock, forget, number,
          verfyNum);
    }
    // Reached only on the break path; a successful bind returns inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
