package app.attach;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.MainActivity;

import app.databinding.BottomNavBinding;
import app.log.ErrorLogger;

import e0.A0_2;

/**
 * kind 0 pads the activity content by the navigation bar inset. Any other kind grows the bottom
 * navigation of a MainActivity and needs the activity to be one.
 */
public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final BaseActivity activity;

    public WindowInsetsPaddingListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                int flag = BaseActivity.DEFAULT_FLAG;
                N7.g.f(baseActivity, "this$0");
                N7.g.f(view, "<unused var>");
                N7.g.f(insets, "insets");
                Insets navigationBar = A0_2.c(insets);
                N7.g.e(navigationBar, "getInsets(...)");
                ErrorLogger.log("navigationBar " + navigationBar.bottom);
                // The flag is cleared after the first use, so a repeated inset pass doesn't add
                // again. Padding 16 with inset 48 becomes 64 once, not 112 on the next pass.
                if (baseActivity.statusBarEnabled) {
                    View contentView = baseActivity.getBinding().a();
                    N7.g.c(contentView);
                    int paddingBottom = contentView.getPaddingBottom();
                    int i = navigationBar.bottom;
                    contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), paddingBottom + i);
                    baseActivity.statusBarEnabled = false;
                }
                // Insets are returned unconsumed so child views still receive them.
                return insets;
            default:
                int i2 = MainActivity.DEFAULT_TAB_INDEX;
                MainActivity mainActivity = (MainActivity) baseActivity;
                N7.g.f(mainActivity, "this$0");
                N7.g.f(view, "<unused var>");
                N7.g.f(insets, "insets");
                Insets navigationBar2 = A0_2.c(insets);
                N7.g.e(navigationBar2, "getInsets(...)");
                ErrorLogger.log("navigationBar " + navigationBar2.bottom);
                if (mainActivity.statusBarEnabled) {
                    View bottomNavigationView = ((BottomNavBinding) mainActivity.getBinding()).bottomNavigation;
                    ViewGroup.LayoutParams layoutParams = bottomNavigationView.getLayoutParams();
                    // Height grows by the inset; 56 + 48 gives 104.
                    layoutParams.height = layoutParams.height + navigationBar2.bottom;
                    bottomNavigationView.setLayoutParams(layoutParams);
                    mainActivity.statusBarEnabled = false;
                }
                return insets;
        }
    }
}
