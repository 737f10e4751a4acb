package app.attach;

import androidx.fragment.app.e0_2;
import androidx.lifecycle.M;

import com.qualeria.aippt.base.BaseActivity;

import app.databinding.ConstraintImageRecyclerBinding;
import app.presenter.Presenter;
import app.ui.dialog.ShareMethodSheet;

/**
 * kind 0 returns M.e(activity). Any other kind shows the share sheet and returns z7.k_2.a.
 */
public final class ViewModelOrWorksFactory implements M7.a_2 {
    public final int kind;
    public final BaseActivity activity;

    public ViewModelOrWorksFactory(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object f() {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = BaseActivity.DEFAULT_FLAG;
                N7.g.f(baseActivity, "this$0");
                return M.e(baseActivity);
            default:
                BaseBottomSheetDialog<Presenter, ConstraintImageRecyclerBinding> shareMethodSheet = new ShareMethodSheet();
                e0_2 supportFragmentManager2 = baseActivity.p0();
                N7.g.e(supportFragmentManager2, "getSupportFragmentManager(...)");
                // Every call shows a new sheet; nothing checks whether one is already showing.
                shareMethodSheet.showDialog(supportFragmentManager2, "create_works");
                return z7.k_2.a;
        }
    }
}
