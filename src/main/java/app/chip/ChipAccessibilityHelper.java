/*
 * Exposes a Chip to accessibility services as up to two virtual nodes: id 0 for the body and id 1
 * for the close icon. addVirtualViewIds decides which ids exist, and populateVirtualNode then
 * fills the node for each id. Only id 1 gets a real description, real bounds, a click action and
 * an enabled state.
 */
package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import app.nodeinfo.NodeAction;
import app.nodeinfo.NodeInfoWrapper;
import app.touch.VirtualViewHelper;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * The second chip is handed to the superclass as its host view. The first is the one read for
     * icon state, text, bounds and enabled state.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // app.touch.VirtualViewHelper
    public final void addVirtualViewIds(ArrayList arrayList) {
        // 0 is the chip body, 1 the close icon.
        arrayList.add(0);
        Rect rect = Chip.w;
        Chip chip = this.chip;
        // Id 1 is listed only when chip.c() is true, the chip's drawable exists with
        // closeIconVisible set, and chip.h is non-null.
        if (chip.c()) {
            ChipBackgroundDrawable drawable = chip.e;
            if (drawable != null && drawable.closeIconVisible && chip.h != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // app.touch.VirtualViewHelper
    public final void populateVirtualNode(int virtualViewId, NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // Every id other than 1, including 0, gets an empty description and the bounds held in
        // Chip.w.
        if (virtualViewId != 1) {
            accessibilityNodeInfo.setContentDescription("");
            Rect rect = Chip.w;
            accessibilityNodeInfo.setBoundsInParent(rect);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            // Without an explicit close icon description, a formatted string is built from the
            // chip text, passing "" when the text is empty, and the result is trimmed.
            CharSequence text = chip.getText();
            accessibilityNodeInfo.setContentDescription(chip.getContext()
                    .getString(2131886810, !TextUtils.isEmpty(text) ? text : "").trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        // Click is the only action offered, and enabled follows the chip, so a disabled chip's
        // icon reads as disabled.
        node.addAction(NodeAction.CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
