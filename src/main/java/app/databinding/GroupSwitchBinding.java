package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class GroupSwitchBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class it was created for
  public final int variant;

  @NonNull
  public final View content;

  @NonNull
  public final View footer;

  @NonNull
  public final ViewGroup rootView;

  public GroupSwitchBinding(@NonNull ViewGroup rootView, @NonNull View content,
      @NonNull View footer, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.content = content;
    this.footer = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The cast throws ClassCastException when the stored root does not match the variant, for
    // example a LinearLayout root built with variant 2, so constructor callers must pass the
    // variant that fits the root's type.
    switch (variant) {
      case 0: {
        return (LinearLayout) rootView;
      }
      case 1: {
        return (ConstraintLayout) rootView;
      }
      case 2: {
        return (ConstraintLayout) rootView;
      }
      default: {
        return (ConstraintLayout) rootView;
      }
    }
  }
}
