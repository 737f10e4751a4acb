/*
 * Shows account settings, filling the profile views only when a user is logged in, and sends each
 * tap to another screen, the clipboard or a logout. A new avatar comes from the camera or the
 * gallery, and its stream is passed to the presenter's uploadImage. The view callback openUrl
 * saves the value it receives as the user's image_url. avatarUri is written just before the camera
 * launches and read back in the camera's result callback. An UPDATE_USER_INFO click event redraws
 * the views, and any login event closes the screen.
 */
package com.qualeria.aippt.modules.account.activity.setting

import app.login2.AccountManager
import app.login2.AppRouter
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.modules.account.activity.bind.AccountBindActivity
import com.qualeria.aippt.modules.account.activity.bind.AccountBindMailActivity
import com.qualeria.aippt.modules.account.activity.logout.AccountLogoutActivity
import com.qualeria.aippt.modules.account.activity.pass.UpdatePassWordActivity
import contract.ImageView as ImageUploadView
import databinding.ActivitySettingBinding
import com.qualeria.aippt.dialog.ChoosePictureDialog
import app.session.UserSession
import app.view.setGone
import app.view.setVisible
import app.view.setVisibleFlag
import app.view.trackButtonClick
import com.bumptech.glide.Glide
import ui.ThrottledClickListener
import app.presenter.Presenter
import account.presenter.ImagePresenter
import com.qualeria.aippt.utils.FileUtils

class SettingActivity : BaseActivity<ImagePresenter, ActivitySettingBinding>(),
    View.OnClickListener, ImageUploadView {

    /**
     * The camera contract returns only a boolean, so the target file's uri is kept here until the
     * result arrives; it stays empty until the camera option is first picked.
     */
    private var avatarUri: Uri = Uri.EMPTY

    /**
     * Registered as a field because AndroidX requires result launchers to be registered before the
     * activity is started; a null uri means nothing was picked, so nothing is uploaded.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            presenter?.uploadImage(contentResolver.openInputStream(uri))
        }
    }

    /**
     * TakePicture writes into the uri given to launch; only when it reports true is that same file
     * reopened and uploaded.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
        if (isSaved) {
            presenter?.uploadImage(contentResolver.openInputStream(avatarUri))
        }
    }
    /**
     * Built on the first avatar tap and reused afterwards; its listener is replaced on every tap.
     */
    private val pictureDialogLazy = lazy {
        ChoosePictureDialog()
    }

    /**
     * True when both mobile and email are null or empty, which includes having no user at all,
     * since TextUtils.isEmpty treats null as empty.
     */
    private fun isAccountUnbound(): Boolean {
        return TextUtils.isEmpty(AccountManager.getUser()?.mobile) && TextUtils.isEmpty(AccountManager.getUser()?.email)
    }

    override fun createViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): ImagePresenter {
        return ImagePresenter(this)
    }

    /**
     * Also rerun on UPDATE_USER_INFO, so it must be able to repaint the views more than once.
     */
    override fun initView() {
        setTitleBar()
        binding.nicknameItem.setVisibleFlag(AccountManager.isLoggedIn())
        binding.accountBindItem.setVisibleFlag(AccountManager.isLoggedIn())
        binding.accountBindMailItem.setVisibleFlag(AccountManager.isLoggedIn())
        binding.passwordItem.setVisibleFlag(AccountManager.isLoggedIn())

        if (AccountManager.isLoggedIn()) {
            binding.loggedInGroup.setVisible()

            AccountManager.getUser()?.let { localUser->
                val avatar = binding.avatarImage
                // A missing image_url is passed to Glide as an empty string.
                Glide.with(avatar.context).load(localUser.image_url ?: "").into(avatar)
                binding.nicknameText.text = localUser.nick_name
                binding.displayNameText.text = localUser.nick_name
                //userIdText
                localUser.uuid?.let { uuid ->
                    if (uuid.length > 8) {
                        // Keeps the first and last four characters, e.g. uuid "abcdef123456" (12
                        // chars) becomes "abcd****3456" and shows as "ID:abcd****3456".
                        val maskedUuid = buildString {
                            append(uuid.substring(0, 4))  // 取前4个字符
                            append("****")  // 添加星号
                            append(uuid.substring(uuid.length - 4, uuid.length))  // 取后4个字符
                        }
                        binding.userIdText.text = "ID:${maskedUuid}"
                    }
                }
            }
        } else {
            binding.loggedInGroup.setGone()
        }

    }

    override fun initData() {
        // Every view shares this activity as its click target through ThrottledClickListener, and
        // onClick tells them apart by view id.
        binding.avatarImage.setOnClickListener(ThrottledClickListener(this))
        binding.userIdText.setOnClickListener(ThrottledClickListener(this))
        binding.nicknameItem.setOnClickListener(ThrottledClickListener(this))
        binding.accountItem.setOnClickListener(ThrottledClickListener(this))
        binding.pushSettingItem.setOnClickListener(ThrottledClickListener(this))
        binding.passwordItem.setOnClickListener(ThrottledClickListener(this))
        binding.accountBindItem.setOnClickListener(ThrottledClickListener(this))
        binding.accountBindMailItem.setOnClickListener(ThrottledClickListener(this))
        binding.userAgreementItem.setOnClickListener(ThrottledClickListener(this))
        binding.privacyPolicyItem.setOnClickListener(ThrottledClickListener(this))
        binding.aboutItem.setOnClickListener(ThrottledClickListener(this))
        binding.logoutButton.setOnClickListener(ThrottledClickListener(this))
    }

    override fun getTitleName(): String {
		return "setting"
	}

    /**
     * Despite the parameter name, the value is stored as the avatar's image_url and the updated
     * user is passed to updateUserInfo.
     */
    override fun openUrl(nickName: String?) {
        AccountManager.getUser()?.apply {
            image_url = nickName
            AccountManager.updateUserInfo(this, true)
        }
    }

    override fun onVerified() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirmButton -> {
                finish()
            }

            R.id.avatarImage -> {
                // Type 1 means camera; any other value opens the gallery, filtered to image MIME
                // types.
                pictureDialogLazy.value.setCameraGalleryListener { type: Int ->
                    if (type == 1) {
                        val uri = FileUtils.getTempImageAvatar(this)
                        // Must be set before launch, because the camera callback reads avatarUri
                        // rather than this local uri.
                        avatarUri = uri
                        cameraLauncher.launch(uri)
                    } else {
                        galleryLauncher.launch("image/*")
                    }
                }
                pictureDialogLazy.value.show(supportFragmentManager, "choose_picture_dialog")
            }
            R.id.userIdText -> {
                // Copies the full uuid, not the masked text on screen; nothing happens without a
                // user or uuid.
                AccountManager.getUser()?.uuid?.let { roomId->
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", roomId))
                    showToast(getString(R.string.copied_to_clipboard), ContextCompat.getDrawable(this, R.drawable.icon_correct))
                }
            }
            R.id.nicknameItem -> {
                AppRouter.instance.start(UpdateNickNameActivity::class.java, null)
            }
            R.id.passwordItem -> {
                // An account with neither mobile nor email is sent to mail binding with type 1
                // instead, and the return stops the password screen from opening as well.
                if (isAccountUnbound()) {
                    showToast(getString(R.string.toast_bind_mail))
                    val bundle = Bundle().apply {
                        putInt("type", 1)
                    }
                    AppRouter.instance.start(AccountBindMailActivity::class.java, bundle)
                    return
                }
                AppRouter.instance.start(UpdatePassWordActivity::class.java, null)
            }
            R.id.accountBindItem -> {
                AppRouter.instance.start(AccountBindActivity::class.java, null)
            }
            R.id.accountBindMailItem -> {
                // Same guard as the password item; only a bound account reaches the logout
                // activity.
                if (isAccountUnbound()) {
                    showToast(getString(R.string.toast_bind_mail))
                    val bundle = Bundle().apply {
                        putInt("type", 1)
                    }
                    AppRouter.instance.start(AccountBindMailActivity::class.java, bundle)
                    return
                }
                AppRouter.instance.start(AccountLogoutActivity::class.java, null)
            }
            R.id.userAgreementItem -> {
                AppRouter.instance.openUserAgreement()
            }
            R.id.privacyPolicyItem -> {
                AppRouter.instance.openPrivacyPolicy()
            }
            R.id.aboutItem -> {
                AppRouter.instance.start(AboutActivity::class.java, null)
            }
            R.id.logoutButton -> {
                // An unknown login way is tracked as an empty string; tracking runs before logout,
                // and finish runs after it.
                val accountType = AccountManager.getLoginWay()?.loginWay ?: ""
                v?.trackButtonClick("LogoutButtonClick", hashMapOf<String, Any>("type" to accountType))
                AccountManager.instance.logout()
                finish()
            }
            R.id.pushSettingItem -> {
                AppRouter.instance.start(PushSettingActivity::class.java, null)
            }
        }
    }

    override fun onClickEvent(event: ClickEvent) {
        super.onClickEvent(event)
        // Other event types only get the base handling.
        if (event.type == ClickEvent.Type.UPDATE_USER_INFO) {
            initView()
        }
    }
    override fun onLoginEvent(
        event: UserSession
    ) {
        // Any login session event closes this screen.
        finish()
    }
}
