package app.ui;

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
import app.arrays.ArrayCache;
import app.attach.BaseBottomSheetDialog;
import app.attach.BasePickerFragment;
import app.attach.ResultCollector;
import app.bitmap.BitmapHolder;
import app.bitmap.BufferedImageStream;
import app.bitmap.ImageInput;
import app.bitmaps.BitmapCache;
import app.buffer.BufferCopier;
import app.buffer.Transformer;
import com.hjq.permissions.OnPermissionCallback;
import app.config.ConfigBuilder;
import app.files.FileDeleter;
import app.flatbuf.MetadataTable;
import app.frame.FrameTicker;
import app.gif.AnimatedDrawable;
import app.graphics.GlyphTester;
import app.graphics.PaintSupport;
import app.launch.LaunchTracker;
import app.layout.Widget;
import app.layout.WidgetContainer;
import com.bumptech.glide.load.engine.Resource;
import app.logging.AppLogger;
import app.measurer.WidgetMeasurer;
import okhttp3.MediaType;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.ByteString;
import java.util.Collections;
import app.network2.ConfigProvider;
import com.bumptech.glide.util.pool.FactoryPools;
import androidx.core.util.Pools;
import app.settings.ConfigState;
import app.sizing.Measurement;
import app.transcode.BitmapTranscoder;
import app.uaid.UaidInfo;
import app.uaid.UaidManager;
import app.xml.PathStep;

import okhttp3.MultipartBody.Part;

import com.bumptech.glide.load.ImageHeaderParser;
import com.qualeria.aippt.model.CallModel;
import com.qualeria.aippt.model.FileModel;
import com.melveren.org.chromium.net.impl.D_2;
import com.melveren.org.chromium.net.impl.E_2;
import com.melveren.org.chromium.net.impl.s_2;

import melveren.tnc.TNCConfigHandler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * items, target and callback hold different types depending on the constructor used. Each method
 * casts them to its own types, so an instance only supports the methods that match how it was
 * built.
 */
public final class SharedStateHolder implements Runnable, OnPermissionCallback, ResultCallback, Transformer {
    public static SharedStateHolder instance = null;
    public static long inodeCallbackTime = -1;
    public static volatile long oaidCallbackTime = -1;
    public static JSONObject headerParams = null;
    public static volatile String oaid = "";
    public Object items;
    public Object target;
    public Object callback;
    public Object countdown;
    public Object countdownTask;
    public Object job;
    public Object cachedValueLazy;

    public SharedStateHolder(Object obj, Object obj2, Object obj3) {
        this.items = obj;
        this.target = obj2;
        this.callback = obj3;
    }

    /**
     * The fields are filled in a different order than the three-argument constructor, and the
     * boolean is ignored.
     */
    public SharedStateHolder(Object obj, Object obj2, Object obj3, boolean z) {
        this.target = obj;
        this.callback = obj2;
        this.items = obj3;
    }

    public SharedStateHolder(String str) {
        this.items = str;
    }

    // Deletes a whole emoji span when the cursor sits at or inside it.
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean z) {
        // Only plain key presses count. Any modifier leaves the key to normal handling.
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor qualifies. With a selected range, normal deletion applies.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            for (EmojiSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // z true removes a span starting at the cursor, and z false removes one ending
                // there. A cursor strictly inside a span removes it either way. Only the first
                // matching span is deleted.
                if ((z && spanStart == selectionStart) || ((!z && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The int is ignored. Each builder gets target from a fresh random UUID, the default type and
     * an empty part list.
     */
    public SharedStateHolder(int i) {
        String uuid = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        this.target = ByteString.encodeUtf8(uuid);
        this.callback = MultipartBody.MIXED;
        this.items = new ArrayList();
    }

    public SharedStateHolder(ProxyAdapter proxyAdapter) {
        this.target = proxyAdapter;
        this.callback = Choreographer.getInstance();
        this.items = new FrameTicker(this);
    }

    public SharedStateHolder() {
    }

    public final void setType(MediaType contentType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentType, "type");
        if (contentType.type().equals("multipart")) {
            this.callback = contentType;
            return;
        }
        // Any non-multipart type is rejected, and the current type is kept.
        throw new IllegalArgumentException(("multipart != " + contentType).toString());
    }

    public final MultipartBody build() {
        // An empty part list throws instead of building.
        if (!((ArrayList) this.items).isEmpty()) {
            return new MultipartBody((ByteString) this.target, (MediaType) this.callback, Collections.unmodifiableList(new ArrayList((ArrayList) this.items)));
        }
        throw new IllegalStateException("Multipart body must have at least one part.");
    }

    public final void addFormField(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "value");
        addPart(Part.createFormData(str, null, RequestBody.create(str2, null)));
    }

    public final void addPart(Part requestPart) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestPart, "part");
        ((ArrayList) this.items).add(requestPart);
    }

    public final void addPartWithHeaders(Headers headers, RequestBody requestBody) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestBody, "body");
        // Parts may not carry Content-Type or Content-Length headers. Either one throws before the
        // part is added.
        if (headers.get("Content-Type") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Type");
        }
        if (headers.get("Content-Length") != null) {
            throw new IllegalArgumentException("Unexpected header: Content-Length");
        }
        addPart(Part.create(headers, requestBody));
    }

    // Climbs to the first node whose chain matches the stack of open names, innermost first.
    public final void advance() {
        PathStep step = (PathStep) this.target;
        // A skip step jumps straight to its alternate without any matching.
        if (step.skip) {
            this.target = step.alternate;
            return;
        }
        this.target = step.parent;
        outer:
        while (true) {
            PathStep current = (PathStep) this.target;
            if (current.root) {
                return;
            }
            int i = 0;
            // Compares each non-root ancestor with the stack, counting from the top. A mismatch
            // restarts from the next parent. The stack must hold at least as many entries as the
            // chain being checked.
            while (!current.root) {
                int i2 = i + 1;
                ArrayList arrayList = (ArrayList) ((com.bytedance.common.wschannel.utils.b_2) this.items).c;
                if (!current.matches((w7.a_2) arrayList.get((arrayList.size() - 1) - i))) {
                    this.target = ((PathStep) this.target).parent;
                    continue outer;
                }
                current = current.parent;
                i = i2;
            }
            return;
        }
    }

    @Override
    public final void fixMarkLimit() {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.i_2) this.target).b;
        synchronized (stream) {
            // Sets the mark limit to the whole buffer so later reset() calls can still rewind
            // after reading.
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.i_2) this.target).b;
        // Each decode, orientation or type check first rewinds to the mark, so all of them read
        // from the same start.
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    public final void layoutWidget(WidgetContainer container, int i, int i2, int i3) {
        container.getClass();
        int i4 = container.minWidth;
        int i5 = container.minHeight;
        // Min sizes are zeroed while width and height are set, then restored. A negative saved
        // value is restored as 0.
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(i2);
        container.setHeight(i3);
        if (i4 < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = i4;
        }
        if (i5 < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = i5;
        }
        WidgetContainer root = (WidgetContainer) this.items;
        root.optimizationLevel = i;
        root.layout();
    }

    public final void collectBarriers(WidgetContainer container) {
        ArrayList arrayList = (ArrayList) this.target;
        // The list is rebuilt from scratch, holding every child with either dimension behavior
        // equal to 3. The graph is then flagged invalidated.
        arrayList.clear();
        int size = container.children.size();
        for (int i = 0; i < size; i++) {
            Widget widget = (Widget) container.children.get(i);
            int[] iArr = widget.dimensionBehaviors;
            if (iArr[0] == 3 || iArr[1] == 3) {
                arrayList.add(widget);
            }
        }
        container.graph.invalidated = true;
    }

    public final void sendEvent(String str) {
        String str2;
        JSONObject jSONObject = headerParams;
        if (jSONObject != null) {
            try {
                // The shared header object is changed in place. A failed update is only reported,
                // and the event is still sent.
                jSONObject.put("oaid", oaid);
            } catch (JSONException e) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("update params failed" + e.getMessage(), "msg");
            }
        }
        // UAID data is added only when the event version is not "3" and the code matches. Errors
        // here do not stop sending.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((String) this.target, "3")) {
            try {
                TNCConfigHandler configHandler = UaidManager.handler;
                UaidInfo info = UaidManager.current();
                if (kotlin.jvm.internal.Intrinsics.areEqual(info.code, "01128") && jSONObject != null) {
                    jSONObject.put("u_t", new JSONObject(info.toJson().toString()));
                }
            } catch (Exception e2) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("update uaid params failed" + e2.getMessage(), "msg");
            }
        }
        try {
            JSONObject jSONObject2 = new JSONObject();
            // JSONObject.put with a null value removes the key, so a null header or null params
            // are simply left out.
            jSONObject2.put("header", jSONObject);
            jSONObject2.put("event_name", (String) this.items);
            jSONObject2.put("local_time", String.valueOf(System.currentTimeMillis()));
            jSONObject2.put("sdk_init_time", String.valueOf(LaunchTracker.sdkInitTime));
            jSONObject2.put("oaid_callback_time", String.valueOf(oaidCallbackTime));
            jSONObject2.put("inode_callback_time", String.valueOf(inodeCallbackTime));
            String configId = ConfigState.configId;
            jSONObject2.put("config_callback_time", String.valueOf(ConfigState.callbackTime));
            jSONObject2.put("event_version", (String) this.target);
            JSONObject jSONObject3 = (JSONObject) this.callback;
            if (jSONObject3 != null) {
                str2 = jSONObject3.toString();
            } else {
                str2 = null;
            }
            jSONObject2.put("params", str2);
            // The request goes out on a new thread, so this method returns before it is sent.
            new Thread(new com.melveren.org.chromium.net.impl.e_2(jSONObject2, 7, str)).start();
        } catch (Exception e3) {
            e3.printStackTrace();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("create request params failed, eventName: " + ((String) this.items) + " error:" + e3.getMessage(), "msg");
        }
    }

    public final Object acquire() {
        Object obj = ((Pools.Pool) this.items).acquire();
        // An empty pool falls back to the factory. Either way, the recycled flag is cleared before
        // the object is handed out.
        if (obj == null) {
            obj = ((FactoryPools.Factory) this.target).create();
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
        return (AppLogger) ((kotlin.Lazy) this.cachedValueLazy).getValue();
    }

    @Override
    public final int getOrientation() throws IOException {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.i_2) this.target).b;
        stream.reset();
        return FileDeleter.getOrientation((ArrayList) this.items, stream, (ArrayCache) this.callback);
    }

    @Override
    public final Resource transform(Resource resource, app.cache.Options options) {
        Drawable drawable = (Drawable) resource.get();
        // Bitmaps are wrapped and transcoded, and animated drawables go to the copier. Any other
        // drawable yields null.
        if (drawable instanceof BitmapDrawable) {
            BitmapHolder holder = BitmapHolder.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapCache) this.target);
            return ((BitmapTranscoder) this.callback).transcode(holder, options);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((BufferCopier) this.items).transform(resource, options);
        }
        return null;
    }

    @Override
    public final void onGranted(java.util.List arrayList, boolean z) {
        // z false shows a message. Only z true runs the callback.
        if (!z) {
            BaseBottomSheetDialog baseBottomSheetDialog = (BaseBottomSheetDialog) this.target;
            String string = baseBottomSheetDialog.getString(2131886914);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BaseBottomSheetDialog.showToastInMain(baseBottomSheetDialog, string);
            return;
        }
        ((Runnable) this.callback).run();
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        BufferedImageStream stream = (BufferedImageStream) ((com.bumptech.glide.load.data.i_2) this.target).b;
        stream.reset();
        return FileDeleter.getImageType((ArrayList) this.items, stream, (ArrayCache) this.callback);
    }

    @Override
    public final void onFailure(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "error");
        ((BasePickerFragment) this.items).showMessage(2131886642);
        ((ResultCollector) this.callback).complete(Boolean.FALSE, null);
    }

    @Override
    public final void onSuccess(CallModel callModel) {
        String rawText = callModel.getRawText();
        FileModel fileModel = (FileModel) this.target;
        // The file model gets the raw text before the collector is completed with TRUE.
        fileModel.setContent(rawText);
        ((ResultCollector) this.callback).complete(Boolean.TRUE, fileModel);
    }

    public final boolean release(Object obj) {
        // The object is marked recycled and reset before going back to the pool. The pool's own
        // result is returned.
        if (obj instanceof ConfigProvider) {
            ((ConfigProvider) obj).getConfig().recycled = true;
        }
        ((FactoryPools.Resetter) this.callback).reset(obj);
        return ((Pools.Pool) this.items).release(obj);
    }

    @Override
    public final void onDenied(java.util.List arrayList, boolean z) {
        BaseBottomSheetDialog baseBottomSheetDialog = (BaseBottomSheetDialog) this.target;
        if (z) {
            // When granted and no action is set, a message is shown instead. The builder is
            // notified only while the dialog still has an activity.
            Runnable runnable = (Runnable) this.items;
            if (runnable != null) {
                runnable.run();
            } else {
                String string = baseBottomSheetDialog.getString(2131886912);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BaseBottomSheetDialog.showToastInMain(baseBottomSheetDialog, string);
            }
            FragmentActivity activity = baseBottomSheetDialog.getActivity();
            if (activity != null) {
                com.hjq.permissions.XXPermissions.startPermissionActivity(activity, arrayList);
            }
        } else {
            String string2 = baseBottomSheetDialog.getString(2131886909);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            BaseBottomSheetDialog.showToastInMain(baseBottomSheetDialog, string2);
        }
    }

    // Caches in the low two flag bits whether the system font can already draw this emoji.
    public final boolean shouldSkipEmoji(CharSequence charSequence, int i, int i2, androidx.emoji2.text.u rasterizer) {
        boolean z = true;
        // The low two bits are 0 when unchecked, 1 when the font lacks the glyph and 2 when it has
        // it. Bit 4 is kept. Example: c = 4 with a glyph becomes 6, and 6 & 3 == 2 returns true.
        if ((rasterizer.c & 3) == 0) {
            androidx.emoji2.text.d_2 glyphChecker = (androidx.emoji2.text.d_2) this.items;
            MetadataTable table = rasterizer.c();
            int offset = table.offsetOf(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            glyphChecker.getClass();
            ThreadLocal threadLocal = androidx.emoji2.text.d_2.b;
            // Each thread reuses one builder, cleared before use, to hold the code units from i to
            // i2.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (i < i2) {
                sb.append(charSequence.charAt(i));
                i++;
            }
            TextPaint paint = glyphChecker.a;
            String sb2 = sb.toString();
            int state = PaintSupport.state;
            boolean hasGlyph = GlyphTester.hasGlyph(paint, sb2);
            int i3 = rasterizer.c & 4;
            rasterizer.c = hasGlyph ? i3 | 2 : i3 | 1;
        }
        return (rasterizer.c & 3) != 2 ? false : z;
    }

    @Override
    public void run() {
        ConfigBuilder config = (ConfigBuilder) this.items;
        s_2 handler = (s_2) config.handler;
        String str = (String) this.callback;
        handler.t((D_2) config.request, (com.melveren.org.chromium.net.impl.l_2) this.target, str, "");
    }

    // Fills the shared measurement from the widget, measures it and copies the result back.
    public boolean measureWidget(int strategy, Widget widget, WidgetMeasurer measurer) {
        int[] behaviors = widget.dimensionBehaviors;
        int i = behaviors[0];
        Measurement measurement = (Measurement) this.callback;
        measurement.horizontalBehavior = i;
        measurement.verticalBehavior = behaviors[1];
        measurement.horizontalDimension = widget.getWidth();
        measurement.verticalDimension = widget.getHeight();
        measurement.needsSolverPass = false;
        measurement.strategy = strategy;
        // A dimension that is MATCH-like (3), has a positive ratio and has match mode 4 is
        // measured with behavior 1.
        int i1 = measurement.horizontalBehavior == 3 ? 1 : 0;
        int i2 = measurement.verticalBehavior == 3 ? 1 : 0;
        int i3 = i1 != 0 && widget.dimensionRatio > 0.0F ? 1 : 0;
        int i4 = i2 != 0 && widget.dimensionRatio > 0.0F ? 1 : 0;
        int[] matchModes = widget.matchConstraintModes;
        if (i3 != 0 && matchModes[0] == 4) {
            measurement.horizontalBehavior = 1;
        }
        if (i4 != 0 && matchModes[1] == 4) {
            measurement.verticalBehavior = 1;
        }
        measurer.measure(widget, measurement);
        widget.setWidth(measurement.measuredWidth);
        widget.setHeight(measurement.measuredHeight);
        widget.hasBaseline = measurement.measuredHasBaseline;
        widget.setBaselineDistance(measurement.measuredBaseline);
        // The shared measurement is reset after use. Every input field is overwritten first, so
        // stale values from another widget do not carry over.
        measurement.strategy = 0;
        // The measurer may set needsSolverPass, which the caller gets back.
        return measurement.needsSolverPass;
    }

    // Walks the emoji metadata tree code point by code point and reports every complete match.
    public final Object processEmojiSequence(CharSequence charSequence, int i, int i2, int i3, boolean z, androidx.emoji2.text.n_2 processCallback) {
        androidx.emoji2.text.o_2 state = new androidx.emoji2.text.o_2((androidx.emoji2.text.r_2) ((ConfigBuilder) this.callback).root);
        int codePointAt = Character.codePointAt(charSequence, i);
        boolean z2 = true;
        int i6 = 0;
        outer:
        while (true) {
            int start = i;
            // Stops at i2, after i3 reported matches, or once the callback returns false.
            while (i < i2 && i6 < i3 && z2) {
                SparseArray sparseArray = state.c.a;
                androidx.emoji2.text.r_2 node;
                if (sparseArray == null) {
                    node = null;
                } else {
                    node = (androidx.emoji2.text.r_2) sparseArray.get(codePointAt);
                }
                int i5;
                if (state.a != 2) {
                    if (node == null) {
                        state.a();
                        i5 = 1;
                    } else {
                        state.a = 2;
                        state.c = node;
                        state.f = 1;
                        i5 = 2;
                    }
                } else if (node != null) {
                    state.c = node;
                    state.f++;
                    i5 = 2;
                } else if (codePointAt == 65038) {
                    state.a();
                    i5 = 1;
                } else if (codePointAt != 65039) {
                    androidx.emoji2.text.r_2 current = state.c;
                    if (current.b != null) {
                        // A match of one code point counts only when state.b() holds. Longer
                        // matches always count.
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a();
                                i5 = 1;
                            } else {
                                state.d = state.c;
                                state.a();
                                i5 = 3;
                            }
                        } else {
                            state.d = current;
                            state.a();
                            i5 = 3;
                        }
                    } else {
                        state.a();
                        i5 = 1;
                    }
                } else {
                    i5 = 2;
                }
                state.e = codePointAt;
                if (i5 != 1) {
                    if (i5 != 2) {
                        if (i5 != 3) {
                            continue;
                        }
                        // When z is false, emoji the system font can already draw are skipped.
                        // Skipped matches do not count toward i3.
                        if (!z && shouldSkipEmoji(charSequence, start, i, state.d.b)) {
                            continue outer;
                        }
                        z2 = processCallback.c(charSequence, start, i, state.d.b);
                        i6++;
                        // After a reported match, scanning restarts at the current code point,
                        // which was not part of the match.
                        continue outer;
                    }
                    i = Character.charCount(codePointAt) + i;
                    if (i < i2) {
                        codePointAt = Character.codePointAt(charSequence, i);
                    }
                    continue;
                }
                // With no match, scanning restarts one code point after start, so a sequence
                // starting there is still tried.
                i = Character.charCount(Character.codePointAt(charSequence, start)) + start;
                if (i < i2) {
                    codePointAt = Character.codePointAt(charSequence, i);
                }
                continue outer;
            }
            // A match still open when the range ends is reported under the same rules as one
            // closed mid-scan.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && i6 < i3 && z2
                    && (z || !shouldSkipEmoji(charSequence, start, i, state.c.b))) {
                processCallback.c(charSequence, start, i, state.c.b);
            }
            return processCallback.getResult();
        }
    }
}
