/*
 * Zero-argument function bound to an activity. Kind 0 returns the activity's lifecycleScope, a
 * coroutine scope that is cancelled when the activity is destroyed. Any other kind opens the
 * share-method bottom sheet and returns Unit.
 */
package app.attach;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.base.BaseActivity;

import app.databinding.ConstraintImageRecyclerBinding;
import app.presenter.Presenter;
import app.ui.dialog.ShareMethodSheet;

/**
 * kind 0 returns M.e(activity). Any other kind shows the share sheet and returns kotlin.Unit.INSTANCE.
 */
public final class ViewModelOrWorksFactory implements Function0 {
    public final int kind;
    public final BaseActivity activity;

    public ViewModelOrWorksFactory(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // lifecycleScope returns the same scope object for a given activity on every call.
                return LifecycleOwnerKt.getLifecycleScope(baseActivity);
            default:
                // Each call creates and shows a new sheet under the tag "create_works"; nothing
                // checks whether one is already on screen.
                BaseBottomSheetDialog<Presenter, ConstraintImageRecyclerBinding> shareMethodSheet = new ShareMethodSheet();
                FragmentManager supportFragmentManager2 = baseActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                shareMethodSheet.showDialog(supportFragmentManager2, "create_works");
                return Unit.INSTANCE;
        }
    }
}
