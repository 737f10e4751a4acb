package app.ui

import app.contract.PageFragmentContract
import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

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
