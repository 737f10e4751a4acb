package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * The recycler view is the root itself, so a() returns it directly.
 */
public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final BaseEpoxyRecyclerView rootView;

  public RecyclerBinding(@NonNull BaseEpoxyRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
