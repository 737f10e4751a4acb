/*
 * Drives the profile-editing screen: uploading a new avatar, optionally risk-checking it, saving
 * it as the account avatar, and changing the nickname. Each server call goes through
 * request(UserInfoServer) and is enqueued against the view, which shows a loading state around it
 * and then gets either a failure message or a success callback. The avatar path is a chain of up
 * to three calls: upload, then imgRisk on the China flavor, then updateAvatar, each started only
 * from the previous call's success. Every network method first checks the login state and does
 * nothing when the user is logged out.
 */
package com.qualeria.aippt.modules.account.mvp.presenter

import com.qualeria.aippt.Channel
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.modules.account.mvp.UserInfoServer
import com.qualeria.aippt.modules.account.mvp.contract.UserInfoView
import com.qualeria.aippt.net.livedata.LiveDataCallback
import com.qualeria.aippt.utils.FileUtils

import java.io.InputStream

class UserInfoPresenter<T>(val view: UserInfoView) : BasePresenter<UserInfoView>(view) {

    /**
     * Reads the stream into Base64 and sends it as a PNG data URI, so the image travels as text
     * inside the request rather than as a file part.
     */
    fun uploadAvatar(inputStream: InputStream) {
        if (AccountManager.INSTANCE.isLogin()) {
            view.startLoading(R.string.loading_upload)
            request(UserInfoServer::class.java).uploadAvatar(imageUrl = "data:image/png;base64," + FileUtils.streamToBase64(inputStream))
                .enqueue(view, object : LiveDataCallback<Map<String, String>>() {
                    override fun onFailure(error: String) {
                        view.stopLoading()
                        view.onFailure(error)
                    }

                    // The upload only stores the image; a null result or a missing "url" key is
                    // reported as a service error and the avatar is left unchanged. The loading
                    // state stops here and is started again by the next step in the chain.
                    override fun onSuccess(result: Map<String, String>?) {
                        view.stopLoading()
                        result?.get("url")?.let {
                            if (Channel.isChinaFlavor()) {
                                imgRisk(it) // Content risk check before setting the avatar
                            } else {
                                updateAvatar(it)
                            }
                        } ?: run {
                            view.onFailure("Service error")
                        }
                    }
                })
        }
    }

    /**
     * Final step of the avatar chain, reached either straight after the upload or after a passing
     * risk check; only here does the view receive the new avatar URL.
     */
    private fun updateAvatar(url: String) {
        if (AccountManager.INSTANCE.isLogin()) {
            view.startLoading()
            request(UserInfoServer::class.java).updateAvatar(imageUrl = url)
                .enqueue(view, object : LiveDataCallback<Map<String, String>>() {
                    override fun onFailure(error: String) {
                        view.stopLoading()
                        view.onFailure(error)
                    }

                    override fun onSuccess(result: Map<String, String>?) {
                        view.stopLoading()
                        result?.get("url")?.let {
                            view.onUpdateAvatarSuccess(it)
                        } ?: run {
                            view.onFailure("Service error")
                        }
                    }
                })
        }
    }

    /**
     * Input validation runs before the login check, so toasts for bad input appear even when the
     * user is logged out.
     */
    fun updateNickName(changeNickName: String) {
        if (changeNickName.isEmpty()) {
            view.toast(R.string.update_nickname_empty)
            return
        }
        // Accepted lengths are 2 to 19 characters: "ab" passes, and a 20-character name is
        // rejected.
        if (changeNickName.length < 2 || changeNickName.length >= 20) {
            view.toast(R.string.update_nickname_limit)
            return
        }
        val userInfo = AccountManager.INSTANCE.getUserInfo()
        // When no user info is stored, calling toString on the null yields the text "null", and
        // that text is what the new name is compared against.
        val userNickName = userInfo?.nick_name.toString()
        // An unchanged name skips the request and reports success at once.
        if (userNickName == changeNickName) {
            view.onUpdateNickNameSuccess()
            return
        }
        if (AccountManager.INSTANCE.isLogin()) {
            view.startLoading()
            request(UserInfoServer::class.java).updateNickName(nickname = changeNickName)
                .enqueue(view, object : LiveDataCallback<BaseModel<String>>() {
                    override fun onFailure(error: String) {
                        view.stopLoading()
                        view.onFailure(error)
                    }

                    override fun onSuccess(result: BaseModel<String>?) {
                        view.stopLoading()
                        // Only an explicit success flag counts; a null body or a non-success
                        // result falls to the error branch, which uses the server message when
                        // there is one.
                        if (result?.isSuccess() == true) {
                            view.toast(R.string.update_nickname_success)
                            //Update globally stored users
                            val userInfo = AccountManager.INSTANCE.getUserInfo()
                            userInfo?.nick_name = changeNickName
                            userInfo?.let {
                                // The changed local copy is written back through updateUserInfo,
                                // so the stored user info matches what the server accepted.
                                AccountManager.INSTANCE.updateUserInfo(it)
                            }
                            view.onUpdateNickNameSuccess()
                        } else {
                            view.onFailure(result?.msg ?: "Service error")
                        }
                    }
                })
        }
    }

    /**
     * Called from uploadAvatar on the China flavor. Only a risk_level of exactly "PASS" lets the
     * avatar through; any other value, or a missing key, shows the forbidden-image toast, and the
     * uploaded URL is not applied.
     */
    fun imgRisk(imgUrl: String) {
        if (AccountManager.INSTANCE.isLogin()) {
            view.startLoading()
            request(UserInfoServer::class.java).imgRisk(imgUrl)
                .enqueue(view, object : LiveDataCallback<BaseModel<Map<String, String>>>() {
                    override fun onFailure(error: String) {
                        view.stopLoading()
                        view.onFailure(error)
                    }

                    override fun onSuccess(result: BaseModel<Map<String, String>>?) {
                        view.stopLoading()
                        // A missing data object is reported as a service error, separately from a
                        // failed check.
                        result?.data?.let {
                            if (it["risk_level"] != "PASS") {
                                view.toast(R.string.forbidden_img)
                            } else {
                                updateAvatar(imgUrl)
                            }
                        } ?: run {
                            view.onFailure("Service error")
                        }
                    }
                })
        }
    }

}
