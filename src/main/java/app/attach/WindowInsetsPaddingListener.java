/*
 * Insets listener that makes room for the navigation bar once per activity. Kind 0 adds the bar's
 * height to the bottom padding of the activity's root view; any other kind adds it to the height
 * of MainActivity's bottom navigation. Both log the bar inset and return the insets unchanged, so
 * child views still receive them.
 */
package app.attach;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.MainActivity;

import app.databinding.BottomNavBinding;
import app.logging.ErrorLogger;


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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, "insets");
                // WindowInsets.Type is an Android 11 (API 30) API.
                Insets navigationBar = insets.getInsets(WindowInsets.Type.navigationBars());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navigationBar, "getInsets(...)");
                ErrorLogger.log("navigationBar " + navigationBar.bottom);
                if (baseActivity.getStatusBarEnabled()) {
                    View contentView = baseActivity.getBinding().getRoot();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(contentView);
                    int paddingBottom = contentView.getPaddingBottom();
                    int i = navigationBar.bottom;
                    contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), paddingBottom + i);
                    // Clearing the flag stops later inset dispatches from adding again: with
                    // padding 16 and a 48 px bar, the root becomes 64 once rather than 112 on the
                    // next pass.
                    baseActivity.setStatusBarEnabled(false);
                }
                return insets;
            default:
                // Any kind other than 0 requires the activity to be a MainActivity; any other
                // activity fails this cast.
                MainActivity mainActivity = (MainActivity) baseActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, "insets");
                Insets navigationBar2 = insets.getInsets(WindowInsets.Type.navigationBars());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navigationBar2, "getInsets(...)");
                ErrorLogger.log("navigationBar " + navigationBar2.bottom);
                if (mainActivity.getStatusBarEnabled()) {
                    View bottomNavigationView = ((BottomNavBinding) mainActivity.getBinding()).bottomNavigation;
                    ViewGroup.LayoutParams layoutParams = bottomNavigationView.getLayoutParams();
                    // The same one-time rule applies: a 168 px bar with a 63 px inset becomes 231
                    // px and stays there once the flag is cleared.
                    layoutParams.height = layoutParams.height + navigationBar2.bottom;
                    bottomNavigationView.setLayoutParams(layoutParams);
                    mainActivity.setStatusBarEnabled(false);
                }
                return insets;
        }
    }
}
