/*
 * Click handler for a works row's root and download button, built by WorksItem.onBindingReady with
 * kind 0 for the root and 1 for download. On click it passes the owner's current model to the
 * matching callback on the item, then reports the click to the auto-track helper.
 */
package app.works;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WorksPrimaryClickListener implements View.OnClickListener {

    // 0 opens the work, any other value downloads it
    public final int kind;

    public final WorksItem owner;

    public WorksPrimaryClickListener(WorksItem worksItem, int i10) {
        this.kind = i10;
        this.owner = worksItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WorksItem worksItem = this.owner;
                Intrinsics.checkNotNullParameter(worksItem, "this$0");
                // The callback must be set on the item. If it is null, the click throws an
                // uninitialized-property exception before anything is tracked.
                Function1 action1 = worksItem.onItemClickListener;
                if (action1 != null) {
                    // The model is read when the click happens, so it reflects the item's model at
                    // that moment, not the one present when the listener was built.
                    action1.invoke(worksItem.getModel());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
            default:
                WorksItem worksItem2 = this.owner;
                Intrinsics.checkNotNullParameter(worksItem2, "this$0");
                // The download callback follows the same rule and throws untracked when it is not
                // set.
                Function1 action12 = worksItem2.onDownloadWorksClickListener;
                if (action12 != null) {
                    action12.invoke(worksItem2.getModel());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onDownloadWorksClickListener");
                    throw null;
                }
        }
    }
}
