/*
 * Runs a one-second countdown on the main thread and publishes the seconds left through a
 * StateFlow. pause only sets a flag that the loop reads. cancel stops the job and resets the count
 * to 0.
 */
package com.qualeria.aippt.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ControllableCountDownManager {

    private val _remainingSeconds = MutableStateFlow(0)
    val remainingSeconds: StateFlow<Int> = _remainingSeconds.asStateFlow()

    private var countDownJob: Job? = null
    private var isPaused = false

    /** 开始或继续倒计时 */
    fun startOrResume(totalSeconds: Int) {
        // A running, unpaused countdown ignores repeat calls, so a new totalSeconds cannot restart
        // it.
        if (countDownJob?.isActive == true && !isPaused) return

        // 初始化倒计时
        if (_remainingSeconds.value == 0) {
            // totalSeconds is used only when the count is 0. After a pause the remaining value is
            // kept, so resuming continues from it.
            _remainingSeconds.value = totalSeconds
        }

        countDownJob?.cancel()
        isPaused = false
        countDownJob = CoroutineScope(Dispatchers.Main).launch {
            // The flag is checked only before each wait, so a pause during the delay still takes
            // one more second off before the loop stops.
            while (_remainingSeconds.value > 0 && !isPaused) {
                delay(1000)
                _remainingSeconds.value -= 1
            }
        }
    }

    /** 暂停倒计时 */
    fun pause() {
        isPaused = true
    }

    /** 彻底取消倒计时 */
    fun cancel() {
        countDownJob?.cancel()
        _remainingSeconds.value = 0
        isPaused = false
    }
}
