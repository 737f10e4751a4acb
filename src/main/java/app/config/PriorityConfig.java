/*
 * Reads a cached template choice and tells the callback whether it selects B.
 */
package app.config;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public abstract class PriorityConfig {
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();

    static {
        new ConcurrentHashMap();
        new ReentrantLock();
        new ConcurrentHashMap();
    }

    public static void loadDocPriorityChoice(Function1 action) {
        try {
            // A missing key or any value other than "B" gives false; a non-String value throws
            // ClassCastException, which the catch also turns into false.
            String choice = (String) CACHE.get("import_doc_priority_choice_template");
            action.invoke(Boolean.valueOf(choice != null && choice.equals("B")));
        } catch (Exception e) {
            action.invoke(Boolean.FALSE);
        }
    }
}
