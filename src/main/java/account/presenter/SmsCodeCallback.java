/*
 * Reports the outcome of PhoneCodePresenter's code requests back to its PhoneCodeView. The type
 * code identifies the request: 0 is checkEmailCode, 1 is verifyMobileCode, 2 is sendEmailCode, and
 * 3 is either SMS send. Every path calls onRetry first. Errors then show the message. Success ends
 * in onVerifySuccess for the verify requests and onSendSuccess for the send requests.
 */
package account.presenter;

import app.livedata.ResultObserver;

public final class SmsCodeCallback extends ResultObserver {
    public final int type;
    public final PhoneCodePresenter presenter;

    /**
     * Only 0 to 2 have their own branches; 3 and any other value take the default branch, which
     * behaves like a send request.
     */
    public SmsCodeCallback(PhoneCodePresenter phoneCodePresenter, int i) {
        super();
        this.type = i;
        this.presenter = phoneCodePresenter;
    }

    @Override
    public final void onError(String str) {
        switch (this.type) {
            case 0:
                PhoneCodePresenter phoneCodePresenter = this.presenter;
                phoneCodePresenter.view.onRetry();
                phoneCodePresenter.view.onItemAction(null, str);
                return;
            case 1:
                PhoneCodePresenter phoneCodePresenter2 = this.presenter;
                phoneCodePresenter2.view.onRetry();
                phoneCodePresenter2.view.onItemAction(null, str);
                return;
            case 2:
                PhoneCodePresenter phoneCodePresenter3 = this.presenter;
                phoneCodePresenter3.view.onRetry();
                phoneCodePresenter3.view.onItemAction(null, str);
                return;
            default:
                PhoneCodePresenter phoneCodePresenter4 = this.presenter;
                phoneCodePresenter4.view.onRetry();
                phoneCodePresenter4.view.onItemAction(null, str);
                return;
        }
    }

    /**
     * The result object is never read, so any non-error response counts as success.
     */
    @Override
    public final void onSuccess2(Object obj) {
        switch (this.type) {
            case 0:
                PhoneCodePresenter phoneCodePresenter = this.presenter;
                phoneCodePresenter.view.onRetry();
                phoneCodePresenter.view.onVerifySuccess();
                return;
            case 1:
                PhoneCodePresenter phoneCodePresenter2 = this.presenter;
                phoneCodePresenter2.view.onRetry();
                phoneCodePresenter2.view.onVerifySuccess();
                return;
            case 2:
                PhoneCodePresenter phoneCodePresenter3 = this.presenter;
                phoneCodePresenter3.view.onRetry();
                phoneCodePresenter3.view.onSendSuccess();
                return;
            default:
                PhoneCodePresenter phoneCodePresenter4 = this.presenter;
                phoneCodePresenter4.view.onRetry();
                phoneCodePresenter4.view.onSendSuccess();
                return;
        }
    }
}
