/*
 * Groups a titled, subtitled list of agent modes, empty by default.
 */
package com.qualeria.aippt.model

data class AgentModesModel(
    val title: String = "",
    val subtitle: String = "",
    val modes: List<AgentModeModel> = emptyList(),
)
