/*
 * Pairs an integer status with its text content.
 */
package com.qualeria.aippt.model

data class StatusModel(val status:Int,val content:String)
