/*
 * Adjusts the bottom margin of one of three bottom sheets whenever the window's global layout
 * changes, so the sheet's root follows the on-screen keyboard. The type code picks the sheet: 0
 * for the link generation sheet, 1 for the link analysis sheet, anything else for the free text
 * sheet, and the fragment is cast to that class, so type and fragment must match. Each branch
 * reads the root window insets from the decor view, takes the keyboard's bottom inset only while
 * that sheet's text field has focus, and otherwise restores the margin captured when the listener
 * was created.
 */
package app.ui.dialog;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

import app.attach.BaseBottomSheetDialog;
import app.databinding.LinkAnalysisBinding;
import app.databinding.DialogLinkGenerationBinding;
import app.databinding.FreeTextBinding;
import kotlin.jvm.internal.Intrinsics;

/** Lifts the dialog content above the soft keyboard while its input has focus. */
public final class InsetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout; a fragment of a different class than the branch
     * expects makes the cast there throw.
     */
    public final int type;
    public final View decorView;
    public final BaseBottomSheetDialog fragment;
    /**
     * The root's bottom margin as it was when the listener was created, restored whenever the
     * keyboard inset is zero.
     */
    public final int defaultBottomMargin;

    public InsetLayoutListener(View decorView, BaseBottomSheetDialog fragment, int defaultBottomMargin, int type) {
        this.type = type;
        this.decorView = decorView;
        this.fragment = fragment;
        this.defaultBottomMargin = defaultBottomMargin;
    }

    @Override
    public final void onGlobalLayout() {
        // The fields are copied to locals once and shared by all three branches.
        View decorView = this.decorView;
        BaseBottomSheetDialog fragment = this.fragment;
        int defaultMargin = this.defaultBottomMargin;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(decorView, "$decorView");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null result leaves the keyboard inset at zero, so the default margin is used.
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
                LinkGenerationFragment linkGenerationFragment = (LinkGenerationFragment) fragment;
                int imeBottom = 0;
                // The keyboard inset counts only while this sheet's link field has focus, so a
                // keyboard opened for another view leaves the margin at its default.
                if (((DialogLinkGenerationBinding) linkGenerationFragment.getBinding()).linkInput.hasFocus()) {
                    if (insets != null) {
                        WindowInsetsCompat impl = insets;
                        // 8 is the IME inset type
                        if (impl.isVisible(8)) {
                            imeBottom = impl.getInsets(8).bottom;
                        }
                    }
                }
                View view = ((DialogLinkGenerationBinding) linkGenerationFragment.getBinding()).root;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = null;
                // Only frame layout parameters are adjusted; any other parent layout makes the
                // pass do nothing.
                if ((layoutParams instanceof FrameLayout.LayoutParams)) {
                    marginLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                }
                if (marginLayoutParams == null) {
                    return;
                }
                // For example, a keyboard inset of 820 px sets the margin to 820, and when the
                // keyboard hides the inset drops to 0 and the captured default margin comes back.
                int newBottomMargin = imeBottom > 0 ? imeBottom : defaultMargin;
                // Writing only on change matters because setLayoutParams requests a new layout,
                // which fires this listener again; unconditional writes would keep triggering
                // layout passes.
                if (marginLayoutParams.bottomMargin != newBottomMargin) {
                    marginLayoutParams.bottomMargin = newBottomMargin;
                    ((DialogLinkGenerationBinding) linkGenerationFragment.getBinding()).root.setLayoutParams(marginLayoutParams);
                }
                return;
            }
            // Same steps as type 0, applied to the link analysis sheet and its link field.
            case 1: {
                Intrinsics.checkNotNullParameter(decorView, "$decorView");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
                LinkAnalysisFragment classicLinkDialog = (LinkAnalysisFragment) fragment;
                int imeBottom = 0;
                if (((LinkAnalysisBinding) classicLinkDialog.getBinding()).etLink.hasFocus()) {
                    if (insets != null) {
                        WindowInsetsCompat impl = insets;
                        // 8 is the IME inset type
                        if (impl.isVisible(8)) {
                            imeBottom = impl.getInsets(8).bottom;
                        }
                    }
                }
                View view = ((LinkAnalysisBinding) classicLinkDialog.getBinding()).rootView;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = null;
                if ((layoutParams instanceof FrameLayout.LayoutParams)) {
                    marginLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                }
                if (marginLayoutParams == null) {
                    return;
                }
                int newBottomMargin = imeBottom > 0 ? imeBottom : defaultMargin;
                if (marginLayoutParams.bottomMargin != newBottomMargin) {
                    marginLayoutParams.bottomMargin = newBottomMargin;
                    ((LinkAnalysisBinding) classicLinkDialog.getBinding()).rootView.setLayoutParams(marginLayoutParams);
                }
                return;
            }
            // Any other type is treated as the free text sheet and follows the same steps with its
            // edit text.
            default: {
                Intrinsics.checkNotNullParameter(decorView, "$decorView");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
                FreeTextFragment linkInputDialog = (FreeTextFragment) fragment;
                int imeBottom = 0;
                if (((FreeTextBinding) linkInputDialog.getBinding()).editText.hasFocus()) {
                    if (insets != null) {
                        WindowInsetsCompat impl = insets;
                        // 8 is the IME inset type
                        if (impl.isVisible(8)) {
                            imeBottom = impl.getInsets(8).bottom;
                        }
                    }
                }
                View view = ((FreeTextBinding) linkInputDialog.getBinding()).root;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = null;
                if ((layoutParams instanceof FrameLayout.LayoutParams)) {
                    marginLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                }
                if (marginLayoutParams == null) {
                    return;
                }
                int newBottomMargin = imeBottom > 0 ? imeBottom : defaultMargin;
                if (marginLayoutParams.bottomMargin != newBottomMargin) {
                    marginLayoutParams.bottomMargin = newBottomMargin;
                    ((FreeTextBinding) linkInputDialog.getBinding()).root.setLayoutParams(marginLayoutParams);
                }
                return;
            }
        }
    }
}
