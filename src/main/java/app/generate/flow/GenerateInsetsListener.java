/*
 * One class fills two roles, and each constructor fills the untyped fields for one role. Built
 * with a layout and an activity, it pads the root's bottom so the content clears the larger bottom
 * inset. Built with a stream, a byte count and a buffer, nextByte hands out bytes of a
 * length-limited run while the caller keeps the position, limit and consumed count in one-element
 * arrays. Calling a role's method on an instance built for the other role fails at the casts.
 */
package app.generate.flow;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.UTFDataFormatException;

/**
 * Serves both as the window-insets listener of the generate screen and as a
 * buffered byte source for reading modified UTF-8 data.
 */
public final class GenerateInsetsListener implements OnApplyWindowInsetsListener {
    public final Object first;
    public final Object second;
    public final int count;

    public GenerateInsetsListener(ConstraintLayout first, GenerateActivity second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }

    public GenerateInsetsListener(DataInputStream first, int count, byte[] second) {
        this.first = first;
        this.count = count;
        this.second = second;
    }

    public byte nextByte(int[] position, int[] limit, int[] consumed) throws IOException {
        DataInputStream stream = (DataInputStream) this.first;
        int read = consumed[0];
        int count = this.count;
        // count is the total number of bytes the encoded run may use, so a read past it means a
        // character was cut off.
        if (read + 1 > count) {
            throw new UTFDataFormatException("malformed input: partial character at end");
        }
        int pos = position[0];
        int end = limit[0];
        byte[] buffer = (byte[]) this.second;
        // The buffer is refilled only when empty, with at most 4096 of the bytes still owed. With
        // count 10000 and 8192 consumed, 1808 bytes are read and the limit becomes 1808.
        if (pos >= end) {
            // Refill the buffer with at most 4096 of the remaining bytes
            stream.readFully(buffer, 0, limit[0] = Math.min(4096, count - read));
            position[0] = 0;
        }
        // Consumed advances for every byte handed out, whether or not a refill happened.
        consumed[0]++;
        return buffer[position[0]++];
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int i = GenerateActivity.INITIAL_STATE;
        View root = (ConstraintLayout) this.first;
        GenerateActivity activity = (GenerateActivity) this.second;
        WindowInsetsCompat impl = insets;
        // Takes the bottom inset of type 8 or type 2, whichever is larger.
        int max = Math.max(impl.getInsets(8).bottom, impl.getInsets(2).bottom);
        int[] location = new int[2];
        root.getLocationInWindow(location);
        int top = location[1];
        // Overlap is how far the root's bottom reaches past the visible height. With top 1500,
        // height 600, decor height 2400 and inset 800, the bottom is 2100 against 1600, so overlap
        // is 500.
        int overlap = root.getHeight() + top - (activity.getWindow().getDecorView().getHeight() - max);
        // A negative overlap means the root already fits, so the padding falls back to the base
        // count instead of shrinking below it.
        int clamped = overlap < 0 ? 0 : overlap;
        int bottom = this.count + clamped;
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), bottom);
        // When the type-8 inset is showing, action 0 is posted so the focused input field is
        // brought into view after the padding takes effect. The insets are returned unconsumed.
        if (impl.isVisible(8)) {
            root.post(new GenerateActivityTask(activity, 0));
        }
        return insets;
    }
}
