/*
 * Drives share actions for works. shareDesign can record an analytics click, then launches a
 * ShareDialogCoroutine on the view's lifecycle scope. parseResponse turns a raw share API reply
 * into PayChannel.DEFAULT, FailureResult or SuccessResult, and fetchHistoryPage requests a page of
 * invite points. completeIfAllDone joins two completions: it acts only once a shared counter
 * reaches 2, then shows the history dialog or an error. The Gson instance and the lazily built
 * request helper live as long as the presenter.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import app.agent.BaseAvPresenter;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;


import app.api4.ShareApi;

import app.attach.PickerView;

import app.callback.ServiceCallback;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.dispatch.CashierHelper;
import app.dispatch.ServiceLocator;
import app.keyboard.KeyboardUtils;

import kotlin.Pair;

import kotlin.io.CloseableKt;

import app.works.ActionListener;

import app.livedata.BaseRequestLiveData;

import app.login2.LazyFactory;

import okhttp3.ResponseBody;

import app.net.download.NetworkClients;


import kotlin.collections.MapsKt;

import com.google.gson.Gson;

import com.qualeria.aippt.model.AgentShareDialogModel;
import com.qualeria.aippt.model.AgentShareModel;
import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.ShareInfoModel;
import com.qualeria.aippt.model.base.BaseModel;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;

import org.json.JSONObject;

public final class WorksSharePresenter extends BaseAvPresenter {

  public final ActionListener shareView;
  public final kotlin.Lazy requestHelper;
  public final Gson gson;

  public WorksSharePresenter(ActionListener pickerView) {
    super(pickerView);
    Intrinsics.checkNotNullParameter(pickerView, "v");
    this.shareView = pickerView;
    // LazyFactory with tag 1 builds the request helper on the first access to requestHelper, not
    // during construction.
    LazyFactory initializer = new LazyFactory(1, this);
    kotlin.Lazy lazy = kotlin.LazyKt.lazy(initializer);
    this.requestHelper = lazy;
    this.gson = new Gson();
  }

  public final void shareDesign(AgentShareDialogModel model, FragmentManager fragmentManager,
    boolean trackClick) {
    // A null or blank page name falls back to "works", and that one value fills both source_page
    // and page_name in the event.
    String sourcePage = model.getPageName();
    String page = sourcePage == null ? "" : sourcePage;
    if (StringsKt.isBlank(page)) {
      page = "works";
    }

    if (trackClick) {
      AnalyticsTracker tracker = AppGlobals.analytics;
      AnalyticsTracker.track("ShareButtonClick",
        MapsKt.mapOf(new Pair[] {new Pair("design_id", model.getWorkId()),
          new Pair("generation_mode", "agent"), new Pair("source_page", page),
          new Pair("page_name", page)}));
    }

    ActionListener view = this.shareView;
    view.setPageIndex(null);
    ShareDialogCoroutine shareDialogCoroutine =
      new ShareDialogCoroutine(this, model, fragmentManager, null);
    // Launching in the view's lifecycle scope cancels the coroutine when that owner is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(view), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, shareDialogCoroutine);
  }

  /**
   * A 401 status maps straight to PayChannel.DEFAULT without reading the body. Otherwise the
   * success or error body is read as text and closed, and the steps below decide the outcome.
   * Every failure path carries a message, and "Service error" is the default.
   */
  public static final ShareResult parseResponse(WorksSharePresenter worksSharePresenter,
    retrofit2.Response<ResponseBody> apiResult) throws java.io.IOException {
    ShareResult result;
    if (apiResult.code() == 401) {
      result = PayChannel.DEFAULT;
    } else {
      Response response = apiResult.raw();
      String body;
      if (response.isSuccessful()) {
        ResponseBody responseBody = apiResult.body();
        if (responseBody != null) {
          // The body is closed even when reading fails, and the read error still reaches the
          // caller as an IOException.
          try {
            body = responseBody.string();
          } catch (Throwable e) {
            try {
              throw e;
            } finally {
              CloseableKt.closeFinally(responseBody, e);
            }
          }
          CloseableKt.closeFinally(responseBody, null);
        } else {
          body = null;
        }
      } else {
        ResponseBody errorBody = apiResult.errorBody();
        if (errorBody != null) {
          try {
            body = errorBody.string();
          } catch (Throwable e) {
            try {
              throw e;
            } finally {
              CloseableKt.closeFinally(errorBody, e);
            }
          }
          CloseableKt.closeFinally(errorBody, null);
        } else {
          body = null;
        }
      }

      String errorMessage = "Service error";
      // An absent, empty or blank body gives a FailureResult with the default message.
      if (body != null && !StringsKt.isBlank(body)) {
        Object jsonObjectOrError;
        try {
          // Parsing is wrapped as a Kotlin Result, so malformed JSON becomes a failure value
          // instead of an exception. Non-JSON text such as "<html>" ends as FailureResult("Service
          // error").
          jsonObjectOrError = new JSONObject(body);
        } catch (Throwable e) {
          jsonObjectOrError = kotlin.ResultKt.createFailure(e);
        }
        JSONObject jsonObject =
          (JSONObject) (jsonObjectOrError instanceof kotlin.Result.Failure ? null : jsonObjectOrError);
        if (jsonObject == null) {
          result = new FailureResult("Service error");
        } else {
          CashierHelper.logAgentError(body);
          // The code is extracted from the whole body and checked before the HTTP status, so an
          // expired-login code turns even a 200 reply into PayChannel.DEFAULT.
          String errorCodeFromCaught = CashierHelper.extractErrorCode(body);
          String errorCode = errorCodeFromCaught;

          // Expired-login codes keep the default result
          if (Intrinsics.areEqual(errorCode, "14006") || StringsKt.endsWith(errorCode,
              "UNAUTHORIZED", true)) {
            result = PayChannel.DEFAULT;
          } else if (!response.isSuccessful()) {
            // For a non-2xx reply the message comes from extractMessage, with the default used
            // when it finds none.
            String errorMsg = extractMessage(jsonObject);
            result = new FailureResult(errorMsg != null ? errorMsg : errorMessage);
          } else {
            // A success reply with a "code" field is treated as an envelope. Any code other than
            // "0" fails with its message; for "0" only the "data" object is kept and parsed.
            // Example: {"code":"0","data":{...}} parses the inner object, and a reply without
            // "code" is parsed whole.
            if (jsonObject.has("code")) {
              if (!Intrinsics.areEqual(errorCode, "0")) {
                String errorMsg = extractMessage(jsonObject);
                return new FailureResult(errorMsg != null ? errorMsg : errorMessage);
              }
              JSONObject optJSONObject = jsonObject.optJSONObject("data");
              // A missing "data" field, or one that is not an object, fails with the default
              // message.
              if (optJSONObject == null || (body = optJSONObject.toString()) == null) {
                return new FailureResult("Service error");
              }
            }
            Object modelOrError;
            try {
              // Gson errors also become a Result failure. A null model, for example from the body
              // "null", becomes FailureResult.
              modelOrError = (AgentShareModel) worksSharePresenter.gson.fromJson(body,
                AgentShareModel.class);
            } catch (Throwable e) {
              modelOrError = kotlin.ResultKt.createFailure(e);
            }
            AgentShareModel model =
              (AgentShareModel) (modelOrError instanceof kotlin.Result.Failure ? null : modelOrError);
            result = model == null ? new FailureResult("Service error") : new SuccessResult(model);
          }
        }
      } else {
        result = new FailureResult(errorMessage);
      }
    }
    return result;
  }

  /**
   * Uses the same fallback order as ErrorPresenter.parseErrorMessage: CashierHelper's extracted
   * message, then "message", then "msg". Each blank value counts as absent, and null is returned
   * when none is found.
   */
  public static String extractMessage(JSONObject json) {
    String errorMessage = CashierHelper.extractErrorMessage(json.toString());
    if (errorMessage == null) {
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

  /**
   * onRetry is called before the error is shown, and a null message shows the default text.
   */
  public static final void showError(WorksSharePresenter presenter, String str) {
    presenter.shareView.onRetry();
    presenter.shareView.showError(str == null ? "Service error" : str);
  }

  /**
   * Acts only when the shared counter reads exactly 2; at any other count the call does nothing. A
   * stored error takes precedence over data. The dialog needs both the page and the points total,
   * otherwise "Service error" is shown.
   */
  public static final void completeIfAllDone(AtomicInteger atomicInteger,
    WorksSharePresenter presenter, kotlin.jvm.internal.Ref.ObjectRef errorRef, kotlin.jvm.internal.Ref.ObjectRef pageRef, kotlin.jvm.internal.Ref.ObjectRef pointsRef) {
    if (atomicInteger.get() == 2) {
      ActionListener view = presenter.shareView;
      view.onRetry();
      String errorMessage = (String) errorRef.element;
      if (errorMessage != null) {
        view.onItemAction(null, errorMessage);
      } else {
        ShareAgentHistoryPageModel page = (ShareAgentHistoryPageModel) pageRef.element;
        if (page != null) {
          ShareInfoModel.PointsTotal pointsTotal = (ShareInfoModel.PointsTotal) pointsRef.element;
          if (pointsTotal != null) {
            view.showHistoryDialog(page, pointsTotal);
          } else {
            view.onItemAction(null, "Service error");
          }
        } else {
          view.onItemAction(null, "Service error");
        }
      }
    }
  }

  /**
   * defaultsMask follows the Kotlin default-argument convention: bit 1 replaces page with 1, and
   * bit 2 replaces the callback with null. Example: mask 3 with page 5 requests page 1 with no
   * callback.
   */
  public static void fetchHistoryPage(WorksSharePresenter presenter, int page, Function2 numbering,
    int defaultsMask) {
    int resolvedPage = (defaultsMask & 1) != 0 ? 1 : page;
    Function2 callback = (defaultsMask & 2) != 0 ? null : numbering;

    Object delegate = NetworkClients.serializerLazy;
    ShareApi shareApi = (ShareApi) ServiceLocator.get(ShareApi.class);
    BaseRequestLiveData<BaseModel<ShareAgentHistoryPageModel>> call =
      shareApi.getInvitePointsList(resolvedPage, 20);
    ServiceCallback serviceCallback =
      new ServiceCallback(callback, 15, presenter);

    // Observing with the share view as owner ties delivery of the reply to that view's lifecycle.
    call.observe(presenter.shareView, serviceCallback);
  }
}
