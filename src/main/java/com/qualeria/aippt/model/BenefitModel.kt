/*
 * Gson-mapped class pairing an optional message with a show flag, where SerializedName maps
 * snake_case JSON keys to camelCase properties.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class BenefitModel(
	val message: Message?,
	@SerializedName("show_status")
	val showStatus: Boolean
) {
	data class Message(
		@SerializedName("button_text")
		val buttonText: String,
		val content: String,
		@SerializedName("created_at")
		val createdAt: String,
		val id: Int,
		val status: Int,
		@SerializedName("tag_id")
		val tagId: Int,
		val title: String,
		val type: Int
	)
}
