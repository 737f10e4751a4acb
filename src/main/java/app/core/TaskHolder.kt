/*
 * Holds five untyped slots (owner, config, extras, registry, name) whose meaning is fixed by the
 * constructor used, with kind steering onFailure and toString. One shape describes a font request.
 * Another carries presenter, listener and task settings for the upload, parse-file and task-start
 * callbacks. The kind 10 layout keeps call-adapter and converter factory lists for building a
 * Retrofit instance once setBaseUrl has run. fetchOuid caches the package name and
 * signing-certificate hash in name and config, then queries a binder held in owner. Every method
 * casts slots to the types its constructor stored, so a method must be called only on a holder
 * built with the matching layout.
 */
package app.core

import kotlin.jvm.internal.Ref.ObjectRef as o_2

import app.api3.ChatApi as TaskApi

import app.api3.ResultCallback as TaskListener

import net.zallario.UploadListener as TaskCallback

import app.agent.ImportCallback as TaskCreatedCallback

import app.agent.GenerateTaskPresenter as TaskPresenter

import android.content.Context

import android.content.pm.PackageManager

import android.content.pm.Signature

import android.graphics.drawable.Drawable

import android.os.Parcel

import android.os.RemoteException

import android.text.TextUtils

import android.util.Base64

import kotlin.Pair

import android.view.View

import com.airbnb.lottie.utils.Logger as c_2

import okhttp3.HttpUrl.Companion.toHttpUrl

import okhttp3.HttpUrl as w_2

import app.livedata.BaseRequestLiveData as ApiCall

import com.qualeria.aippt.model.OssFileModel as GenerateResult

import com.qualeria.aippt.model.MemberVipParams

import com.qualeria.aippt.model.RawTextModel as TaskInfo

import com.qualeria.aippt.model.base.BaseModel

import com.qualeria.aippt.model.params.CreateTaskParams

import com.qualeria.aippt.model.params.GenerateTaskConfig

import app.login2.AppRouter as TaskManager

import network.ApiClient

import app.agent.ResultCallback as ProgressListener

import app.analytics.AnalyticsTracker as Reporter


import app.listener.AiGenerateListener as TaskListView


import app.attach.PickerView as TaskView

import java.security.MessageDigest

import java.security.NoSuchAlgorithmException

import java.util.ArrayList

import java.util.Arrays

import java.util.Collections

import java.util.HashMap

import java.util.concurrent.Executor

import okhttp3.OkHttpClient


import retrofit2.Retrofit as N_2





class TaskHolder : ProgressListener, TaskCallback {
    var owner: Any? = null
    var config: Any? = null
    var extras: Any? = null
    val registry: Any?
    var name: Any? = null
    /**
     * Only 2 (font request string) and 4 (failure reporting) are checked later; any other value
     * falls through to the default branches.
     */
    val kind: Int

    /**
     * Stores every slot as given; later casts decide how each slot is read, so the caller must
     * pick values matching the methods that will be used.
     */
    constructor(owner: Any?, config: Any?, extras: Any?, registry: Any?, name: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.config = config
        this.extras = extras
        this.registry = registry
        this.name = name
    }

    /**
     * Kind 10 takes owner from H_2.b.
     * Any other kind starts with three empty lists.
     */
    constructor(kind: Int) {
        this.kind = kind
        // The kind 10 layout fits the retrofit getter, which reads name as call-adapter factories
        // and registry as converter factories; config and extras stay null until set.
        when (kind) {
            10 -> {
                val platform: Any? = null
                registry = ArrayList<Any?>()
                name = ArrayList<Any?>()
                owner = platform
            }
            else -> {
                owner = ArrayList<Any?>()
                extras = ArrayList<Any?>()
                registry = ArrayList<Any?>()
            }
        }
    }

    /**
     * Asset-loading layout: config and extras start as empty maps and name holds the font file
     * extension. registry holds the view context's AssetManager, or null when the callback is not
     * a View.
     */
    constructor(callback: Drawable.Callback?) {
        kind = 0
        owner = app.core2.TaggedDispatcher(10, false)
        config = HashMap<Any?, Any?>()
        extras = HashMap<Any?, Any?>()
        name = ".ttf"
        if (callback !is View) {
            c_2.warning("LottieDrawable must be inside of a view for images to work.")
            registry = null
        } else {
            registry = callback.context.assets
        }
    }

    /**
     * registry becomes a hyphen-joined key, e.g. authority "a", package "b", query "q" gives
     * "a-b-q"; a null query gives "a-b-null".
     */
    constructor(providerAuthority: String, providerPackage: String, query: String?, certificates: List<*>) {
        kind = 2
        name = providerAuthority
        owner = providerPackage
        config = query
        extras = certificates
        registry = "$providerAuthority-$providerPackage-$query"
    }

    /**
     * Layout read by onSuccess(GenerateResult) and by the kind 4 branch of onFailure.
     */
    constructor(
        presenter: TaskPresenter?,
        taskName: String?,
        listener: TaskListener?,
        pair: Pair<*, *>?,
        taskConfig: GenerateTaskConfig?
    ) {
        kind = 4
        owner = presenter
        name = taskName
        config = listener
        extras = pair
        registry = taskConfig
    }

    /**
     * Upload progress is ignored; only the final success or failure is handled.
     */
    override fun onProgress(j: Int, j2: Long) {}

    @Throws(RemoteException::class)
    fun fetchOuid(context: Context): String {
        if (TextUtils.isEmpty(name as String?)) {
            name = context.packageName
        }
        if (TextUtils.isEmpty(config as String?)) {
            val packageName = name as String
            var sha1: String? = null
            var signatures: Array<Signature>?
            try {
                // Flag 64 is GET_SIGNATURES; an unknown package leaves signatures null.
                signatures = context.packageManager.getPackageInfo(packageName, 64).signatures
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                signatures = null
            }
            // With no signature, sha1 stays null and config is set to null, so the next call tries
            // the lookup again.
            if (signatures != null && signatures.size > 0) {
                val bytes = signatures[0].toByteArray()
                try {
                    val messageDigest: MessageDigest? = MessageDigest.getInstance("SHA1")
                    if (messageDigest != null) {
                        val digest: ByteArray = messageDigest.digest(bytes)
                        val stringBuilder = StringBuilder()
                        for (b in digest) {
                            stringBuilder.append(
                                Integer.toHexString(
                                    b.toInt() and 0xff or 0x100
                                ).substring(1, 3)
                            )
                        }
                        sha1 = stringBuilder.toString()
                    }
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
            config = sha1
        }
        // The identity service's binder is held in owner.
        val binder = owner as android.os.IBinder
        val name = name as String?
        val certificate = config as String?
        val obtain = Parcel.obtain()
        val obtain2 = Parcel.obtain()
        val readString: String? = try {
            obtain.writeInterfaceToken("com.heytap.openid.IOpenID")
            obtain.writeString(name)
            obtain.writeString(certificate)
            obtain.writeString("OUID")
            // Flag 0 makes a blocking call that waits for the reply; a RemoteException propagates
            // to the caller.
            binder.transact(1, obtain, obtain2, 0)
            obtain2.readException()
            obtain2.readString()
        } finally {
            obtain2.recycle()
            obtain.recycle()
        }
        // A null or empty reply is returned as "".
        return if (TextUtils.isEmpty(readString)) "" else readString!!
    }

    fun setBaseUrl(str: String) {
        val build: w_2 = str.toHttpUrl()
        val segments = build.pathSegments
        require("" == segments[segments.size - 1]) { "baseUrl must end in /: $build" }
        extras = build
    }

    val retrofit: N_2
        get() {
            // setBaseUrl must run before this getter; a new Retrofit is built on every read.
            check((extras as w_2?) != null) { "Base URL required." }
            // A client stored in config is used when present; otherwise each read creates a
            // default OkHttpClient.
            val okHttpClient = config as OkHttpClient? ?: OkHttpClient()
            // Retrofit.Builder adds the platform's callback executor, the default and
            // CompletableFuture call adapters after the caller's, and the built-in and Optional
            // converters around the caller's, as this getter did by hand.
            val builder = N_2.Builder().client(okHttpClient).baseUrl(extras as w_2)
            // Factories are added in list order, and Retrofit tries them in that order when
            // picking an adapter or converter.
            for (factory in name as ArrayList<*>) builder.addCallAdapterFactory(factory as retrofit2.CallAdapter.Factory)
            for (factory in registry as ArrayList<*>) builder.addConverterFactory(factory as retrofit2.Converter.Factory)
            return builder.build()
        }

    /**
     * Runs after an upload: sends the task name and the uploaded file's full URL to parseFile and
     * hands the outcome to an ImportCallback bound to the presenter's view. extras, registry and
     * name must be non-null here, or the !! casts throw.
     */
    override fun onSuccess(result: GenerateResult) {
        val aVar = owner as TaskPresenter
        val api = ApiClient.create(TaskApi::class.java) as TaskApi
        val taskName = name as String?
        val call: ApiCall<BaseModel<TaskInfo>> = api.parseFile(taskName, result.fullUrl)
        val view: TaskView = aVar.aPresenter
        val taskConfig = registry as GenerateTaskConfig?
        val pair = extras as Pair<*, *>?
        val listener = config as TaskListener?
        call.subscribe(view, TaskCreatedCallback(listener, aVar, pair!!, taskConfig!!, result, taskName!!))
    }

    override fun onFailure(s: String?) {
        when (kind) {
            4 -> {
                // Kind 4 shows "Service error" when no message is given.
                val error = s ?: "Service error"
                (owner as TaskPresenter).aPresenter.onItemAction(null, error)
                // Reports the failed import with code 3, the task name and the shown message.
                Reporter.trackImportFileResult(3, null, null, name as String?, error)
            }
            else -> {
                val aVar = owner as TaskPresenter
                // onRetry runs before the message is shown; the message goes with the
                // MemberVipParams stored in config.
                aVar.aPresenter.onRetry()
                val message = s ?: "Service error"
                val memberVipParams = config as MemberVipParams?
                aVar.aPresenter.onItemAction(memberVipParams, message)
            }
        }
    }

    /**
     * obj is the new task id. When present, an open list view is dismissed, creation is tracked,
     * and generation starts with a copy of the stored config carrying that id and the title; a
     * null id shows "Service error".
     */
    override fun onSuccess(obj: Any?) {
        val number = obj as Int?
        val aVar = owner as TaskPresenter
        aVar.aPresenter.onRetry()
        val view: TaskView = aVar.aPresenter
        if (number != null) {
            val intValue = number
            val listView = if (view is TaskListView) view else null
            listView?.onDismiss()
            val s = intValue.toString()
            val generateTaskConfig = extras as GenerateTaskConfig
            Reporter.trackCreateTaskClassic(generateTaskConfig, s)
            val taskManager = TaskManager.instance
            // The title is read from the ref at callback time, so a value written to the ref after
            // construction is the one used.
            val title = (name as o_2<*>).element as String
            taskManager.startGenerate(
                generateTaskConfig.copy(
                    baseParams = (registry as CreateTaskParams).copy(title = title),
                    taskId = intValue
                )
            )
        } else {
            view.onItemAction(config as MemberVipParams?, "Service error")
        }
    }

    /**
     * For kind 2, authority "a", package "b", query "q" and one certificate list holding bytes {1,
     * 2} gives "FontRequest {mProviderAuthority: a, mProviderPackage: b, mQuery: q, mCertificates:
     * [ "AQI=\n" ]}mCertificatesArray: 0", since Base64 flag 0 ends each encoding with a newline.
     */
    override fun toString(): String {
        when (kind) {
            2 -> {
                val sb = StringBuilder()
                sb.append("FontRequest {mProviderAuthority: " + (name as String?) + ", mProviderPackage: " + (owner as String?) + ", mQuery: " + (config as String?) + ", mCertificates:")
                val certificates = extras as List<*>
                for (i in certificates.indices) {
                    sb.append(" [")
                    // Each certificate entry is itself a list of byte arrays, each printed quoted
                    // inside one bracket group.
                    val list = certificates[i] as List<*>
                    for (i2 in list.indices) {
                        sb.append(" \"")
                        sb.append(Base64.encodeToString(list[i2] as ByteArray, 0))
                        sb.append("\"")
                    }
                    sb.append(" ]")
                }
                return sb.append("}mCertificatesArray: 0").toString()
            }
            else -> return super.toString()
        }
    }
}
