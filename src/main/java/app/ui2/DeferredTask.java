/*
 * Runnable that carries an int type code, an int value and an untyped target, and in run casts the
 * target according to the type and applies the value to it: settling a side sheet, reporting a
 * font failure, scrolling a list or scroll view, showing a string-resource toast, or revealing a
 * load-more row. The caller must pair each type with the matching target class, or run fails with
 * a ClassCastException.
 */
package app.ui2;

import android.os.SystemClock;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.analytics.DispatchRunnable;
import app.attach.BaseBottomSheetDialog;
import app.databinding.FrameRecyclerBinding;
import app.ui.home.AdvancedConfigFragment;
import app.view.ViewExtensionsKt;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import kotlin.jvm.functions.Function0;
import ui.LoadMoreController;

import com.qualeria.aippt.R;

public final class DeferredTask implements Runnable {

    public final Object target;
    public final int value;
    public final int type;

    public DeferredTask(int value, int type, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    /**
     * Fixes type 6, which reaches the default branch in run, so the target is always a
     * LoadMoreController here.
     */
    public DeferredTask(int value, LoadMoreController loadMoreController) {
        this.type = 6;
        this.value = value;
        this.target = loadMoreController;
    }

    // type selects the action to run on target, value is its argument
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // If the sheet's view reference has been cleared, the task does nothing.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.viewRef.get();
                if (view != null) {
                    sideSheetBehavior.startSettling(view, this.value, false);
                    return;
                }
                return;
            case 1:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.value);
                return;
            case 2:
                AdvancedConfigFragment advancedConfigFragment = (AdvancedConfigFragment) this.target;
                BaseEpoxyRecyclerView baseEpoxyRecyclerView = ((FrameRecyclerBinding) advancedConfigFragment.getBinding()).recyclerView;
                ViewExtensionsKt.smoothScrollToPosition(baseEpoxyRecyclerView, this.value);
                return;
            case 3:
                NestedScrollView nestedScrollView = (NestedScrollView) this.target;
                // Scrolls by the distance to (0, value); e.g. scrollX 40, scrollY 100 and value
                // 500 give smoothScrollBy(-40, 400).
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), this.value - nestedScrollView.getScrollY());
                return;
            case 4:
                BaseActivity baseActivity = (BaseActivity) this.target;
                // Types 4 and 5 treat value as a string resource id.
                String string = baseActivity.getString(this.value);
                baseActivity.showToast(string, null, 0);
                return;
            case 5:
                BaseBottomSheetDialog baseBottomSheetDialog = (BaseBottomSheetDialog) this.target;
                String message = baseBottomSheetDialog.getString(this.value);
                BaseBottomSheetDialog.showToastInMain(baseBottomSheetDialog, message);
                return;
            // Any type other than 0 to 5 lands here as well, so it needs a LoadMoreController
            // target.
            default:
                LoadMoreController loadMoreController = (LoadMoreController) this.target;
                // Acts only when value matches the controller's current token and lastShownTime is
                // still 0, so a stale task or a repeat run does nothing.
                if (this.value != loadMoreController.token || loadMoreController.lastShownTime != 0) {
                    return;
                }
                loadMoreController.lastShownTime = SystemClock.elapsedRealtime();
                BaseEpoxyRecyclerView baseEpoxyRecyclerView2 = loadMoreController.recyclerView;
                int dimensionPixelSize = baseEpoxyRecyclerView2.getResources().getDimensionPixelSize(R.dimen.button_width);
                // Scrolls down by the sum of the button_width and page_padding dimensions, in
                // pixels.
                baseEpoxyRecyclerView2.smoothScrollBy(0, baseEpoxyRecyclerView2.getResources().getDimensionPixelSize(R.dimen.page_padding) + dimensionPixelSize);
                Object pendingAction = loadMoreController.pendingAction;
                if (pendingAction != null) {
                    // The field is cleared before posting so the pending action is dispatched
                    // once; the posted runnable is kept in hideRunnable and runs after delayMs.
                    loadMoreController.pendingAction = null;
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(loadMoreController, 21, pendingAction);
                    loadMoreController.hideRunnable = dispatchRunnable;
                    loadMoreController.handler.postDelayed(dispatchRunnable, loadMoreController.delayMs);
                    return;
                }
                return;
        }
    }
}
