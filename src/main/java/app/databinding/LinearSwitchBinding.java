package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearSwitchBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class it was created for
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  public LinearSwitchBinding(@NonNull LinearLayout rootView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
  }

  /**
   * Every branch returns the same LinearLayout, so variant does not change what a() yields.
   */
  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0: {
        return rootView;
      }
      default: {
        return rootView;
      }
    }
  }
}
