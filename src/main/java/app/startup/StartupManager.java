/*
 * Runs startup initializers named in a meta-data Bundle, building each component once and after
 * its dependencies. A process-wide singleton holds the discovered classes and a map from each
 * initializer class to the object its create returned. discoverInitializers fills the set and
 * calls initializeComponent for each entry, which recurses depth-first through dependencies and
 * caches results. Failures surface as InitializationException.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.util.MapUtils;

import com.qualeria.aippt.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupManager {

    /**
     * Volatile lets a thread that sees a non-null instance in the unsynchronized check also see it
     * fully constructed.
     */
    public static volatile StartupManager instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet discoveredClasses;
    public final HashMap initializedComponents;

    public StartupManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static StartupManager getInstance(Context context) {
        // Only the first caller's context is used; contexts passed on later calls are ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    // Registers every meta-data key whose value is the startup marker and which names an
    // Initializer, then initializes all registered classes.
    public final void discoverInitializers(Bundle metaData) {
        String targetValue = appContext.getString(R.string.app_startup_value);

        if (metaData != null) {
            try {
                // One processing set is shared by every root call below; each successful
                // initialization removes its entry, so the set is empty again after each root.
                HashSet annotatedClasses = new HashSet();
                Iterator<String> keys = metaData.keySet().iterator();
                HashSet initializerClasses;
                Iterator classIterator;

                while (true) {
                    if (!keys.hasNext()) {
                        initializerClasses = annotatedClasses;
                        classIterator = discoveredClasses.iterator();
                        break;
                    }

                    String key = keys.next();
                    HashSet resolvedClasses = discoveredClasses;
                    // Only keys whose string value equals the marker resource count; getString
                    // with a null default skips absent or non-string values.
                    if (!targetValue.equals(metaData.getString(key, null))) continue;

                    // The key itself is the class name: an unknown name throws
                    // ClassNotFoundException, wrapped below, while a class that is not an
                    // Initializer is skipped.
                    Class clazz = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(clazz)) {
                        resolvedClasses.add(clazz);
                    }
                }

                // discoveredClasses persists across calls, so a later call revisits earlier
                // classes, which just return their cached objects.
                while (true) {
                    if (classIterator.hasNext()) {
                        Class initializerClass = (Class) classIterator.next();
                        initializeComponent(initializerClass, initializerClasses);
                        continue;
                    }
                    return;
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    // Creates the component of the given initializer once, after its dependencies;
    // processingSet holds the classes still being initialized, to detect cycles.
    public final Object initializeComponent(Class type, HashSet processingSet) {
        try {
            if (MapUtils.isTracingEnabled()) {
                Trace.beginSection(type.getSimpleName());
            }

            // A type already in processingSet means a cycle: if A depends on B and B on A, A is
            // added, B is entered, and B's dependency A lands here. The IllegalStateException from
            // that nested call is caught by the outer catch and rethrown wrapped in
            // InitializationException.
            if (!processingSet.contains(type)) {
                if (!initializedComponents.containsKey(type)) {
                    processingSet.add(type);
                    try {
                        // Needs an accessible no-argument constructor; reflection failures, a null
                        // dependencies list and errors from create are all wrapped by the catch
                        // below.
                        Initializer initializer = (Initializer) type.getDeclaredConstructor().newInstance();

                        List dependencies = initializer.dependencies();
                        Iterator iterator;
                        if (!dependencies.isEmpty()) {
                            Iterator iterator2 = dependencies.iterator();
                            while (true) {
                                iterator = iterator2;
                                if (!iterator2.hasNext()) {
                                    break;
                                }
                                Class depType = (Class) iterator2.next();
                                // Dependencies are created before this initializer's own create,
                                // so each is already in initializedComponents when create runs.
                                if (!initializedComponents.containsKey(depType)) {
                                    initializeComponent(depType, processingSet);
                                }
                                iterator2 = iterator;
                            }
                        }

                        Object createdObject = initializer.create(appContext);
                        processingSet.remove(type);
                        initializedComponents.put(type, createdObject);
                        return createdObject;
                    } catch (Throwable e) {
                        throw new InitializationException(e);
                    }
                } else {
                    return initializedComponents.get(type);
                }
            } else {
                throw new IllegalStateException("Cannot initialize " + type.getName() + ". Cycle detected.");
            }
        } finally {
            // Runs on every exit path, including the cycle and wrapped exceptions.
            Trace.endSection();
        }
    }
}
