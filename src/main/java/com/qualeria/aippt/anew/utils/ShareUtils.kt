/*
 * Shares a web page to a given platform, or a mini program to WeChat, through the Umeng
 * ShareAction API. Both entry points build a media object and pick the thumbnail constructor from
 * the runtime type of an Any value. Values of other types, including null, leave the media without
 * a thumbnail. Results go through shareListener, which wraps the caller's optional listener.
 */
package com.qualeria.aippt.anew.utils

import android.app.Activity
import android.graphics.Bitmap

import com.qualeria.aippt.App
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

import java.io.File

object ShareUtils {

    /**
     * 分享网页
     *
     * @param activity
     * @param webUrl
     * @param title
     * @param description
     * @param imageUrl      支持多种格式【url地址，resId，File】
     * @param platform
     */
    fun shareWeb(
        activity: Activity?, webUrl: String?, title: String?,
        description: String?, imageUrl: Any?, platform: SHARE_MEDIA?,
        listener: UMShareListener? = null
    ) {
        val web = UMWeb(webUrl)
        web.title = title//标题
        web.description = description
        // In shareWeb, failures while building the thumbnail or starting the share reach the
        // listener's onError instead of being thrown; miniShare has no such try block.
        try {
            if (imageUrl is String) {
                web.thumb = UMImage(activity, imageUrl)
            } else if (imageUrl is Int) {
                web.thumb = UMImage(activity, imageUrl)
            } else if (imageUrl is File) {
                web.thumb = UMImage(activity, imageUrl)
            }
            ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(shareListener(listener)).share()
        } catch (e: Exception) {
            shareListener(listener).onError(platform, e)
        }
    }

    fun miniShare(activity: Activity?, imageThumb: Any?, title: String?, miniPath: String,
                  originId: String, compatUrl: String,
                  listener: UMShareListener? = null) {
        //兼容低版本的网页链接
        val umin = UMMin(compatUrl)

        if (imageThumb is String) {
            umin.setThumb(UMImage(activity, imageThumb))
        } else if (imageThumb is Int) {
            umin.setThumb(UMImage(activity, imageThumb))
        } else if (imageThumb is Bitmap) {
            umin.setThumb(UMImage(activity, imageThumb))
        } else if (imageThumb is File) {
            umin.setThumb(UMImage(activity, imageThumb))
        }


        umin.setTitle(title) //标题
        umin.setPath(miniPath) //pathe是分享跳转到微信中的地址
        umin.setUserName(originId)

        // In debug builds the global Config switch sends the share to the preview version of the
        // mini program. It is set before sharing and is not reset here.
        if (App.DEBUG) {
            //预览版小程序
            Config.setMiniPreView()
        }

        ShareAction(activity)
            .withMedia(umin)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener(listener)).share()
    }


    /**
     * 友盟分享的回调
     */
    private fun shareListener(listener: UMShareListener? = null): UMShareListener {

        // onStart is ignored and the other three callbacks forward only when listener is non-null,
        // so a null listener makes the share silent to the caller.
        return object : UMShareListener {
            //分享开始的回调

            override fun onStart(platform: SHARE_MEDIA) {}

            //分享成功的回调
            override fun onResult(platform: SHARE_MEDIA) {
                listener?.onResult(platform)
            }

            //分享失败时的回调
            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                listener?.onError(platform, t)
            }

            //分享取消的回调
            override fun onCancel(platform: SHARE_MEDIA) {
                listener?.onCancel(platform)
            }
        }
    }
}
