/*
 * Bundles several helpers in one class, chosen by the mode passed to the primary constructor: a
 * set of Glide requests (mode 5), a lazily created singleton (mode 0), a factory that picks how to
 * build objects from a reflected type (mode 1), a result callback that records a task id, logs
 * analytics and starts outline generation (mode 2), and a Horspool-style substring search with a
 * precomputed skip table (mode 4). Each secondary constructor delegates to the primary one with
 * its mode and then fills only the fields that mode reads. Calling a method meant for another mode
 * fails at its cast of a null field. The shared flag field means something different in each mode.
 */
package app.generate2

import app.adapter.ProxyAdapter
import app.agent.ResultCallback
import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import com.google.gson.JsonIOException
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import com.google.gson.internal.LinkedTreeMap
import java.util.TreeMap
import java.util.TreeSet
import com.google.gson.internal.ObjectConstructor
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.model.params.ImportFileParams
import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import java.util.concurrent.ConcurrentHashMap
import app.generate.GenerateTaskPresenter
import java.util.concurrent.ConcurrentSkipListMap
import com.google.gson.reflect.TypeToken
import com.bumptech.glide.request.Request as CallbackHandle
import app.wrapper.MultiTypeHolder
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap

/**
 * The ResultCallback methods cast generateTaskPresenter and targetPage, which only the mode 2
 * constructor sets.
 */
class MultiModeHandler(val mode: Int) : ResultCallback {
    var generateTaskPresenter: GenerateTaskPresenter? = null
    /**
     * Mode 4 uses this as case-insensitive matching, mode 2 as the branch choice in onSuccess,
     * mode 1 as the choice of fallback constructor, and mode 5 prints it as isPaused.
     */
    var flag = false
    var highlightDataGroups: List<*>? = null
    /**
     * Registry keyed by Type; createObjectConstructor looks up both the full generic type and its
     * raw class here.
     */
    var modelsOfLoads: Map<Type, Any?>? = null

    /**
     * Backed by a WeakHashMap in mode 5, so a request that nothing else references can drop out of
     * the set on its own.
     */
    var requestTracker: MutableSet<CallbackHandle?>? = null
    var targetPage: GenerateTaskConfig? = null

    var connectionCallbacks: MutableSet<Any?>? = null

    /**
     * Pattern characters and their 256-slot skip table, both built by the mode 4 constructor and
     * read by search.
     */
    var pattern: CharArray? = null
    var skipTable: IntArray? = null

    init {
        when (mode) {
            5 -> {
                // Only mode 5 creates both sets, and unregister needs both to be non-null.
                requestTracker = Collections.newSetFromMap(WeakHashMap<CallbackHandle?, Boolean>())
                connectionCallbacks = HashSet<Any?>()
            }
        }
    }

    /**
     * Mode 2 keeps the presenter and task config that onSuccess and onFailure read.
     */
    constructor(presenter: GenerateTaskPresenter, taskConfig: GenerateTaskConfig, ignoreCase: Boolean) : this(2) {
        generateTaskPresenter = presenter
        targetPage = taskConfig
        flag = ignoreCase
    }

    constructor(text: String, ignoreCase: Boolean) : this(4) {
        val chars: CharArray = text.toCharArray()
        pattern = chars
        skipTable = IntArray(256)
        flag = ignoreCase
        val length: Int = chars.size
        // Characters missing from the pattern shift by the whole pattern length
        val table: IntArray = skipTable as IntArray
        var index: Int = 0
        var tableSize: Int = table.size
        while (index < tableSize) {
            table[index] = length
            index++
        }
        var position: Int = 0
        val patternLength: Int = length
        while (position < patternLength) {
            val ch: Char = (pattern as CharArray)[position]
            // The shift is the distance from this position to the pattern's last character; for
            // "abc" it is a=2, b=1, c=0, and the last character is included with shift 0.
            val shift: Int = patternLength - position - 1
            val table2: IntArray = skipTable as IntArray
            // Slots are the char code modulo 256, so characters whose codes differ by a multiple
            // of 256 share one slot.
            val slot: Int = ch.code % table2.size
            // Keeping the smallest shift seen makes the table conservative for repeated or
            // colliding characters; for "abca" the slot for 'a' ends at 0, not 3.
            if (shift < table2[slot]) {
                table2[slot] = shift
            }
            // With ignoreCase, both the uppercase form and the lowercase form of that uppercase
            // character get the same shift, so a text character in either case looks the same to
            // search.
            if (flag) {
                val upperCaseChar: Char = Character.toUpperCase(ch)
                val table3: IntArray = skipTable as IntArray
                val upperSlot: Int = upperCaseChar.code % table3.size
                if (shift < table3[upperSlot]) {
                    table3[upperSlot] = shift
                }
                val lowerCaseChar: Char = Character.toLowerCase(upperCaseChar)
                val table4: IntArray = skipTable as IntArray
                val lowerSlot: Int = lowerCaseChar.code % table4.size
                if (shift < table4[lowerSlot]) {
                    table4[lowerSlot] = shift
                }
            }
            position++
        }
    }

    /**
     * Mode 1 keeps the registry and the flag that createObjectConstructor reads; the list is only
     * stored.
     */
    constructor(registry: Map<*, *>, ignoreCase: Boolean, list: List<*>?) : this(1) {
        modelsOfLoads = registry as Map<Type, Any?>
        flag = ignoreCase
        highlightDataGroups = list
    }

    /**
     * Mode 0 creates only the callback set, so requestTracker stays null on the singleton built by
     * getInstance.
     */
    constructor(context: Context) : this(0) {
        connectionCallbacks = HashSet<Any?>()
    }

    fun unregister(handle: CallbackHandle?): Boolean {
        // A null handle counts as successfully unregistered.
        if (handle == null) {
            return true
        }
        // The handle is removed from both sets; each remove runs before the results are combined,
        // so it leaves neither set.
        val remove = (requestTracker as MutableSet<CallbackHandle?>).remove(handle)
        var remove2 = (connectionCallbacks as HashSet<Any?>).remove(handle)
        remove2 = if (remove || remove2) {
            true
        } else {
            false
        }
        // Only a handle that was held by one of the sets is cleared.
        if (remove2) {
            handle.clear()
        }
        return remove2
    }

    /**
     * Tries sources in a fixed order and returns the first match: registry check, EnumSet and
     * EnumMap, a no-argument constructor, default collection and map types, an error for
     * interfaces or abstract classes, then a fallback chosen by flag.
     */
    fun createObjectConstructor(typeToken: TypeToken<*>): ObjectConstructor<*> {
        val type: Type = typeToken.getType()
        val rawType: Class<*> = typeToken.getRawType()
        val map = modelsOfLoads as Map<Type, Any?>
        // A non-null registry entry for the full type or the raw class ends the lookup with a
        // ClassCastException.
        if (map[type] != null) {
            throw ClassCastException()
        }
        if (map[rawType] != null) {
            throw ClassCastException()
        }
        val enumConstructor: ObjectConstructor<*>? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            ObjectConstructor<Any> {
                // The element class comes from the first type argument; a raw EnumSet, or one
                // whose argument is not a plain class, throws only when the constructor is
                // invoked.
                val elementType: Type? = (type as? ParameterizedType)?.actualTypeArguments?.get(0)
                if (elementType !is Class<*>) {
                    throw JsonIOException("Invalid EnumSet type: " + type)
                }
                EnumSet::class.java.getMethod("noneOf", Class::class.java).invoke(null, elementType) as Any
            }
        } else if (rawType === EnumMap::class.java) {
            // Only the exact EnumMap class goes to this adapter; subclasses continue to the
            // no-argument constructor check.
            ProxyAdapter(11, type)
        } else {
            null
        }
        if (enumConstructor != null) {
            return enumConstructor
        }
        // Abstract classes skip the constructor lookup, because their constructors cannot create
        // instances.
        val defaultConstructor: ObjectConstructor<*>? = if (Modifier.isAbstract(rawType.modifiers)) {
            null
        } else {
            val declaredConstructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor == null) {
                null
            } else {
                val accessor = com.google.gson.internal.reflect.ReflectionAccessor.getInstance()
                // A failure to make the constructor accessible is not thrown here; it becomes a
                // constructor that throws JsonIOException each time it is used.
                val failure: String? = try {
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + declaredConstructor + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.message
                }
                if (failure != null) {
                    ObjectConstructor<Any> { throw JsonIOException(failure) }
                } else {
                    MultiTypeHolder(16, declaredConstructor)
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }
        // Concrete collection classes never reach this point, because they were already handled by
        // the no-argument constructor branch.
        val collectionConstructor: ObjectConstructor<*>? = if (MutableCollection::class.java.isAssignableFrom(rawType)) {
            // SortedSet is tested before Set because every SortedSet is also a Set and would
            // otherwise get a LinkedHashSet.
            if (SortedSet::class.java.isAssignableFrom(rawType)) {
                ObjectConstructor<Any> { TreeSet<Any>() }
            } else if (MutableSet::class.java.isAssignableFrom(rawType)) {
                ObjectConstructor<Any> { LinkedHashSet<Any>() }
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                ObjectConstructor<Any> { java.util.ArrayDeque<Any>() }
            } else {
                ObjectConstructor<Any> { ArrayList<Any>() }
            }
        } else if (MutableMap::class.java.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is both a ConcurrentMap and a SortedMap, so it must be tested
            // first to get a ConcurrentSkipListMap.
            if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                ObjectConstructor<Any> { ConcurrentSkipListMap<Any, Any>() }
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                ObjectConstructor<Any> { ConcurrentHashMap<Any, Any>() }
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                ObjectConstructor<Any> { TreeMap<Any, Any>() }
            } else if (type is ParameterizedType && !String::class.java.isAssignableFrom(
                    TypeToken.get(type.actualTypeArguments[0]).getRawType()
                )
            ) {
                ObjectConstructor<Any> { LinkedHashMap<Any, Any>() }
            } else {
                ObjectConstructor<Any> { LinkedTreeMap<Any, Any>() }
            }
        } else {
            null
        }
        if (collectionConstructor != null) {
            return collectionConstructor
        }
        // Interfaces and abstract classes that are not collections end here with a constructor
        // that throws the message describing the problem.
        val reason = describeInstantiationError(rawType)
        if (reason != null) {
            return ObjectConstructor<Any> { throw JsonIOException(reason) }
        }
        // When flag is set, any other class goes to ProxyAdapter(10, rawType); otherwise the
        // constructor throws when used.
        val fallbackConstructor: ObjectConstructor<*> = if (flag) {
            ProxyAdapter(10, rawType)
        } else {
            ObjectConstructor<Any> { throw JsonIOException(
                "Unable to create instance of " + rawType + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.",
                null
            ) }
        }
        return fallbackConstructor
    }

    /**
     * Searches the pattern in [text] up to [limit] using the skip table;
     * returns the start index of the match or -1.
     */
    fun search(limit: Int, text: String): Int {
        // Reads text up to index limit - 1, so limit must not exceed text.length. An empty pattern
        // returns 0 in both branches.
        val ignoreCase: Boolean = flag
        val table: IntArray = skipTable as IntArray
        val chars: CharArray = pattern as CharArray
        var position: Int = 0
        if (ignoreCase) {
            val length: Int = chars.size
            if (length != 0) {
                position = length
                // position is the exclusive end of the current window; each pass compares the
                // pattern from its last character backwards.
                while (position <= limit) {
                    // Every window must advance by at least one, so a shift of 0 from the table
                    // cannot cause an endless loop.
                    val minNext: Int = position + 1
                    var patternIndex: Int = length
                    var current: Char = '\u0000'
                    do {
                        position--
                        current = text[position]
                        patternIndex--
                        val expected: Char = chars[patternIndex]
                        if (current != expected) {
                            val upperCurrent: Char = Character.toUpperCase(current)
                            val upperExpected: Char = Character.toUpperCase(expected)
                            // Characters count as equal if their uppercase forms or the lowercase
                            // forms of those match.
                            if (upperCurrent != upperExpected
                                && Character.toLowerCase(upperCurrent) != Character.toLowerCase(upperExpected)
                            ) {
                                break
                            }
                        }
                        if (patternIndex == 0) {
                            return position
                        }
                    } while (patternIndex > 0)
                    // The shift is applied to the index of the mismatched text character, which is
                    // where position stopped after the backward scan.
                    position = table[current.code % table.size] + 1 + position
                    if (position < minNext) {
                        position = minNext
                    }
                }
                // The window passed limit without a full match.
                position = -1
            }
            return position
        }
        val length: Int = chars.size
        if (length == 0) {
            return 0
        }
        position = length
        // Trace for pattern "abc", text "xxabc", limit 5: the window ends at 3, text[2]='a'
        // mismatches 'c', so position becomes 2+2+1=5; the next window matches c, b, a and returns
        // 2.
        while (position <= limit) {
            val minNext: Int = position + 1
            var patternIndex: Int = length
            var current: Char = '\u0000'
            do {
                position--
                current = text[position]
                patternIndex--
                if (current != chars[patternIndex]) {
                    break
                }
                if (patternIndex == 0) {
                    return position
                }
            } while (patternIndex > 0)
            position = table[current.code % table.size] + 1 + position
            if (position < minNext) {
                position = minNext
            }
        }
        return -1
    }

    /**
     * A null message is shown as "Service error".
     */
    override fun onFailure(res: String?) {
        (generateTaskPresenter as GenerateTaskPresenter).activity.onItemAction(null, res ?: "Service error")
    }

    override fun onSuccess(result: Any?) {
        // The result is expected to be the new task id; a null result ends the call with no
        // change.
        val num = result as Int?
        if (num == null) {
            return
        }

        val loadedData = generateTaskPresenter as GenerateTaskPresenter
        val presenterConfig = loadedData.config
        presenterConfig.taskId = num
        val requestConfig = targetPage as GenerateTaskConfig
        val taskId = requestConfig.taskId
        val activity: GenerateActivity = loadedData.activity
        // The activity's task config is replaced by a copy carrying targetPage's taskId.
        activity.taskConfig = activity.taskConfig.copy(taskId = taskId)
        val analytics = AppGlobals.analytics
        val userType: Int = requestConfig.baseParams.type
        val title: String? = requestConfig.baseParams.title
        val content: String? = requestConfig.baseParams.content
        val importParams: ImportFileParams? = requestConfig.importParams
        val fileUrl = importParams?.fileUrl
        val importParams1: ImportFileParams? = requestConfig.importParams
        val fileExt = importParams1?.fileExt
        val modelTier: String? = requestConfig.baseParams.aiModel
        val think = requestConfig.baseParams.isThink
        val isFlag: Boolean = flag
        var str: String?
        if (isFlag) {
            str = "换个大纲"
        } else {
            val analyticsTriggerLocation: String = requestConfig.analyticsTriggerLocation
            str = if (analyticsTriggerLocation.length > 0) analyticsTriggerLocation else null
            if (str == null) {
                str = if (requestConfig.template != null) {
                    "使用模板生成PPT"
                } else {
                    when (requestConfig.baseParams.type) {
                        2 -> "预设主题"
                        4, 9, 10 -> "导入文档"
                        5, 6, 7 -> "导入大纲"
                        8, 11 -> "自由输入"
                        else -> "输入主题"
                    }
                }
            }
        }
        val triggerLocation: String? = str
        AnalyticsTracker.trackOutlineGenerateStart(
            userType,
            title,
            content,
            fileUrl,
            think,
            fileExt,
            modelTier,
            triggerLocation,
            isFlag
        )
        val type2: Int = requestConfig.baseParams.type
        // Types 5 through 8 send the stored content to the activity. Every other type starts the
        // outline stream.
        if (7 != type2 && 6 != type2 && 5 != type2 && 8 != type2) {
            loadedData.startOutlineStream(isFlag)
        } else {
            activity.dispatchThinkData(requestConfig.baseParams.content)
        }
    }

    override fun toString(): String {
        return when (mode) {
            1 -> (modelsOfLoads as Map<*, *>).toString()
            // In mode 5 this reports the number of tracked requests together with flag.
            5 -> super.toString() + "{numRequests=" + (requestTracker as Set<*>).size + ", isPaused=" + this.flag + "}"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Volatile, so a thread that sees the non-null field also sees a fully built instance;
         * getInstance relies on this for its lock-free first check.
         */
        @Volatile
        @JvmField
        var networkDispatcher: MultiModeHandler? = null

        @JvmStatic
        fun getInstance(context: Context): MultiModeHandler {
            if (networkDispatcher == null) {
                // Checked again under the class lock, so two threads that both saw null create
                // only one instance.
                synchronized(MultiModeHandler::class.java) {
                    if (networkDispatcher == null) {
                        // The application context is passed, so the singleton holds no reference
                        // to a shorter-lived context.
                        networkDispatcher = MultiModeHandler(
                            context = context.applicationContext
                        )
                    }
                }
            }
            return networkDispatcher!!
        }

        @JvmStatic
        fun describeInstantiationError(clazz: Class<*>): String? {
            val modifiers: Int = clazz.modifiers
            // The interface test comes first because interfaces also carry the abstract modifier
            // and would otherwise get the abstract-class message.
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + clazz.name
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + clazz.name
            }
            return null
        }
    }
}
