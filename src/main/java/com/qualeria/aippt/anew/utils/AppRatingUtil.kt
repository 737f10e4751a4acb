package com.qualeria.aippt.anew.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.qualeria.basemodule.hint.ISJToast

object AppRatingUtil {

    /**
     * 跳转应用商店
     *
     * @param context
     * @param packageName 应用包名
     */
    fun redirectToAppStore(context: Context, packageName: String) {
        openMarket(context, packageName)
    }

    /**
     * 打开应用市场
     */
    private fun openMarket(context: Context, packageName: String) {
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, uri
                )
            )
        } catch (e: Exception) {
            // Any exception from building or starting the intent ends here, so callers never see
            // it.
            ISJToast.showToast(context, "无法打开应用商店")
        }
    }
}
