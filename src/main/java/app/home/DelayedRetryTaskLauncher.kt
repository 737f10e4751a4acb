/*
 * After a one-second delay, retries generation for the fragment according to its input type. It
 * does nothing if the fragment is detached or its activity is finishing or destroyed.
 */
package app.home

import app.agent.SubTypePresenter
import kotlinx.coroutines.delay

/**
 * 延迟重试生成任务。
 *
 * 负责在延迟后根据输入类型分发到对应的生成方法。
 */
internal class DelayedRetryTaskLauncher(
    private val fragment: EditorFragment
) {

    suspend fun launch() {
        delay(1000)
        // requireActivity is reached only once isAdded is true, so it does not throw for a
        // detached fragment.
        if (!fragment.isAdded || fragment.requireActivity().isFinishing || fragment.requireActivity().isDestroyed) {
            // Activity/Fragment 已销毁，直接返回
        } else {
            // Import types need import info; FREE_INPUT_CASE does not. If import info is null, the
            // import types are not retried.
            if (fragment.inputType == GenerationType.FREE_INPUT_CASE) {
                EditorFragment.startGenerate(fragment, fragment.generationMode)
            } else fragment.importTaskInfo?.let { importTaskInfo ->
                when (fragment.inputType) {
                    GenerationType.TEXT_IMPORT_CASE, GenerationType.URL_IMPORT_CASE -> {
                        val taskConfig = EditorFragment.buildImportTaskConfig(fragment,
                            importTaskInfo,
                            fragment.generationMode
                        )
                        val subTypePresenter = SubTypePresenter(fragment)
                        // Text and URL imports are rebuilt into a config from the saved import
                        // info and sent through a new SubTypePresenter.
                        subTypePresenter.startGenerate(config = taskConfig)
                    }
                    // FREE_INPUT_TEXT_CASE is not retried.
                    GenerationType.FREE_INPUT_TEXT_CASE -> {
                    }
                    GenerationType.FREE_INPUT_CASE -> {
                        EditorFragment.startGenerate(fragment, fragment.generationMode)
                    }
                    else -> {}
                }
            }
        }
    }
}
