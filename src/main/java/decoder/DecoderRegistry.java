/*
 * Holds two untyped fields, keys and entries, whose meaning depends on the caller. cleanOldLogs
 * reads them as a log directory and an uploader, and getOrCreateKeyList and findDecoders read them
 * as an ordered name list and a name-to-mappings map. Other callers read a parser list or bitmap
 * recycler together with a buffer pool. Each method that reads them casts them, so a registry
 * built for one use throws ClassCastException in another. cleanOldLogs and the instance methods
 * lock the same registry monitor.
 */
package decoder;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.bytedance.ttnet.config.e_2;

import app.cache.DecodeOptions;
import app.core2.TaggedDispatcher;
import app.dispatch.ErrorHandler;
import app.dispatch.StringUtils;
import app.imagedecode.HeaderDecodedListener;
import app.pool.BufferPool;
import app.reflect.TypeMapping;
import app.resource.AnimatedDrawableResource;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DecoderRegistry {
    public Object entries;
    public Object keys;

    public DecoderRegistry(Object obj, BufferPool entries) {
        this.keys = obj;
        this.entries = entries;
    }

    // Reports the latest finished log file and deletes the older ones.
    public static void cleanOldLogs(DecoderRegistry decoderRegistry) throws JSONException {
        synchronized (decoderRegistry) {
            File file = (File) decoderRegistry.keys;
            if (file != null) {
                if (file.exists() && ((File) decoderRegistry.keys).isDirectory() && ((File) decoderRegistry.keys).list().length != 0) {
                    ArrayList arrayList = new ArrayList();
                    for (String name : ((File) decoderRegistry.keys).list()) {
                        arrayList.add(name);
                    }
                    Collections.sort(arrayList);
                    // When names follow the yyyyMMdd.log pattern, lexical order is date order, so
                    // the last name is the newest log.
                    String str = (String) arrayList.get(arrayList.size() - 1);
                    int size = arrayList.size();
                    Date time = Calendar.getInstance().getTime();
                    // Today's log is skipped: the one before it is reported instead, and size
                    // drops so the delete loop stops before today's file. If today's file is the
                    // only one, nothing happens.
                    if (str.equals(new SimpleDateFormat("yyyyMMdd").format(time) + ".log")) {
                        if (arrayList.size() < 2) {
                            return;
                        } else {
                            str = (String) arrayList.get(arrayList.size() - 2);
                            size--;
                        }
                    }
                    String logContent = ErrorHandler.readFile(((File) decoderRegistry.keys).getAbsolutePath(), str);
                    JSONObject jSONObject = new JSONObject();
                    String str2 = "";
                    try {
                        jSONObject.put("type", "id");
                        jSONObject.put("error", logContent);
                        str2 = jSONObject.toString();
                    } catch (Exception unused) {
                    }
                    ((e_2) decoderRegistry.entries).getClass();
                    // The cast requires entries to hold that uploader type; the dispatcher itself
                    // comes from its static field.
                    TaggedDispatcher taggedDispatcher = e_2.d;
                    taggedDispatcher.getClass();
                    boolean z = false;
                    if (!StringUtils.isEmpty(str2)) {
                        BugTrackMessageService bugTrackMessageService = (BugTrackMessageService) taggedDispatcher.primary;
                        if (bugTrackMessageService != null) {
                            String str3 = null;
                            try {
                                str3 = bugTrackMessageService.logCollect(StringUtils.encode(str2));
                            } catch (Throwable unused2) {
                            }
                            if (!StringUtils.isEmpty(str3)) {
                                // The reply must carry a boolean success field; if it is missing,
                                // JSONObject.get throws the declared JSONException.
                                z = (Boolean) new JSONObject(str3).get("success");
                            }
                        }
                    }
                    // size counts the files to delete from the start of the sorted list. Example:
                    // files A, B and today's C leave size 2 after the skip. A successful upload
                    // deletes A and B; a failed one lowers size to 1, so only A goes and B stays
                    // for the next try.
                    if (!z) {
                        size--;
                    }
                    for (int i7 = 0; i7 < size; i7++) {
                        String str4 = (String) arrayList.get(i7);
                        new File((File) decoderRegistry.keys, str4).delete();
                    }
                }
            }
        }
    }

    /**
     * Decodes with a header listener built from the requested width, height and options, and
     * accepts only an AnimatedImageDrawable. A still image or any other drawable type ends in
     * IOException.
     */
    public static AnimatedDrawableResource decodeAnimatedWebp(ImageDecoder.Source source, int i, int i7, DecodeOptions options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(i, i7, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource(2, (AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodeDrawable);
    }

    /**
     * Returns the live list stored in entries for this name, creating it on first use. The name is
     * recorded once in keys, so findDecoders visits names in first-registration order.
     */
    public synchronized List getOrCreateKeyList(String str) {
        List arrayList;
        if (!((ArrayList) this.keys).contains(str)) {
            ((ArrayList) this.keys).add(str);
        }
        HashMap hashMap = (HashMap) this.entries;
        arrayList = (List) hashMap.get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            hashMap.put(str, arrayList);
        }
        return arrayList;
    }

    /**
     * Walks the names in keys order and collects each mapping target whose source accepts cls and
     * which is assignable to cls2, keeping each target once. Example: mappings ByteBuffer→Drawable
     * and InputStream→Drawable queried with (ByteBuffer, Drawable) yield [Drawable]. Names without
     * a list are skipped.
     */
    public synchronized ArrayList findDecoders(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = ((ArrayList) this.keys).iterator();
        while (it.hasNext()) {
            List<TypeMapping> list = (List) ((HashMap) this.entries).get((String) it.next());
            if (list != null) {
                for (TypeMapping dataEntry : list) {
                    if (dataEntry.source.isAssignableFrom(cls) && cls2.isAssignableFrom(dataEntry.target) && !arrayList.contains(dataEntry.target)) {
                        arrayList.add(dataEntry.target);
                    }
                }
            }
        }
        return arrayList;
    }

    public DecoderRegistry() {
    }
}
