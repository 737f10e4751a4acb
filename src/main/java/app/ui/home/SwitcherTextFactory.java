/*
 * Supplies each child view a ViewSwitcher creates for the host: a grey, 16 sp, single-line
 * TextView that ends with an ellipsis when too long and is centred vertically.
 */
package app.ui.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;

public final class SwitcherTextFactory implements ViewSwitcher.ViewFactory {
    public final ClassicHomeFragment host;

    public SwitcherTextFactory(ClassicHomeFragment host) {
        this.host = host;
    }

    @Override
    public final View makeView() {
        Fragment fragment = this.host;
        // requireContext throws if the host is not attached, so the switcher must be given this
        // factory while the fragment is attached.
        TextView textView = new TextView(fragment.requireContext());
        textView.setTextColor(Color.parseColor("#AAAAAA"));
        textView.setTextSize(16.0f);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }
}
