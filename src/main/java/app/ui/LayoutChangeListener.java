/*
 * Global layout callback that watches a view's visible window frame to detect the soft keyboard
 * opening and closing. The type chosen at construction picks how owner is read: type 0 treats it
 * as a PermissionResultCallback in keyboard mode and compares the covered height with a fixed
 * threshold, any other value treats it as a ResourceHolder and compares successive visible
 * heights. The listener keeps no state of its own; the default branch stores its baseline in the
 * owner's position field.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import mirora.MiroRaFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * 全局布局变更监听器：按 type 分派，根据可见区域高度变化检测软键盘的弹出与收起。
 */
public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Selects the branch in onGlobalLayout: 0 for a PermissionResultCallback owner, anything else
     * for a ResourceHolder owner.
     */
    public final int type;

    /**
     * Must match type, since onGlobalLayout casts it without checking.
     */
    public final Object owner;

    public LayoutChangeListener(int type,Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (type){
            case 0:
                PermissionResultCallback this_adapter = (PermissionResultCallback) owner;
                Intrinsics.checkNotNullParameter(this_adapter, "this$0");
                Rect rect = new Rect();
                ConstraintLayout rootView = (ConstraintLayout) this_adapter.host;
                rootView.getWindowVisibleDisplayFrame(rect);
                // Pixels of the root view lying below the visible frame.
                int heightDiff = rootView.getRootView().getHeight() - rect.bottom;
                // requestCode holds the threshold, 100dp converted to pixels by the keyboard-mode
                // constructor. Above it the permissions function receives the covered height;
                // otherwise the pendingPermissions action runs, and it runs again on each layout
                // pass while the covered height stays small.
                if (heightDiff > this_adapter.requestCode) {
                    ((MiroRaFunction) this_adapter.permissions).invoke(heightDiff);
                } else {
                    ((ActionDispatcher) this_adapter.pendingPermissions).invoke();
                }
                break;
            default:
                ResourceHolder this_activity = (ResourceHolder) owner;
                Intrinsics.checkNotNullParameter(this_activity, "this$0");
                Rect rect2 = new Rect();
                View rootView2 = (View) this_activity.target;
                rootView2.getWindowVisibleDisplayFrame(rect2);
                // Here the visible frame height is compared, not the covered height.
                int currentKeyboardHeight = rect2.height();
                // 首次记录高度；之后仅在高度变化时按差值判断
                int selectedPosition = this_activity.position;
                // A position of 0 means no baseline yet, so the first pass only records the
                // height.
                if (selectedPosition == 0) {
                    this_activity.position = currentKeyboardHeight;
                } else if (selectedPosition != currentKeyboardHeight) {
                    // A drop of more than 200 pixels reports onIndexRemoved and a rise of more
                    // than 200 reports onIndexSelected; e.g. baseline 1800 falling to 1000 gives
                    // onIndexRemoved(800), and a later return to 1800 gives onIndexSelected(800).
                    int heightDifference = selectedPosition - currentKeyboardHeight;
                    // 可见高度减少超过阈值
                    if (heightDifference > 200) {
                        IndexListener indexListener = (IndexListener) this_activity.data;
                        if (indexListener != null) {
                            indexListener.onIndexRemoved(heightDifference);
                        }
                        // The baseline moves only after a reported change, so smaller shifts are
                        // measured against the old baseline until they add up past 200.
                        this_activity.position = currentKeyboardHeight;
                    } else {
                        heightDifference = currentKeyboardHeight - selectedPosition;
                        // 可见高度增加超过阈值
                        if (heightDifference > 200) {
                            IndexListener indexListener = (IndexListener) this_activity.data;
                            if (indexListener != null) {
                                indexListener.onIndexSelected(heightDifference);
                            }
                            this_activity.position = currentKeyboardHeight;
                        }
                    }
                }
        }
    }
}
