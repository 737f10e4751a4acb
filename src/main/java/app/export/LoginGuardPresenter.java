/*
 * Guards an action behind login for a bottom-sheet dialog. If no one is logged in, it opens the
 * login screen from the top activity. Otherwise it marks itself busy and asks AccountManager to
 * run a LifecycleTask that later hands the user to the action.
 */
package app.export;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import java.util.Stack;

import app.activity2.ActivityStack;

import kotlin.jvm.functions.Function1;

import app.attach.BaseBottomSheetDialog;

import app.login2.AccountManager;

import app.presenter.Presenter;

import app.ui3.UiTask;

public final class LoginGuardPresenter extends Presenter {
  public final BaseBottomSheetDialog activity;

  public boolean busy;

  public LoginGuardPresenter(BaseBottomSheetDialog baseBottomSheetDialog) {
    super(baseBottomSheetDialog);
    this.activity = baseBottomSheetDialog;
  }

  public final void ensureLoggedIn(Function1 action1) {
    // busy is set before the request and cleared by LifecycleTask's second stage, so repeat calls
    // are ignored while a request is in flight.
    if (this.busy) {
      return;
    }

    BaseBottomSheetDialog activity = this.activity;
    if (activity.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
      AccountManager.accountStore.getClass();
      AccountManager manager = AccountManager.instance;
      manager.getClass();
      if (!AccountManager.isLoggedIn()) {
        Stack stack = ActivityStack.activities;
        Activity topActivity = ActivityStack.getTopActivity();
        // With no activity on the stack, no login screen opens and the action is dropped.
        if (topActivity != null) {
          com.qualeria.aippt.ExtensionChinaKt.toLogin(topActivity, null, null, "", "");
        }
        return;
      }

      // The token is captured here so LifecycleTask can drop the result if the account changes
      // before the result arrives.
      String currentToken = AccountManager.getToken();
      this.busy = true;
      activity.setPageIndex(null);
      manager.runIfLoggedIn(new LifecycleTask(this, currentToken, action1, 0),
        new UiTask(21, this));
    }
  }
}
