/*
 * Bundles many small, unrelated callback and helper roles into one class whose behaviour depends
 * on the kind number and on what each constructor puts into the two untyped slots primary and
 * secondary. Each method casts those slots to the types its role expects, so a method works only
 * on an instance built for that role; a mismatched call fails with ClassCastException. The roles
 * include RPC and WebSocket HTTP callbacks, a token parser that releases a CountDownLatch, Glide
 * loader and encoder callbacks, a grouped pool kept as a circular linked list with a HashMap
 * index, a synchronized node queue, a cached digest-key generator and a pager insets listener.
 */
package app.core2

import androidx.appcompat.view.ActionMode as ActionModeHandle
import androidx.appcompat.view.ActionMode.Callback as ModeCallback
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.view.MenuItem
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import app.account.UserInfo
import app.agent.BaseAvPresenter as ContentPresenter
import app.agent.ResultCallback as AgentResultCallback
import app.analytics.AnalyticsTracker
import app.api3.ResultCallback
import app.attach.BaseBottomSheetDialog
import com.bumptech.glide.load.Key as CacheKey
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.ResourceEncoder as ResourceWriter
import app.callback.ActionCallback
import app.dispatch.DispatchTask
import app.generate.GenerateTaskPresenter
import app.login2.AccountManager
import app.login2.AppRouter
import app.login2.PaymentScenes
import app.network2.NetworkFactory
import com.bumptech.glide.util.Util
import com.bumptech.glide.util.LruCache as LruStore
import app.ui.SharedStateHolder
import app.ui.home.ClassicHomeFragment
import app.wrapper.MultiTypeHolder
import app.wrapper.QueueNode
import auth.TokenFetcher
import binding.ConfigBuilder
import com.bumptech.glide.load.resource.bitmap.BitmapResource as BitmapHolder
import com.bumptech.glide.load.ResourceEncoder as BitmapWriter
import identity.OpenIdSource as BridgeCallback
import bridge.BridgeChannel
import okio.ByteString as ByteSequence
import okio.Buffer as SegmentBuffer
import okio.Options as SelectOptions
import com.alipay.android.phone.mrpc.core.ab
import com.alipay.android.phone.mrpc.core.h
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.bumptech.glide.load.data.DataFetcher
import com.qualeria.aippt.model.CallModel
import com.qualeria.aippt.model.SubTypeModel
import com.qualeria.aippt.model.params.GenerateTaskConfig
import compat.OkHttpBridge
import digest.DigestHolder
import androidx.core.graphics.Insets as InsetValues
import identity.OpenIdSource
import identity.SupportCheck
import androidx.core.util.Pools
import json.JsonStringWriter
import okhttp3.Callback as ResponseListener
import com.bumptech.glide.load.engine.Resource as ResourceHandle
import loader.SourceLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData as LoadEntry
import android.view.Menu as MenuModel
import network.HttpResultCallback
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.ws.RealWebSocket
import openid.OpenIdResult
import org.json.JSONException
import org.json.JSONObject
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.PropertiesDocument
import outcome.DispatchResult
import androidx.core.util.Pair as TextPair
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as BitmapStore
import pool.PoolEntry
import pool.PoolKey
import rpc.RpcCall
import rpc.RpcCallback
import rpc.RpcUtils
import com.qualeria.aippt.modules.event.WXLaunchMiniProgramEvent as UrlSource
import socket.SocketSession
import socketevents.EventHost
import socketevents.OpenedTask
import tasks.SpeechErrorTask
import java.io.File
import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.CountDownLatch
import com.qualeria.aippt.R

/**
 * onFailure(String), onSuccess(Any?), onFailure(Call, IOException), onResponse, equals, hashCode
 * and toString branch on kind; the remaining methods never look at kind and rely only on the types
 * stored in the slots.
 */
class TaggedDispatcher : OnApplyWindowInsetsListener, HttpResultCallback, ResultCallback, AgentResultCallback, DataFetcher.DataCallback<Any?>, ResponseListener, ResourceWriter<BitmapDrawable> {
    // Selects which of the combined behaviours this instance carries out
    @JvmField
    val kind: Int

    /**
     * First slot, whose type depends on the role: for example a Rect for kind 4, the sentinel head
     * PoolEntry for kind 22, an LruStore for kind 24, the queue head for enqueue and poll, or a
     * TokenFetcher for the token callbacks.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot paired with primary: for example the ViewPager for kind 4, the key-to-entry
     * HashMap for kind 22, the digest holder pool for kind 24, the queue tail for enqueue and
     * poll, or the CountDownLatch for the token callbacks.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The flag is ignored, and both slots stay null until a caller assigns them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 0 instance that holds two RPC service proxies for the given gateway URL.
     */
    constructor(context: Context?, gatewayUrl: String?) {
        kind = 0
        primary = null
        secondary = null
        // The gateway URL and context go into the two helper objects, and the two results, cast to
        // the service types, are stored in primary and secondary.
        val config = ab()
        config.a(gatewayUrl)
        val factory = h(context)
        primary = factory.a(BugTrackMessageService::class.java, config) as BugTrackMessageService
        secondary = factory.a(DataReportService::class.java, config) as DataReportService
    }

    /**
     * The argument order differs from the four-argument constructor: the value for secondary comes
     * first here.
     */
    constructor(secondaryValue: Any?, kind: Int, primaryValue: Any?) {
        this.kind = kind
        secondary = secondaryValue
        primary = primaryValue
    }

    /**
     * The flag is unused; of() builds its kind 16 result through this form.
     */
    constructor(primaryValue: Any?, secondaryValue: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        primary = primaryValue
        secondary = secondaryValue
    }

    /**
     * Kind 18 only stores the list in primary; no method in this class reads it back.
     */
    constructor(list: List<*>?) {
        kind = 18
        primary = list
    }

    /**
     * Kind 23 backs isSupported: a SupportCheck built with 3 is the first test, and the given
     * source serves as the fallback.
     */
    constructor(source: OpenIdSource?) {
        kind = 23
        secondary = SupportCheck(3)
        primary = source
    }

    /**
     * Chooses the slot contents for a kind given without values; any kind not listed gets the
     * ThreadLocal pair.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                // Kind 17 starts with two empty mutable lists.
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
            22 -> {
                // Kind 22 uses a sentinel head entry with a null key. put, pollItem,
                // evictLeastRecent and toString treat the list from this head as circular, with
                // head.next as the most recently used entry and head.prev as the least recently
                // used.
                primary = PoolEntry(null)
                secondary = HashMap<PoolKey, PoolEntry>()
            }
            24 -> {
                // Kind 24 keeps up to 1000 computed keys and reuses at most 10 idle digest
                // holders; only computeKey uses them.
                primary = LruStore<CacheKey, String>(1000L)
                secondary = Pools.SynchronizedPool<DigestHolder>(10)
            }
            else -> {
                // No method in this class reads these ThreadLocal slots.
                primary = ThreadLocal<Any?>()
                secondary = ThreadLocal<Any?>()
            }
        }
    }

    /**
     * Kind 4 serves onApplyWindowInsets; the Rect is reused as scratch space on every insets
     * dispatch rather than allocated each time.
     */
    constructor(viewPager: ViewPager?) {
        kind = 4
        secondary = viewPager
        primary = Rect()
    }

    /**
     * Kind 5 only stores the document in primary.
     */
    constructor(document: PropertiesDocument?) {
        kind = 5
        secondary = null
        primary = document
    }

    /**
     * Returns false for a null context. Otherwise the SupportCheck result decides, and the
     * OpenIdSource is asked only when that check says no. For example, a check result of false
     * with a source that answers true gives true, and a check result of true never consults the
     * source.
     */
    fun isSupported(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val supported = (secondary as SupportCheck).check(context) as Boolean
        val source = primary as OpenIdSource?
        if (source != null && !supported) {
            return source.isSupported(context)
        }
        return supported
    }

    /**
     * Handles a failure reported by message. Kind 9 ignores the message, and kind 14 and the
     * default branch show "Service error" when the message is null.
     */
    override fun onFailure(message: String?) {
        when (kind) {
            9 -> {
                // The data is refreshed before the toast, so the screen reloads even though this
                // attempt failed.
                val homeFragment = primary as ClassicHomeFragment
                homeFragment.refreshData()
                val text = homeFragment.getString(R.string.loading_failed_try_again)
                homeFragment.showToastMessage(text, null)
            }
            14 -> {
                // The presenter's view is assumed to be a BaseBottomSheetDialog; onRetry runs
                // before the error is reported to it.
                val view = (primary as ContentPresenter).view
                (view as BaseBottomSheetDialog<*, *>).onRetry()
                (view as BaseBottomSheetDialog<*, *>).onItemAction(null, message ?: "Service error")
            }
            else -> {
                // The default branch expects a GenerateTaskPresenter and detaches its activity
                // from the client before passing the error to that activity.
                val generateTaskPresenter = primary as GenerateTaskPresenter
                val client = generateTaskPresenter.client
                val activity = generateTaskPresenter.activity
                client.detachView(activity)
                activity.onItemAction(null, message ?: "Service error")
            }
        }
    }

    /**
     * Records the timeout code on the fetcher's result before counting down, so the thread waiting
     * on the latch reads the code once it is released.
     */
    override fun onTimedOut() {
        val latch = secondary as CountDownLatch
        (primary as TokenFetcher).result.resultCode = "51128"
        latch.countDown()
    }

    /**
     * Parses a JSON reply whose body holds resultCode and, on the matching code, token. Only
     * resultCode "103000" yields a token, and that code is then rewritten to "01128". Any other
     * code is stored unchanged, for example {"body":{"resultCode":"200"}} stores "200" with an
     * empty token. A parse error, such as a missing body, stores "51128".
     */
    override fun parseTokenResponse(response: String) {
        var token = ""
        var code: String
        try {
            val body = JSONObject(response).getJSONObject("body")
            code = body.getString("resultCode")
            // If getString("token") throws here, code has already been set to "103000", but the
            // catch overwrites it with "51128" and token stays empty, because token is assigned
            // only after both reads succeed.
            if ("103000" == code) {
                val value = body.getString("token")
                code = "01128"
                token = value
            }
        } catch (exception: Exception) {
            code = "51128"
        }
        // Every result field is written before the latch is counted down, so the waiting thread
        // sees a complete result.
        val result = (primary as TokenFetcher).result
        result.token = token
        result.resultCode = code
        result.channelType = "1"
        result.sourceType = "1"
        result.state = 0
        result.timestamp = System.currentTimeMillis()
        (secondary as CountDownLatch).countDown()
    }

    /**
     * Kind 6 reports the I/O failure to the WebSocket session. Other kinds pass it to the RPC
     * callback, and any exception thrown by that callback goes to RpcUtils.throwIfFatal and is
     * printed if that call returns.
     */
    override fun onFailure(call: Call, e: IOException) {
        when (kind) {
            6 -> (secondary as SocketSession).fail(e, null)
            else -> {
                try {
                    (primary as RpcCallback).onError(secondary as RpcCall, e)
                } catch (throwable: Throwable) {
                    RpcUtils.throwIfFatal(throwable)
                    throwable.printStackTrace()
                }
            }
        }
    }

    /**
     * Completes a WebSocket upgrade for kind 6. primary is the original Request and secondary the
     * SocketSession. A failed upgrade check fails the session and closes the response before any
     * streams are opened.
     */
    private fun handleWebSocketResponse(call: Call, response: Response) {
        try {
            (secondary as SocketSession).verifyUpgrade(response)
        } catch (protocolException: ProtocolException) {
            (secondary as SocketSession).fail(protocolException, response)
            SocketSession.closeResponse(response)
            return
        }
        try {
            // Because of the throw that follows, reaching the socket streams depends on this call
            // raising NoSuchFieldError or NoSuchMethodError. Any other Exception ends in the last
            // catch, which fails the session.
            OkHttpBridge.instance.streamAllocation(call)
            throw NullPointerException()
        } catch (error: Error) {
            // Only these two linkage errors lead to the reflective path; any other Error is
            // rethrown to the caller.
            if (error !is NoSuchFieldError && error !is NoSuchMethodError) {
                throw error
            }
            // Older internal API is missing: obtain the socket streams from the response's exchange instead
            val streams: RealWebSocket.Streams? = try {
                // Reads the response's private exchange field and calls its newWebSocketStreams
                // method through reflection. A result of another type becomes null through as?,
                // and any reflective exception fails the session with the version message.
                val exchangeField = Response::class.java.getDeclaredField("exchange")
                exchangeField.isAccessible = true
                val streamsMethod = exchangeField.get(response)!!.javaClass.getDeclaredMethod("newWebSocketStreams")
                streamsMethod.isAccessible = true
                val created = streamsMethod.invoke(exchangeField.get(response))
                created as? RealWebSocket.Streams
            } catch (exception: Exception) {
                (secondary as SocketSession).fail(
                    Exception("OkHttp version conflict, current version of okhttp is not supported. " + error.message),
                    null
                )
                return
            }
            // The opened event is posted to the observer's host handler before the streams are
            // attached and reading starts, so the open notification is queued ahead of anything
            // produced by reading.
            try {
                val session = secondary as SocketSession
                val observer = session.observer
                if (observer != null) {
                    val task = OpenedTask(observer, session, response, 0)
                    (observer.host as EventHost).handler.post(task)
                }
                // redact() keeps the URL's credentials and query out of the stream name.
                val name = "OkHttp WebSocket " + (primary as Request).url.redact()
                (secondary as SocketSession).attachStreams(name, streams)
                (secondary as SocketSession).startReading()
            } catch (exception: Exception) {
                (secondary as SocketSession).fail(exception, null)
            }
            return
        } catch (exception: Exception) {
            (secondary as SocketSession).fail(exception, null)
            return
        }
    }

    /**
     * Acts only if this entry is still the loader's active load, checked by identity; a late
     * result from a replaced load is dropped. Non-null data whose source the cache strategy can
     * cache is parked in pendingData and the callback is rescheduled. Null or non-cacheable data
     * goes straight to onFetcherReady along with the loader's original key.
     */
    override fun onDataReady(data: Any?) {
        val loader = secondary as SourceLoader
        val entry = primary as LoadEntry<*>
        val activeLoad = loader.activeLoad
        if (activeLoad != null && activeLoad === entry) {
            val cacheStrategy = loader.helper.cacheStrategy
            if (data != null && cacheStrategy.isDataCacheable(entry.fetcher.getDataSource())) {
                loader.pendingData = data
                loader.callback.reschedule()
            } else {
                val callback = loader.callback
                val sourceKey = entry.sourceKey
                val fetcher = entry.fetcher
                callback.onFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), loader.originalKey)
            }
        }
    }

    /**
     * Always TRANSFORMED, whatever options are given.
     */
    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.TRANSFORMED
    }

    /**
     * Refreshes the home screen, stamps the call model with the event's URL, keeps it as the last
     * call config, and asks the presenter to load works for sub-type 1 with that call.
     */
    override fun onSuccess(callModel: CallModel) {
        val homeFragment = primary as ClassicHomeFragment
        homeFragment.refreshData()
        callModel.setUrl((secondary as UrlSource).url)
        homeFragment.lastCallConfig = callModel
        val presenter = homeFragment.getBasePresenter()
        val model = SubTypeModel()
        model.subType = 1
        model.call = callModel
        presenter.loadSubTypeWorks(model)
    }

    /**
     * For kind 10 only, this is equal to an androidx Pair whose first and second match primary and
     * secondary as Strings, with null-safe comparison. With primary "a" and secondary "b",
     * Pair("a","b") is equal and Pair("b","a") is not. Another TaggedDispatcher is never equal
     * under kind 10.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            10 -> {
                var result = false
                if (other is TextPair<*, *>) {
                    result = other.first == (primary as String?) && other.second == (secondary as String?)
                }
                result
            }
            else -> super.equals(other)
        }
    }

    /**
     * For kind 10 the hash is the XOR of both string hashes, with null counting as 0, so two null
     * slots hash to 0 and two equal strings also cancel to 0.
     */
    override fun hashCode(): Int {
        return when (kind) {
            10 -> {
                val first = primary as String?
                val firstHash = if (first == null) 0 else first.hashCode()
                val second = secondary as String?
                firstHash xor (if (second != null) second.hashCode() else 0)
            }
            else -> super.hashCode()
        }
    }

    /**
     * The same active-load identity check as onDataReady applies, so only the current load reports
     * its failure, again with the loader's original key.
     */
    override fun onLoadFailed(exception: Exception) {
        val loader = secondary as SourceLoader
        val entry = primary as LoadEntry<*>
        val activeLoad = loader.activeLoad
        if (activeLoad != null && activeLoad === entry) {
            val callback = loader.callback
            val originalKey = loader.originalKey
            val fetcher = entry.fetcher
            callback.onFetcherFailed(originalKey, exception, fetcher, fetcher.getDataSource())
        }
    }

    /**
     * Lets the pager consume the insets first and returns early if it did. The system insets are
     * then sent to every child, and each side is reduced to the smallest value any child returns.
     * For example, with a top inset of 50 and one child that returns top 0, the pager reports top
     * 0.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val applied = ViewCompat.onApplyWindowInsets(view, insets)
        if (applied.isConsumed) {
            return applied
        }
        val left = applied.systemWindowInsetLeft
        val rect = primary as Rect
        rect.left = left
        rect.top = applied.systemWindowInsetTop
        rect.right = applied.systemWindowInsetRight
        rect.bottom = applied.systemWindowInsetBottom
        val viewPager = secondary as ViewPager
        val childCount = viewPager.childCount
        for (index in 0 until childCount) {
            // Every child receives the same applied insets, not whatever a previous child left, so
            // children cannot affect one another's input.
            val childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(index), applied)
            rect.left = Math.min(childInsets.systemWindowInsetLeft, rect.left)
            rect.top = Math.min(childInsets.systemWindowInsetTop, rect.top)
            rect.right = Math.min(childInsets.systemWindowInsetRight, rect.right)
            rect.bottom = Math.min(childInsets.systemWindowInsetBottom, rect.bottom)
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Sends success, random (taken from secondary), code and status through the bridge channel. A
     * null random or code leaves that key out of the object, and a JSONException means nothing is
     * sent.
     */
    fun sendResult(status: String?, code: JSONObject?, success: Boolean) {
        try {
            (primary as BridgeChannel)
                .send(JSONObject().put("success", success).put("random", secondary as String?).put("code", code)
                    .put("status", status))
        } catch (jsonException: JSONException) {
        }
    }

    /**
     * True when secondary is non-null; a non-Boolean value in secondary throws ClassCastException
     * from the cast.
     */
    fun hasResult(): Boolean {
        return secondary as Boolean? != null
    }

    /**
     * Appends a node to the queue under this object's monitor, where primary is the head and
     * secondary the tail. Both are null when the queue is empty, so a head without a tail breaks
     * that invariant and throws. notifyAll wakes any thread waiting on this object's monitor. The
     * node's own next link is not cleared here.
     */
    @Synchronized
    fun enqueue(node: QueueNode?) {
        val tail = secondary as QueueNode?
        if (tail != null) {
            tail.next = node
            secondary = node
        } else {
            if (primary as QueueNode? != null) {
                throw IllegalStateException("Head present, but no tail")
            }
            secondary = node
            primary = node
        }
        (this as java.lang.Object).notifyAll()
    }

    /**
     * Looks up the group for key and marks it most recently used, creating the group if it is
     * absent. When the map already holds an equal key, the passed key is handed to offer().
     * Returns the group's last stored value, so values [a, b] return b and leave [a]; an empty or
     * new group returns null.
     */
    fun pollItem(key: PoolKey): Any? {
        val entries = secondary as HashMap<PoolKey, PoolEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = PoolEntry(key)
            entries[key] = entry
        } else {
            key.offer()
        }
        // Unlink the entry and move it right after the head
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        // Relinks the entry between the head and the former head.next, making it the first entry
        // after the head.
        entry.prev = primary as PoolEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        var size = if (values != null) values.size else 0
        val removed: Any?
        if (size > 0) {
            size--
            removed = entry.values.removeAt(size)
        } else {
            removed = null
        }
        return removed
    }

    /**
     * Returns the cached string for key, or computes one from a pooled digest. Lookups and puts
     * lock the LRU store, but digesting happens outside the lock, so two threads may compute the
     * same key at once and both store the same string. A hit is also put back, which refreshes its
     * place in the LRU store.
     */
    fun computeKey(key: CacheKey): String? {
        var safeKey: String? = synchronized(primary as LruStore<CacheKey, String>) {
            (primary as LruStore<CacheKey, String>).get(key) as String?
        }
        if (safeKey == null) {
            // Uses a new DigestHolder when the pool is empty; the finally block returns the holder
            // to the pool even if updating the digest throws.
            val holder = (secondary as Pools.SynchronizedPool<DigestHolder>).acquire() ?: DigestHolder()
            try {
                key.updateDiskCacheKey(holder.messageDigest)
                val bytes = holder.messageDigest.digest()
                // Two lowercase hex characters per digest byte, high nibble first.
                safeKey = Util.sha256BytesToHex(bytes)
            } finally {
                (secondary as Pools.SynchronizedPool<DigestHolder>).release(holder)
            }
        }
        synchronized(primary as LruStore<CacheKey, String>) {
            (primary as LruStore<CacheKey, String>).put(key, safeKey)
            return safeKey
        }
    }

    /**
     * Kind 6 goes to the WebSocket upgrade. Otherwise the response is parsed first; a parse error
     * goes to onError and onResult is skipped. Exceptions thrown by either callback pass through
     * throwIfFatal and are printed if that call returns.
     */
    override fun onResponse(call: Call, response: Response) {
        when (kind) {
            6 -> handleWebSocketResponse(call, response)
            else -> {
                val callback = primary as RpcCallback
                val rpcCall = secondary as RpcCall
                val parsed = try {
                    rpcCall.parseResponse(response)
                } catch (throwable: Throwable) {
                    RpcUtils.throwIfFatal(throwable)
                    try {
                        callback.onError(rpcCall, throwable)
                        return
                    } catch (throwable2: Throwable) {
                        RpcUtils.throwIfFatal(throwable2)
                        throwable2.printStackTrace()
                        return
                    }
                }
                try {
                    callback.onResult(rpcCall, parsed)
                } catch (throwable: Throwable) {
                    RpcUtils.throwIfFatal(throwable)
                    throwable.printStackTrace()
                }
            }
        }
    }

    /**
     * For kind 14 the result is a new task id as Int?. For other kinds it is a Boolean? where null
     * counts as false. The slots hold the presenter in primary and a GenerateTaskConfig (kind 14)
     * or a String value (other kinds) in secondary.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            14 -> {
                val number = result as Int?
                val view = (primary as ContentPresenter).view as BaseBottomSheetDialog<*, *>
                // onRetry runs before the id is checked. A null id then calls onFailure("Service
                // error"), which for kind 14 calls onRetry a second time before reporting the
                // error.
                view.onRetry()
                if (number != null) {
                    val newTaskId = number.toInt()
                    view.dismissDialog()
                    // The stored config is copied with the new task id, and the copy is used for
                    // both tracking and routing.
                    val config = (secondary as GenerateTaskConfig).copy(taskId = newTaskId)
                    AnalyticsTracker.trackCreateTaskClassic(config, newTaskId.toString())
                    AppRouter.instance.startGenerate(config)
                } else {
                    onFailure("Service error")
                }
            }
            else -> {
                val succeeded = result as Boolean? == true
                val generateTaskPresenter = primary as GenerateTaskPresenter
                if (succeeded) {
                    // Type 1 sends an image request tied to the task id, observed in the
                    // activity's lifecycle by an ActionCallback; other types pass the value to
                    // requestTaskUpdate.
                    val type = generateTaskPresenter.config.baseParams.type
                    val value = secondary as String?
                    if (type == 1) {
                        val taskId = generateTaskPresenter.config.taskId
                        val request = generateTaskPresenter.createImageRequest(taskId.toLong(), value)
                        val observer = ActionCallback(generateTaskPresenter, taskId, 1)
                        request.observe(generateTaskPresenter.activity, observer)
                    } else {
                        generateTaskPresenter.requestTaskUpdate(value)
                    }
                } else {
                    // A false or null result detaches the view and then chooses a message or a
                    // payment dialog from the user's VIP state, calling AccountManager.getUser()
                    // again for each check.
                    val client = generateTaskPresenter.client
                    val activity = generateTaskPresenter.activity
                    client.detachView(activity)
                    val user: UserInfo? = AccountManager.getUser()
                    if (user != null && user.isVipTypeOne) {
                        activity.showMessage(activity.getString(R.string.used_all_generations))
                    } else {
                        val currentUser: UserInfo? = AccountManager.getUser()
                        if (currentUser != null && currentUser.isVipTypeTwo) {
                            AppRouter.showPaymentDialog(PaymentScenes.NO_PPT_GENERATION_TIMES, 0, null, null, 62)
                        } else {
                            if (!"yingyongbao".equals("google", false)) {
                                val latestUser: UserInfo? = AccountManager.getUser()
                                if (latestUser != null && latestUser.isVip) {
                                    activity.showMessage(activity.getString(R.string.used_all_generations))
                                    return
                                }
                            }
                            activity.showMessage(activity.getString(R.string.no_generations_left_upgrade))
                            AppRouter.showPaymentDialog(PaymentScenes.NO_PPT_GENERATION_TIMES, 0, null, null, 62)
                        }
                    }
                }
            }
        }
    }

    /**
     * Status 0 posts a DispatchTask carrying the value with code 15; any other status posts a
     * SpeechErrorTask with that status. Both go through the handler in secondary, so the holder is
     * called on that handler's thread.
     */
    fun dispatchResult(result: DispatchResult) {
        val status = result.status
        val handler = secondary as Handler
        val callback = primary as MultiTypeHolder
        if (status == 0) {
            handler.post(DispatchTask(callback, 15, result.value))
        } else {
            handler.post(SpeechErrorTask(status, 1, callback))
        }
    }

    /**
     * Wraps the drawable's bitmap in a bitmap resource tied to the pool in primary and hands it to
     * the bitmap encoder in secondary; the return value is the encoder's.
     */
    override fun encode(data: ResourceHandle<BitmapDrawable>, file: File, options: EncodeOptions): Boolean {
        val resource = data as ResourceHandle
        val holder = BitmapHolder((resource.get() as BitmapDrawable).bitmap, primary as BitmapStore)
        return (secondary as BitmapWriter<android.graphics.Bitmap>).encode(holder, file, options)
    }

    /**
     * Removes and returns the head without waiting, giving null when the queue is empty. Clearing
     * the tail when the last node leaves keeps the both-null empty state that enqueue checks. The
     * removed node's next link is left as it was.
     */
    @Synchronized
    fun poll(): QueueNode? {
        val head = primary as QueueNode?
        if (head != null) {
            primary = head.next
            if (primary == null) {
                secondary = null
            }
        }
        return head
    }

    /**
     * Kind 10 prints the pair, kind 19 the two inset bounds, and kind 22 walks from head.next back
     * round to the head. For example, key k1 with 2 values followed by k2 with none gives
     * "GroupedLinkedMap( {k1:2}, {k2:0} )", and an empty map gives "GroupedLinkedMap(  )".
     */
    override fun toString(): String {
        return when (kind) {
            10 -> "Pair{" + (primary as String?) + " " + (secondary as String?) + "}"
            19 -> "Bounds{lower=" + (primary as InsetValues?) + " upper=" + (secondary as InsetValues?) + "}"
            22 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as PoolEntry
                var entry = head.next
                var hasEntries = false
                while (entry != head) {
                    builder.append('{')
                    builder.append(entry.key)
                    builder.append(':')
                    val values = entry.values
                    builder.append(if (values != null) values.size else 0)
                    builder.append("}, ")
                    entry = entry.next
                    hasEntries = true
                }
                if (hasEntries) {
                    // Removes the trailing ", " left after the last entry.
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Adds value to the group for key. A new group is linked just before the head, at the least
     * recently used end, and indexed in the map. For an existing group the passed key is handed to
     * offer(). The value list is created on first use and values are appended, so pollItem and
     * evictLeastRecent return the most recently added value first.
     */
    fun put(key: PoolKey, value: Any?) {
        val entries = secondary as HashMap<PoolKey, PoolEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = PoolEntry(key)
            entry.prev = entry
            // Link the new entry just before the head
            val head = primary as PoolEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values.add(value)
    }

    /**
     * Takes a value from the least recently used group, walking from head.prev toward the head. A
     * group that yields no value is unlinked, removed from the map, and its key is handed to
     * offer(). Returns null once only the head remains.
     */
    fun evictLeastRecent(): Any? {
        val head = primary as PoolEntry
        var last = head.prev
        while (true) {
            if (last == head) {
                return null
            }
            val values = last.values
            var size = if (values != null) values.size else 0
            var removed: Any? = null
            if (size > 0) {
                size--
                removed = last.values.removeAt(size)
            }
            if (removed != null) {
                return removed
            }
            // Drop the empty entry from the list and the map
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            val entries = secondary as HashMap<PoolKey, PoolEntry>
            val key = last.key
            entries.remove(key)
            key.offer()
            // The unlinked entry's own prev link still points to its former neighbour, so the walk
            // carries on toward the head.
            last = last.prev
        }
    }

    companion object {
        @JvmField
        var instance: TaggedDispatcher? = null

        @JvmField
        var reportResult: DataReportResult? = null

        // Builds the quoted and escaped UTF-8 form of each name
        @JvmStatic
        fun of(vararg strings: String): TaggedDispatcher {
            try {
                // One byte string is built for each name in order, so the index of a sequence
                // matches the index of its name.
                val sequences = arrayOfNulls<ByteSequence>(strings.size)
                val buffer = SegmentBuffer()
                for (i in strings.indices) {
                    val value = strings[i]
                    val replacements = JsonStringWriter.replacementChars
                    // Byte 34 is the ASCII double quote that opens each name.
                    buffer.writeByte(34)
                    val length = value.length
                    var last = 0
                    for (index in 0 until length) {
                        val c = value[index]
                        val replacement: String
                        // ASCII characters are escaped only when the replacement table has an
                        // entry for them, and of the non-ASCII characters only U+2028 and U+2029
                        // are escaped. Characters that are not escaped are not written one by one
                        // but copied in runs between replacements.
                        if (c < '\u0080') {
                            replacement = replacements[c.code] ?: continue
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < index) {
                            buffer.writeUtf8(value, last, index)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(value, last, length)
                    }
                    buffer.writeByte(34)
                    buffer.readByte()
                    sequences[i] = buffer.readByteString(buffer.size)
                }
                // Every slot was filled in the loop, so requireNoNulls passes. The result has kind
                // 16, a copy of the names in primary and an okio Options of the sequences in
                // secondary.
                return TaggedDispatcher(strings.clone(), SelectOptions.of(*sequences.requireNoNulls()), 16, false)
            } catch (e: IOException) {
                // The buffer lives only in memory; the checked IOException from its reads is
                // converted to an AssertionError.
                throw AssertionError(e)
            }
        }
    }
}
