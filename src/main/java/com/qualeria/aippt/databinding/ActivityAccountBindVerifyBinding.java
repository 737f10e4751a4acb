/*
 * Holds typed references to the root and nine child views of the layout
 * R.layout.activity_account_bind_verify. Callers get an instance either from inflate, which
 * inflates that layout and hands the result to bind, or from bind directly on a tree that is
 * already inflated. bind looks up every required id before the private constructor runs, so an
 * instance exists only once all nine views were found. The first id that cannot be found ends the
 * lookup with a NullPointerException naming that resource.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityAccountBindVerifyBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout, and the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layCode;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvObtainCode;

  @NonNull
  public final TextView tvWelcome;

  private ActivityAccountBindVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etCode, @NonNull Flow flow,
      @NonNull ImageView ivClose, @NonNull LinearLayout layCode, @NonNull Placeholder placeholder,
      @NonNull TextView tvDesc, @NonNull TextView tvObtainCode, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.flow = flow;
    this.ivClose = ivClose;
    this.layCode = layCode;
    this.placeholder = placeholder;
    this.tvDesc = tvDesc;
    this.tvObtainCode = tvObtainCode;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies layout params, and attaching by hand below keeps the return value the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_account_bind_verify, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the view that was
    // missing. If et_code is absent, btn_next has already been found, id equals R.id.et_code, and
    // the later lookups never run.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lay_code;
      LinearLayout layCode = ViewBindings.findChildViewById(rootView, id);
      if (layCode == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_obtain_code;
      TextView tvObtainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCode == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAccountBindVerifyBinding((ConstraintLayout) rootView, btnNext, etCode,
          flow, ivClose, layCode, placeholder, tvDesc, tvObtainCode, tvWelcome);
    }
    // Turns the saved numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
