/*
 * Holds state for several unrelated roles in three untyped fields, items, target and callback,
 * which each method casts to the type its role expects. As a multipart body builder, items holds
 * the parts, target the boundary and callback the media type. As an object pool, items is the
 * pool, target the factory and callback the resetter. As a permission callback, target is the
 * dialog, callback runs on grant and items runs on permanent denial. As a result callback, items
 * is the picker fragment, target the file model and callback the collector. As an event, items is
 * the name, target the version and callback the params. Static fields hold the header params and
 * oaid shared by all events.
 */
package app.ui;

import com.qualeria.aippt.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.Log;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiSpan;
import androidx.fragment.app.FragmentActivity;

import app.adapter.ProxyAdapter;
import app.api3.ResultCallback;
import app.attach.BaseBottomSheetDialog;
import app.attach.BasePickerFragment;
import app.attach.ResultCollector;
import app.buffer.BufferCopier;
import app.buffer.Transformer;
import com.hjq.permissions.OnPermissionCallback;
import app.config.ConfigBuilder;
import com.bumptech.glide.load.engine.Resource;
import app.logging.AppLogger;
import okhttp3.MediaType;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.ByteString;
import java.util.Collections;
import app.network2.ConfigProvider;
import com.bumptech.glide.util.pool.FactoryPools;
import androidx.core.util.Pools;

import okhttp3.MultipartBody.Part;

import com.bumptech.glide.load.ImageHeaderParser;
import com.qualeria.aippt.model.CallModel;
import com.qualeria.aippt.model.FileModel;


import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharedStateHolder implements Runnable, OnPermissionCallback, ResultCallback, Transformer {
    public static SharedStateHolder instance = null;
    /**
     * These times are written into event payloads as strings, so -1 appears in the payload until
     * something assigns a real value.
     */
    public static long inodeCallbackTime = -1;
    public static volatile long oaidCallbackTime = -1;
    public static JSONObject headerParams = null;
    /**
     * Volatile so that sendEvent on any thread reads the latest oaid before copying it into the
     * shared header params.
     */
    public static volatile String oaid = "";
    public Object items;
    public Object target;
    public Object callback;
    public Object countdown;
    public Object countdownTask;
    public Object job;
    public Object cachedValueLazy;

    /**
     * Takes items, target and callback in that order; the next constructor takes them in a
     * different order.
     */
    public SharedStateHolder(Object items, Object target, Object callback) {
        this.items = items;
        this.target = target;
        this.callback = callback;
    }

    public SharedStateHolder(Object target, Object callback, Object items, boolean z) {
        this.target = target;
        this.callback = callback;
        this.items = items;
    }

    /**
     * The event role: the string becomes the event name read by sendEvent.
     */
    public SharedStateHolder(String str) {
        this.items = str;
    }

    // Deletes a whole emoji span when the cursor sits at or inside it.
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean z) {
        // Key combinations with modifiers are not handled here and return false, so the caller can
        // process them.
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor qualifies; a selected range or no selection returns false.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            for (EmojiSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                if ((z && spanStart == selectionStart) || ((!z && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                    // Only the first matching span is deleted before returning true.
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    public SharedStateHolder(int i) {
        // A random UUID is the multipart boundary, the default type is multipart/mixed, and the
        // part list starts empty.
        String uuid = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        this.target = ByteString.encodeUtf8(uuid);
        this.callback = MultipartBody.MIXED;
        this.items = new ArrayList();
    }

    public SharedStateHolder(ProxyAdapter proxyAdapter) {
        this.target = proxyAdapter;
        // Choreographer.getInstance belongs to the calling thread, so this constructor must run on
        // a thread with a Looper.
        this.callback = Choreographer.getInstance();
    }

    public SharedStateHolder() {
    }

    public final void setType(MediaType contentType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentType, "type");
        // Only multipart types such as multipart/form-data are accepted; any other type throws.
        if (contentType.type().equals("multipart")) {
            this.callback = contentType;
            return;
        }
        throw new IllegalArgumentException(("multipart != " + contentType).toString());
    }

    public final MultipartBody build() {
        if (!((ArrayList) this.items).isEmpty()) {
            // The parts are copied into an unmodifiable list, so parts added later do not change a
            // body that is already built.
            return new MultipartBody((ByteString) this.target, (MediaType) this.callback, Collections.unmodifiableList(new ArrayList((ArrayList) this.items)));
        }
        throw new IllegalStateException("Multipart body must have at least one part.");
    }

    public final void addFormField(String name, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The form value is sent as a body with no content type.
        addPart(Part.createFormData(name, null, RequestBody.create(value, null)));
    }

    public final void addPart(Part requestPart) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestPart, "part");
        ((ArrayList) this.items).add(requestPart);
    }

    public final void addPartWithHeaders(Headers headers, RequestBody requestBody) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestBody, "body");
        // These two headers are rejected here because the part's request body sets content type
        // and length itself.
        if (headers.get("Content-Type") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Type");
        }
        if (headers.get("Content-Length") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Length");
        }
        addPart(Part.create(headers, requestBody));
    }

    public final void sendEvent(String str) {
        String str2;
        // The shared static header object is updated in place, so the latest oaid reaches every
        // event that shares it.
        JSONObject jSONObject = headerParams;
        if (jSONObject != null) {
            try {
                jSONObject.put("oaid", oaid);
            } catch (JSONException e) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("update params failed" + e.getMessage(), "msg");
            }
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((String) this.target, "3")) {
            try {
            } catch (Exception e2) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("update uaid params failed" + e2.getMessage(), "msg");
            }
        }
        try {
            JSONObject jSONObject2 = new JSONObject();
            // The payload nests the shared header params together with the event name, local time,
            // callback times and version string.
            jSONObject2.put("header", jSONObject);
            jSONObject2.put("event_name", (String) this.items);
            jSONObject2.put("local_time", String.valueOf(System.currentTimeMillis()));
            jSONObject2.put("oaid_callback_time", String.valueOf(oaidCallbackTime));
            jSONObject2.put("inode_callback_time", String.valueOf(inodeCallbackTime));
            jSONObject2.put("event_version", (String) this.target);
            JSONObject jSONObject3 = (JSONObject) this.callback;
            if (jSONObject3 != null) {
                str2 = jSONObject3.toString();
            } else {
                str2 = null;
            }
            // The params are stored as a JSON string, not as a nested object, and as null when no
            // params were given.
            jSONObject2.put("params", str2);
        } catch (Exception e3) {
            e3.printStackTrace();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("create request params failed, eventName: " + ((String) this.items) + " error:" + e3.getMessage(), "msg");
        }
    }

    public final Object acquire() {
        // An object is taken from the pool first; the factory creates a new one only when the pool
        // is empty.
        Object obj = ((Pools.Pool) this.items).acquire();
        if (obj == null) {
            obj = ((FactoryPools.Factory) this.target).create();
            // Priority 2 is Log.VERBOSE, so the creation is logged only when verbose logging is on
            // for the "FactoryPools" tag.
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + obj.getClass());
            }
        }
        if (obj instanceof ConfigProvider) {
            ((ConfigProvider) obj).getConfig().recycled = false;
        }
        return obj;
    }

    public final AppLogger getCachedValue() {
        // The logger is created on the first call and the same instance is returned on later
        // calls.
        return (AppLogger) ((kotlin.Lazy) this.cachedValueLazy).getValue();
    }

    @Override
    public final Resource transform(Resource resource, app.cache.Options options) {
        Drawable drawable = (Drawable) resource.get();
        return null;
    }

    @Override
    public final void onGranted(java.util.List arrayList, boolean z) {
        // The flag is true only when every requested permission was granted; a partial grant shows
        // a toast and skips the grant action.
        if (!z) {
            BaseBottomSheetDialog baseBottomSheetDialog = (BaseBottomSheetDialog) this.target;
            String string = baseBottomSheetDialog.getString(R.string.some_permissions_not_granted);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BaseBottomSheetDialog.showToastInMain(baseBottomSheetDialog, string);
            return;
        }
        ((Runnable) this.callback).run();
    }

    @Override
    public final void onFailure(String str) {
        // The picker shows the failure message and the collector gets false with no file model.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "error");
        ((BasePickerFragment) this.items).setPageIndex(R.string.loading_failed_try_again);
        ((ResultCollector) this.callback).invoke(Boolean.FALSE, null);
    }

    @Override
    public final void onSuccess(CallModel callModel) {
        String rawText = callModel.getRawText();
        FileModel fileModel = (FileModel) this.target;
        // The raw response text becomes the file's content before the same file model is passed to
        // the collector with true.
        fileModel.setContent(rawText);
        ((ResultCollector) this.callback).invoke(Boolean.TRUE, fileModel);
    }

    public final boolean release(Object obj) {
        // The object is marked recycled and reset before it goes back to the pool; the returned
        // value is the pool's release result.
        if (obj instanceof ConfigProvider) {
            ((ConfigProvider) obj).getConfig().recycled = true;
        }
        ((FactoryPools.Resetter) this.callback).reset(obj);
        return ((Pools.Pool) this.items).release(obj);
    }

    @Override
    public final void onDenied(java.util.List arrayList, boolean z) {
        BaseBottomSheetDialog baseBottomSheetDialog = (BaseBottomSheetDialog) this.target;
        // True means the permissions were denied permanently: the permanent-denial action runs, or
        // a toast asks the user to allow them in settings, and then the permission settings screen
        // opens if the dialog still has an activity.
        if (z) {
            Runnable runnable = (Runnable) this.items;
            if (runnable != null) {
                runnable.run();
            } else {
                String string = baseBottomSheetDialog.getString(R.string.allow_permission_in_settings);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BaseBottomSheetDialog.showToastInMain(baseBottomSheetDialog, string);
            }
            FragmentActivity activity = baseBottomSheetDialog.getActivity();
            if (activity != null) {
                com.hjq.permissions.XXPermissions.startPermissionActivity(activity, arrayList);
            }
        } else {
            // An ordinary denial only shows a toast that the feature is unavailable.
            String string2 = baseBottomSheetDialog.getString(R.string.feature_unavailable_check_permissions);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            BaseBottomSheetDialog.showToastInMain(baseBottomSheetDialog, string2);
        }
    }

    @Override
    public void run() {
    }

}
