/*
 * Bundles many unrelated callback roles into one class: the type fixed at construction picks the
 * branch each switch-based method runs and decides how target is cast. Retrofit results go through
 * onResponse and onFailure to one of three places: a log line plus an optional Runnable (type 1),
 * a CompletableFuture (type 27), or by default a Kotlin continuation. Other methods ignore type
 * and simply cast target to what they need. These include Gson construction, risk-check and login
 * results, scheduler stopping and worksheet column lookup. The caller must pair each method with
 * an instance built with a matching target, or the cast throws ClassCastException.
 */
package app.adapter;

import app.agent.ResultCallback;
import app.agent.SubTypePresenter;
import app.share.AuthCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Invocation;
import retrofit2.HttpException;
import app.home.TaskRunnable;
import app.home.widget.Stoppable;
import app.home.EditorFragment;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import com.qualeria.aippt.model.SkillModel;
import okhttp3.HttpUrl;
import app.attach.DismissCallback;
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
import com.qualeria.aippt.R;

public final class ProxyAdapter implements Callback, AuthCallback, ResultCallback, Stoppable, DismissCallback,
        ObjectConstructor {
    // Selects which role this instance plays in the switch-based callbacks below.
    public final int type;
    /**
     * Holds the object each role works on. It is mutable and may be null, as with the no-argument
     * constructor, and each method casts it to its own type.
     */
    public Object target;

    /**
     * Leaves target null, so only methods that never read target are usable on this instance.
     */
    public ProxyAdapter() {
        type = 23;
    }

    public ProxyAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Wraps the manager once, up front, so later uses of target get the Android extensions view
     * instead of the raw manager.
     */
    public ProxyAdapter(X509TrustManager manager) {
        type = 15;
        target = new X509TrustManagerExtensions(manager);
    }

    public ProxyAdapter(QuickLoginTokenListener listener) {
        type = 12;
        target = listener;
    }

    /**
     * Stores a wrapper built around the view rather than the view itself.
     */
    public ProxyAdapter(TextView view) {
        type = 29;
        target = new LocaleListWrapper(view);
    }

    /**
     * Reorders the last two arguments to match the platform factory's order (rows, columns,
     * hierarchical, selectionMode), so the call obtainCollectionInfo(3, 1, 0, false) becomes
     * obtain(3, 1, false, 0).
     */
    public static ProxyAdapter obtainCollectionInfo(int rowCount, int columnCount, int selectionMode,
            boolean hierarchical) {
        return new ProxyAdapter(17,
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }

    /**
     * Copies only attributes that are explicitly set on from. Anything unset there keeps whatever
     * value to already had, so this merges into to rather than replacing it.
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
     * Ignores result and type. Any exception from starting the one-pass request is reported back
     * to the same listener as error code -6 with an empty token and the exception message, instead
     * of propagating.
     */
    public void d(Object result) {
        QuickLoginTokenListener listener = (QuickLoginTokenListener) target;
        String ydToken = "";
        try {
            QuickLogin.getInstance().onePass(listener);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onGetTokenError(ydToken, -6, e.getMessage());
        }
    }

    /**
     * Remembers the chosen call on the fragment before loading, so the fragment can reuse it
     * later; it then asks the presenter for sub-type 2 works for that call.
     */
    public void onCallChosen(CallModel call) {
        ClassicHomeFragment fragment = (ClassicHomeFragment) target;
        fragment.lastCallConfig = call;
        SubTypePresenter presenter = fragment.getBasePresenter();
        SubTypeModel model = new SubTypeModel();
        model.setSubType(2);
        model.setCall(call);
        presenter.loadSubTypeWorks(model);
    }

    /** Kind 8: the editor's generation-type sheet was dismissed; the first commit does nothing more for it. */
    @Override
    public void onDismissed() {
    }

    /**
     * Clears the running flag first so a task already executing sees the stop, then cancels the
     * queued task, if any, on the scheduler's handler. With no pending task, only the flag
     * changes.
     */
    @Override
    public void stop() {
        app.home.TaskScheduler scheduler = (app.home.TaskScheduler) target;
        scheduler.running = false;
        TaskRunnable task = scheduler.pendingTask;
        if (task != null) {
            ((Handler) scheduler.handler.getValue()).removeCallbacks(task);
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        // The default branch wraps the throwable in a Kotlin Result failure, so the suspended
        // caller resumes by throwing e.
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
        // A Retrofit response counts as a success only when the raw HTTP status is successful; any
        // other status becomes an HttpException for types 27 and default, or an error log with the
        // status code for type 1.
        switch (type) {
            case 1:
                {
                    Response raw = response.raw();
                    if (raw.isSuccessful()) {
                        Runnable onSuccess = (Runnable) target;
                        // The success action is optional; a null target just means nothing runs
                        // after a successful report.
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
                        // A successful response with no body cannot satisfy a non-null return
                        // type. The Invocation tag on the request names the interface method, for
                        // example "Response from Api.load was null …", and the continuation
                        // resumes with that failure.
                        if (body == null) {
                            Object o = call.request().tag(Invocation.class);
                            // Without an Invocation tag, the exception is thrown out of this
                            // callback and the continuation is not resumed here.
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
    public Object construct() {
        // Type 10 builds an instance of the target class without running any constructor. Every
        // other type builds an empty EnumMap described by the target Type.
        switch (type) {
            case 10:
                {
                    Class rawType = (Class) target;
                    try {
                        // Any allocation failure is rethrown as an unchecked exception that keeps
                        // the cause and names the class.
                        return com.google.gson.internal.UnsafeAllocator.create().newInstance(rawType);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to create instance of " + rawType
                                + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                                e);
                    }
                }
            default:
                {
                    Type mapType = (Type) target;
                    // A raw EnumMap carries no key type, so it is rejected. For EnumMap<Color,
                    // String>, the first type argument Color.class becomes the map's key type.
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
    public void onFailure(String error) {
        // A type 7 failure shows the localized loading-failed message on the fragment. Any other
        // type other than 6 detaches the generation presenter's view from its activity.
        switch (type) {
            case 6:
                // Kind 6 (a login screen's risk check) is constructed nowhere; its app.login
                // presenter exists nowhere, so its calls went.
                return;
            case 7:
                {
                    ClassicHomeFragment fragment = (ClassicHomeFragment) target;
                    String string = fragment.getString(R.string.loading_failed_try_again);
                    fragment.showError(string);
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
    public void onSuccess(Object o) {
        // Type 6 casts the result and drops it, so a non-RiskModel argument still throws there.
        switch (type) {
            case 6:
                {
                    RiskModel model = (RiskModel) o;
                    return;
                }
            default:
                {
                    RiskModel model = (RiskModel) o;
                    app.generate.GenerateTaskPresenter presenter = (app.generate.GenerateTaskPresenter) target;
                    // A null model and a null filtered value lead to the same path: the view is
                    // detached and the activity gets a null item with a "Service error" message.
                    if (model != null) {
                        String data = model.getFiltered();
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

    /**
     * Shows the logging-in text through the login view before sending the request. The request
     * passes v1, the constant 1, the device UUID and OAID, and the shared cache. The login view
     * and a LoginCallback2 built with code 7 handle the result.
     */
    @Override
    public void onAuthResult(String v1, String value) {
        account.presenter.AccountLoginPresenter controller = (account.presenter.AccountLoginPresenter) target;
        Integer integer = R.string.logging_in;
        contract.LoginView picker = controller.loginView;
        picker.setPageIndex(integer);
        ((app.api2.LoginApi) com.qualeria.aippt.net.NetTask.Companion.request(app.api2.LoginApi.class))
                .loginByWechat(v1, 1, com.qualeria.aippt.utils.DevicesInfo.INSTANCE.getUUID(), com.qualeria.aippt.utils.DevicesInfo.INSTANCE.getOAID(), app.net.download.SharedCache.cache)
                .subscribe(picker, new account.presenter.LoginCallback2(controller, 7));
    }

    /**
     * Takes a zero-based index, while column ranges are one-based and inclusive. Index 2 means
     * column 3, which is matched by a range with min 2 and max 4.
     */
    public CTCol findColumn(long index) {
        long columnNumber = index + 1L;
        CTWorksheet worksheet = (CTWorksheet) target;
        int sizeOfColsArray = worksheet.sizeOfColsArray();
        CTCol col = null;
        if (sizeOfColsArray != 0) {
            // Searches only the first cols group. The first range that contains the column wins,
            // so overlapping ranges resolve by array order.
            for (CTCol candidate : worksheet.getColsArray(0).getColArray()) {
                long min = candidate.getMin();
                long max = candidate.getMax();
                if (min <= columnNumber && max >= columnNumber) {
                    return candidate;
                }
            }
            // Returns null when no range covers the column, and also when the worksheet has no
            // cols group.
            return col;
        }
        return col;
    }

}
