/*
 * Bundles many unrelated callback roles into one class: each instance carries an integer type and
 * a target object, and most methods cast target to the kind of object their role needs, such as a
 * voice recorder, menu popup, content builder, byte buffer or binder client. Constructors fix the
 * type and often create the target, while the (int, Object) form lets the caller pair them
 * directly. Apart from onFailure, no method checks type before casting, so a method must only be
 * called on an instance whose target has the matching class, or a ClassCastException follows. A
 * lazily created singleton holds a concurrent map.
 */
package app.bridge2;


import app.ui.IndexListener;

import app.home.GenerationType;
import app.ui.home.HomeFragment;

import app.agent.ResultCallback;
import app.agent.SubTypePresenter;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alipay.sdk.app.AuthTask;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.wschannel.channel.IWsChannelClient;
import com.qualeria.aippt.model.CallModel;
import com.qualeria.aippt.model.CanConsumePointsModel;
import com.qualeria.aippt.model.SubTypeModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.mine.ExchangeMemberActivity;

import compat.ContentBuilder;
import compat.ContentData;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import app.binder.OaidService;
import app.binder.OaidServiceProxy;


import app.ui.ResourceHolder;
import app.ui.SharedStateHolder;


import app.share.AuthCallback;
import app.login2.SpeechResultCallback;
import app.text.ApiCompatHelper;
import app.wrapper.MultiTypeHolder;
import app.dispatch.ErrorHandler;
import app.api2.ThirdPartyBindApi;
import app.livedata.BaseRequestLiveData;
import app.net.download.NetworkClients;
import kotlin.text.StringsKt;
import app.dialog2.DelayedTask;
import app.dialog2.RecordingStopTask;
import app.dialog2.VoiceRecorder;
import app.databinding.ExchangeMemberBinding;
import app.databinding.GuideWorkDialogBinding;
import app.generate.GenerateTaskPresenter;
import app.ui.dialog.GuideWorkDialog;
import app.ui.dialog.SpeechPopupDialog;
import account.presenter.BindCallback;
import account.presenter.BindPresenter;
import crash.CrashReporter;
import sdk.SdkContext;
import kotlin.Pair;
import oaid.OaidClient;
import oaid.StateListener;

import callback.IdCallback;
import callback.TrackingCallback;

import androidx.appcompat.view.menu.MenuBuilder;
import android.view.MenuItem;
import menu.MenuInfo;
import menu.MenuPopup;

import source.Emitter;
import source.SourceFactory;
import source.SubscriptionHandle;

import action.ActionDispatcher;
import runner.RunnableDispatcher;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import login.LoginListener;
import func.Action;
import factory.ObjectFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import com.qualeria.aippt.R;

public class Dispatcher implements AuthCallback, LoginListener, app.attach.DismissCallback, ContentBuilder, SpeechResultCallback, StateListener, ResultCallback, app.api3.ResultCallback, Encoder, Action, Option.CacheKeyUpdater, SourceFactory, IndexListener, ObjectFactory, MenuItemHoverListener {
    /**
     * Created on the first getInstance call with type 0 and a ConcurrentHashMap target; being
     * public and non-final, it can also be replaced directly.
     */
    public static Dispatcher sInstance;
    /**
     * Role selector fixed at construction; only onFailure and the (int) constructor branch on it.
     */
    public final int type;

    /**
     * Object each role method acts on; its runtime class must match the role, since the methods
     * cast it without checking.
     */
    public Object target;

    /**
     * Pairs any role with a caller-supplied target; no object is created here.
     */
    public Dispatcher(int id, Object object) {
        this.type = id;
        this.target = object;
    }


    /**
     * Synchronized so that concurrent first calls create a single instance; the (int) constructor
     * leaves target null for type 0, so the map is assigned afterwards.
     */
    public synchronized static Dispatcher getInstance() {
        if (sInstance == null) {
            sInstance = new Dispatcher(0);
            sInstance.target = new ConcurrentHashMap();
        }
        return sInstance;
    }

    private void logDebug(String s){
    }

    /**
     * Writes the LinkedHashMap target as an array of [key, value] pairs in insertion order, e.g.
     * {a=1, b=2} becomes [["a","1"],["b","2"]]. Any failure, including a target that is not a
     * LinkedHashMap, is reported and yields the empty array "[]".
     */
    public String toJson() {
        try {
            JSONArray jsonArray = new JSONArray();
            for (Map.Entry<String, String> entry : ((LinkedHashMap<String,String>)target).entrySet()) {
                JSONArray jsonArrayElement = new JSONArray();
                jsonArrayElement.put(entry.getKey()).put(entry.getValue());
                jsonArray.put(jsonArrayElement);
            }
            return jsonArray.toString();
        } catch (Throwable throwable) {
            CrashReporter.report(throwable);
            return new JSONArray().toString();
        }
    }

    /**
     * Inverse of toJson: builds a type-2 instance from the pairs format. The map is created before
     * parsing, so on malformed input it keeps the pairs read so far (none for an empty string) and
     * the error is only reported. A repeated key keeps its first position but takes the later
     * value.
     */
    public Dispatcher(String s) {
        type = 2;
        target =  new LinkedHashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(s);
            for (int i = 0; i < jsonArray.length(); ++i) {
                // Each element must be an array whose first two entries are the key and the value;
                // any further entries are ignored.
                JSONArray jsonArrayElement = jsonArray.getJSONArray(i);
                ((LinkedHashMap<String, String>)target).put(jsonArrayElement.getString(0), jsonArrayElement.getString(1));
            }
        } catch (Throwable throwable) {
            CrashReporter.report(throwable);
        }
    }

    /**
     * Creates the target for types 2 (an ordered string map), 14 (an accessibility node provider
     * built around this instance) and 24 (the eight-byte buffer used by update); any other type
     * leaves target null.
     */
    public Dispatcher(int type) {
        this.type = type;
        switch (this.type){
            case 2:
                target     =  new LinkedHashMap<>();
                break;
            case 14:
                target  =  new AccessibilityNodeProviderCompat(this);
                break;
            case 24:
                target =  ByteBuffer.allocate(8);
                break;
        }
    }

    @Override
    public void onIndexRemoved(int i) {

    }

    /**
     * Always reports the result as not handled, whatever the arguments.
     */
    public boolean handleResult(int i, int i2, Bundle bundle) {
        return false;
    }


    /**
     * Ignores the index and moves keyboard focus to the input field of the target activity's
     * binding.
     */
    @Override
    public void onIndexSelected(int n) {
        final ExchangeMemberActivity exchangeMemberActivity = (ExchangeMemberActivity) target;
        ((ExchangeMemberBinding) exchangeMemberActivity.getBinding()).input.requestFocus();
    }

    /**
     * Cancels the delayed task that onItemHoverEnter posted with this menu as token, so leaving an
     * item within 200 ms stops that task before it runs.
     */
    @Override
    public void onItemHoverExit(final MenuBuilder menu, final MenuItem item) {
        ((MenuPopup) target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Exposes target as a reflective Type; the target must already be one.
     */
    @Override
    public Type getType() {
        return (Type) target;
    }

    /**
     * Wraps the emitter in a handle and registers an action holding that handle as the emitter's
     * cancellable, so cancelling the emitter runs that action; the same handle is returned to the
     * caller.
     */
    @Override
    public Object subscribe(final Emitter emitter) {
        final SubscriptionHandle handle = new SubscriptionHandle(emitter);
        emitter.setCancellable(new ActionDispatcher(27, handle));
        return handle;
    }

    /**
     * Results that arrive after recording stopped are dropped. A null or whitespace-only text
     * counts as no speech and is reported as an empty_result error; any other text finishes the
     * recording as success with that text.
     */
    @Override
    public void onTextResult(final String s) {
        VoiceRecorder recorder = (VoiceRecorder) target;
        if (!recorder.recording) {
            return;
        }
        if (s == null || StringsKt.isBlank(s)) {
            final String string = recorder.fragment.getString(R.string.no_speech_recognized);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            recorder.notifyError("empty_result", string);
        } else {
            VoiceRecorder.finishRecording((VoiceRecorder) target, "success", s, null, null, 12);
        }
    }

    /**
     * Builds the ContentInfo from the builder set up by the (ClipData, int) constructor, so
     * setUri, setExtras and setContentFlags must run before this for their values to be included.
     */
    @Override
    public ContentData buildContent() {
        return new ContentData(new MultiTypeHolder(((ContentInfo.Builder) target).build()));
    }



    /**
     * Stores the imported call on the fragment first, then requests the works for sub-type 2
     * carrying the same call.
     */
    @Override
    public void onSuccess(final CallModel call) {
        final app.home.EditorFragment homeFragment = (app.home.EditorFragment) this.target;
        homeFragment.importTaskInfo = call;
        final SubTypePresenter subTypePresenter = new SubTypePresenter(homeFragment);
        final SubTypeModel taskInfo = new SubTypeModel();
        final GenerationType miniProgram = GenerationType.MINI_PROGRAM;
        taskInfo.setSubType(2);
        taskInfo.setCall(call);
        subTypePresenter.loadSubTypeWorks(taskInfo);
    }

    /**
     * Type 12 role: the content builder created from the clip and the int argument becomes the
     * target of the setters and of buildContent.
     */
    public Dispatcher(ClipData clipData, int n) {
        type          = 12;
        target =  ApiCompatHelper.createContentInfoBuilder(clipData, n);
    }

    /**
     * A null model is ignored; otherwise the per-use cost it carries is pushed to the presenter's
     * activity.
     */
    @Override
    public void onSuccess(final Object o) {
        final CanConsumePointsModel canConsumePointsModel = (CanConsumePointsModel) o;
        if (canConsumePointsModel != null) {
            ((GenerateTaskPresenter) target).activity.setCostPerOnce(canConsumePointsModel.getCostPerOnce());
        }
    }

    /**
     * Only type 7 reacts; every other type ignores the failure.
     */
    @Override
    public void onFailure(final String s) {
        switch (this.type) {

            case 7: {
                // Throws when the message is null, before anything is handled.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "error");
                ErrorHandler.handle(null, s);
                break;
            }
        }
    }

    /**
     * Clears the home fragment's pending flag; target must be that fragment.
     */
    @Override
    public void clearFlag() {
        ((app.ui.home.HomeFragment) target).hasPending = false;
    }

    /** Type 6 is the agent-introduction dialog's dismiss callback: dismissing it clears the flag. */
    @Override
    public void onDismissed() {
        clearFlag();
    }

    /**
     * Ignored unless recording. Maps the code to an error key and a user message: -700 gives
     * unavailable with the permissions hint, 4000, 4001, 4003 and 4004 give network_error, 1013
     * gives empty_result, and any other code, e.g. 4002, falls to recognition_failed with the
     * generic voice-input text.
     */
    @Override
    public void onError(final int n) {
        VoiceRecorder recorder = (VoiceRecorder) target;
        if (!recorder.recording) {
            return;
        }
        final Fragment fragment = recorder.fragment;
        final String s;
        final String s2;

        switch (n) {
            case -700: {
                s = "unavailable";
                s2 = fragment.getString(R.string.feature_unavailable_check_permissions);
                break;
            }
            case 4000:
            case 4001:
            case 4003:
            case 4004: {
                s = "network_error";
                s2 = fragment.getString(R.string.voice_input_failed);
                break;
            }
            case 1013: {
                s = "empty_result";
                s2 = fragment.getString(R.string.no_speech_recognized);
                break;
            }
            default: {
                s = "recognition_failed";
                s2 = fragment.getString(R.string.voice_input_failed);
                break;
            }
        }
        final Pair keyValuePair = new Pair(s, s2);
        recorder.notifyError((String) keyValuePair.getFirst(), (String) keyValuePair.getSecond());
    }
    /**
     * Adds the option's key bytes and then its Long value as eight big-endian bytes to the digest,
     * e.g. a value of 1 adds 00 00 00 00 00 00 00 01. A null value fails on unboxing.
     */
    @Override
    public void update(final byte[] array, final Object o, final MessageDigest messageDigest) {
        final Long n = (Long) o;
        messageDigest.update(array);
        // The eight-byte buffer is shared by all calls on this instance, so it is locked while it
        // is rewound and filled; putLong leaves the position at 8, and a second putLong without
        // the rewind would overflow.
        synchronized (((ByteBuffer) target)) {
            ((ByteBuffer) target).position(0);
            messageDigest.update(((ByteBuffer) target).putLong((long) n).array());
        }
    }
    @Override
    public void setUri(final Uri uri) {
        ApiCompatHelper.setContentLinkUri((ContentInfo.Builder) target, uri);
    }

    /**
     * Binder conversion: null stays null, an in-process implementation registered under the
     * descriptor is used directly, and any other binder is wrapped in a proxy that forwards calls
     * through it.
     */
    public Object asInterface(final IBinder binder) {
        final OaidService service;
        if (binder == null) {
            service = null;
        } else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService");
            if (queryLocalInterface != null && queryLocalInterface instanceof OaidService) {
                service = (OaidService) queryLocalInterface;
            } else {
                final OaidServiceProxy proxy = new OaidServiceProxy();
                proxy.remote = binder;
                service = proxy;
            }
        }
        return service;
    }

    /**
     * A null first value throws before any work, and a null second value is sent as an empty
     * string. A loading indicator is shown, then the bind request is observed on the activity's
     * lifecycle by a callback holding the presenter.
     */
    @Override
    public void onAuthResult(final String s, final String s2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "v1");
        final BindPresenter bindPresenter = (BindPresenter) target;
        bindPresenter.activity.startLoading(R.string.binding);
        final BaseRequestLiveData<BaseModel<String>> request = ((ThirdPartyBindApi) NetworkClients.create(ThirdPartyBindApi.class)).bindQq(s, (s2 == null) ? "" : s2, 1);
        request.observe(bindPresenter.activity, new BindCallback(bindPresenter, 0));
    }
    /**
     * Ignored unless recording; otherwise the speech dialog is opened only while the fragment is
     * attached, since its child fragment manager is unavailable before that.
     */
    @Override
    public void onFinished() {
        VoiceRecorder recorder = (VoiceRecorder) target;
        if (!recorder.recording) {
            return;
        }
        final Fragment fragment = recorder.fragment;
        if (fragment.isAdded()) {
            // Wires the dialog's finish, dismiss and cancel hooks to recorder tasks and stores the
            // dialog as the recorder's session before showing it.
            final DelayedTask onFinish = new DelayedTask(recorder,2);
            final SpeechPopupDialog session = new SpeechPopupDialog();
            session.onFinish = onFinish;
            final Bundle arguments = new Bundle();
            arguments.putString("generation_mode", "agent");
            session.setArguments(arguments);
            session.dismissJob = new RecordingStopTask(recorder, 0);
            session.cancelJob = new RecordingStopTask(recorder, 1);
            recorder.session = session;
            final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            session.showDialog(childFragmentManager, "agent_web_speech_dialog");
        }
    }

    /**
     * Copies the input stream into the file through a pooled 64 KiB buffer, writing exactly the
     * count each read returns. Returns true only when the loop reached end of stream and the file
     * closed without error; an IOException is logged at debug level when enabled and yields false.
     * The input stream is left open.
     */
    @Override
    public boolean encode(final Object o, final File file, final Options options) {
        final InputStream inputStream = (InputStream) o;
        final ArrayPool pool = (ArrayPool) target;
        final byte[] array = (byte[]) pool.get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean success = false;
        try {
                outputStream = new FileOutputStream(file);
                int read;
                while ((read = inputStream.read(array)) != -1) {
                    outputStream.write(array, 0, read);
                }
                outputStream.close();
                success = true;
        }
        catch (final IOException ex2) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", (Throwable) ex2);
            }
        }
        finally {
            // Runs on every path: closes the output again with errors ignored, then returns the
            // buffer to the pool so it can be reused.
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (final IOException ex4) {
                }
            }
            pool.put(array);
        }
        return success;
    }
    @Override
    public void setExtras(final Bundle bundle) {
        ApiCompatHelper.setContentExtras((ContentInfo.Builder) target, bundle);
    }

    /**
     * Type 18 role: wraps the given context in a new SDK context object that becomes the target.
     */
    public Dispatcher(Context context) {
        type = 18;
        final SdkContext sdkContext = new SdkContext();
        sdkContext.context = context;
        target = sdkContext;

    }

    /**
     * Clears every pending hover task, finds the hovered menu among the showing menus by identity,
     * and posts a task 200 ms later with the next showing menu, or null when the hovered one is
     * last. E.g. with showing menus [A, B], hovering in A passes B and hovering in B passes null;
     * a menu that is not showing posts nothing.
     */
    @Override
    public void onItemHoverEnter(final MenuBuilder menu, final MenuItem item) {
        final MenuPopup popup = (MenuPopup) target;
        popup.hoverHandler.removeCallbacksAndMessages((Object) null);
        final ArrayList arrayList = popup.showingMenus;
        final int size = arrayList.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((MenuInfo) arrayList.get(index)).menu) {
                break;
            }
            ++index;
        }
        if (index == -1) {
            return;
        }
        ++index;
        final MenuInfo next = (index < arrayList.size()) ? ((MenuInfo) arrayList.get(index)) : null;
        final RunnableDispatcher task = new RunnableDispatcher(this, next, item, menu, 2);
        final long n2 = SystemClock.uptimeMillis() + 200L;
        // Posting with the menu as token lets onItemHoverExit cancel just this task.
        popup.hoverHandler.postAtTime(task, (Object) menu, n2);
    }

    @Override
    public void setContentFlags(final int n) {
        ApiCompatHelper.setContentFlags((ContentInfo.Builder) target, n);
    }

    /**
     * Returns null for a null service. Otherwise it makes two blocking calls on the proxy's
     * binder, codes 2 and 3, registering the id callback and then the tracking callback; the
     * replies are only checked for a remote exception, which is rethrown, and the method returns
     * an empty string.
     */
    @Override
    public Object fetchOaidIds(final Object o) throws RemoteException {
        final OaidService service = (OaidService) o;
        if (service != null) {

            final OaidClient client = (OaidClient) target;
            final IdCallback idCallback = client.idCallback;
            final IBinder remote = ((OaidServiceProxy) service).remote;
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                obtain.writeStrongBinder((idCallback == null) ? null : idCallback);
                if (!remote.transact(2, obtain, obtain2, 0)) {
                            }
                obtain2.readException();
            }
            finally {
                // Parcels come from a shared pool and are recycled on every path, including when
                // the call throws.
                obtain2.recycle();
                obtain.recycle();
            }
            final TrackingCallback trackingCallback = client.trackingCallback;
            final Parcel obtain3 = Parcel.obtain();
            final Parcel obtain4 = Parcel.obtain();
            try {
                obtain3.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                TrackingCallback callback = null;

                if (trackingCallback != null) {
                    callback = trackingCallback;
                }
                obtain3.writeStrongBinder(callback);
                if (!remote.transact(3, obtain3, obtain4, 0)) {
                            }
                obtain4.readException();
            }
            finally {
                obtain4.recycle();
                obtain3.recycle();
            }
            return "";
        }
        return null;
    }
    /**
     * Shows the remaining count against a fixed total of 10 using the skip_count format, e.g. 3 is
     * formatted with (3, 10); reaching 0 dismisses the dialog. Any Number is accepted and
     * truncated to int.
     */
    @Override
    public void updateCountText(final Object o) {
        final int intValue = ((Number) o).intValue();
        final GuideWorkDialog dialog = (GuideWorkDialog) target;
        final String string = dialog.getString(R.string.skip_count);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ((GuideWorkDialogBinding) dialog.getBinding()).countText.setText((CharSequence) String.format(string, new Object[]{intValue, 10}));
        if (intValue == 0) {
            dialog.dismissDialog();
        }
    }

    /**
     * No node is supplied for any id.
     */
    public AccessibilityNodeInfoCompat getItem(final int n) {
        return null;
    }

    /**
     * Likewise supplies nothing for any id.
     */
    public AccessibilityNodeInfoCompat getPlaceholder(final int n) {
        return null;
    }


    /**
     * Logs the failure and, when target holds a channel client, reports it as a connection event
     * carrying the url, the error text and the code; any exception while building or delivering
     * the event is printed and swallowed.
     */
    public void onWsFailure(final String s, final int n, final String s2) {
        Logger.d("WsChannelSdk_ok", "onFailure() : " + s2);
        final Bundle bundle = new Bundle();
        bundle.putString("url", s);
        bundle.putInt("error_code", n);
        bundle.putString("error_msg", s2);
        bundle.putString("method", "onFailure");
        final IWsChannelClient client = (IWsChannelClient) (Object) target;
        if (client != null) {
            try {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", 0);
                jsonObject.put("state", 2);
                jsonObject.put("url", (Object) s);
                jsonObject.put("channel_type", 2);
                jsonObject.put("error", (Object) s2);
                jsonObject.put("error_code", n);
                client.onConnection(jsonObject);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

}
