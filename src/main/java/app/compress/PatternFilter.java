/*
 * Keeps a global on/off flag and a list of compiled regex rules set from a JSON array. configure
 * builds the new list without holding a lock and then swaps it in under the write lock. Because
 * both locks come from one ReentrantReadWriteLock, a thread holding readLock never sees the
 * reference change while it holds that lock.
 */
package app.compress;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;

public abstract class PatternFilter {
    /**
     * Volatile, so a change made by configure is visible to other threads without locking.
     */
    public static volatile boolean enabled;
    public static ArrayList patterns = new ArrayList();
    public static final ReentrantReadWriteLock.ReadLock readLock;
    public static final ReentrantReadWriteLock.WriteLock writeLock;

    static {
        ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock();
        readLock = reentrantReadWriteLock.readLock();
        writeLock = reentrantReadWriteLock.writeLock();
    }

    /**
     * A positive i enables the filter; zero or a negative value disables it and leaves the current
     * patterns as they are.
     */
    public static void configure(int i, JSONArray jSONArray) {
        if (i > 0) {
            ArrayList arrayList = new ArrayList();
            // A null array keeps the previous rules but still turns filtering on.
            if (jSONArray != null) {
                int length = jSONArray.length();
                for (int index = 0; index < length; index++) {
                    String optString = jSONArray.optString(index);
                    // Empty entries and strings that fail to compile are skipped, so ["a+", "",
                    // "("] yields a single rule.
                    if (!TextUtils.isEmpty(optString)) {
                        FilterRule rule = new FilterRule();
                        try {
                            rule.pattern = Pattern.compile(optString);
                            arrayList.add(rule);
                        } catch (PatternSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Only the reference swap is locked; the list is already complete when it is
                // published.
                writeLock.lock();
                try {
                    patterns = arrayList;
                } finally {
                    writeLock.unlock();
                }
            }
            enabled = true;
            return;
        }
        enabled = false;
    }

}
