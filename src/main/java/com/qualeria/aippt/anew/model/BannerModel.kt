/*
 * Wraps a single Int resource id, and equality compares only that id.
 */
package com.qualeria.aippt.anew.model

data class BannerModel(val resId: Int)
