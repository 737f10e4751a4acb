/*
 * Runnable used in two stages of LoginGuardPresenter's login check. Mode 0 runs first: it calls
 * onRetry on the dialog unless the dialog is destroyed, then posts a mode 1 copy of itself to the
 * main handler. Mode 1 clears the presenter's busy flag. If the dialog is still alive and the
 * account token still matches the one captured when the request began, it passes the current user
 * to the callback or reports a service error.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import app.account.UserInfo;

import kotlin.jvm.functions.Function1;

import app.attach.BaseBottomSheetDialog;

import app.login2.AccountManager;

import app.ui.UiHandler;

public final class LifecycleTask implements Runnable {
  public final int mode;

  public final LoginGuardPresenter owner;

  public final String tag;

  public final Function1 callback;

  public LifecycleTask(LoginGuardPresenter loginGuardPresenter, String str, Function1 action1,
    int mode) {
    this.mode = mode;
    this.owner = loginGuardPresenter;
    this.tag = str;
    this.callback = action1;
  }

  @Override public final void run() {
    LoginGuardPresenter loginGuardPresenter = this.owner;
    String tokenAtRequest = this.tag;
    Function1 action1 = this.callback;
    // DESTROYED is the only state that blocks the UI calls below; any earlier lifecycle state
    // counts as alive.
    Lifecycle.State state = Lifecycle.State.DESTROYED;

    switch (this.mode) {
      case 0:
      {
        Intrinsics.checkNotNullParameter(loginGuardPresenter, "this$0");
        BaseBottomSheetDialog base = loginGuardPresenter.activity;
        if (base.getLifecycle().getCurrentState() != state) {
          base.onRetry();
        }

        Handler mainHandler = UiHandler.mainHandler;
        LifecycleTask lifecycleTask =
          new LifecycleTask(loginGuardPresenter, tokenAtRequest, action1, 1);
        // Posting rather than calling directly makes stage two run on the main handler's thread,
        // after the messages already queued there.
        UiHandler.mainHandler.post(lifecycleTask);
      }
      return;
      default:
      {
        Intrinsics.checkNotNullParameter(loginGuardPresenter, "this$0");
        // busy is cleared even when the dialog is destroyed, so a later ensureLoggedIn call is not
        // blocked for good.
        loginGuardPresenter.busy = false;
        BaseBottomSheetDialog base = loginGuardPresenter.activity;
        if (base.getLifecycle().getCurrentState() != state) {
          AccountManager.accountStore.getClass();
          AccountManager manager = AccountManager.instance;
          manager.getClass();
          String currentToken = AccountManager.getToken();
          // Only deliver the user if the account did not change meanwhile
          if (Intrinsics.areEqual(tokenAtRequest, currentToken)) {
            UserInfo user = AccountManager.getUser();
            if (user != null) {
              action1.invoke(user);
            } else {
              base.onItemAction(null, "Service error");
            }
          }
        }
      }
    }
  }
}
