package app.convert

import android.net.Uri
import com.qualeria.aippt.modules.convert.ConvertActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The size check of a picked file as a coroutine body that ConvertActivity launches in its scope
 * (see ConvertSizeCheckTask(uri, useSmallLimit)). The completion argument is unused.
 */
class ConvertSizeCheckTask(
    private val useSmallLimit: Boolean,
    private val activity: ConvertActivity,
    private val uri: Uri,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.ConvertSizeCheckTask(uri, useSmallLimit)
    }
}

/**
 * The simulated conversion progress as a coroutine body that ConvertActivity launches on the IO
 * dispatcher (see ConvertProgressTask(startTime, numberProgressBar)). The completion argument is
 * unused.
 */
class ConvertProgressTask(
    private val activity: ConvertActivity,
    private val startTime: Long,
    private val numberProgressBar: Ref.IntRef,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.ConvertProgressTask(startTime, numberProgressBar)
    }
}
