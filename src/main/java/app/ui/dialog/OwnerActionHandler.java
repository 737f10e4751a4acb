package app.ui.dialog;

import app.account.UserInfo;
import checks.NullChecks;
import functions.Action1;
import lang.UnitResult;

/**
 * Receives a UserInfo and requests auth for the stored action with 1. The owner and the user must
 * both be non-null before requestAuth runs.
 */
public final class OwnerActionHandler implements Action1 {
    public final ShareFragment owner;
    public final int action;

    public OwnerActionHandler(ShareFragment shareFragment, int action) {
        this.owner = shareFragment;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        ShareFragment shareFragment = this.owner;
        NullChecks.checkParameter(shareFragment, "this$0");
        NullChecks.checkParameter(userInfo, "it");
        shareFragment.requestAuth(this.action, 1);
        return UnitResult.INSTANCE;
    }
}
