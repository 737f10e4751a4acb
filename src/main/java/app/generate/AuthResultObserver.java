package app.generate;

import app.livedata.ResultObserver;
import app.ui.dialog.ShareFragment;

/**
 * Result of a share-permission change of the share sheet (ShareApi.updateShareAuth /
 * updateMarketingShare, requested by ShareFragment.requestAuth with kind 1). On success the sheet
 * ends its loading state and takes the new auth and open type; on failure it ends the loading state
 * and shows the message.
 */
public final class AuthResultObserver extends ResultObserver {
    public final ShareFragment fragment;
    public final int authType;
    public final int openType;
    public final int kind;

    public AuthResultObserver(ShareFragment fragment, int authType, int openType, int kind) {
        this.fragment = fragment;
        this.authType = authType;
        this.openType = openType;
        this.kind = kind;
    }

    @Override
    public final void onSuccess2(Object data) {
        fragment.onRetry();
        fragment.shareInfo.setAuthType(authType);
        fragment.updateShareMode(authType, openType);
    }

    @Override
    public final void onError(String message) {
        fragment.onRetry();
        fragment.onItemAction(null, message);
    }
}
