/*
 * Event holding three non-null strings: title, ext and url.
 */
package com.qualeria.aippt.modules.event

data class WXLaunchMiniProgramEvent(val title : String,val ext : String,val url: String)
