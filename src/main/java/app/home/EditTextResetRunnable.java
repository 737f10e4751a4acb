/*
 * Runs one of two deferred actions on a single EditText. Kind 0 scrolls its content back to the
 * top-left origin, and any other kind shows the soft keyboard through the window insets
 * controller. The keyboard is shown only if, when the runnable finally executes, the field still
 * holds focus and is attached to a window.
 */
package app.home;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class EditTextResetRunnable implements Runnable {
    public final int kind;
    public final EditText editText;

    public EditTextResetRunnable(EditText editText, int i) {
        this.kind = i;
        this.editText = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 resets scroll; every other value takes the keyboard branch.
        switch (this.kind) {
            case 0:
                View this_apply = this.editText;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                this_apply.scrollTo(0, 0);
                return;
            default:
                View this_focusAndShowKeyboard = this.editText;
                // Both conditions are checked at run time, so a field that lost focus or was
                // detached in the meantime is left alone.
                if (this_focusAndShowKeyboard.hasFocus() && this_focusAndShowKeyboard.isAttachedToWindow()) {
                    // The controller can be null, for example when the view has no window, in
                    // which case nothing is shown.
                    WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(this_focusAndShowKeyboard);
                    if (insetsController != null) {
                        insetsController.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
