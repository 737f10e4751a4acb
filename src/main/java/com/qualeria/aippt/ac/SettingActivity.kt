/*
 * Shows the signed-in user's settings page and routes each row tap to a child page, a web page,
 * logout or an avatar change. The avatar path is selectImage, then a camera or gallery pick, then
 * reSizeImage, which opens a system crop into a temp file, then the presenter's image2base64 on
 * the cropped Uri. Request codes tie each started activity to its branch in onActivityResult. The
 * presenter reports back through updateView, and UserInfoControl's observer refreshes the header
 * whenever the user info changes. Two temp file paths are shared between the camera, crop and
 * cleanup steps.
 */
package com.qualeria.aippt.ac

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.qualeria.aippt.R
import com.qualeria.aippt.anew.showHintDialog
import com.qualeria.aippt.anew.dialog.ChoosePictureDialog
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.model.events.ClickEvent
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.NetHeader
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.bean.UserInfo
import com.qualeria.aippt.dialog.DialogHelper
import com.qualeria.aippt.presenter.SettingPresenter
import com.qualeria.aippt.tools.PageUtil
import com.qualeria.aippt.tools.checkLogin
import com.qualeria.aippt.view.roundImageview.RoundImageView
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.imgload.load
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.tools.FileUtil
import com.qualeria.basemodule.tools.Utils

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * The presenter is created in createPresenter, and initView and initListener fill the lateinit
 * views before any click can arrive.
 */
class SettingActivity : CommonActivity<SettingPresenter>(), View.OnClickListener {

    private val TAG = "SettingActivity"
    /**
     * Crop output file, deleted and recreated empty by reSizeImage and deleted again by
     * delTempImg.
     */
    var TEMP_IMG_PATH = FileUtil.getFilePath("crop.png")
    /**
     * The camera writes its photo here through EXTRA_OUTPUT, and the 1010 branch reads it back.
     */
    var TEMP_IMG_CAMERA_PATH = FileUtil.getFilePath("camera_temp.png")
    lateinit var mIvHead: RoundImageView
    lateinit var mNick: TextView
    lateinit var mUserId: TextView
    lateinit var mUserLogout: FrameLayout
    lateinit var mPrivacyProtocal: FrameLayout
    lateinit var mUserProtocol: FrameLayout
    lateinit var mAbout: FrameLayout
    lateinit var mBackview: View
    lateinit var mLlBottom: LinearLayout
    lateinit var mLlUserInfo: LinearLayout
    lateinit var mFlHeadTop: FrameLayout

    lateinit var mFlHead: FrameLayout
    lateinit var mLlMid: LinearLayout
    lateinit var mFlPersionNick: LinearLayout
    lateinit var mPersonNick: TextView
    lateinit var mChangePw: FrameLayout
    lateinit var mAccountBind: FrameLayout
    lateinit var mExitLogin: View
    /**
     * Set by reSizeImage before the crop starts and read when the crop returns with request code
     * 1011, so it must outlive the crop activity.
     */
    var userImageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //重置 VmPolicy，使 file:// Uri 可以传给相机和裁剪页面
        var builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    override fun createPresenter() {
        mPresenter = SettingPresenter(this)
    }

    override fun initView() {
        mBackview = findViewById(R.id.id_titlebar_back)
        mLlUserInfo = findViewById(R.id.ll_user_info)
        mFlHeadTop = findViewById(R.id.fl_head_top)

        mFlHead = findViewById(R.id.fl_head)
        mIvHead = findViewById(R.id.iv_head)
        mNick = findViewById(R.id.nick)
        mUserId = findViewById(R.id.user_id)
        mLlMid = findViewById(R.id.ll_mid)

        mFlPersionNick = findViewById(R.id.fl_person_nick)
        mPersonNick = findViewById(R.id.person_nick)
        mChangePw = findViewById(R.id.change_pw)
        mAccountBind = findViewById(R.id.account_bind)
        mUserLogout = findViewById(R.id.user_logout)

        mLlBottom = findViewById(R.id.ll_bottom)
        mPrivacyProtocal = findViewById(R.id.privacy_protocol)
        mUserProtocol = findViewById(R.id.user_protocol)
        mAbout = findViewById(R.id.about)
        mExitLogin = findViewById(R.id.exit_login)

        // Hides the user info, the middle rows and the logout button when no one is signed in.
        displayViewByLogin()
        setImmersiveStyle(mFlHeadTop)

        receiveData()
        // Fills the header from cached user info, and the observer refreshes it later.
        initUserInfo()
    }

    fun receiveData() {
    }

    override fun initListener() {
        super.initListener()
        // The observer re-runs initUserInfo on every user info change, and onDestroy clears it.
        UserInfoControl.getInstance().addObserver(observer)

        mFlHead.setOnClickListener(this)

        mBackview.setOnClickListener(this)
        mLlUserInfo.setOnClickListener(this)

        mFlPersionNick.setOnClickListener(this)
        mChangePw.setOnClickListener(this)
        mAccountBind.setOnClickListener(this)
        mUserLogout.setOnClickListener(this)

        mPrivacyProtocal.setOnClickListener(this)
        mUserProtocol.setOnClickListener(this)
        mAbout.setOnClickListener(this)
        mExitLogin.setOnClickListener(this)
        mUserId.setOnClickListener(this)
    }

    /**
     * Does nothing when UserInfoControl has no user info, so the header keeps its layout defaults.
     */
    fun initUserInfo() {
        val userInfo = UserInfoControl.getInstance().userInfo
        userInfo?.let {
            val url = it.image_url
            mIvHead.load(url)

            mNick.setText(userInfo.nick_name)
            mPersonNick.setText(userInfo.nick_name)
            val uuid = userInfo.uuid
            if (!TextUtils.isEmpty(uuid) && uuid.length > 8) {
                val lastIndex = uuid.length - 1
                // Masks the uuid as the first four chars, "****", then the last four. For example
                // "abcdefghij" (length 10, lastIndex 9) shows "ID:abcd****ghij". Requiring
                // length > 8 keeps substring(lastIndex - 3) in range.
                mUserId.setText("ID:" + uuid.substring(0, 4) + "****" + uuid.substring(lastIndex - 3))
            } else {
                // An empty uuid, or one of 8 chars or fewer, shows no ID at all rather than a
                // partly masked one.
                mUserId.setText("")
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }


    /**
     * Branches on request and result code pairs, and child pages use their own request code as the
     * result code to mean success.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == 1001) {
            val nick = data?.getStringExtra("nick")
            nick?.let {
                // Tells the caller with result 1003 that the nick changed, then refetches user
                // info so the observer redraws from server data.
                setResult(1003)
                mNick.setText(it)
                mPersonNick.setText(it)
                UserInfoControl.getInstance().fetchUserInfo()
            }

        } else if (requestCode == 1004 && resultCode == 1004) {
            // The account deletion page returned success, so the local session is torn down as on
            // logout.
            exitLogin()
        }
        //相册
        else if (requestCode == 1009 && resultCode == RESULT_OK && data != null && data!!.data != null) {
            // A gallery pick goes straight to cropping with its content Uri.
            reSizeImage(data!!.data!!)
        }
        //拍照
        else if (requestCode == 1010 && resultCode == RESULT_OK) {
            // Nothing happens if the camera did not write the temp file.
            var picFile = File(TEMP_IMG_CAMERA_PATH)
            if (picFile.exists()) {
                val bitmap = BitmapFactory.decodeFile(TEMP_IMG_CAMERA_PATH)
                // Copies the photo into the MediaStore and gets back a Uri string, so the crop
                // activity receives a content Uri instead of this app's file path.
                val photoUri = MediaStore.Images.Media.insertImage(
                    contentResolver,
                    bitmap,
                    null,
                    null
                )
                val photoUri2 = Uri.parse(photoUri)
                reSizeImage(photoUri2)
            }
        }
        //返回重裁剪后的图片
        else if (requestCode == 1011 && resultCode == RESULT_OK) {
            if (userImageUri != null) {
                // The crop wrote its output to userImageUri, and the presenter turns it into
                // base64 for upload.
                mPresenter?.image2base64(userImageUri!!)
                ISJLog.d(TAG, userImageUri.toString())
            } else {
                ISJToast.showCenterToast(this, "没有获取到图片，请重试")
            }
        } else if (requestCode == 1012) {
            // Returning from request 1012 runs selectImage again, which rechecks every permission
            // and asks again if any is still missing.
            selectImage()
        } else if (requestCode == 1002 && resultCode == 1002) {
            // Passes the password change result 1002 up to the caller and closes this page.
            setResult(1002)
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only proceeds when every requested permission was granted, and a denial just leaves the
        // page as it is.
        if (requestCode == 1012 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            selectImage()
        }
    }

    /**
     * Any failure while preparing the output file or launching the crop is caught, logged and
     * shown as a retry toast.
     */
    private fun reSizeImage(uri: Uri) {
        var reUri: Uri?
        var file = File(TEMP_IMG_PATH)
        try {
            if (file.exists()) {
                file.delete()
            }
            // Recreates an empty crop file so the crop activity has a fresh target each time.
            file.createNewFile()
            reUri = Uri.fromFile(file)
            userImageUri = reUri

            // Uses the system crop intent action, which relies on an app on the device handling
            // it.
            var intent = Intent("com.android.camera.action.CROP")
            intent.setType("image")
            intent.setDataAndType(uri, "image/*")
            // 设置裁剪
            intent.putExtra("crop", true)
            // aspectX,aspectY 是宽高的比例
            intent.putExtra("scale", true)
            intent.putExtra("scaleUpIfNeeded", true)
            // The 1:1 aspect with a 500 by 500 output gives a square avatar image.
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
            // outputX,outputY 是裁剪图片宽高
            intent.putExtra("outputX", 500)
            intent.putExtra("outputY", 500)
            intent.putExtra("noFaceDetection", true)
            // With return-data false the crop writes to the output Uri instead of returning a
            // bitmap in the result intent.
            intent.putExtra("return-data", false)
            intent.putExtra("output", userImageUri)

            ISJLog.d(TAG, "reSizeImage() called with: uri = [$userImageUri]")
            // The result comes back in the 1011 branch of onActivityResult.
            startActivityForResult(intent, 1011)
        } catch (e: Exception) {
            ISJLog.d(TAG, "reSizeImage() failed: $e")
            ISJToast.showCenterToast(this, "没有获取到图片，请重试")
        }
    }


    override fun onClick(v: View?) {
        // Drops taps that Utils.isQuickClick treats as too close to the previous one, which guards
        // every button on this page.
        if (Utils.isQuickClick()) {
            return
        }
        val id = v?.id
        if (id != null && id == R.id.user_id) {
            // Copies the full uuid from AuthControl, not the masked text shown in the view.
            var uuid = AuthControl.getInstance().data?.userinfo?.uuid
            uuid?.let {
                mPresenter?.copyToClipboard(this, it)
            }
        } else if (id != null && id == R.id.fl_head) {    //更改头像
            // Each networked action stops here when Utils.checkNetValid reports no network, with
            // true passed as its second argument.
            if (!Utils.checkNetValid(this, true)) {
                return
            }
            selectImage()
        } else if (id != null && id == R.id.id_titlebar_back) {
            finish()
        } else if (id != null && id == R.id.ll_user_info) {

        } else if (id != null && id == R.id.fl_person_nick) {
            if (!Utils.checkNetValid(this, true)) {
                return
            }
            val param = mutableMapOf("page_type" to "change_nick")
            // The nick page answers with request code 1001, handled in onActivityResult.
            PageUtil.launchPageForResult(this, SettingChildActivity::class.java, param, 1001)

        } else if (id != null && id == R.id.change_pw) {    //修改密码
            if (!Utils.checkNetValid(this, true)) {
                return
            }

            // Password change and account deletion both require a bound phone or email first.
            if (checkPhoneAndMail()) {
                ISJToast.showCenterToast(this, "请先绑定手机号")
                return
            }

            val param = mutableMapOf("page_type" to "modify_pw")
            PageUtil.launchPageForResult(this, SettingChildActivity::class.java, param, 1002)

        } else if (id != null && id == R.id.account_bind) { //账号绑定
            if (!Utils.checkNetValid(this, true)) {
                return
            }
            val params = mutableMapOf("page_type" to "bind")
            // Opens the binding page with request code 1005.
            PageUtil.launchPageForResult(this, SettingChildActivity::class.java, params, 1005)
        } else if (id != null && id == R.id.user_logout) {  //注销账号
            if (!Utils.checkNetValid(this, true)) {
                return
            }

            if (checkPhoneAndMail()) {
                ISJToast.showCenterToast(this, "请先绑定手机号")
                return
            }

            val params = mutableMapOf("page_type" to "account_logout")
            // Success from the deletion page comes back as 1004 and triggers exitLogin.
            PageUtil.launchPageForResult(this, SettingChildActivity::class.java, params, 1004)
        } else if (id != null && id == R.id.privacy_protocol) { //隐私政策
            if (!Utils.checkNetValid(this, true)) {
                return
            }
            RouterManager.toPrivacyPolicyWeb()
        } else if (id != null && id == R.id.user_protocol) {    //用户协议
            if (!Utils.checkNetValid(this, true)) {
                return
            }
            RouterManager.toUserAgreementWeb()
        } else if (id != null && id == R.id.about) {          //关于我们
            // About opens with launchPage, so it returns no result.
            PageUtil.launchPage(this, SettingChildActivity::class.java, "page_type", "about")
        } else if (id != null && id == R.id.exit_login) {     //退出登录
            // Logs out at once, without a confirmation step.
            exitLogin()
        }
    }

    /**
     * Returns true only when both mobile and email are empty, which also holds when no user info
     * is cached.
     */
    private fun checkPhoneAndMail(): Boolean {
        val phone = UserInfoControl.getInstance().userInfo?.mobile
        val mail = UserInfoControl.getInstance().userInfo?.email
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(mail)) {
            return true
        }
        return false
    }

    /**
     * Requests camera and storage permissions if any one is missing, otherwise clears old temp
     * images and shows the camera or gallery chooser.
     */
    private fun selectImage() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Explains the permissions first, and only the confirm action asks the system for
            // them, while cancel does nothing.
            showHintDialog(getString(R.string.permission_title),
                getString(R.string.permission_storage_camera_upload_avatar),
                getString(R.string.permission_confirm),
                getString(R.string.permission_cancel),
                {
                    // The result arrives in onRequestPermissionsResult with request code 1012.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        1012
                    )
                },
                {

                })
            return
        }
        // Removes leftover crop and camera files so a stale image cannot be mistaken for the new
        // one.
        delTempImg()
        if (mDialogHelper == null) {
            mDialogHelper = DialogHelper()
        }
        val file = File(TEMP_IMG_CAMERA_PATH)
        if (file.exists()) {
            file.delete()
        }
        mChoosePictureDialog.setCameraGalleryListener { position ->
            if (position == 1) {
                val has = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                if (has) {
                    //判断内存卡是否可用
                    val state = Environment.getExternalStorageState()
                    // With no mounted external storage the camera is not started, and the chooser
                    // still closes without a message.
                    if (state == Environment.MEDIA_MOUNTED) {
                        val intent = Intent("android.media.action.IMAGE_CAPTURE")
                        intent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(File(TEMP_IMG_CAMERA_PATH))
                        )
                        startActivityForResult(intent, 1010)
                    }
                } else {
                    ISJToast.showCenterToast(this, "此手机不支持相机功能")
                }
            } else {
                //回去到系统相册
                val intent = Intent(Intent.ACTION_PICK)
                intent.setType("image/*")
                startActivityForResult(intent, 1009)
            }
            // The chooser closes after every choice, whichever branch ran.
            mChoosePictureDialog.dismiss()
        }
        // The chooser is created once by the lazy property and reused across calls.
        mChoosePictureDialog.show(supportFragmentManager, "")
    }

    /**
     * 删除temp里的文件
     */
    private fun delTempImg() {
        // Any exception while deleting is swallowed, so cleanup never interrupts the caller.
        try {
            val file = File(TEMP_IMG_PATH)
            if (file.exists()) {
                file.delete()
            }

            val cameraFile = File(TEMP_IMG_CAMERA_PATH)
            if (cameraFile.exists()) {
                cameraFile.delete()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Called from initView and again from exitLogin, so the signed-in sections track the current
     * login state.
     */
    private fun displayViewByLogin() {
        if (AuthControl.getInstance().isLogin()) {
            mLlUserInfo.visibility = View.VISIBLE
            mLlMid.visibility = View.VISIBLE
            mExitLogin.visibility = View.VISIBLE
        } else {
            mLlUserInfo.visibility = View.GONE
            mLlMid.visibility = View.GONE
            mExitLogin.visibility = View.GONE
        }
    }

    private fun exitLogin() {
        // Clears auth data first so the header reset and the event listeners see a signed-out
        // state.
        AuthControl.getInstance().clear()
        // Sends the exit_login event through MessageHelper and LoginEvent(false) through EventBus,
        // so listeners on either bus hear about the logout.
        MessageHelper.getInstance().sendMessageOnce(MessageHelper.ISJEvent.obtain("exit_login"))
        EventBus.getDefault().post(LoginEvent(false))
        // Re-creates the network headers once the auth data is gone.
        NetHeader.initHeader()
        displayViewByLogin()
        finish()
    }

    /**
     * Built on first use in selectImage and reused afterwards.
     */
    private val mChoosePictureDialog: ChoosePictureDialog by lazy {
        ChoosePictureDialog.newInstance(this)
    }

    /**
     * Redraws the header from the latest user info whenever UserInfoControl reports a change.
     */
    var observer: UserInfoControl.OnInfoChangeListener = object : UserInfoControl.OnInfoChangeListener {
        override fun onChange(info: UserInfo?) {
            initUserInfo()
        }
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears observers through removeAllObserve instead of removing only this page's observer.
        UserInfoControl.getInstance().removeAllObserve()
    }

    override fun updateView(action: String, data: Any?) {
        // Presenter callbacks may arrive off the main thread, so each action is applied on the UI
        // thread.
        runOnUiThread {
            when (action) {
                "toast" -> {
                    if (data != null) {
                        // The toast action expects its data to be a String, and a null leaves the
                        // screen unchanged.
                        ISJToast.showCenterToast(this, data as String)
                    }
                }
                "update_userinfo" -> {
                    // After a successful avatar upload the temp images are deleted, and both event
                    // buses announce the change.
                    delTempImg()

                    MessageHelper.getInstance().sendMessageOnce(MessageHelper.ISJEvent.obtain("update_userinfo", null))
                    EventBus.getDefault().post(ClickEvent(ClickEvent.Type.UPDATE_USER_INFO))
                }

                "check_login" -> {
                    try {
                        // A failed login check closes the page, and any exception from the String
                        // cast or the check is ignored.
                        checkLogin(this, data as String, onCheckLogin = {

                        }, onCheckFailed = {
                            finish()
                        })
                    } catch (e: Exception) {
                    }
                }

                "close"-> {
                    // The presenter can close the page through the close action.
                    finish()
                }

            }
        }
    }

    /**
     * Supplies the layout that holds every view id looked up in initView.
     */
    override fun getRootViewId(): Int {
        return R.layout.layout_setting
    }

}
