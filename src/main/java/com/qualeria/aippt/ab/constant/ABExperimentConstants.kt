/*
 * Holds the experiment key and the two group labels, A and B, used for AB experiments.
 */
package com.qualeria.aippt.ab.constant

/**
 * AB实验常量定义
 */
object ABExperimentConstants {
    
    /**
     * 新功能开关实验key
     */
    const val EXPERIMENT_NEW_FEATURE_SWITCH = "import_doc_priority_choice_template"
    
    /**
     * 实验类型
     */
    const val EXPERIMENT_TYPE_A = "A"
    const val EXPERIMENT_TYPE_B = "B"
}
