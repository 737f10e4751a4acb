package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.qualeria.aippt.widget.round.NewRoundImageView;

public final class FrameImageRoundBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NewRoundImageView roundImage;

  /**
   * The two image views are separate parameters stored as passed, and nothing checks that they sit
   * inside rootView.
   */
  public FrameImageRoundBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull NewRoundImageView roundImage) {
    this.rootView = rootView;
    this.image = image;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
