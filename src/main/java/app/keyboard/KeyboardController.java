package app.keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for the views of one window (BaseBottomSheetDialog builds it
 * from the window's decor view for its insets helpers).
 */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }

    public final void show() {
        View target = view.onCheckIsTextEditor() ? view : view.findFocus();
        if (target == null) {
            target = view.getRootView().findFocus();
        }
        if (target == null) {
            return;
        }
        target.requestFocus();
        InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(target, 0);
        }
    }

    public final void hide() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
