/*
 * Click handler for the home screen whose integer mode chooses the behaviour. Mode 0 records a
 * button click labelled with the PDF-upload text. Any other mode reports the currently selected
 * preset theme, if there is one, as two analytics events, then hides the soft keyboard from the
 * input field. Both branches finish by passing the clicked view to the Sensors auto-track helper,
 * so its view-click record comes after the handler's own work.
 */
package app.ui.home;

import kotlin.collections.MapsKt;

import android.view.View;
import android.widget.TextSwitcher;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.WordModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.databinding.HomeBinding;
import app.view.ViewExtensionsKt;
import app.keyboard.KeyboardUtils;

import kotlin.Pair;

public final class ThemeClickListener implements View.OnClickListener {
    public final int mode;
    public final ClassicHomeFragment host;

    public ThemeClickListener(ClassicHomeFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ClassicHomeFragment fragment = this.host;
                String label = fragment.getString(R.string.home_upload_pdf);
                ClassicHomeFragment.trackButtonClick(label);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            break;
            default: {
                ClassicHomeFragment fragment = this.host;
                WordModel wordModel = fragment.pendingSelection;
                // With no pending selection both analytics events are skipped, but the keyboard is
                // still hidden below.
                if (wordModel != null) {
                    // The host's binding is cast to HomeBinding, so this branch requires the host
                    // to hold that binding type.
                    TextSwitcher textSwitcher = ((HomeBinding) fragment.getBinding()).tipsSwitcher;
                    Pair[] themeProps = new Pair[1];
                    String title = wordModel.getTitle();
                    themeProps[0] = new Pair("ppt_theme", title);
                    // The first event carries the theme title under ppt_theme and is reported
                    // against the tips switcher view.
                    ViewExtensionsKt.trackButtonClick(textSwitcher, "PresetThemeClick", MapsKt.hashMapOf(themeProps));
                    AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                    Pair[] clickProps = new Pair[2];
                    String string = fragment.getString(R.string.home_theme);
                    clickProps[0] = new Pair("button_name", string);
                    clickProps[1] = new Pair("generation_mode", "classic");
                    // The second event uses the home-theme label as button_name and always tags
                    // generation_mode as classic.
                    AnalyticsTracker.track("Home_ButtonClick", MapsKt.mutableMapOf(clickProps));
                }
                // The keyboard is hidden whether or not a theme was selected, so input focus is
                // dropped on every theme click.
                KeyboardUtils.hideKeyboard(fragment.requireContext(), ((HomeBinding) fragment.getBinding()).etInput);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            break;
        }
    }
}
