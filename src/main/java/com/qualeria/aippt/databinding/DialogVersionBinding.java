/*
 * Maps the four text views of the dialog_version layout onto fields: the cancel and install
 * buttons plus the content and version-name labels. Control runs from either inflate overload into
 * bind, which resolves each id under the root in a fixed order. It either returns the filled
 * holder or throws on the first missing view. The fields are final, so they point at one view tree
 * for the life of the binding.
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

/**
 * View binding for dialog_version, with the views its callers (AppVersionDialog.kt) read.
 */
public final class DialogVersionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to it before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersionName;

  private DialogVersionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnInstall, @NonNull TextView tvContent, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInstall = btnInstall;
    this.tvContent = tvContent;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent whenever attachToParent is true, since the root is then added to
    // it directly.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks to the code after this block, skipping construction.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_install;
      TextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order above.
      return new DialogVersionBinding((ConstraintLayout) rootView, btnCancel, btnInstall, tvContent, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
