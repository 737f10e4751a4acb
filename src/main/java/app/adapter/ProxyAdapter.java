package app.adapter;

import app.agent.ResultCallback;
import app.agent.SubTypePresenter;
import app.anim.CompositionResult;
import app.share.AuthCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Invocation;
import retrofit2.HttpException;
import app.deviceid.BinderCall;
import app.header.StreamReader;
import app.home.TaskRunnable;
import app.home.widget.Stoppable;
import app.home.EditorFragment;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import com.qualeria.aippt.model.SkillModel;
import app.launch.CollectionUtils;
import app.launch.Numbering;
import okhttp3.HttpUrl;
import app.picker.AgentFragment;
import app.attach.PickerView;
import app.text.LocaleListWrapper;
import app.ui.home.ClassicHomeFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.internal.ObjectConstructor;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.RiskModel;
import com.qualeria.aippt.model.SubTypeModel;
import com.qualeria.aippt.model.CallModel;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.melveren.org.chromium.net.impl.B_2;
import com.melveren.org.chromium.net.impl.D_2;
import com.melveren.org.chromium.net.impl.E_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import javax.net.ssl.X509TrustManager;

import okhttp3.Request;
import okhttp3.Response;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheet;

/**
 * One adapter object serves many callback interfaces; the constructor chosen fixes `type` and
 * `target`, and each method casts `target` to the class its role needs. A method called on an
 * instance built for another role fails with ClassCastException.
 */
public final class ProxyAdapter implements Callback, AuthCallback, ResultCallback, Stoppable, AgentFragment,
        Numbering, ObjectConstructor, IPermissionCallbackListener, BinderCall, OnApplyWindowInsetsListener, StreamReader {
    // Selects which role this instance plays in the switch-based callbacks below.
    public final int type;
    public Object target;

    public ProxyAdapter() {
        type = 23;
    }

    /**
     * Callers must pair `type` with a `target` of the matching class, for example 27 with a
     * PendingResult or 1 with a Runnable or null.
     */
    public ProxyAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public ProxyAdapter(X509TrustManager manager) {
        type = 15;
        target = new X509TrustManagerExtensions(manager);
    }

    public ProxyAdapter(QuickLoginTokenListener listener) {
        type = 12;
        target = listener;
    }

    public ProxyAdapter(AdapterHelper cache, app.fetch.NetworkFetcher fetcher) {
        type = 0;
        target = cache;
    }

    /**
     * API 30 and later get an EditorFragment that keeps the view; older releases fall back to
     * AdapterHelper.
     */
    public ProxyAdapter(View view) {
        type = 16;
        if (Build.VERSION.SDK_INT >= 30) {
            EditorFragment impl = new EditorFragment(18, view);
            impl.view = view;
            target = impl;
        } else {
            target = new AdapterHelper(18, view);
        }
    }

    public ProxyAdapter(WindowInsetsController controller) {
        type = 16;
        EditorFragment impl = new EditorFragment(18, null);
        impl.controller = controller;
        target = impl;
    }

    public ProxyAdapter(TextView view) {
        type = 29;
        target = new LocaleListWrapper(view);
    }

    /**
     * The parameter order differs from CollectionInfo.obtain, which takes hierarchical before
     * selectionMode; the arguments are reordered here.
     */
    public static ProxyAdapter obtainCollectionInfo(int rowCount, int columnCount, int selectionMode,
            boolean hierarchical) {
        return new ProxyAdapter(17,
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }

    /**
     * Copies only attributes explicitly set on the source; attributes unset there keep whatever
     * value the target already had.
     */
    public static void copyColumn(CTCol from, CTCol to) {
        if (from.isSetBestFit()) {
            to.setBestFit(from.getBestFit());
        }
        if (from.isSetCustomWidth()) {
            to.setCustomWidth(from.getCustomWidth());
        }
        if (from.isSetHidden()) {
            to.setHidden(from.getHidden());
        }
        if (from.isSetStyle()) {
            to.setStyle(from.getStyle());
        }
        if (from.isSetWidth()) {
            to.setWidth(from.getWidth());
        }
        if (from.isSetCollapsed()) {
            to.setCollapsed(from.getCollapsed());
        }
        if (from.isSetPhonetic()) {
            to.setPhonetic(from.getPhonetic());
        }
        if (from.isSetOutlineLevel()) {
            to.setOutlineLevel(from.getOutlineLevel());
        }
    }

    /**
     * A null manager yields null without any binder call.
     */
    @Override
    public Object call(Object o) throws RemoteException {
        app.deviceid.aidl.DeviceIdManager manager = (app.deviceid.aidl.DeviceIdManager) o;
        String result;
        if (manager == null) {
            result = null;
        } else {
            String packageName = ((app.deviceid.DeviceIdClient) target).context.getPackageName();
            app.deviceid.aidl.DeviceIdManagerProxy proxy = (app.deviceid.aidl.DeviceIdManagerProxy) manager;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // Both parcels are recycled in finally, so a RemoteException from transact or
            // readException still returns them to the pool.
            try {
                data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                data.writeString(packageName);
                if (!proxy.remote.transact(2, data, reply, 0)) {
                    int stubId = app.deviceid.aidl.DeviceIdManagerStub.stubId;
                }
                // Rethrows any exception the remote side wrote into the reply before the string is
                // read.
                reply.readException();
                result = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        return result;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        ((CollectionUtils) target).startActivityForResult(intent, requestCode);
    }

    @Override
    public int read(int byteCount, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        for (; total < byteCount; total += read) {
            read = ((InputStream) target).read(buffer, total, byteCount - total);
            if (read == -1) {
                break;
            }
        }
        if (total == 0 && read == -1) {
            throw new app.header.EndOfStreamException();
        }
        return total;
    }

    public void d(Object result) {
        // The result and the time it arrived are stored on the shared session before the token
        // request uses them.
        QuickLoginTokenListener listener = (QuickLoginTokenListener) target;
        String ydToken = "";
        try {
            QuickLogin.getInstance().onePass(listener);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onGetTokenError(ydToken, -6, e.getMessage());
        }
    }

    @Override
    public void onCallChosen(CallModel call) {
        ClassicHomeFragment fragment = (ClassicHomeFragment) target;
        // The choice is stored on the fragment before the request goes out, so it is already set
        // when the presenter responds.
        fragment.selectedCall = call;
        SubTypePresenter presenter = fragment.getPresenter();
        SubTypeModel model = new SubTypeModel();
        model.setSubType(2);
        model.setCall(call);
        presenter.submit(model);
    }

    @Override
    public void stop() {
        app.home.TaskScheduler scheduler = (app.home.TaskScheduler) target;
        // Clearing the flag first keeps a task that is already running from rescheduling itself
        // after the pending one is removed.
        scheduler.running = false;
        TaskRunnable task = scheduler.pendingTask;
        if (task != null) {
            ((Handler) scheduler.handler.getValue()).removeCallbacks(task);
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        // Role 1 only logs, role 27 fails a CompletableFuture, and every other type resumes a
        // suspended caller with a failure.
        switch (type) {
            case 1:
                {
                    app.logging.AppLogger.error("report failed,error:" + e.getMessage());
                    return;
                }
            case 27:
                {
                    ((CompletableFuture) target).completeExceptionally(e);
                    return;
                }
            default:
                {
                    Object failure = kotlin.ResultKt.createFailure(e);
                    ((kotlin.coroutines.Continuation) target).resumeWith(failure);
                    return;
                }
        }
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        // A non-2xx status counts as a failure here even though the transport succeeded.
        switch (type) {
            case 1:
                {
                    Response raw = response.raw();
                    if (raw.isSuccessful()) {
                        Runnable onSuccess = (Runnable) target;
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                    } else {
                        String message = "report failed,error:" + raw.code();
                        app.logging.AppLogger.error(message);
                    }
                    return;
                }
            case 27:
                {
                    boolean successful = response.raw().isSuccessful();
                    CompletableFuture future = (CompletableFuture) target;
                    if (successful) {
                        future.complete(response.body());
                    } else {
                        future.completeExceptionally(new HttpException(response));
                    }
                    return;
                }
            default:
                {
                    boolean successful = response.raw().isSuccessful();
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) target;
                    if (successful) {
                        Object body = response.body();
                        // A successful response with no body is an error for the suspended caller.
                        // The request's InvocationTag names the method in the message; without a
                        // tag, NullValueException is thrown instead of resuming.
                        if (body == null) {
                            Object o = call.request().tag(Invocation.class);
                            if (o == null) {
                                throw new kotlin.KotlinNullPointerException();
                            }
                            Method method = ((Invocation) o).method();
                            Class declaringClass = method.getDeclaringClass();
                            String message = "Response from " + declaringClass.getName() + "." + method.getName()
                                    + " was null but response body type was declared as non-null";
                            continuation.resumeWith(kotlin.ResultKt.createFailure(
                                    new kotlin.KotlinNullPointerException(message)));
                        } else {
                            continuation.resumeWith(body);
                        }
                    } else {
                        continuation.resumeWith(kotlin.ResultKt.createFailure(
                                new HttpException(response)));
                    }
                    return;
                }
        }
    }

    @Override
    public int readUInt16() throws IOException {
        // Big-endian: the first byte is the high one. Bytes 0x01, 0x02 give 0x0102 = 258. Java
        // evaluates the left operand first, so the order is fixed.
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AppBarLayout appBar = (AppBarLayout) target;
        WeakHashMap viewMap = SkillModel.viewMap;
        WindowInsetsCompat applied;
        // Insets are kept only when the app bar fits system windows; otherwise the stored value
        // becomes null.
        if (appBar.getFitsSystemWindows()) {
            applied = insets;
        } else {
            applied = null;
        }
        // Relayout and the draw flag change happen only when the stored insets actually change,
        // which avoids a layout on every dispatch.
        if (!Objects.equals(appBar.g, applied)) {
            appBar.g = applied;
            appBar.setWillNotDraw(!(appBar.v != null && appBar.getTopInset() > 0));
            appBar.requestLayout();
        }
        // The insets are returned unconsumed, so children still receive them.
        return insets;
    }

    public void onConnectionClosed(app.ws.conn.SocketConnection connection, int code, String reason) {
        app.ws.WebSocketClient client = (app.ws.WebSocketClient) target;
        Request request = connection.request;
        HttpUrl link;
        String url;
        // A missing request or link gives an empty url rather than null.
        if (request != null && (link = request.url()) != null) {
            url = link.toString();
        } else {
            url = "";
        }
        app.ws.ClosedTask task = new app.ws.ClosedTask(this, connection, url, reason, 0);
        // The close is handled on the client's handler, not on the calling thread.
        client.handler.post(task);
    }

    @Override
    public short readUInt8() throws IOException {
        // Returns a value in 0..255; widening to short keeps it unsigned.
        int read = ((InputStream) target).read();
        if (read == -1) {
            throw new app.header.EndOfStreamException();
        }
        return (short) read;
    }

    @Override
    public Object asInterface(IBinder binder) {
        int stubId = app.deviceid.aidl.DeviceIdManagerStub.stubId;
        app.deviceid.aidl.DeviceIdManager manager;
        if (binder == null) {
            manager = null;
        } else {
            // A binder from the same process returns its local object directly; any other binder
            // is wrapped in a proxy that goes through transact.
            IInterface local = binder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
            if (local != null && local instanceof app.deviceid.aidl.DeviceIdManager) {
                manager = (app.deviceid.aidl.DeviceIdManager) local;
            } else {
                app.deviceid.aidl.DeviceIdManagerProxy proxy = new app.deviceid.aidl.DeviceIdManagerProxy();
                proxy.remote = binder;
                manager = proxy;
            }
        }
        return manager;
    }

    public void onConnectFailed(app.ws.conn.SocketConnection connection, Exception e, Response response) {
        app.ws.WebSocketClient client = (app.ws.WebSocketClient) target;
        Request request = connection.request;
        String statusMessage = "";
        HttpUrl link;
        String url;
        if (request != null && (link = request.url()) != null) {
            url = link.toString();
        } else {
            url = "";
        }
        int status;
        if (response != null) {
            // A missing or non-numeric Handshake-Status header, including null from a response
            // without it, becomes -1.
            String header = response.header("Handshake-Status");
            try {
                status = Integer.parseInt(header);
            } catch (Throwable ignored) {
                status = -1;
            }
        } else {
            status = -1;
        }
        // Codes not listed, including -1, leave the message empty so the exception text below is
        // used instead.
        if (status == 0) {
            statusMessage = "success";
        } else if (status == 404) {
            statusMessage = "uri not found";
        } else if (status == 409) {
            statusMessage = "fpid not registered";
        } else if (status == 410) {
            statusMessage = "invalid device id";
        } else if (status == 411) {
            statusMessage = "appid not registered";
        } else if (status == 412) {
            statusMessage = "websocket protocol not support";
        } else if (status == 413) {
            statusMessage = "the device already connected";
        } else if (status == 414) {
            statusMessage = "server can't accept more connection,try again later";
        } else if (status == 415) {
            statusMessage = "device was blocked";
        } else if (status == 416) {
            statusMessage = "parameter error";
        } else if (status == 417) {
            statusMessage = "authentication failed";
        } else if (status == 510) {
            statusMessage = "server internal error";
        } else if (status == 511) {
            statusMessage = "server is busy\uff0ctry again later";
        } else if (status == 512) {
            statusMessage = "server is shutting down";
        } else if (status == 513) {
            statusMessage = "auth server is error";
        } else if (status == 514) {
            statusMessage = "auth return error";
        }
        // Falls back to the exception message, and to the full stack trace when that message is
        // empty.
        String message = app.strings.TextUtil.isEmpty(statusMessage)
                ? app.strings.TextUtil.isEmpty(e.getMessage()) ? Log.getStackTraceString(e) : e.getMessage()
                : statusMessage;
        // The response is parsed before it is closed; closing first would leave nothing to read.
        Pair pair = client.responseParser.parse(response);
        if (response != null) {
            try {
                response.close();
            } catch (Throwable ignored) {}
        }
        app.ws.FailureTask task = new app.ws.FailureTask(this, url, status, message, connection, pair);
        client.handler.post(task);
    }

    @Override
    public Object construct() {
        switch (type) {
            // Creates the instance without running any constructor, so field initializers and
            // constructor logic are skipped.
            case 10:
                {
                    Class rawType = (Class) target;
                    try {
                        return com.google.gson.internal.UnsafeAllocator.create().newInstance(rawType);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to create instance of " + rawType
                                + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                                e);
                    }
                }
            default:
                {
                    // An EnumMap needs its key class. For EnumMap<Color, String> the first type
                    // argument Color.class is used, while a raw EnumMap or a wildcard key is
                    // rejected.
                    Type mapType = (Type) target;
                    if (!(mapType instanceof ParameterizedType)) {
                        throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + mapType.toString());
                    }
                    Type elementType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
                    if (!(elementType instanceof Class)) {
                        throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + mapType.toString());
                    }
                    return new EnumMap<>((Class) elementType);
                }
        }
    }

    @Override
    public void onAskAgain(List list) {}

    @Override
    public void onDenied(List list) {}

    @Override
    public void onFailure(String error) {
        switch (type) {
            case 6:
                ((BaseActivity) ((app.login.LoginPresenter) target).view).dismissLoading();
                return;
            case 7:
                {
                    ClassicHomeFragment fragment = (ClassicHomeFragment) target;
                    String string = fragment.getString(2131886642);
                    fragment.showError(string, null);
                    return;
                }
            default:
                {
                    app.generate.GenerateTaskPresenter presenter = (app.generate.GenerateTaskPresenter) target;
                    presenter.client.detachView(presenter.activity);
                    return;
                }
        }
    }

    @Override
    public void onGranted(String[] permissions) {
        ((app.permission.PermissionTask) target).proceed();
    }

    @Override
    public void onSuccess(Object o) {
        switch (type) {
            // Loading is dismissed before the outcome is checked, so it closes on both paths.
            case 6:
                {
                    RiskModel model = (RiskModel) o;
                    app.login.LoginPresenter presenter = (app.login.LoginPresenter) target;
                    ((BaseActivity) presenter.view).dismissLoading();
                    app.login.view.LoginView view = presenter.view;
                    if (model != null && model.isSuccess()) {
                        view.onRequestSuccess();
                    } else {
                        ((BaseActivity) view).showToast(2131886617);
                    }
                    return;
                }
            default:
                {
                    RiskModel model = (RiskModel) o;
                    app.generate.GenerateTaskPresenter presenter = (app.generate.GenerateTaskPresenter) target;
                    // A null model or null data both fall through to dismissing loading and
                    // showing a service error.
                    if (model != null) {
                        String data = model.getData();
                        if (data != null) {
                            presenter.requestTaskUpdate(data);
                            return;
                        }
                    }
                    TaskDispatcher loadingHelper = presenter.client;
                    GenerateActivity activity = presenter.activity;
                    loadingHelper.detachView(activity);
                    activity.onItemAction(null, "Service error");
                    return;
                }
        }
    }

    public void onFontRetrieved(Typeface typeface) {
        app.collapsing.CollapsingTextController controller = (app.collapsing.CollapsingTextController) target;
        // The layout is recalculated only when applyTypeface returns true.
        if (controller.applyTypeface(typeface)) {
            controller.recalculate(false);
        }
    }

    public CompositionResult fromInputStream(Context context, String url, InputStream stream, String contentType,
            String cacheKey) throws IOException {
        // A missing content type is treated as JSON.
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean contains = contentType.contains("application/zip");
        AdapterHelper cache = (AdapterHelper) target;
        FileExtension extension;
        CompositionResult result;
        // The query string is cut before the extension check. For "a.lottie?v=2" the path
        // "a.lottie" is treated as a zip.
        if (!contains && !contentType.contains("application/x-zip")
                && !contentType.contains("application/x-zip-compressed")
                && !url.split("\\?")[0].endsWith(".lottie")) {
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip")
                    && !url.split("\\?")[0].endsWith(".tgs")) {
                app.anim.log.AnimLogger.trace();
                extension = FileExtension.JSON;
                // With a cache key the stream is written to a temporary cache file first and
                // parsed from that file, so the cached bytes match what was parsed.
                if (cacheKey != null) {
                    File file = cache.writeTempCacheFile(url, stream, extension);
                    result = app.anim.CompositionFactory.fromJsonStream(new FileInputStream(file.getAbsolutePath()),
                            url);
                } else {
                    result = app.anim.CompositionFactory.fromJsonStream(stream, null);
                }
            } else {
                app.anim.log.AnimLogger.trace();
                extension = FileExtension.GZIP;
                if (cacheKey != null) {
                    File file = cache.writeTempCacheFile(url, stream, extension);
                    result = app.anim.CompositionFactory.fromJsonStream(
                            new GZIPInputStream(new FileInputStream(file)), url);
                } else {
                    result = app.anim.CompositionFactory.fromJsonStream(new GZIPInputStream(stream), null);
                }
            }
        } else {
            app.anim.log.AnimLogger.trace();
            extension = FileExtension.ZIP;
            if (cacheKey != null) {
                File file = cache.writeTempCacheFile(url, stream, extension);
                result = app.anim.CompositionFactory.fromZipStream(context,
                        new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = app.anim.CompositionFactory.fromZipStream(context, new ZipInputStream(stream), null);
            }
        }
        // Promote the temporary cache file to its final name once parsing succeeded.
        if (cacheKey != null && result.value != null) {
            String fileName = AdapterHelper.fileNameForUrl(url, extension, true);
            File file = new File(cache.getCacheDir(), fileName);
            String newPath = file.getAbsolutePath().replace(".temp", "");
            File newFile = new File(newPath);
            boolean renameTo = file.renameTo(newFile);
            newFile.toString();
            app.anim.log.AnimLogger.trace();
            if (!renameTo) {
                app.anim.log.AnimLogger.warn("Unable to rename cache file " + file.getAbsolutePath() + " to "
                        + newFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    @Override
    public void onAuthResult(String v1, String value) {
        account.presenter.AccountLoginPresenter controller = (account.presenter.AccountLoginPresenter) target;
        Integer integer = 2131886682;
        contract.LoginView picker = controller.loginView;
        // The loading state is shown before the request starts; the observer bound to the picker
        // receives the outcome.
        picker.setPageIndex(integer);
        ((app.api2.LoginApi) com.qualeria.aippt.net.NetTask.Companion.request(app.api2.LoginApi.class))
                .loginByWechat(v1, 1, com.qualeria.aippt.utils.DevicesInfo.INSTANCE.getUUID(), com.qualeria.aippt.utils.DevicesInfo.INSTANCE.getOAID(), app.net.download.SharedCache.cache)
                .subscribe(picker, new account.presenter.LoginCallback2(controller, 7));
    }

    public void run() throws IOException {
        switch (type) {
            case 13:
                {
                    B_2 context = ((com.melveren.org.chromium.net.impl.w_2) target).c;
                    context.p.f(context, context.q);
                    return;
                }
            default:
                {
                    D_2 request = (D_2) target;
                    if (request.q != null) {
                        ArrayList list = new ArrayList<>();
                        String protocol = "http/1.1";
                        int index = 0;
                        // Headers are read by index until getHeaderFieldKey returns null. Headers
                        // starting with "X-Android" are left out of the list, but the selected
                        // transport header sets the protocol first.
                        while (true) {
                            String headerFieldKey = request.q.getHeaderFieldKey(index);
                            if (headerFieldKey == null) {
                                break;
                            }
                            if ("X-Android-Selected-Transport".equalsIgnoreCase(headerFieldKey)) {
                                protocol = request.q.getHeaderField(index);
                            }
                            if (!headerFieldKey.startsWith("X-Android")) {
                                list.add(new AbstractMap.SimpleEntry(headerFieldKey, request.q.getHeaderField(index)));
                            }
                            index++;
                        }
                        int responseCode = request.q.getResponseCode();
                        com.melveren.org.chromium.net.impl.l_2 info = request.o = new com.melveren.org.chromium.net.impl.l_2(
                                new ArrayList<>(request.g), responseCode, request.q.getResponseMessage(),
                                Collections.unmodifiableList(list), false, protocol, "", 0L);
                        // Redirects are followed instead of delivering a body.
                        if (responseCode >= 300 && responseCode < 400) {
                            List locations = (List) info.a().get("location");
                            if (locations != null) {
                                String location = (String) locations.get(0);
                                request.q(1, 2, new com.melveren.org.chromium.net.impl.e_2(request, location, 6, false));
                                return;
                            }
                        }
                        request.t();
                        app.exec.CallbackExecutor executor = request.c;
                        AdapterHelper task;
                        // Status 400 and above read from the error stream, which may be null, so
                        // the body source may be null. A FileInputStream is used through its
                        // channel directly; other streams are wrapped.
                        if (responseCode >= 400) {
                            InputStream errorStream = request.q.getErrorStream();
                            request.n = errorStream == null ? null
                                    : errorStream instanceof FileInputStream
                                    ? ((FileInputStream) errorStream).getChannel()
                                    : new com.melveren.org.chromium.net.impl.t_2(errorStream);
                            task = new AdapterHelper(17, executor);
                        } else {
                            InputStream inputStream = request.q.getInputStream();
                            request.n = inputStream instanceof FileInputStream
                                    ? ((FileInputStream) inputStream).getChannel()
                                    : new com.melveren.org.chromium.net.impl.t_2(inputStream);
                            task = new AdapterHelper(17, executor);
                        }
                        executor.execute(task);
                        return;
                    }
                    return;
                }
        }
    }

    public CTCol findColumn(long index) {
        // The index is zero-based and column ranges are one-based, so index 2 is column 3 and
        // matches a range of min 1, max 5.
        long columnNumber = index + 1L;
        CTWorksheet worksheet = (CTWorksheet) target;
        int sizeOfColsArray = worksheet.sizeOfColsArray();
        CTCol col = null;
        // Only the first cols group is searched. The first range containing the column wins, and
        // null means no range covers it.
        if (sizeOfColsArray != 0) {
            for (CTCol candidate : worksheet.getColsArray(0).getColArray()) {
                long min = candidate.getMin();
                long max = candidate.getMax();
                if (min <= columnNumber && max >= columnNumber) {
                    return candidate;
                }
            }
            return col;
        }
        return col;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // A negative count skips nothing and returns 0.
        if (byteCount < 0L) {
            return 0L;
        }
        long remaining = byteCount;
        while (remaining > 0L) {
            InputStream stream = (InputStream) target;
            long skip = stream.skip(remaining);
            if (skip > 0L) {
                remaining -= skip;
                continue;
            }
            // InputStream.skip may return 0 before the end, so one byte is read to tell a stall
            // from end of stream. Asking for 100 with 30 bytes left returns 30.
            if (stream.read() == -1) {
                break;
            }
            remaining -= 1L;
        }
        return byteCount - remaining;
    }
}
