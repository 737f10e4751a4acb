/*
 * Starts activities from a calling Activity by building an explicit Intent and copying optional
 * extras onto it: a string map, a single string, or a Parcelable. It then calls startActivity or
 * startActivityForResult. The url overloads choose the target themselves. A url beginning with
 * "page" is resolved by matchPage to a native activity, and any other url opens
 * CommonWebViewActivity. parseParams then copies the url and its query into extras. The object
 * holds no state, so each call depends only on its arguments and the live Activity passed in.
 */
package com.qualeria.aippt.tools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.qualeria.aippt.ac.CommonWebViewActivity
import com.qualeria.aippt.ac.LoginActivity
import com.qualeria.aippt.ac.PrivateProtocolActivity
import com.qualeria.basemodule.log.ISJLog
import java.net.URI

object PageUtil {

    private const val TAG = "PageUtil"

    fun launchPage(cx: Activity, tag: Class<out Activity>) {
        cx.startActivity(Intent(cx, tag))
    }

    /**
     * Each map entry becomes a String extra, and a null map launches with no extras. A
     * two-argument call resolves to the overload above, since Kotlin prefers the candidate that
     * needs no default values.
     */
    fun launchPage(cx: Activity, tag: Class<out Activity>, map: Map<String, String>? = null) {
        val intent = Intent(cx, tag)
        map?.entries?.forEach {
            intent.putExtra(it.key, it.value)
        }
        cx.startActivity(intent)
    }

    fun launchPageForResult(
        cx: Activity,
        tag: Class<out Activity>,
        map: Map<String, String>? = null,
        requestCode: Int
    ) {
        val intent = Intent(cx, tag)
        map?.entries?.forEach {
            intent.putExtra(it.key, it.value)
        }
        cx.startActivityForResult(intent, requestCode)
    }

    fun launchPage(cx: Activity, tag: Class<out Activity>, key: String, value: String) {
        val intent = Intent(cx, tag)
        intent.putExtra(key, value)
        cx.startActivity(intent)
    }

    fun launchPageForResult(
        cx: Activity,
        tag: Class<out Activity>,
        key: String,
        value: String,
        requestCode: Int
    ) {
        val intent = Intent(cx, tag)
        intent.putExtra(key, value)
        cx.startActivityForResult(intent, requestCode)
    }

    /**
     * A null Parcelable adds no extra, but the activity is still started.
     */
    fun launchPage(cx: Activity, tag: Class<out Activity>, key: String, value: Parcelable?) {
        val intent = Intent(cx, tag)
        value?.let {
            intent.putExtra(key, value)
        }
        cx.startActivity(intent)
    }

    fun launchPageForResult(
        cx: Activity,
        tag: Class<out Activity>,
        key: String,
        value: Parcelable?,
        requestCode: Int
    ) {
        val intent = Intent(cx, tag)
        value?.let {
            intent.putExtra(key, value)
        }
        cx.startActivityForResult(intent, requestCode)
    }

    fun launchPageForResult(cx: Activity, tag: Class<out Activity>, requestCode: Int) {
        val intent = Intent(cx, tag)
        cx.startActivityForResult(intent, requestCode)
    }

    /**
     * Map entries go in before the Parcelable, so if the map holds the same key as key, the
     * Parcelable replaces that string because putExtra overwrites.
     */
    fun launchPageForResult(
        cx: Activity,
        tag: Class<out Activity>,
        map: Map<String, String>? = null,
        key: String,
        value: Parcelable?,
        requestCode: Int
    ) {
        val intent = Intent(cx, tag)
        map?.entries?.forEach {
            intent.putExtra(it.key, it.value)
        }
        value?.let {
            intent.putExtra(key, value)
        }
        cx.startActivityForResult(intent, requestCode)
    }

    fun launchPage(
        cx: Activity,
        tag: Class<out Activity>,
        map: Map<String, String>? = null,
        key: String,
        value: Parcelable?
    ) {
        val intent = Intent(cx, tag)
        map?.entries?.forEach {
            intent.putExtra(it.key, it.value)
        }
        value?.let {
            intent.putExtra(key, value)
        }
        cx.startActivity(intent)
    }

    fun launchPage(cx: Activity, url: String?) {
        url?.let {
            var intent: Intent? = null
            if (it.startsWith("page")) {
                val tag = matchPage(url)
                if (tag == null) {
                    ISJLog.d(TAG, "没有匹配到${url}对应的页面")
                    return
                }
                intent = Intent(cx, tag)
            }
            if (intent == null) {
                intent = Intent(cx, CommonWebViewActivity::class.java)
            }
            parseParams(intent, it)
            cx.startActivity(intent)
        }
    }

    /**
     * Resolves the target exactly as launchPage(cx, url) does, but the result returns to the
     * caller's onActivityResult under requestCode.
     */
    fun launchPageForResult(cx: Activity, url: String?, requestCode: Int) {
        url?.let {
            var intent: Intent? = null
            if (it.startsWith("page")) {
                val tag = matchPage(url)
                if (tag == null) {
                    ISJLog.d(TAG, "没有匹配到${url}对应的页面")
                    return
                }
                intent = Intent(cx, tag)
            }
            if (intent == null) {
                intent = Intent(cx, CommonWebViewActivity::class.java)
            }
            parseParams(intent, it)
            cx.startActivityForResult(intent, requestCode)
        }
    }

    private fun isHalfScreen(url: String?): Boolean {
        url?.let {
            return Uri.parse(it).getBooleanQueryParameter("half", false)
        }
        return false
    }

    /**
     * If either argument is null, the intent is left unchanged. Every query value is put as a
     * String, so a receiver reads "half=1" as "1" through getStringExtra, not as a Boolean. A
     * repeated parameter name keeps only its first value, because getQueryParameter returns the
     * first match.
     */
    private fun parseParams(intent: Intent?, url: String?) {
        if (intent == null) {
            return
        }
        if (url == null) {
            return
        }
        val uri = Uri.parse(url)
        intent.putExtra("url", url)
        uri.queryParameterNames?.forEach {
            intent.putExtra(it, uri.getQueryParameter(it))
        }
    }

    // Maps the path of a "page" url to a native activity, or null if none matches
    fun matchPage(url: String?): Class<out Activity>? {
        // A null url throws instead of returning null. java.net.URI also throws URISyntaxException
        // on malformed input such as an unescaped space, and that propagates out of launchPage.
        if (url == null) {
            throw Exception("matchPage url is null")
        }
        val uri = URI(url)
        val working = uri.path
        var tag: Class<out Activity>? = null
        when {
            // Matching uses contains, so a path like "/user/login/x" also maps to LoginActivity.
            working.contains("login") -> {
                tag = LoginActivity::class.java
            }
            working.contains("") -> {

            }
        }
        return tag
    }

    /**
     * A null url returns silently. Unlike parseParams, this passes need_title_bar as a Boolean
     * extra.
     */
    fun launchProtocolPage(cx: Activity, url: String?) {
        url ?: return
        val intent = Intent(cx, PrivateProtocolActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("need_title_bar", true)
        cx.startActivity(intent)
    }


}
