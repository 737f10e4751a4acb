package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Only the FrameLayout root is bound, and a() returns it unchanged.
 */
public final class FrameBinding implements L0.a_2 {
  @NonNull
  public final FrameLayout rootView;

  public FrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }
}
