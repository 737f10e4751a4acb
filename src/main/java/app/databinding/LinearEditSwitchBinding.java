package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearEditSwitchBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class it was created for
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  public LinearEditSwitchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // All three branches return the same rootView, so the result is independent of variant, which
    // only records the source layout.
    switch (variant) {
      case 0: {
        return rootView;
      }
      case 1: {
        return rootView;
      }
      default: {
        return rootView;
      }
    }
  }
}
