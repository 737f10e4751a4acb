/*
 * Runs one of three editor actions on demand, chosen by kind. Kind 0 returns a new generation type
 * dialog, and kind 1 forwards a click to the action layout. Any other kind either sends a
 * logged-out user to login or starts loading sub-type works. Only kind 0 returns something other
 * than Unit, so callers of that kind must expect the dialog object.
 */
package app.home;

import com.qualeria.aippt.ExtensionChinaKt;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.activity2.ActivityStack;
import app.adapter.ProxyAdapter;
import app.agent.SubTypePresenter;
import app.attach.BaseBottomSheetDialog;
import app.databinding.HomeBinding2;
import app.login2.AccountManager;
import app.ui.dialog.GenerationTypeDialog;
import kotlin.Unit;

public final class OwnerAction implements Function0 {
    public final int kind;
    public final EditorFragment owner;

    public OwnerAction(EditorFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // M7.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EditorFragment homeFragment = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                BaseBottomSheetDialog generationTypeDialog = new GenerationTypeDialog();
                // Dismissal of the dialog is routed back to the owner fragment through this
                // adapter.
                generationTypeDialog.dismissCallback = new ProxyAdapter(8, homeFragment);
                return generationTypeDialog;
            case 1:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ((HomeBinding2) homeFragment.getBinding()).actionLayout.performClick();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (!AccountManager.isLoggedIn()) {
                    Activity topActivity = ActivityStack.getTopActivity();
                    // With no activity on the stack, a logged-out request is dropped without any
                    // feedback.
                    if (topActivity != null) {
                        ExtensionChinaKt.toLogin(topActivity, null, null, "", "");
                    }
                } else {
                    // Same load as OwnerRunnable kind 5, which runs it without checking login
                    // first.
                    SubTypePresenter subTypePresenter = new SubTypePresenter(homeFragment);
                    com.qualeria.aippt.model.SubTypeModel model = new com.qualeria.aippt.model.SubTypeModel();
                    GenerationType channel = GenerationType.MINI_PROGRAM;
                    model.setSubType(3);
                    subTypePresenter.loadSubTypeWorks(model);
                }
                return unit;
        }
    }
}
