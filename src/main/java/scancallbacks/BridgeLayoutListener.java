package scancallbacks;

import android.view.ViewTreeObserver;

import com.qualeria.aippt.modules.scancode.ScanCodeActivity;

import app.bridge.BridgeTask;
import databinding.ScanCodeBinding;

/**
 * Layout listener of the scan screen. Kind 0: once the scan panel is laid out (its size is known),
 * stops listening and starts the scan line's animation inside the scan frame (BridgeTask kind 0).
 */
public final class BridgeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;

    public BridgeLayoutListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        ScanCodeActivity activity = (ScanCodeActivity) this.owner;
        ScanCodeBinding binding = (ScanCodeBinding) activity.getBinding();
        binding.layoutTextPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.layoutTextPanel2.post(new BridgeTask(binding.layoutTextPanel2, binding.ivActionLiked, activity, 0));
    }
}
