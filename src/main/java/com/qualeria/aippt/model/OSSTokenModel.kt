/*
 * Six read-only strings kept together; no field is nullable or computed.
 */
package com.qualeria.aippt.model

data class OSSTokenModel(
    val host: String,
    val dir: String,
    val policy: String,
    val accessid: String,
    val callback: String,
    val signature: String
)
