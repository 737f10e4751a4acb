/*
 * Runs a simulated progress display from elapsed time while the activity's isConverting flag stays
 * set, storing each percentage in the shared IntRef and writing it to the progress bar and label
 * on the main thread.
 */
package app.convert

import com.qualeria.aippt.modules.convert.ConvertActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.qualeria.aippt.R

suspend fun ConvertActivity.ConvertProgressTask(startTime: Long, numberProgressBar: Ref.IntRef) {
    while (isConverting.get()){
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - startTime
        if (diff < 15000L){
            // One percent per 150 ms, so 7,500 ms elapsed gives 50.
            numberProgressBar.element = (diff / 150).toInt()
            if (numberProgressBar.element >= 99) {
                numberProgressBar.element = 99
            }
            withContext(Dispatchers.Main) {
                binding.progressBar.progress = numberProgressBar.element
                binding.tvProgress.text = getString(R.string.converting, "${numberProgressBar.element}%")
            }
        }else{
            // Clearing the flag after 15 seconds ends the loop.
            isConverting.set(false)
        }
    }
}
