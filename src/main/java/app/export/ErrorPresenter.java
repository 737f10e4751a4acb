/*
 * Presenter for a workspace view that keeps a Gson instance and offers a static helper that turns
 * a JSON error reply into a message for the user.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

import app.works.WorkspaceListener;

import kotlin.text.StringsKt;

import app.dispatch.CashierHelper;

import app.presenter.Presenter;

import com.google.gson.Gson;

import org.json.JSONObject;

public final class ErrorPresenter extends Presenter {
  public final WorkspaceListener view;
  public final Gson gson;

  public ErrorPresenter(WorkspaceListener workspaceListener) {
    super(workspaceListener);
    Intrinsics.checkNotNullParameter(workspaceListener, "view");
    this.view = workspaceListener;
    Gson gson = new Gson();
    this.gson = gson;
  }

  /**
   * Picks the first non-blank source in this order: the message CashierHelper extracts from the
   * whole JSON text, then the "message" field, then "msg". It returns null when all three are
   * absent or blank. Example: {"msg":"x"}, with nothing extractable and no "message" field, yields
   * "x".
   */
  public static final String parseErrorMessage(ErrorPresenter presenter, JSONObject json) {
    String errorMessage = CashierHelper.extractErrorMessage(json.toString());
    if (errorMessage == null) {
      // optString gives an empty string for a missing key, which the blank check turns into null
      // so that the next fallback is tried.
      String messageValue = json.optString("message");
      Intrinsics.checkNotNull(messageValue);
      if (StringsKt.isBlank(messageValue)) {
        messageValue = null;
      }

      errorMessage = messageValue;
      if (messageValue == null) {
        messageValue = json.optString("msg");
        Intrinsics.checkNotNull(messageValue);
        if (StringsKt.isBlank(messageValue)) {
          messageValue = null;
        }

        errorMessage = messageValue;
      }
    }

    return errorMessage;
  }
}
