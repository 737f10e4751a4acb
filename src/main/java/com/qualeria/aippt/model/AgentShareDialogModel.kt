/*
 * Data passed to a share dialog for one work.
 */
package com.qualeria.aippt.model

data class AgentShareDialogModel(
    val sessionId: String,
    val workId: String,
    val title: String? = null,
    val coverUrl: String? = null,
    val pageName: String? = null,
) {
    /**
     * Returns a copy with only title replaced.
     */
    fun withTitle(title: String?): AgentShareDialogModel = copy(title = title)
}
