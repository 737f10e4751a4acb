/*
 * Waits for a TitleInputSheet's bottom sheet to reach the expanded state, then focuses etTitle,
 * shows the keyboard and posts a UiTask 150 ms later. Every other state and all slide events are
 * ignored. It unregisters itself after the first expansion, so the sequence runs once.
 */
package app.ui.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui3.UiTask;
import app.keyboard.KeyboardUtils;

public final class KeyboardShowCallback extends BottomSheetBehavior.BottomSheetCallback {
  public final TitleInputSheet fragment;
  public final BottomSheetBehavior behavior;

  public KeyboardShowCallback(TitleInputSheet titleInputSheet, BottomSheetBehavior behavior) {
    fragment = titleInputSheet;
    this.behavior = behavior;
  }

  @Override
  public void onStateChanged(View view, int state) {
    if (state == BottomSheetBehavior.STATE_EXPANDED) {
      TitleInputSheet titleInputSheet = fragment;
      // Focus moves to etTitle before showKeyboard is called with that same field.
      titleInputSheet.getViewBinding().etTitle.requestFocus();
      KeyboardUtils.showKeyboard(titleInputSheet.getContext(), titleInputSheet.getViewBinding().etTitle);
      titleInputSheet
              .getViewBinding()
              .etTitle
              .postDelayed(new UiTask(9, titleInputSheet), 150L);
      // 移除自己
      behavior.removeBottomSheetCallback(this);
    }
  }

  @Override
  public void onSlide(View view, float slideOffset) {
  }
}
