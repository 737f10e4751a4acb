/*
 * Gson-mapped record where code, status and type are mutable but id and codeUrl are not.
 */
package com.qualeria.aippt.model

import com.google.gson.annotations.SerializedName

data class CertificationModel(
	val id: Int,
	var code: String,
	var status: Int,
	var type: Int,
	@SerializedName("qr_code_url")
	val codeUrl: String

)
