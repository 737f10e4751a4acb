package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * The recycler view is the root itself, so a() returns it directly.
 */
public final class RecyclerBinding implements L0.a_2 {
  @NonNull
  public final BaseEpoxyRecyclerView rootView;

  public RecyclerBinding(@NonNull BaseEpoxyRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }
}
