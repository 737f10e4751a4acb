/*
 * Caps text input at 10000 chars and shows a toast on the host fragment whenever an edit would go
 * past that cap; the inherited LengthFilter still does the truncation.
 */
package app.home;

import android.text.InputFilter;
import android.text.Spanned;

import com.qualeria.aippt.R;

import kotlin.jvm.internal.Intrinsics;

public final class MaxLengthFilter extends InputFilter.LengthFilter {
    public final HomeAgentFragment host;

    public MaxLengthFilter(HomeAgentFragment homeAgentFragment) {
        // The cap passed here and the literal used in filter must stay equal, or the toast and the
        // truncation will disagree.
        super(10000);
        this.host = homeAgentFragment;
    }

    @Override // android.text.InputFilter.LengthFilter, android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Length of dest once the replaced range is removed. With 9998 chars and 2 of them
        // selected, this gives 9996 and leaves 4 free, so pasting 6 chars shows the toast and
        // super keeps the first 4.
        int length = dest.length() - (dend - dstart);
        int i = 10000 - length;

        // Warn when the incoming text does not fit into the remaining space.
        if (source.length() > 0 && i < end - start) {
            String string = host.getString(R.string.max_char_limit_toast);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            host.showToastMessage(string, null);
        }
        return super.filter(source, start, end, dest, dstart, dend);
    }

}
