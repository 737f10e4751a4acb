/*
 * Tracks the status of the four generation stages and a completion flag as events arrive through
 * updateStage. Each call stores the new status and then picks the stage to show expanded. It
 * restarts a timer whenever that choice changes. getCurrentStepIndex turns the time since that
 * restart into a step counter that advances every 1.2 seconds and stops at 2. Stage and status
 * values are the string constants in the nested objects.
 */
package com.qualeria.aippt.model

import android.os.SystemClock

data class SmartLayoutProgressModel(
    val topic: String,
    var analyzingStatus: String = SmartLayoutProgressStatus.ING,
    var visualStatus: String = SmartLayoutProgressStatus.PENDING,
    var collectingStatus: String = SmartLayoutProgressStatus.PENDING,
    var outlineStatus: String = SmartLayoutProgressStatus.PENDING,
) {
    private var completeStatus: String = SmartLayoutProgressStatus.PENDING
    private var expandedStage: String? = SmartLayoutProgressStage.ANALYZING
    /**
     * Reset whenever expandedStage changes; elapsedRealtime keeps the step timer independent of
     * wall-clock changes.
     */
    private var expandedSince: Long = SystemClock.elapsedRealtime()

    val isComplete: Boolean
        get() = completeStatus == SmartLayoutProgressStatus.DONE

    @get:JvmName("getExpandedStage") val getExpandedStage: String?
        get() = expandedStage

    @get:JvmName("getCurrentStepIndex") val getCurrentStepIndex: Int
        get() {
            val elapsed = SystemClock.elapsedRealtime() - expandedSince
            // Example: 2,500 ms after expansion gives 2500 / 1200 = 2; at 4,000 ms the index would
            // be 3 but is capped at 2.
            val idx = (elapsed / STEP_DURATION_MILLIS).toInt()
            return idx.coerceAtMost(LAST_STEP_INDEX)
        }

    /**
     * Stages missing from the when, such as heartbeat or error, change no status but still run the
     * expansion choice below.
     */
    fun updateStage(stage: String, status: String) {
        when (stage) {
            SmartLayoutProgressStage.COLLECTING -> collectingStatus = status
            SmartLayoutProgressStage.ANALYZING -> analyzingStatus = status
            SmartLayoutProgressStage.OUTLINE -> outlineStatus = status
            SmartLayoutProgressStage.VISUAL -> visualStatus = status
            SmartLayoutProgressStage.COMPLETE -> {
                completeStatus = status
                // A complete event also forces outline to done, whatever status the event carries.
                outlineStatus = SmartLayoutProgressStatus.DONE
            }
        }

        val next: String? = if (stage == SmartLayoutProgressStage.COMPLETE && status == SmartLayoutProgressStatus.DONE) {
            // Completion reported done collapses every stage.
            null
        } else if (status == SmartLayoutProgressStatus.DONE && (stage == SmartLayoutProgressStage.ANALYZING
                    || stage == SmartLayoutProgressStage.VISUAL
                    || stage == SmartLayoutProgressStage.COLLECTING
                    || stage == SmartLayoutProgressStage.OUTLINE)
        ) {
            // A stage that reports done becomes, or stays, the expanded one.
            stage
        } else {
            // Otherwise expand the first stage that is ing or streaming, checked in the order
            // analyzing, visual, collecting, outline, where each later stage needs the one before
            // it done; e.g. analyzing done and visual streaming gives visual.
            val nextStage = when {
                isInProgress(analyzingStatus) -> SmartLayoutProgressStage.ANALYZING
                analyzingStatus == SmartLayoutProgressStatus.DONE
                        && isInProgress(visualStatus) -> SmartLayoutProgressStage.VISUAL

                visualStatus == SmartLayoutProgressStatus.DONE
                        && isInProgress(collectingStatus) -> SmartLayoutProgressStage.COLLECTING

                collectingStatus == SmartLayoutProgressStatus.DONE
                        && isInProgress(outlineStatus) -> SmartLayoutProgressStage.OUTLINE

                // With collecting and outline both done but completion not yet done, outline stays
                // expanded.
                collectingStatus == SmartLayoutProgressStatus.DONE
                        && outlineStatus == SmartLayoutProgressStatus.DONE
                        && completeStatus != SmartLayoutProgressStatus.DONE -> SmartLayoutProgressStage.OUTLINE

                else -> null
            }
            nextStage
        }

        // Only a real change resets expandedSince, so repeated events for the same stage keep the
        // step index advancing.
        if (next != expandedStage) {
            expandedStage = next
            expandedSince = SystemClock.elapsedRealtime()
        }
    }

    companion object {
        const val STEP_DURATION_MILLIS: Long = 1_200L
        private const val LAST_STEP_INDEX: Int = 2

        private fun isInProgress(status: String?): Boolean {
            // Pending, done, failed and null all count as not in progress.
            return status == SmartLayoutProgressStatus.ING || status == SmartLayoutProgressStatus.STREAMING
        }
    }

    /** stage / status 字符串常量。*/
    object SmartLayoutProgressStage {
        const val ANALYZING = "analyzing"
        const val COLLECTING = "collecting"
        const val OUTLINE = "outline"
        const val VISUAL = "visual"
        const val COMPLETE = "complete"
        const val HEARTBEAT = "heartbeat"
        const val ERROR = "error"
    }

    object SmartLayoutProgressStatus {
        const val ING = "ing"
        const val STREAMING = "streaming"
        const val DONE = "done"
        const val FAILED = "failed"
        const val PENDING = "pending"

    }
}
