/*
 * Static helpers used by the channel and the app: a per-process persistence file cached in the two
 * static File fields, close-code checks, reflective system-property reads, XOR masking over okio
 * buffer segments, network classification, supplier-backed maps, context lifecycle checks, and
 * analytics and permission calls for works. The helpers are independent of one another, except
 * that getRomAdapter uses getSystemProperty and reportClickWork uses getWorkType.
 */
package com.bytedance.common.wschannel.utils;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.HandlerThread;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import kotlin.collections.CollectionsKt;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.wschannel.MainClientMsgListener;
import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.WorksModel;

import app.util.ExceptionFormatter;
import kotlin.Pair;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import okio.Buffer;

public abstract class WsChannelUtils {
    public static File persistDir;
    public static File persistFile;

    /**
     * Resolves the file once and caches it in persistFile, so later calls return the same object;
     * synchronized so that concurrent first calls create it only once. Dots in the process name
     * become underscores and colons become hyphens, e.g. "app.main:push" gives
     * "app_main-push_frontier.bin" under filesDir/wschannel. If any step throws, the error is
     * logged and null is returned with persistFile still unset, so the next call tries again; a
     * persistDir already assigned is kept.
     */
    public static synchronized File getPersistentFile(Context context) {
        if (null != persistFile) {
            return persistFile;
        }
        try {
            String curProcessName = Utils.getCurProcessName(context);
            String fileName = curProcessName.replace(".", "_")
                    .replace(":", "-") + "_frontier.bin";
            if (null == persistDir) {
                File filesDir = context.getFilesDir();
                persistDir = new File(filesDir, "wschannel");
                if (!persistDir.exists()) {
                    persistDir.mkdirs();
                }
            }
            File f = new File(persistDir, fileName);
            if (!f.exists()) {
                f.createNewFile();
            }
            persistFile = f;
            if (Logger.debug()) {
                Logger.d("a", "prepare PersistentFile success. fileName=" + persistFile);
            }
        } catch (Exception e) {
            Logger.e("a", "prepare PersistentFile fail.", e);
        }
        return persistFile;
    }

    /**
     * Returns null for an acceptable code and a message otherwise. Codes outside [1000,5000) get
     * the range message; inside it, 1004, 1005, 1006 and 1015 through 2999 get the reserved
     * message. For example, 1000 and 3000 give null, 1006 gives the reserved text and 5000 gives
     * the range text.
     */
    public static String getCloseCodeError(int code) {
        String m = null;
        if (code >= 1000 && code < 5000) {
            if (code == 1004 || code == 1005 || code == 1006 ||
                    (code >= 1015 && code <= 2999)) {
                m = ExceptionFormatter.formatCodeMessage(code, "Code ", " is reserved and may not be used.");
            }
        } else {
            m = ExceptionFormatter.formatRangeError(code, "Code must be in range [1000,5000): ");
        }
        return m;
    }

    /**
     * Reads a system property by reflection on the hidden SystemProperties class; any failure,
     * including a missing class or method, yields an empty string, which callers can test with
     * TextUtils.isEmpty.
     */
    public static String getSystemProperty(String key) {
        try {
            Class system = Class.forName("android.os.SystemProperties");
            Method get = system.getDeclaredMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static Object getRomAdapter() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return null;
        }
        if (brand.equalsIgnoreCase("huawei") || brand.equalsIgnoreCase("honor") ||
                brand.equalsIgnoreCase("华为")) {
        }
        if (brand.equalsIgnoreCase("xiaomi") || brand.equalsIgnoreCase("redmi") ||
                brand.equalsIgnoreCase("meitu") || brand.equalsIgnoreCase("小米") ||
                brand.equalsIgnoreCase("blackshark")) {
        }
        if (brand.equalsIgnoreCase("vivo")) {
        }
        if (brand.equalsIgnoreCase("oppo") || brand.equalsIgnoreCase("oneplus") ||
                brand.equalsIgnoreCase("realme")) {
        }
        if (brand.equalsIgnoreCase("lenovo") || brand.equalsIgnoreCase("zuk")) {
        }
        if (brand.equalsIgnoreCase("nubia")) {
        }
        if (brand.equalsIgnoreCase("samsung")) {
        }
        String emuiVersion = getSystemProperty("ro.build.version.emui");
        String harmonyVersion = getSystemProperty("hw_sc.build.platform.version");
        if (!TextUtils.isEmpty(emuiVersion) || !TextUtils.isEmpty(harmonyVersion)) {
        }
        if (brand.equalsIgnoreCase("meizu") || brand.equalsIgnoreCase("mblu")) {
        }
        return null;
    }

    // XORs every byte the cursor walks over with the repeating key.
    public static void xorMask(Buffer.UnsafeCursor cursor, byte[] mask) {
        // maskKeyByteIndex carries across segments so the key stays aligned: with a 4-byte key and
        // a 6-byte first segment, bytes 0 to 5 use mask[0..3] then mask[0..1], and the next
        // segment starts at mask[2]. An empty mask makes the modulo throw ArithmeticException once
        // there is a byte to mask. The cursor must already be on a segment, since data, start and
        // end are read before any seek.
        int maskKeySize = mask.length;
        int maskKeyByteIndex = 0;
        long offset;
        do {
            byte[] data = cursor.data;
            int index = cursor.start;
            int end = cursor.end;
            while (index < end) {
                int keyIndex = maskKeyByteIndex % maskKeySize;
                data[index] ^= mask[keyIndex];
                index++;
                maskKeyByteIndex = keyIndex + 1;
            }
            long cursorOffset = cursor.offset;
            Buffer buffer = cursor.buffer;
            Intrinsics.checkNotNull(buffer);
            if (cursorOffset == buffer.size()) {
                throw new IllegalStateException("no more bytes");
            }
            // The next seek targets the byte just past this segment, which moves the cursor to the
            // following segment; seek returns -1 once that target equals the buffer size, ending
            // the loop. An offset of -1 means no segment was selected, so the walk restarts from
            // 0.
            offset = cursor.offset;
        } while (cursor.seek(offset == -1L ? 0L : offset + (cursor.end - cursor.start)) != -1);
    }

    /**
     * Maps connectivity to integer codes: no available active network gives 1, Wi-Fi gives 5, and
     * mobile gives 4 for the listed HSPA, UMTS, EHRPD and EVDO types, 6 for LTE and 2 for any
     * other type. Other transports, a missing TelephonyManager and any thrown error also give 2.
     */
    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfor = conn.getActiveNetworkInfo();
            if (netInfor != null && netInfor.isAvailable()) {
                if (ConnectivityManager.TYPE_WIFI == netInfor.getType()) {
                    return 5;
                } else if (ConnectivityManager.TYPE_MOBILE == netInfor.getType()) {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (null == tm) {
                        return 2;
                    }
                    return (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSDPA) ||
                            (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSPA) ||
                            (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSUPA) ||
                            (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS) ||
                            (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_EHRPD) ||
                            (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_EVDO_0) ||
                            (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_EVDO_A) ||
                            (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_EVDO_B) ||
                            (tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSPAP) ?
                            4 :
                            tm.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE ? 6 : 2;
                } else {
                    return 2;
                }
            } else {
                return 1;
            }
        } catch (Throwable ignored) {
        }
        return 2;
    }

    /**
     * True only when an active network exists and reports itself available; a missing service or
     * any exception yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean available = false;
        try {
            ConnectivityManager systemService =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = systemService.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                available = true;
            }
        } catch (Exception ignored) {
        }
        return available;
    }

    /**
     * Fills the first four key-supplier pairs and passes null for the rest, so at most four
     * entries are read.
     */
    public static Map createSuppliedMap(String k1, Supplier v1,
                                 String k2, Supplier v2,
                                 String k3, Supplier v3,
                                 String k4, Supplier v4) {
       return createSuppliedMapWithBase(k1, v1, k2, v2, k3, v3, k4, v4,
                null, null,
                null, null,
                null, null,
                null, null,
                null, null);
    }

     // Keys are read in order up to the first null; a "base" key merges the map its supplier returns.
     public static Map createSuppliedMapWithBase(String k1, Supplier v1,
                                                 String k2, Supplier v2,
                                                 String k3, Supplier v3,
                                                 String k4, Supplier v4,
                                                 String k5, Supplier v5,
                                                 String k6, Supplier v6,
                                                 String k7, ValueSupplier v7,
                                                 String k8, ValueSupplier v8,
                                                 String k9, ValueSupplier v9) {
        // Insertion order is kept, so keys iterate in argument order; a later duplicate key
        // replaces the value but keeps the first position. Except for "base", the Supplier itself
        // is stored, not its result, so values are computed only when a caller invokes get. For
        // example, ("a", s1, "base", s2) gives a's supplier followed by every entry of s2.get(),
        // and an entry of s2 keyed "a" would replace it.
        Map map = new LinkedHashMap<>();
        String[] kk = { k1,k2,k3,k4,k5,k6,k7,k8,k9 };
        Supplier[] vv = { v1, v2, v3, v4, v5, v6, v7, v8, v9 };

        for (int also = 0; also <= 8; also++) {
            if (kk[also] == null) {
                break;
            }
            if ("base".equals(kk[also])) {
                // The base supplier must return a Map; any other result throws ClassCastException,
                // and null makes putAll throw NullPointerException.
                map.putAll((Map)vv[also].get());
            } else {
                map.put(kk[also], vv[also]);
            }

        }
        // The result is a read-only view: put or remove on it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Null counts as destroyed. A non-Activity is unwrapped through its ContextWrapper base
     * contexts until an Activity is reached, which counts as destroyed when finishing or already
     * destroyed. A context that is neither an Activity nor a wrapper with a base ends the walk
     * with false, so a plain application context reports false.
     */
    public static final boolean isContextDestroyed(Context context) {
        if (context == null) return true;
        if (!(context instanceof Activity)) {
            Context baseContext;
            ContextWrapper wrapper = context instanceof ContextWrapper ?
                    (ContextWrapper) context : null;

            if (!(wrapper != null && (baseContext = wrapper.getBaseContext()) != null)) {
                return false;
            }

            return isContextDestroyed(baseContext);
        }
        Activity activity = (Activity) context;

        if (activity.isFinishing()) return true;

        return activity.isDestroyed();
    }

    // Walks up to the outermost parent view; the result is not used.
    public static void walkViewParents(EditorInfo editorInfo, InputConnection inputConnection,
                                       TextView textView) {
        if (inputConnection == null) {
            return;
        }
        // The walk runs only when the editor has no hint text, and it stops at the first parent
        // that is not a View.
        if (editorInfo.hintText == null) {
            ViewParent vp = textView.getParent();
            while (vp instanceof View) {
                vp = vp.getParent();
            }
        }
    }

    /**
     * The work id string is sent only when it is non-null and the model is an old drawing work;
     * every other case sends the numeric id. The event carries that id together with the label
     * from getWorkType.
     */
    public static final void reportClickWork(WorksModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        AnalyticsTracker analyticsTracker = AppGlobals.analytics;
        String workId = model.getWorkId();
        String workIdVal;
        if (workId != null) {
            String workIdFirst = (model.isOldDrawingWork()) ? workId : null;
            workIdVal = (workIdFirst == null) ? String.valueOf(model.getId()) : workIdFirst;
        } else {
            workIdVal = String.valueOf(model.getId());
        }
        AnalyticsTracker.track("click_view_works", MapsKt.mutableMapOf(new Pair[]{
                new Pair("work_id", workIdVal),
                new Pair("work_type", getWorkType(model))}));
    }

    /**
     * Checks run in order and the first match wins: old drawing work gives "agent", then creative
     * or uploaded gives "creativity", then work type 2 gives "reading", 0 gives "writing", and any
     * other type gives "classic".
     */
    public static final String getWorkType(WorksModel worksModel) {
        Intrinsics.checkNotNullParameter(worksModel, "<this>");
        return worksModel.isOldDrawingWork()
                ? "agent"
                : (
                        worksModel.isCreativeOrUpload()
                                ? "creativity"
                                : (
                                        worksModel.getWorkType() == 2 ? "reading" : (
                                                worksModel.getWorkType() == 0 ? "writing" : "classic")
                                )
                );
    }

    /**
     * Requests READ_MEDIA_IMAGES alone, showing the storage dialog title and content strings; the
     * title is also passed as the tip for the granted case, and both runnables go unchanged to
     * checkPermissionsWithTip.
     */
    public static final void requestImagePermission(BaseActivity baseActivity, final Runnable onGranted, final Runnable onDenied) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        String tipTitle = baseActivity.getString(R.string.permission_dialog_title_storage);
        Intrinsics.checkNotNullExpressionValue(tipTitle, "getString(...)");
        List permissions = CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES");
        String tipContent = baseActivity.getString(R.string.permission_dialog_title_storage_content);
        Intrinsics.checkNotNullExpressionValue(tipContent, "getString(...)");
        String grantedTip = tipTitle;
        baseActivity.checkPermissionsWithTip(permissions, onGranted, onDenied, tipTitle, tipContent, grantedTip, true);
    }

    public abstract Method findMethod(Class clazz, Field field);

    public abstract Constructor findConstructor(Class clazz);

    public abstract String[] getFieldNames(Class clazz);

    public abstract boolean isRecordClass(Class clazz);

    public abstract void applyWindowFlags(int flags);

    public abstract void applyTypeface(Typeface typeface, boolean bold);
}
