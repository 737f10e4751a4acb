/*
 * Mutable holder for an evn string and a host, both defaulting to null.
 */
package com.qualeria.aippt.anew.model.base

data class EvnModel(
    var evn: String? = null,
    var host: String? = null
)
