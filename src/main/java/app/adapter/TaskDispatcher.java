/*
 * A single class acts as a role-tagged adapter: one object implements many unrelated callback
 * interfaces (transitions, login, refresh, menus, speech, format tokens, HTTP streaming, keyboard
 * index changes), and most methods cast the untyped target field to the collaborator they expect.
 * The type tag records the role chosen at construction, and some constructors build the target
 * themselves (maps, a deque, an LRU cache, a thread pool). It also routes WebSocket channel
 * broadcasts into channel state and listener calls. It keeps a download cache where
 * buildCacheFileName derives names, getCacheDirectory prepares the folder, saveStreamToCache
 * writes temp files and findCachedFile looks up final ones. Calling a method whose cast does not
 * match the instance's target throws ClassCastException.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import format.Escaper;
import format.FinishListener;
import format.FormatParser;

import app.agent.ResultCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import numbering.Numbering;

import com.bytedance.common.wschannel.MainClientMsgListener;
import com.bytedance.common.wschannel.WsChannelImpl;
import com.bytedance.common.wschannel.WsChannelSdk2;
import com.bytedance.common.wschannel.WsConstants;
import com.bytedance.common.wschannel.app.OnMessageReceiveListener;
import com.bytedance.common.wschannel.event.ChannelType;
import com.bytedance.common.wschannel.event.ConnectEvent;
import com.bytedance.common.wschannel.event.ConnectionState;
import com.bytedance.common.wschannel.model.WsChannelMsg;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.RiskModel;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.attach.PickerView;

import app.dialog2.MemberWebFragment;
import app.dialog2.WebViewScripts;

import app.databinding.HomeAgentBinding;

import app.ui.dialog.SpeechPopupDialog;

import app.login2.SpeechResultCallback;

import app.transition.DefaultTransition;
import app.transition.NoTransition;
import app.transition.TransitionProvider;
import app.transition.ViewTransition;
import app.share.AuthCallback;
import app.ui.IndexListener;
import app.handler.TargetedMessageCallback;

import app.analytics.ActionRunnable;
import app.home.HomeAgentFragment;
import app.api2.LoginApi;
import app.net.download.SharedCache;
import app.bridge.DispatchCallback;
import app.generate.GenerateTaskPresenter;
import app.ui.home.ClassicHomeFragment;
import com.airbnb.lottie.network.FileExtension;
import account.presenter.AccountLoginPresenter;
import account.presenter.LoginCallback2;
import app.logging.AppLogger;
import com.bumptech.glide.util.LruCache;
import androidx.appcompat.view.menu.MenuBuilder;
import menu.RefreshListener;
import app.net.download.NetworkClients;
import app.stream2.GenerateStreamParser;
import app.keyboard.ViewTask;
import android.text.TextUtils;
import java.util.concurrent.ThreadFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;
import org.openxmlformats.schemas.drawingml.x2006.picture.CTPicture;
import com.qualeria.aippt.R;

/**
 * Which of these interfaces an instance can serve depends only on what target holds, since each
 * callback casts it to a different concrete type.
 */
public class TaskDispatcher implements
        TransitionProvider,
        AuthCallback,
        RefreshListener,
        MenuBuilder.Callback,
        SpeechResultCallback,
        FinishListener,
        Numbering,
        ResultCallback,
        IndexListener,
        okhttp3.Callback {
    public static TaskDispatcher sInstance;
    /**
     * Role tag fixed at construction; the int-only constructor branches on it (22 map, 24 deque,
     * 27 LRU cache, others a plain object), and the chained constructors use 14, 20 and 28.
     */
    public final int type;
    /**
     * The collaborator every role-specific method casts to; transitionFor fills it lazily and
     * detachView clears it to null.
     */
    public Object target;

    /**
     * Generic form: the caller supplies both the role tag and the collaborator.
     */
    public TaskDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The flag is not stored and target stays null, a state that transitionFor, hideKeyboard,
     * requestFocusSafely and detachView all accept.
     */
    public TaskDispatcher(int type, boolean enable) {
        this.type = type;
    }

    /**
     * Reports a stream failure to the generate screen through the presenter held in target;
     * onResponse also routes read errors here, so both paths share one failure report.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        GenerateTaskPresenter presenter = (GenerateTaskPresenter) this.target;
        GenerateActivity activity = presenter.activity;
        String msg = e.getMessage();
        // IOException messages can be null, so a fixed fallback text keeps the screen from showing
        // an empty error.
        if (msg == null) {
            msg = "Service error";
        }
        activity.onGenerateResult(msg, false);
        AppLogger appLogger = new AppLogger();
        AppLogger.log("stream failure:" + e.getMessage());
    }

    /**
     * The chained call leaves target null and then stores the listener, which is what d() casts
     * back when prefetching.
     */
    public TaskDispatcher(QuickLoginPreMobileListener listener) {
        this(14, (Object) null);
        this.target = listener;
    }

    public TaskDispatcher(CTPicture picture) {
        // The chained call reads the picture's descriptor through three getters, so a null link
        // anywhere in that chain throws NullPointerException during construction.
        this(28, (Object) picture);
        picture.getNvPicPr().getCNvPr().getDescr();
    }

    public TaskDispatcher(int type) {
        this.type = type;
        // Picks the container for the role: 22 gets a HashMap, 24 an ArrayDeque, 27 an LruCache,
        // and any other value a plain Object plus a main-thread Handler.
        switch (type) {
            case 22:
                this.target = new HashMap();
                new HashMap();
                break;
            case 24:
                this.target = new ArrayDeque();
                break;
            case 27:
                // Glide's LruCache counts each entry as size 1 unless getSize is overridden, so
                // this holds up to 500 entries before evicting the least recently used.
                this.target = new LruCache(500L);
                break;
            default:
                this.target = new Object();
                // The Handler is bound to the main looper, so any message routed to
                // TargetedMessageCallback runs on the UI thread.
                new Handler(Looper.getMainLooper(), new TargetedMessageCallback(0, this));
                break;
        }
    }

    /**
     * Failures reported through this string-based callback are dropped without any action.
     */
    @Override
    public void onFailure(String reason) {
    }

    public TaskDispatcher(ThreadFactory factory) {
        this(20, (Object) null);
        // Zero core threads, unbounded maximum and a SynchronousQueue mean tasks are never queued:
        // each one goes to an idle thread or starts a new one, and idle threads exit after 60
        // seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), factory);
    }

    public static String buildCacheFileName(String cacheKey, FileExtension fileType, boolean isTemp) {
        String suffix = fileType.extension;
        if (isTemp) {
            // Temp files put ".temp" before the real extension, for example ".temp.json", so they
            // never match the final names findCachedFile looks for.
            suffix = ".temp".concat(suffix);
        }
        // \W without Unicode flags matches everything outside [A-Za-z0-9_], so the remaining name
        // is pure ASCII and getBytes below gives the same bytes under any default charset.
        String name = cacheKey.replaceAll("\\W+", "");
        // With the ".json" suffix the limit is 242 - 5 = 237 characters; with ".temp.json" it is
        // 232.
        int maxNameLength = 242 - suffix.length();
        if (name.length() > maxNameLength) {
            try {
                // An over-long name is replaced by its MD5 digest: 16 bytes printed as two
                // lowercase hex digits each, giving a fixed 32-character name.
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] digest = messageDigest.digest(name.getBytes());
                StringBuilder output = new StringBuilder();
                for (byte b : digest) {
                    output.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
                }
                name = output.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the name is cut to the length limit instead, which still keeps the
                // full file name within 255 characters.
                name = name.substring(0, maxNameLength);
            }
        }
        return "lottie_cache_" + name + suffix;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * The target must be an Activity; the result of the started screen comes back to that
     * Activity's onActivityResult under the same request code.
     */
    @Override
    public void launchActivity(Intent data, int requestCode) {
        ((Activity) this.target).startActivityForResult(data, requestCode);
    }

    @Override
    public void onTextResult(String recognizedText) {
        // TextUtils.isEmpty treats null and "" alike, so failed recognitions add nothing; append
        // keeps whatever the user already typed in the agent input.
        if (!TextUtils.isEmpty(recognizedText)) {
            ((HomeAgentBinding) ((HomeAgentFragment) this.target).getBinding()).agentInput.append(recognizedText);
        }
    }

    /**
     * The argument is not used; the listener comes from target. Exceptions thrown synchronously by
     * the quick-login SDK are passed to the listener's error callback with the exception text, so
     * callers see asynchronous and immediate errors through one path.
     */
    public void d(Object preMobileParams) {
        // Logging the wall-clock start time in milliseconds lets the SDK's own result logs be
        // compared for prefetch duration.
        Logger.d("prefetchMobileNumber [startTime] " + System.currentTimeMillis());
        String appId = "";
        QuickLoginPreMobileListener listener = (QuickLoginPreMobileListener) this.target;
        try {
            com.netease.nis.quicklogin.QuickLogin.getInstance().prefetchMobileNumber(listener);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onGetMobileNumberError(appId, e.toString());
        }
    }

    /**
     * Tabs 0, 3 and 4 always count as selected. Tabs 1 and 2 use switchTab's result, and unknown
     * ids count as not selected. Every path records the tap for tracking, and nothing happens
     * unless the target is the bottom navigation.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        boolean notSelected = false;
        // Only a BottomNavigationView target is handled; its context is cast to MainActivity, so
        // the view must be hosted by that activity.
        if (this.target instanceof BottomNavigationView) {
            MainActivity activity = (MainActivity) ((BottomNavigationView) this.target).getContext();
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(item, "item");
            int itemId = item.getItemId();
            boolean selected;
            // Menu ids map to tab indices that do not follow menu order: home 0, template 4, ai 1,
            // tool 2, mine 3.
            if (itemId == R.id.navigation_home) {
                activity.switchTab(0);
                SensorsDataAutoTrackHelper.trackMenuItem(item);
                selected = true;
            } else if (itemId == R.id.navigation_template) {
                activity.switchTab(4);
                SensorsDataAutoTrackHelper.trackMenuItem(item);
                selected = true;
            } else if (itemId == R.id.navigation_ai) {
                selected = activity.switchTab(1);
                SensorsDataAutoTrackHelper.trackMenuItem(item);
            } else if (itemId == R.id.navigation_tool) {
                selected = activity.switchTab(2);
                SensorsDataAutoTrackHelper.trackMenuItem(item);
            } else if (itemId != R.id.navigation_mine) {
                SensorsDataAutoTrackHelper.trackMenuItem(item);
                selected = false;
            } else {
                activity.switchTab(3);
                SensorsDataAutoTrackHelper.trackMenuItem(item);
                selected = true;
            }
            // The returned flag is the inverse of selected; for example, switchTab(1) returning
            // true leads to false here.
            if (!selected) {
                notSelected = true;
            }
        }
        return notSelected;
    }

    @Override
    public void refresh() {
        ((ClassicHomeFragment) this.target).showImportFileDialog();
    }

    /**
     * Treats a selected index as the keyboard height when the keyboard closes: it sends a "close"
     * keyboard event to the page's doCommandFromClient and resets the WebView's bottom margin to
     * 0. Nothing happens once the fragment is destroyed, detached or has no WebView.
     */
    @Override
    public void onIndexSelected(int i) {
        Object obj = this.target;
        MemberWebFragment memberWebFragment = (MemberWebFragment) obj;
        if (!memberWebFragment.destroyed && memberWebFragment.isAdded() && memberWebFragment.webView != null) {
            try {
                String command = WebViewScripts.buildKeyboardEvent(i, "close");
                WebView webView = memberWebFragment.webView;
                if (webView != null) {
                    WebViewScripts.evaluateScript(webView, 8, "doCommandFromClient", command);
                    WebView webView2 = memberWebFragment.webView;
                    if (webView2 == null) {
                        // A WebView that is gone by now raises the Kotlin uninitialized-property
                        // error, which the catch below logs rather than crashing the callback.
                        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams = webView2.getLayoutParams();
                    // Only MarginLayoutParams carry a bottom margin; any other params type leaves
                    // the layout untouched.
                    ViewGroup.MarginLayoutParams margins = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (margins != null) {
                        margins.bottomMargin = 0;
                    }
                    if (margins != null) {
                        WebView webView3 = memberWebFragment.webView;
                        if (webView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                            throw null;
                        }
                        // Reassigning the params is what makes the view request a new layout;
                        // changing the margin field alone would not move the WebView.
                        webView3.setLayoutParams(margins);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            } catch (Exception e) {
                // Failures in script evaluation or layout are logged with a keyboard-hide tag and
                // swallowed, so keyboard changes never crash the fragment.
                AppLogger logger = memberWebFragment.getLogger();
                AppLogger.log("keyBoardHide error: " + e.getMessage());
            }
        }
    }

    @Override
    public ViewTransition transitionFor(int transitionIndex) {
        // Index 5 means no animation; every other index shares one DefaultTransition created on
        // first use and kept in target.
        if (transitionIndex == 5) {
            return NoTransition.INSTANCE;
        }
        if (((DefaultTransition) this.target) == null) {
            this.target = new DefaultTransition();
        }
        return (DefaultTransition) this.target;
    }

    /**
     * Translates one format token into a java.util.Formatter fragment and returns it, or null to
     * contribute nothing. The buffer is only read for its current length, which becomes the start
     * offset of any spec created for this token.
     */
    @Override
    public String parseFormatToken(String token, StringBuffer buffer) {
        int start = buffer.length();
        char first = token.charAt(0);
        if (first == '\n') {
            // Newline tokens become "%n", Formatter's platform line separator.
            return "%n";
        }
        if (first == '"') {
            // Quoted literals lose their first and last character, for example "\"at\"" becomes
            // "at", and then go through percent escaping below.
            token = token.substring(1, token.length() - 1);
        } else if (first == '*') {
            // A lone "*" is kept as text; longer star tokens are passed to Escaper first.
            if (token.length() > 1) {
                token = Escaper.escape(token);
            }
        } else {
            FormatParser parser = (FormatParser) this.target;
            // Zero tokens are lowercased and registered as a spec with the first character, the
            // start offset and the token length, for example "00" gives ('0', start, 2); the
            // result is returned directly, bypassing percent escaping.
            if (first == '0') {
                String matched = token.toLowerCase(Locale.ROOT);
                FormatParser.createSpec(parser, matched.charAt(0), start, matched.length());
                return matched;
            }
            if (first == '_') {
                return null;
            }
            // Only lowercase first characters are matched here, so a token such as "HH" falls
            // through to the literal path below.
            if (first == 'h' || first == 'm' || first == 's') {
                String matched = token.toLowerCase(Locale.ROOT);
                FormatParser.createSpec(parser, matched.charAt(0), start, matched.length());
                return matched;
            }
            if (first != '[') {
                if (first == '\\') {
                    // A leading backslash marks a literal: "\\h" becomes "h" and is escaped as
                    // plain text.
                    token = token.substring(1);
                }
            } else if (token.length() >= 3) {
                if (parser.onContentChanged != null) {
                    throw new IllegalArgumentException("Duplicate '[' times in format");
                }
                String matched = token.toLowerCase(Locale.ROOT);
                int length = matched.length();
                parser.onContentChanged = FormatParser.createSpec(parser, matched.charAt(1), start, length - 2);
                return matched.substring(1, length - 1);
            }
        }
        // Every match of the parser's shared pattern is replaced with "%%", which Formatter prints
        // as a single literal percent sign.
        return FormatParser.pattern.matcher(token).replaceAll("%%");
    }

    /**
     * Maps the raw state 0-4 to ConnectionState; any other value stays CONNECTION_UNKNOWN (for
     * example 7). The state is stored on the registered channel, and a channel flagged to
     * unregister on close is removed once it reports closed. No listener is notified here.
     */
    public ConnectionState updateConnectionState(int channelId, int state) {
        ConnectionState connectionState = ConnectionState.CONNECTION_UNKNOWN;
        if (state == 0) {
            connectionState = ConnectionState.CONNECTION_UNKNOWN;
        } else if (state == 1) {
            connectionState = ConnectionState.CONNECTING;
        } else if (state == 2) {
            connectionState = ConnectionState.CONNECT_FAILED;
        } else if (state == 3) {
            connectionState = ConnectionState.CONNECT_CLOSED;
        } else if (state == 4) {
            connectionState = ConnectionState.CONNECTED;
        }
        if (com.bytedance.common.utility.Logger.debug()) {
            com.bytedance.common.utility.Logger.d("AbsWsClientService", "state = " + state + " connectionState = " + connectionState);
        }
        ((MainClientMsgListener) this.target).getClass();
        WsChannelImpl channel = WsChannelSdk2.getChannel(channelId);
        // An unknown channel id yields null, so the computed state is still returned but nothing
        // is stored.
        if (channel != null) {
            channel.connectionState = connectionState;
            if (connectionState == ConnectionState.CONNECT_CLOSED && channel.unregisterOnClose.get()) {
                WsChannelSdk2.unregister(channel.channelInfo.channelId);
            }
        }
        return connectionState;
    }

    /**
     * Dispatches a WebSocket service broadcast by action: connection change, bulk state sync, link
     * progress, received payload or send result. Any Throwable is printed and swallowed, so one
     * bad broadcast cannot break the receiver.
     */
    public void handleWsBroadcast(Intent intent) {
        int linkProgressStatus;
        JSONObject jsonObject;
        String linkProgress;
        try {
            String action = intent.getAction();
            if ("com.bytedance.article.wschannel.receive.connection".equals(action)) {
                // Parcelable extras are rebuilt with this class loader; without it the platform's
                // default loader may fail to find SocketState while unmarshalling.
                intent.setExtrasClassLoader(com.bytedance.common.wschannel.model.SocketState.class.getClassLoader());
                com.bytedance.common.wschannel.model.SocketState parcelableExtra = (com.bytedance.common.wschannel.model.SocketState) intent.getParcelableExtra("connection");
                try {
                    // Storing the state first means the channel already holds the new state when
                    // its listener receives the connect event below.
                    ConnectionState connectionState = updateConnectionState(parcelableExtra.channelId, parcelableExtra.connectionState);
                    ChannelType channelType = ChannelType.of(parcelableExtra.channelType);
                    ConnectEvent connectEvent = new ConnectEvent(connectionState, channelType, parcelableExtra.channelId);
                    JSONObject jsonObject2 = parcelableExtra.toJson();
                    WsChannelImpl channel = WsChannelSdk2.getChannel(connectEvent.mChannelId);
                    if (channel != null) {
                        OnMessageReceiveListener receiveListener = channel.listener;
                        if (receiveListener != null) {
                            receiveListener.onReceiveConnectEvent(connectEvent, jsonObject2);
                        }
                    }
                    // Ordinal 2 reports lp_status 1, ordinal 4 reports 0, and every other ordinal
                    // yields the sentinel 99, which suppresses the report.
                    int i = connectionState.ordinal();
                    if (i != 2) {
                        if (i != 4) {
                            linkProgressStatus = 99;
                        } else {
                            linkProgressStatus = 0;
                        }
                    } else {
                        linkProgressStatus = 1;
                    }
                    if (99 != linkProgressStatus && WsConstants.getLinkProgressChangeListener() != null) {
                        try {
                            jsonObject = new JSONObject();
                            jsonObject.put("lp_status", linkProgressStatus);
                            WsConstants.getLinkProgressChangeListener().onLinkProgressChange("CMP_RECEIVE_CONNECTION", jsonObject);
                        } catch (Exception e) {
                            // progress reporting failures are ignored
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else if ("com.bytedance.article.wschannel.syncconnectstate".equals(action)) {
                com.bytedance.common.utility.Logger.d("AbsWsClientService", "sync socket state");
                intent.setExtrasClassLoader(com.bytedance.common.wschannel.model.SocketState.class.getClassLoader());
                // A sync only refreshes stored states; unlike a single connection change, it fires
                // no connect events and no progress reports.
                List<com.bytedance.common.wschannel.model.SocketState> connections = intent.getParcelableArrayListExtra("connection");
                if (connections != null) {
                    for (com.bytedance.common.wschannel.model.SocketState connection : connections) {
                        if (connection != null) {
                            updateConnectionState(connection.channelId, connection.connectionState);
                        }
                    }
                }
            } else if ("com.bytedance.article.wschannel.receive.progress".equals(action)) {
                com.bytedance.common.utility.Logger.d("AbsWsClientService", "link process");
                linkProgress = intent.getStringExtra("link_progress");
                try {
                    jsonObject = new JSONObject(linkProgress);
                    // The "link_progress" key is removed from the object and used as the event
                    // name, so the listener receives only the remaining fields.
                    String progressName = (String) jsonObject.remove("link_progress");
                    if (!TextUtils.isEmpty(progressName) && WsConstants.getLinkProgressChangeListener() != null) {
                        WsConstants.getLinkProgressChangeListener().onLinkProgressChange(progressName, jsonObject);
                    }
                } catch (Exception e) {
                    // malformed progress payloads are ignored
                }
            } else {
                // Payload extras need the WsChannelMsg class loader set before any
                // getParcelableExtra call, for the same reason as the SocketState loader above.
                intent.setExtrasClassLoader(WsChannelMsg.class.getClassLoader());
                if ("com.bytedance.article.wschannel.receive.payload".equals(action)) {
                    WsChannelMsg wsMsg = (WsChannelMsg) intent.getParcelableExtra("payload");
                    // Broadcasts are repackaged as Message codes 40 and 41 so they share
                    // handleWsMessage; the call runs synchronously on this thread, not through a
                    // Handler.
                    Message message = new Message();
                    message.what = 40;
                    message.getData().putParcelable("payload", wsMsg);
                    handleWsMessage(message);
                } else if ("com.bytedance.article.wschannel.send.payload".equals(action)) {
                    String payloadMd5 = intent.getStringExtra("payload_md5");
                    // A missing send result defaults to true.
                    boolean isSuccess = intent.getBooleanExtra("send_result", true);
                    Message message2 = new Message();
                    message2.what = 41;
                    message2.getData().putString("payload_md5", payloadMd5);
                    message2.getData().putBoolean("send_result", isSuccess);
                    handleWsMessage(message2);
                }
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        // Logged after every branch, including failed ones; -1 marks a broadcast without a message
        // count.
        if (com.bytedance.common.utility.Logger.debug()) {
            com.bytedance.common.utility.Logger.d("AbsWsClientService", "count = " + intent.getIntExtra("msg_count", -1));
        }
    }

    /**
     * Code 40 delivers a payload to the listener of the channel it names; code 41 only logs the
     * send result in debug builds; any other code is ignored. Errors are printed, not thrown.
     */
    public void handleWsMessage(Message msg) {
        try {
            // The bundle needs the message class loader before getParcelable can rebuild the
            // payload.
            msg.getData().setClassLoader(WsChannelMsg.class.getClassLoader());
            if (msg.what == 40) {
                Parcelable payload = msg.getData().getParcelable("payload");
                // instanceof rejects both null and any other Parcelable type stored under
                // "payload".
                if (payload instanceof WsChannelMsg) {
                    WsChannelMsg wsChannelMsg = (WsChannelMsg) payload;
                    if (com.bytedance.common.utility.Logger.debug()) {
                        com.bytedance.common.utility.Logger.d("AbsWsClientService", "get wsChannelMsg = " + wsChannelMsg.toString());
                    }
                    if (wsChannelMsg != null) {
                        WsChannelImpl channel = WsChannelSdk2.getChannel(wsChannelMsg.getChannelId());
                        if (channel != null) {
                            OnMessageReceiveListener receiveListener = channel.listener;
                            if (receiveListener != null) {
                                receiveListener.onReceiveMsg(wsChannelMsg);
                            }
                        }
                    }
                }
            } else if (msg.what == 41) {
                String payloadMd5 = msg.getData().getString("payload_md5");
                boolean sendResult = msg.getData().getBoolean("send_result");
                if (com.bytedance.common.utility.Logger.debug()) {
                    com.bytedance.common.utility.Logger.d("AbsWsClientService", "get payloadMd5 = " + payloadMd5 + " sendResult = " + sendResult);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Opens the speech dialog in agent mode inside the HomeAgentFragment held in target. The
     * finish action is set before show, and using the child fragment manager ties the dialog's
     * lifetime to that fragment; the tag lets it be found again by name.
     */
    @Override
    public void onFinished() {
        ActionRunnable kind = new ActionRunnable(2);
        SpeechPopupDialog dialog = new SpeechPopupDialog();
        dialog.onFinish = kind;
        Bundle args = new Bundle();
        args.putString("generation_mode", "agent");
        dialog.setArguments(args);
        FragmentManager parentFragmentManager = ((HomeAgentFragment) this.target).getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getChildFragmentManager(...)");
        dialog.show(parentFragmentManager, "agent_speech_dialog");
    }

    /**
     * Lookup order is JSON, then ZIP (the served animation library has no GZIP extension), and only final names are checked. Temp files
     * written by saveStreamToCache are never returned. Returns null when none exists.
     */
    public File findCachedFile(String cacheKey) {
        // Each lookup calls getCacheDirectory, which creates the folder if it is missing, so a
        // lookup can have that side effect.
        File cacheFile = new File(getCacheDirectory(), buildCacheFileName(cacheKey, FileExtension.JSON, false));
        if (cacheFile.exists()) {
            return cacheFile;
        }
        File cacheFile2 = new File(getCacheDirectory(), buildCacheFileName(cacheKey, FileExtension.ZIP, false));
        if (cacheFile2.exists()) {
            return cacheFile2;
        }
        return null;
    }

    /**
     * A non-2xx status reports "HTTP <code>", for example "HTTP 500", as a failure. Otherwise the
     * body is read line by line, each data line goes to the shared stream parser, and success is
     * reported once the stream ends. A null body reports neither success nor failure.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Object obj = this.target;
        if (!response.isSuccessful()) {
            ((GenerateTaskPresenter) obj).activity.onGenerateResult("HTTP " + response.code(), false);
            return;
        }
        okhttp3.ResponseBody body = response.body();
        if (body != null) {
            GenerateTaskPresenter generateTaskPresenter = (GenerateTaskPresenter) obj;
            BufferedReader reader = new BufferedReader(new InputStreamReader(body.byteStream()));
            try {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    // The match is case-sensitive and only checks the prefix, so blank separators
                    // and other event fields are skipped.
                    if (kotlin.text.StringsKt.startsWith(line, "data", false)) {
                        GenerateActivity activity = generateTaskPresenter.activity;
                        activity.getClass();
                        GenerateStreamParser.shared.onData(line, true);
                        // restart the stream timeout after every data line
                        Handler timeoutHandler = activity.uiHandler;
                        int timeoutWhat = activity.timeoutMessageWhat;
                        timeoutHandler.removeMessages(timeoutWhat);
                        // 60000 ms is 60 seconds: the pending timeout is dropped and scheduled
                        // again, so it fires only after 60 seconds with no data line.
                        timeoutHandler.sendEmptyMessageDelayed(timeoutWhat, 60000L);
                    }
                }
                AppLogger logger = new AppLogger();
                logger.getClass();
                // Success is reported only after the whole stream is read; a read error jumps to
                // the catch block and reports failure instead.
                generateTaskPresenter.activity.onGenerateResult(null, true);
            } catch (IOException e) {
                onFailure(call, e);
            } finally {
                // The body is closed on every path, which releases the HTTP connection even after
                // a read error.
                body.close();
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        RiskModel riskModel = (RiskModel) o;
        // A null or non-rejected risk result is ignored; a rejection is handed to the controller
        // and then shown as a review-failed toast.
        if (riskModel != null && riskModel.isReject()) {
            Object obj = this.target;
            GenerateActivity activity = (GenerateActivity) obj;
            activity.getController().dealLegal(riskModel);
            String string = activity.getString(R.string.content_failed_the_review);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ((BaseActivity) obj).showToast(string, null, 0);
        }
    }

    /**
     * Mirror of onIndexSelected for the keyboard opening: it sends an "open" event with height i
     * and sets the WebView's bottom margin to i pixels, so a keyboard of 800 gives a bottom margin
     * of 800 and keeps page content above it.
     */
    @Override
    public void onIndexRemoved(int i) {
        Object obj = this.target;
        MemberWebFragment memberWebFragment = (MemberWebFragment) obj;
        if (!memberWebFragment.destroyed && memberWebFragment.isAdded() && memberWebFragment.webView != null) {
            try {
                String command = WebViewScripts.buildKeyboardEvent(i, "open");
                WebView webView = memberWebFragment.webView;
                if (webView != null) {
                    WebViewScripts.evaluateScript(webView, 8, "doCommandFromClient", command);
                    WebView webView2 = memberWebFragment.webView;
                    if (webView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams = webView2.getLayoutParams();
                    ViewGroup.MarginLayoutParams margins = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (margins != null) {
                        margins.bottomMargin = i;
                    }
                    if (margins != null) {
                        WebView webView3 = memberWebFragment.webView;
                        if (webView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                            throw null;
                        }
                        webView3.setLayoutParams(margins);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            } catch (Exception e) {
                // Errors are logged with a keyboard-show tag and swallowed, like the hide path.
                AppLogger logger = memberWebFragment.getLogger();
                AppLogger.log("keyBoardShow error: " + e.getMessage());
            }
        }
    }

    /**
     * Error codes from this callback are dropped without any action.
     */
    @Override
    public void onError(int errorCode) {
    }

    /**
     * Finishes a third-party login: token must be non-null or the Kotlin check throws, and a null
     * openId is sent as empty text. The view first shows the logging-in message, then the login
     * request goes out with the device UUID and OAID, and its result goes to LoginCallback2
     * through the picker view.
     */
    @Override
    public void onAuthResult(String token, String openId) {
        Intrinsics.checkNotNullParameter(token, "v1");
        if (openId == null) {
            openId = "";
        }
        AccountLoginPresenter presenter = (AccountLoginPresenter) this.target;
        presenter.getClass();
        Integer messageRes = R.string.logging_in;
        PickerView pickerView = presenter.loginView;
        pickerView.setPageIndex(messageRes);
        ((LoginApi) NetworkClients.create(LoginApi.class))
                .loginByQq(token, openId, 1, com.qualeria.aippt.utils.DevicesInfo.INSTANCE.getUUID(), com.qualeria.aippt.utils.DevicesInfo.INSTANCE.getOAID(), SharedCache.cache)
                .subscribe(pickerView, new LoginCallback2(presenter, 6));
    }

    public void hideKeyboard() {
        View view = (View) this.target;
        // A null target makes this a no-op; the window token ties the hide request to the window
        // the view is attached to.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns the network animation cache folder under the app cache directory, creating it when
     * missing so callers can write straight into it; the target must be a Context.
     */
    public File getCacheDirectory() {
        Context callback = (Context) this.target;
        callback.getClass();
        File dir = new File(callback.getCacheDir(), "lottie_network_cache");
        // a plain file in the way of the cache directory is replaced
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public void requestFocusSafely() {
        View view = (View) this.target;
        if (view != null) {
            View focused;
            // The view to act on is the target itself when it edits text or is in edit mode (it
            // requests focus first), otherwise the window's current focus, otherwise the content
            // root.
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                focused = view;
            } else {
                focused = view.getRootView().findFocus();
            }
            if (focused == null) {
                focused = view.getRootView().findViewById(android.R.id.content);
            }
            // Work is posted only when the chosen view's window has focus, and it runs after the
            // current message instead of inline.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(new ViewTask(1, focused));
            }
        }
    }

    public void detachView(PickerView pickerView) {
        Intrinsics.checkNotNullParameter(pickerView, "view");
        // The pending job is cancelled before target is cleared, so a second detach finds null and
        // skips the cancel; onRetry is still called on the picker view each time.
        Job subscription = (Job) this.target;
        if (subscription != null) {
            subscription.cancel((java.util.concurrent.CancellationException) null);
        }
        this.target = null;
        pickerView.onRetry();
    }

    /**
     * Copies the stream into the temp-named cache file and returns it. An existing file with that
     * name is overwritten. The method owns the input stream: it closes the output and then the
     * input even when reading or writing throws.
     */
    public File saveStreamToCache(String cacheKey, InputStream inputStream, FileExtension fileType) throws IOException {
        String fileName = buildCacheFileName(cacheKey, fileType, true);
        File tempFile = new File(getCacheDirectory(), fileName);
        try {
            OutputStream fos = new FileOutputStream(tempFile);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 at end of stream; otherwise 0 to 1024 bytes are written
                    // exactly as read.
                    int bytesRead = inputStream.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    fos.write(buffer, 0, bytesRead);
                }
                fos.flush();
            } finally {
                fos.close();
            }
        } finally {
            inputStream.close();
        }
        return tempFile;
    }
}
