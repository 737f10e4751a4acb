/*
 * Gives the member-exchange screen typed access to its exchange button and text input. The first
 * inflate overload delegates to the second, which builds R.layout.activity_exchange_member and
 * passes its root to bind. bind finds both children by ID and throws a NullPointerException naming
 * the first one absent, so a returned binding never has a null field.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityExchangeMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final EditText etInput;

  private ActivityExchangeMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnExchange,
      @NonNull EditText etInput) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so the addView below is the only
    // attach step; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the throw after the block names the right view. For
    // example, if btn_exchange exists but et_input does not, the message reports et_input.
    missingId: {
      id = R.id.btn_exchange;
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityExchangeMemberBinding((LinearLayout) rootView, btnExchange, etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
