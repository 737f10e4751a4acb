/*
 * Handles clicks in FreeTextFragment's sheet, with the action chosen by an integer code fixed at
 * construction. Code 0 closes the sheet, codes 1 to 3 choose a generation style, and any other
 * code logs a button event and starts generation. A style pick is written both to the fragment's
 * styleType field and to the key-value store under one key, and then the fragment refreshes its
 * selection display.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.storage.KeyValueStore;
import kotlin.jvm.internal.Intrinsics;

public final class GenerationTypeClickListener implements View.OnClickListener {
    public final int type;
    public final FreeTextFragment fragment;

    public GenerationTypeClickListener(FreeTextFragment freeTextFragment, int i) {
        this.type = i;
        this.fragment = freeTextFragment;
    }

    @Override
    public final void onClick(View view) {
        FreeTextFragment freeTextFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Every branch returns right after reporting the click to tracking, so only one
                // branch's work runs per click.
                Intrinsics.checkNotNullParameter(freeTextFragment, "this$0");
                freeTextFragment.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(freeTextFragment, "this$0");
                // Cases 1 to 3 differ only in the number used. The same number goes into the field
                // and the persisted key, so the stored choice always matches what the fragment
                // shows after updateSelectionState.
                freeTextFragment.styleType = 1;
                KeyValueStore.INSTANCE.mmkv.encode("classic_long_text_generation_type", 1);
                freeTextFragment.updateSelectionState();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(freeTextFragment, "this$0");
                freeTextFragment.styleType = 2;
                KeyValueStore.INSTANCE.mmkv.encode("classic_long_text_generation_type", 2);
                freeTextFragment.updateSelectionState();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(freeTextFragment, "this$0");
                freeTextFragment.styleType = 3;
                KeyValueStore.INSTANCE.mmkv.encode("classic_long_text_generation_type", 3);
                freeTextFragment.updateSelectionState();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                Intrinsics.checkNotNullParameter(freeTextFragment, "this$0");
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                // The event carries the fragment's localized free-text label and a fixed classic
                // generation mode, and it is recorded before generation starts.
                AnalyticsTracker.track("Home_ButtonClick", kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair[]{new kotlin.Pair("button_name", freeTextFragment.getString(R.string.free_text)), new kotlin.Pair("generation_mode", "classic")}));
                freeTextFragment.generateText();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
