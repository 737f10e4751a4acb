/*
 * Takes a UserInfo and asks the owning ShareFragment to request authorisation, passing the stored
 * action and a fixed second argument of 1. The user value is only null-checked and is not
 * otherwise used; Unit is returned.
 */
package app.ui.dialog;

import app.account.UserInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnerActionHandler implements Function1 {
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
        Intrinsics.checkNotNullParameter(shareFragment, "this$0");
        // Throws NullPointerException if the callback is invoked with a null user.
        Intrinsics.checkNotNullParameter(userInfo, "it");
        shareFragment.requestAuth(this.action, 1);
        return Unit.INSTANCE;
    }
}
