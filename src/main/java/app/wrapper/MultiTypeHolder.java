/*
 * Wraps one untyped payload behind an int tag so that a single class can serve as the callback or
 * helper for unrelated parts of the app. Each method casts the payload to the one class it needs:
 * a free-id range list, a reflective constructor for Gson, a suspended coroutine, a presenter, a
 * fragment, an activity, a ConnectivityManager, a ContentInfo or a ProfileInstallReceiver. A wrong
 * pairing of payload and method only shows up as a ClassCastException when that method first runs.
 * The richest path is the streaming generate response, which parses "data:" events and reports
 * progress and the final outcome to the generate activity. Free ids are kept as ascending ranges
 * that allocateId and releaseId shrink or split in place.
 */
package app.wrapper;

import retrofit2.Callback;

import app.analytics.ActionRunnable;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.share.AuthCallback;

import app.attach.BaseBottomSheetDialog;
import app.attach.BaseFragment;

import account.presenter.BindCallback;
import account.presenter.BindPresenter;

import okhttp3.ResponseBody;

import app.api3.ResultCallback;

import app.ui.home.ClassicHomeFragment;

import com.alipay.sdk.app.PayTask;
import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.http.cronet.ICronetAppProvider;
import com.bytedance.frameworks.baselib.network.http.ok3.impl.urldispatcher.URLDispatcher;
import com.bytedance.frameworks.baselib.network.http.storeregion.StoreRegionBridge;
import com.bytedance.frameworks.baselib.network.http.storeregion.StoreRegionManager;
import com.bytedance.ttnet.cronet.CronetDataStorageAccess;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.JsonPrimitive;
import com.qualeria.aippt.model.CallModel;
import com.qualeria.aippt.model.SmartLayoutStreamEvent;
import com.qualeria.aippt.model.SubTypeModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.SplashActivity;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import com.qualeria.basemodule.log.LogUtils;

import app.databinding.GenerateBinding;
import app.databinding.HomeBinding;

import app.bridge2.Dispatcher;

import app.generate.GenerateTaskPresenter;

import app.home.GenerationType;
import app.home.EditorFragment;

import app.net.download.HttpClientFactory;

import ids.IdRange;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.Channels;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.json.GsonUtils;

import app.livedata.BaseRequestLiveData;


import app.logging.AppLogger;

import app.dialog2.JsBridge;
import app.dialog2.MemberWebFragment;
import app.dialog2.WebViewScripts;

import app.net.download.NetworkClients;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnectionPool;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ProxyAdapter;

import app.crypto.SecureRandomHolder;

import app.ui.dialog.SpeechPopupDialog;


import app.agent.SubTypePresenter;

import app.generate.flow.GenerateActivityTask;

import app.api2.ThirdPartyBindApi;

import app.login2.SpeechResultCallback;

import app.ui.IndexListener;
import app.ui.SharedStateHolder;

import com.qualeria.aippt.R;

public class MultiTypeHolder implements AuthCallback, retrofit2.Callback, SpeechResultCallback, ResultCallback, ObjectConstructor, IndexListener, StoreRegionBridge, androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback, okhttp3.Callback {
    /**
     * Set by every constructor; in the shown code only toString reads it, where 20 marks a wrapped
     * ContentInfo.
     */
    public final int type;
    /**
     * Public and reassignable with no checks; most methods cast it to one fixed class, so callers
     * must pair each method with the matching payload.
     */
    public Object payload;

    /**
     * Stores the caller's tag and payload exactly as given, with no check that they belong
     * together.
     */
    public MultiTypeHolder(int i, Object payload) {
        this.type = i;
        this.payload = payload;
    }

    /**
     * Whatever i is, it is stored as the tag; the switch only chooses which context-backed object
     * becomes the payload.
     */
    public MultiTypeHolder(Context context, int i) {
        this.type = i;
        switch (i) {
            case 23:
                // Type 23 holds the OAID preferences. Every other type built by
                // this constructor holds the ConnectivityManager.
                this.payload = context.getSharedPreferences("device_register_oaid_refine", 0);
                return;
            default:
                // "connectivity" is the literal value of Context.CONNECTIVITY_SERVICE;
                // getActiveNetwork relies on this payload.
                this.payload = (ConnectivityManager) context.getSystemService("connectivity");
                return;
        }
    }

    /**
     * Removes the given id from the list of free ranges; if it is not found there,
     * the lowest free id is taken instead.
     */
    public void releaseId(long id) {
        // Ids are unsigned 32-bit values kept in longs, and 4294967295 is 2^32 - 1; any value
        // outside that range is rejected before the list is touched.
        if (id < 0 || id > 4294967295L) {
            throw new IllegalArgumentException("Value for parameter 'id' was out of bounds, had " + id + ", but should be within [0:4294967295]");
        }
        // An empty list means no free ids; this check comes before getFirst or getLast, which
        // would otherwise throw NoSuchElementException.
        if (((LinkedList) this.payload).isEmpty()) {
            throw new IllegalStateException("No identifiers left");
        }
        // The payload holds IdRange entries with inclusive start and end, sorted ascending and not
        // overlapping; the fast paths and the scan below depend on that order.
        LinkedList linkedList = (LinkedList) this.payload;
        // The top id can only sit at the end of the last range, so no scan is needed. Example:
        // [10, 4294967295] becomes [10, 4294967294], while [4294967295, 4294967295] ends up with
        // start above end and is dropped.
        if (id == 4294967295L) {
            IdRange last = (IdRange) linkedList.getLast();
            if (last.end == 4294967295L) {
                last.end = 4294967294L;
                if (last.start > 4294967294L) {
                    linkedList.removeLast();
                }
                return;
            }
            // The top id is not free here, so the lowest free id is taken instead and its value is
            // thrown away.
            allocateId();
            return;
        }
        // Mirrors the top-id case at the bottom: [0, 5] becomes [1, 5], and [0, 0] becomes empty
        // and is removed.
        if (id == 0) {
            IdRange first = (IdRange) linkedList.getFirst();
            if (first.start == 0) {
                first.start = 1L;
                if (first.end < 1) {
                    linkedList.removeFirst();
                }
                return;
            }
            allocateId();
            return;
        }
        // Because 0 and the top id were handled above, id - 1 and id + 1 below stay inside [0,
        // 4294967295]. Ranges that end before id are skipped; the first range with end >= id
        // either holds id or starts above it.
        ListIterator listIterator = linkedList.listIterator();
        while (listIterator.hasNext()) {
            IdRange range = (IdRange) listIterator.next();
            long end = range.end;
            if (end < id) {
                continue;
            }
            long start = range.start;
            if (start <= id) {
                // The id is the range's lowest member, so the range shrinks from below: [5, 9]
                // becomes [6, 9], and [5, 5] is removed.
                if (start == id) {
                    range.start = id + 1;
                    if (end < id + 1) {
                        listIterator.remove();
                    }
                    return;
                } else if (end == id) {
                    range.end = id - 1;
                    if (start > id - 1) {
                        listIterator.remove();
                    }
                    return;
                } else {
                    // The id is strictly inside the range, so the range is split. For 7 in [5, 9],
                    // ListIterator.add puts [8, 9] right after the current entry, and the current
                    // entry becomes [5, 6], which keeps the list ascending.
                    listIterator.add(new IdRange(id + 1, end));
                    range.end = id - 1;
                    return;
                }
            }
            // This range starts above id, and every later range starts higher still, so id is in
            // no free range and the scan stops.
            break;
        }
        // Reached when no range holds id, either after the break or after the scan runs out.
        allocateId();
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.payload;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + constructor.toString() + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // The InvocationTargetException is unwrapped so that the exception thrown by the
            // constructor itself becomes the cause.
            throw new RuntimeException("Failed to invoke constructor '" + constructor.toString() + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        ((kotlinx.coroutines.CancellableContinuation) this.payload).resumeWith(response);
    }

    @Override
    public void onAuthResult(String v1, String userId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v1, "v1");
        BindPresenter bindPresenter = (BindPresenter) this.payload;
        bindPresenter.activity.showMessage(bindPresenter.activity.getString(R.string.binding));
        BaseRequestLiveData<BaseModel<String>> liveData = ((ThirdPartyBindApi) NetworkClients.create(ThirdPartyBindApi.class)).bindWechat(v1, 1);
        liveData.observe(bindPresenter.activity, new BindCallback(bindPresenter, 1));
    }

    @Override
    public void sendFeedbackLog(String str, String str2) {
        ((ICronetAppProvider) this.payload).sendAppMonitorEvent(str, str2);
    }

    @Override
    public void onStoreIdcChanged(String str, String str2, String str3, String str4, String str5) {
        CronetDataStorageAccess.inst().onStoreIdcChanged(str, str2, str3, str4, str5);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 20:
                return "ContentInfoCompat{" + this.payload + "}";
            default:
                return super.toString();
        }
    }

    /**
     * One TypedValue is reused for every lookup, so each resolveAttribute call overwrites the last
     * result. The animated-icon drawable is only requested when that attribute resolves.
     */
    public void applyTheme() {
        TypedValue typedValue = new TypedValue();
        SplashActivity splashActivity = (SplashActivity) this.payload;
        Resources.Theme theme = splashActivity.getTheme();
        theme.resolveAttribute(com.qualeria.aippt.R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(com.qualeria.aippt.R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            androidx.appcompat.content.res.AppCompatResources.getDrawable(splashActivity, typedValue.resourceId);
        }
        theme.resolveAttribute(com.qualeria.aippt.R.attr.splashScreenIconSize, typedValue, true);
        applyThemeAttribute(theme, typedValue);
    }

    public void applyThemeAttribute(Resources.Theme theme, TypedValue typedValue) {
        // The theme is switched only when the attribute resolves to a real resource; a resourceId
        // of 0 means there is no resource to apply, so setTheme is skipped.
        if (theme.resolveAttribute(com.qualeria.aippt.R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            ((SplashActivity) this.payload).setTheme(typedValue.resourceId);
        }
    }

    /**
     * Leaves the payload null, so the caller must assign it before calling any method that casts
     * it.
     */
    public MultiTypeHolder(int i) {
        this.type = i;
    }

    /** Takes the lowest free id. */
    public long allocateId() {
        if (((LinkedList) this.payload).isEmpty()) {
            throw new IllegalStateException("No identifiers left");
        }
        LinkedList linkedList = (LinkedList) this.payload;
        IdRange first = (IdRange) linkedList.getFirst();
        long id = first.start;
        first.start = 1 + id;
        if (first.start > first.end) {
            linkedList.removeFirst();
        }
        return id;
    }

    @Override
    public void onFailure(String error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        BaseFragment fragment = (EditorFragment) this.payload;
        fragment.refreshData();
        fragment.updateProgress(R.string.loading_failed_try_again);
    }

    /**
     * Tries the modern getActiveNetwork first and treats any Throwable as no result. It then falls
     * back to matching legacy NetworkInfo types, and returns null when there is no active network
     * info or the lookup fails.
     */
    public Network getActiveNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.payload;
        Network network = null;
        try {
            network = connectivityManager.getActiveNetwork();
        } catch (Throwable ignored) {
        }
        if (network != null) {
            return network;
        }
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Throwable ignored) {
            return null;
        }
        if (activeNetworkInfo == null) {
            return null;
        }
        // The loop never stops early, so the last network in getAllNetworks order whose type
        // matches the active type, or equals 17, wins; if none match, the result stays null.
        for (Network candidate : connectivityManager.getAllNetworks()) {
            NetworkInfo networkInfo;
            try {
                networkInfo = connectivityManager.getNetworkInfo(candidate);
            } catch (Throwable ignored) {
                // A failed lookup is tried once more; a second failure counts as no info, and the
                // candidate is skipped.
                try {
                    networkInfo = connectivityManager.getNetworkInfo(candidate);
                } catch (Throwable ignoredAgain) {
                    networkInfo = null;
                }
            }
            if (networkInfo != null && (networkInfo.getType() == activeNetworkInfo.getType() || networkInfo.getType() == 17)) {
                network = candidate;
            }
        }
        return network;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        boolean successful = response.isSuccessful();
        GenerateTaskPresenter presenter = (GenerateTaskPresenter) this.payload;
        if (!successful) {
            // A non-2xx response, such as 503, becomes "HTTP 503" and is reported both as a failed
            // result and as an item action; the response is closed before returning.
            String message = "HTTP " + response.code();
            presenter.activity.onGenerateResult(message, false);
            presenter.activity.onItemAction(null, message);
            response.close();
            return;
        }
        boolean completed;
        String errorMessage;
        try {
            ResponseBody body = response.body();
            BufferedReader reader = new BufferedReader(new InputStreamReader(body != null ? body.byteStream() : null));
            String line = reader.readLine();
            completed = false;
            // Server-sent events: every "data:" line carries one JSON event.
            readLoop:
            while (true) {
                // The loop ends at end of stream, when the call is cancelled, after a "complete"
                // event, or at an "error" event.
                if (line != null && !call.isCanceled()) {
                    if (kotlin.text.StringsKt.startsWith(line, "data:", false)) {
                        // Keeps the text after "data:" and trims it; for example, "data: {...}"
                        // yields "{...}". Lines with an empty payload and lines without the prefix
                        // are skipped.
                        String data = kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.substringAfter(line, "data:", line)).toString();
                        if (data.length() > 0) {
                            Object parsed;
                            // A parse failure is wrapped as a Result failure and then turned into
                            // null, so a malformed event is skipped and the stream keeps being
                            // read.
                            try {
                                parsed = (SmartLayoutStreamEvent) new Gson().fromJson(data, SmartLayoutStreamEvent.class);
                            } catch (Throwable th) {
                                parsed = kotlin.ResultKt.createFailure(th);
                            }
                            if (parsed instanceof kotlin.Result.Failure) {
                                parsed = null;
                            }
                            SmartLayoutStreamEvent event = (SmartLayoutStreamEvent) parsed;
                            if (event != null) {
                                // Every event except "error" forwards its name and status to
                                // postStageStatus before any extra handling.
                                switch (event.getEvent()) {
                                    case "outline":
                                        presenter.activity.postStageStatus(event.getEvent(), event.getStatus());
                                        // Only outline events with status "streaming" carry text,
                                        // and the data must be a JSON primitive; other data shapes
                                        // are ignored.
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(event.getStatus(), "streaming")) {
                                            JsonElement element = event.getData();
                                            if (element != null) {
                                                if (!(element instanceof JsonPrimitive)) {
                                                    element = null;
                                                }
                                                if (element != null) {
                                                    String chunk = element.getAsString();
                                                    if (chunk != null) {
                                                        GenerateActivity generateActivity = presenter.activity;
                                                        // The list itself is the lock, so any other code
                                                        // that touches pendingItems must lock the same
                                                        // object.
                                                        synchronized (generateActivity.pendingItems) {
                                                            generateActivity.pendingItems.add(chunk);
                                                        }
                                                        // Each chunk cancels the pending timeout message and
                                                        // posts a fresh one 60000 ms (60 s) ahead, so it
                                                        // only fires after a full minute with no new chunk.
                                                        generateActivity.uiHandler.removeMessages(generateActivity.timeoutMessageWhat);
                                                        generateActivity.uiHandler.sendEmptyMessageDelayed(generateActivity.timeoutMessageWhat, 60000L);
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case "complete": {
                                        presenter.activity.postStageStatus(event.getEvent(), event.getStatus());
                                        GenerateActivity generateActivity = presenter.activity;
                                        // Setting completed makes the loop leave after this line
                                        // instead of reading the next one.
                                        generateActivity.uiHandler.post(new GenerateActivityTask(generateActivity, 7));
                                        completed = true;
                                        break;
                                    }
                                    case "error": {
                                        // The message is read from data.message. Example:
                                        // {"message":"quota"} gives "quota". Non-object data
                                        // throws IllegalStateException, which is caught, so it and
                                        // a missing message both fall back to "Service error".
                                        Object message;
                                        try {
                                            JsonElement element = event.getData();
                                            if (element != null) {
                                                if (!(element instanceof JsonObject)) {
                                                    throw new IllegalStateException("Not a JSON Object: " + element);
                                                }
                                                JsonElement messageElement = (JsonElement) ((JsonObject) element).get("message");
                                                if (messageElement != null) {
                                                    message = messageElement.getAsString();
                                                } else {
                                                    message = null;
                                                }
                                            } else {
                                                message = null;
                                            }
                                        } catch (Throwable th) {
                                            message = kotlin.ResultKt.createFailure(th);
                                        }
                                        errorMessage = (String) (message instanceof kotlin.Result.Failure ? null : message);
                                        if (errorMessage == null) {
                                            errorMessage = "Service error";
                                        }
                                        presenter.activity.onItemAction(null, errorMessage);
                                        // Breaking out of the labelled loop skips the errorMessage
                                        // = null step below, so the message reaches
                                        // onGenerateResult with completed still false.
                                        break readLoop;
                                    }
                                    case "heartbeat":
                                        presenter.activity.postStageStatus(event.getEvent(), event.getStatus());
                                        break;
                                    default:
                                        presenter.activity.postStageStatus(event.getEvent(), event.getStatus());
                                        break;
                                }
                            }
                        }
                    }
                    // Once completed is set, no more lines are read and control falls through to
                    // the exit.
                    if (!completed) {
                        line = reader.readLine();
                        continue;
                    }
                }
                // Reached at end of stream, on cancellation, or after "complete", and none of
                // these carry an error message.
                errorMessage = null;
                break;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(response, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(response, null);
        presenter.activity.onGenerateResult(errorMessage, completed);
    }

    /**
     * Returns silently if the fragment is destroyed, not added, or has no WebView. Otherwise the
     * six fields are sent as one JSON object, with fileSize as a number, to the page's
     * onAttachmentAdded script.
     */
    public void notifyAttachmentAdded(String localId, String type, String fileName, long fileSize, String mimeType, String thumbnailBase64) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localId, "localId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        MemberWebFragment fragment = ((JsBridge) this.payload).getFragment();
        if (fragment.destroyed) {
            return;
        }
        if (!fragment.isAdded()) {
            return;
        }
        if (fragment.webView == null) {
            return;
        }
        try {
            String json = GsonUtils.toJson(kotlin.collections.MapsKt.mapOf(new kotlin.Pair("localId", localId), new kotlin.Pair("type", type), new kotlin.Pair("fileName", fileName), new kotlin.Pair("fileSize", Long.valueOf(fileSize)), new kotlin.Pair("mimeType", mimeType), new kotlin.Pair("thumbnailBase64", thumbnailBase64)));
            WebView webView = fragment.webView;
            // The WebView is read again after serialization; if it is null by now, the exception
            // thrown is caught below and logged.
            if (webView != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(json);
                WebViewScripts.evaluateScript(webView, 8, "onAttachmentAdded", json);
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mWebView");
            throw null;
        } catch (Exception e) {
            // Serialization and script errors are logged and never reach the caller.
            AppLogger logger = fragment.getLogger();
            AppLogger.error("notifyAttachmentAdded error: " + e.getMessage());
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        if (call.isCanceled()) {
            return;
        }
        String message = iOException.getMessage();
        if (message == null) {
            message = "Service error";
        }
        GenerateTaskPresenter presenter = (GenerateTaskPresenter) this.payload;
        presenter.activity.onGenerateResult(message, false);
        presenter.activity.onItemAction(null, message);
    }

    @Override
    public void onIndexSelected(int i) {
        int initialState = GenerateActivity.INITIAL_STATE;
        GenerateActivity generateActivity = (GenerateActivity) this.payload;
        generateActivity.getController().refreshAll();
        ((GenerateBinding) generateActivity.getBinding()).recyclerView.requestFocus();
    }

    /** The keyboard coming up (visible area shrinking) needs nothing from the generate screen. */
    @Override
    public void onIndexRemoved(int i) {
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        Object failure = kotlin.ResultKt.createFailure(th);
        ((kotlinx.coroutines.CancellableContinuation) this.payload).resumeWith(failure);
    }

    @Override
    public void onError(int i) {
        BaseBottomSheetDialog dialog = ((ClassicHomeFragment) this.payload).speechDialog;
        if (dialog != null) {
            dialog.dismissDialog();
        }
    }

    public void onVolumeChanged(int i) {
    }

    /**
     * Tag 7 with an empty HashSet payload; none of the shown methods casts the payload to a set.
     */
    public MultiTypeHolder() {
        this.type = 7;
        this.payload = new HashSet<>();
    }

    /**
     * Tag 14 wraps an OkHttp connection pool built on the shared task runner, with the given
     * idle-connection limit and keep-alive time.
     */
    public MultiTypeHolder(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.type = 14;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.payload = new RealConnectionPool(okhttp3.internal.concurrent.TaskRunner.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit);
    }

    @Override
    public void onTextResult(String str) {
        ClassicHomeFragment classicHomeFragment = (ClassicHomeFragment) this.payload;
        BaseBottomSheetDialog dialog = classicHomeFragment.speechDialog;
        if (dialog != null) {
            dialog.dismissDialog();
        }
        if (!kotlin.text.StringsKt.isBlank(str)) {
            HomeBinding homeBinding = (HomeBinding) classicHomeFragment.getBinding();
            String text = kotlin.text.StringsKt.take(str, 100000);
            homeBinding.etInput.setText(text);
            classicHomeFragment.topicText = "语音输入";
        }
    }

    /**
     * The three accessors delegate to the platform ContentInfo, which exists from API 31 on.
     */
    public ClipData getClip() {
        return ((ContentInfo) this.payload).getClip();
    }

    public int getFlags() {
        return ((ContentInfo) this.payload).getFlags();
    }

    public int getSource() {
        return ((ContentInfo) this.payload).getSource();
    }

    /**
     * A null ContentInfo throws NullPointerException before anything is stored; tag 20 is what
     * toString checks for.
     */
    public MultiTypeHolder(ContentInfo contentInfo) {
        this.type = 20;
        Objects.requireNonNull(contentInfo);
        this.payload = contentInfo;
    }

    @Override
    public void onDiagnosticReceived(int code, Object data) {
        String str;
        if (code == androidx.profileinstaller.ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS) {
            str = "DIAGNOSTIC_CURRENT_PROFILE_EXISTS";
        } else if (code == androidx.profileinstaller.ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST) {
            str = "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST";
        } else if (code == androidx.profileinstaller.ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS) {
            str = "DIAGNOSTIC_REF_PROFILE_EXISTS";
        } else if (code == androidx.profileinstaller.ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST) {
            str = "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST";
        } else if (code == 5) { // DIAGNOSTIC_PROFILE_IS_COMPRESSED, newer than the served profileinstaller
            str = "DIAGNOSTIC_PROFILE_IS_COMPRESSED";
        } else {
            str = "";
        }
        Log.d("ProfileInstaller", str);
    }

    @Override
    public void onResultReceived(int i, Object serializable) {
        String str;
        if (i == 1) {
            str = "RESULT_INSTALL_SUCCESS";
        } else if (i == 10) {
            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        } else if (i == 2) {
            str = "RESULT_ALREADY_INSTALLED";
        } else if (i == 3) {
            str = "RESULT_UNSUPPORTED_ART_VERSION";
        } else if (i == 4) {
            str = "RESULT_NOT_WRITABLE";
        } else if (i == 5) {
            str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        } else if (i == 6) {
            str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        } else if (i == 7) {
            str = "RESULT_IO_EXCEPTION";
        } else if (i == 8) {
            str = "RESULT_PARSE_EXCEPTION";
        } else if (i == 11) {
            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        } else {
            str = "";
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        }
        ((ProfileInstallReceiver) this.payload).setResultCode(i);
    }

    @Override
    public void onFinished() {
        ActionRunnable actionRunnable = new ActionRunnable(7);
        SpeechPopupDialog dialog = new SpeechPopupDialog();
        dialog.onFinish = actionRunnable;
        Bundle bundle = new Bundle();
        bundle.putString("generation_mode", "classic");
        dialog.setArguments(bundle);
        ClassicHomeFragment homeFragment = (ClassicHomeFragment) this.payload;
        homeFragment.speechDialog = dialog;
        FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        dialog.showDialog(childFragmentManager, "speech_dialog");
    }

    /**
     * Binds a fresh, unconnected socket to the network: success returns true, an IOException
     * returns false, and any other Throwable propagates. StrictMode is set to LAX only for the
     * bind and then restored, even when the bind throws. The socket is closed in every case.
     */
    public static boolean isNetworkUsable(Network network) {
        Socket socket = new Socket();
        try {
            StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
            try {
                network.bindSocket(socket);
            } catch (Throwable th) {
                if (vmPolicy != null) {
                    try {
                        StrictMode.setVmPolicy(vmPolicy);
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (vmPolicy != null) {
                StrictMode.setVmPolicy(vmPolicy);
            }
        } catch (IOException ignored) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        return true;
    }

    @Override
    public void onSuccess(CallModel callModel) {
        EditorFragment homeFragment = (EditorFragment) this.payload;
        homeFragment.refreshData();
        homeFragment.importTaskInfo = callModel;
        SubTypePresenter subTypePresenter = new SubTypePresenter(homeFragment);
        SubTypeModel subTypeModel = new SubTypeModel();
        GenerationType generationType = GenerationType.MINI_PROGRAM;
        subTypeModel.setSubType(1);
        subTypeModel.setCall(callModel);
        subTypePresenter.loadSubTypeWorks(subTypeModel);
    }
}
