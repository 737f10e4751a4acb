/*
 * Handles the share and more buttons of a works row, each of which gets its own instance from
 * WorksItem.onBindingReady. The constructor used fixes kind. On click, the listener reads the
 * owning item's current model. It then either passes the model to the item's share callback, or
 * opens a ReferenceFileDialogFragment for it in the hosting activity. Either way it reports the
 * click to the auto-track helper.
 */
package app.works;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.attach.BaseViewBindingItem;
import app.databinding.WorksItemBinding;
import app.ui.dialog.ReferenceFileDialogFragment;
import app.view.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.collections.MapsKt;

import com.qualeria.aippt.model.WorksModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.skill.SkillClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class WorksActionClickListener implements View.OnClickListener {

    // 0 shares the work, 1 opens the more-actions dialog
    public final int kind;

    public final WorksItemBinding binding;
    public final WorksItem owner;

    /**
     * Both constructors take the same two arguments. Only their order differs, and that order
     * picks kind 0 here and kind 1 below, so swapping the arguments at a call site changes what
     * the button does.
     */
    public WorksActionClickListener(WorksItemBinding worksItemBinding, WorksItem worksItem) {
        this.kind = 0;
        this.binding = worksItemBinding;
        this.owner = worksItem;
    }

    public WorksActionClickListener(WorksItem worksItem, WorksItemBinding worksItemBinding) {
        this.kind = 1;
        this.owner = worksItem;
        this.binding = worksItemBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WorksItemBinding worksItemBinding = this.binding;
                Intrinsics.checkNotNullParameter(worksItemBinding, "$binding");
                WorksItem worksItem = this.owner;
                Intrinsics.checkNotNullParameter(worksItem, "this$0");
                // The share event is tracked before the callback is checked, so it is recorded
                // even when a missing callback then makes the click throw.
                ViewExtensionsKt.trackEvent(worksItemBinding.shareButton, "work_share_app", MapsKt.mapOf(new Pair("source_location", "works")));
                // The callback must be set on the item before any click. If it is null, the click
                // throws an uninitialized-property exception and the view click is not tracked.
                Function1 action1 = worksItem.onShareWorksClickListener;
                if (action1 != null) {
                    action1.invoke(worksItem.getModel());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onShareWorksClickListener");
                    throw null;
                }
                break;
            default:
                WorksItem worksItem2 = this.owner;
                Intrinsics.checkNotNullParameter(worksItem2, "this$0");
                WorksItemBinding worksItemBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(worksItemBinding2, "$binding");
                // If no activity can be found from the row's root view, no dialog is shown, but
                // the click is still tracked below.
                FragmentActivity fragmentActivity = BaseViewBindingItem.findBaseActivity(worksItemBinding2.rootView);
                if (fragmentActivity != null) {
                    WorksModel model = worksItem2.getModel();
                    ReferenceFileDialogFragment referenceFileDialogFragment = new ReferenceFileDialogFragment(model);
                    // Item clicks inside the dialog go to a SkillClickListener that holds this
                    // item, the activity and the dialog itself.
                    referenceFileDialogFragment.onItemClickListener = new SkillClickListener(worksItem2, fragmentActivity, referenceFileDialogFragment, 3);
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    referenceFileDialogFragment.showDialog(fragmentManager, "works_more_dialog");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
