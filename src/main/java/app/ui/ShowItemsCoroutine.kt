package app.ui

import app.contract.PageFragmentContract
import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// Shows each page in turn, waiting between pages but not after the last one.
internal suspend fun CoroutineScope.showItemsCoroutine(items: List<Int>, view: PageFragmentContract, delayMillis: Long) {
    for (i in items.indices) {
        val value = items[i]
        (view as GenerateActivity).setPageIndex(value)
        // Breaking before the delay lets the coroutine finish as soon as the last page is set; an
        // empty list shows nothing.
        if (i == items.lastIndex) break
        delay(delayMillis)
    }
}

// Launched by GenerateActivity while a task generates: shows its loading texts one after another.
class ShowItemsCoroutine(
    private val items: List<Int>,
    private val view: PageFragmentContract,
    private val delayMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.showItemsCoroutine(items, view, delayMillis)
    }
}
