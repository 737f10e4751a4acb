/*
 * Turns two kinds of async result into ResultObserver callbacks, with the behaviour chosen by a
 * branch number that depends on which secondary constructor was used. Branch 0 takes a loaded map
 * of skill prompts: it caches the map on a background executor, gives it to the home fragment, and
 * sets shared BooleanRef flags that tell the caller which outcome happened. Branch 1 takes text
 * extracted from an uploaded file and folds it into a copy of the generation config before
 * starting generation, or reports the failure through the progress view and analytics.
 */
package app.agent

import android.util.Pair
import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import app.bridge.BridgeTask
import app.executor.CacheExecutor
import app.home.HomeAgentFragment
import app.livedata.ResultObserver
import app.presenter.Presenter
import com.qualeria.aippt.App
import com.qualeria.aippt.R
import com.qualeria.aippt.model.OssFileModel
import com.qualeria.aippt.model.RawTextModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.model.params.ImportFileParams
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * The six untyped slots hold different things in each branch, and onSuccess2 and onError cast them
 * back, so a value of the wrong type in a slot fails with ClassCastException when the callback
 * fires.
 */
internal class ConfigCallback private constructor(
    val branch: Int,
    val target: Any?,
    val payload: Any?,
    val valueOrConfig: Any?,
    val sourceFlag: Any?,
    val modelOrFlag: Any?
) : ResultObserver() {

    constructor(
        target: BooleanRef?,
        payload: SkillPresenter?,
        valueOrConfig: BooleanRef?,
        sourceFlag: BooleanRef?,
        modelOrFlag: BooleanRef?
    ) : this(0, target, payload, valueOrConfig, sourceFlag, modelOrFlag)

    /**
     * The arguments are stored in a shuffled order: the String goes to payload, the config to
     * valueOrConfig, the Pair to sourceFlag and the OssFileModel to modelOrFlag, which is where
     * branch 1 reads them.
     */
    constructor(
        target: GenerateTaskPresenter?,
        payload: GenerateTaskConfig?,
        valueOrConfig: Pair<String?, Int>?,
        sourceFlag: OssFileModel?,
        modelOrFlag: String?
    ) : this(1, target, modelOrFlag, payload, valueOrConfig, sourceFlag)

    override fun onSuccess2(value: Any?) {
        when (branch) {
            0 -> {
                val skillPrompts = value as Map<String, String>?
                val agent = payload as SkillPresenter
                if (skillPrompts != null) {
                    (target as BooleanRef).element = true
                    val success = BridgeTask(
                        agent,
                        "agent_skill_prompts_cache",
                        skillPrompts,
                        4
                    )
                    // The shared executor is fetched and the task submitted while holding the
                    // CacheExecutor class monitor, so this step runs one at a time with any other
                    // code that locks the same class object.
                    synchronized(CacheExecutor::class.java) {
                        (CacheExecutor.getExecutor() as ThreadPoolExecutor).execute(success)
                    }
                    val fragment = (agent as Presenter).view
                    if (fragment != null) {
                        (fragment as HomeAgentFragment).skillPromptMap = skillPrompts
                    }
                } else {
                    (valueOrConfig as BooleanRef).element = true
                    if ((sourceFlag as BooleanRef).element && !(modelOrFlag as BooleanRef).element) {
                        // the listener is only read here; nothing is called on it
                        (agent as Presenter).view
                    }
                }
            }

            else -> {
                val rawText = (value as BaseModel<*>?)?.data?.let { it as RawTextModel }?.rawText
                // A null response, null data or null text all count as failure and go to onError,
                // which for this branch resets the progress view and records the failed import.
                if (rawText == null) {
                    onError("Service error")
                    return
                }
                val config = valueOrConfig as GenerateTaskConfig
                val baseParams = config.baseParams
                // The Pair's first element becomes the new title; if that element is null, this
                // line throws before generation starts.
                val fileName = (sourceFlag as Pair<*, *>).first!! as String
                val newBaseParams = baseParams.copy(title = fileName, content = rawText)
                val importParams =
                    ImportFileParams((modelOrFlag as OssFileModel).fullUrl, payload as String)
                val newConfig = config.copy(baseParams = newBaseParams, importParams = importParams)
                (target as GenerateTaskPresenter).startGenerate(newConfig)
            }
        }
    }

    override fun onError(error: String) {
        when (branch) {
            0 -> {
                (valueOrConfig as BooleanRef).element = true
                if ((sourceFlag as BooleanRef).element && !(modelOrFlag as BooleanRef).element) {
                    // the listener is only read here; nothing is called on it
                    ((payload as SkillPresenter) as Presenter).view
                }
            }

            else -> {
                val presenter = target as GenerateTaskPresenter
                val progressString = presenter.aPresenter
                // The error text passed in is not shown; the view gets the fixed failure string
                // resource and is then put back into its retry state.
                progressString.updateProgress(R.string.send_cur_page_failed)
                progressString.onRetry()
                val fileUrl = (modelOrFlag as OssFileModel).fullUrl
                val resources = App.instance.getString(R.string.send_cur_page_failed)
                // The constructor's String goes in the same argument position that
                // GenerateCallback fills with the file extension.
                AnalyticsTracker.trackImportFileResult(1, null, fileUrl, payload as String?, resources)
            }
        }
    }
}
