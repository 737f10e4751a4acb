/*
 * Runs a form for sending either feedback or a report, with a description capped at contentlength
 * characters, a name, an 11-character phone number and optional image or video attachments shown
 * in a horizontal list. initView picks the feedback or report wording from the "from" extra, and
 * initListener wires text watchers that re-evaluate whether submit is enabled. Choosing an
 * attachment checks the storage permission and then opens a document picker; the result adds a
 * loading item at tempPosition and asks the presenter to fetch a token and upload. The presenter
 * answers through updateView, and submitFeedback sends the form plus the URLs of the uploaded
 * files.
 */
package com.qualeria.aippt.ac

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualeria.aippt.R
import com.qualeria.aippt.adapter.FeedbackAdapter
import com.qualeria.aippt.anew.showHintDialog
import com.qualeria.aippt.api.IItemClick
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.bean.FeedbackBean
import com.qualeria.aippt.bean.FeedbackUploadFile
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.presenter.FeedbackPresenter
import com.qualeria.aippt.view.CommonTitleBar
import com.qualeria.aippt.view.SpacesItemDecoration
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.tools.FileUtil
import com.qualeria.basemodule.tools.Utils

/**
 * 意见反馈
 */
class FeedbackActivity : CommonActivity<FeedbackPresenter>(), View.OnClickListener {

    private val TAG = "Feedback"

    /**
     * Holds the "from" extra; isFeedback compares it with "feedback" to choose between the
     * feedback and report titles and hints.
     */
    var from = ""

    var mTitleBar: CommonTitleBar? = null
    lateinit var mBackView: View
    lateinit var mDesc: TextView
    lateinit var mRemain: TextView
    var mEditText: EditText? = null
    lateinit var mRlUpload: RelativeLayout
    lateinit var mRecycler: RecyclerView

    var mAdapter: FeedbackAdapter? = null

    lateinit var mInputName: EditText
    lateinit var mInputPhoneNo: EditText

    lateinit var mSubmit: TextView

    /**
     * Maximum description length, used both for truncation and for the "len/limit" counter text.
     */
    var contentlength = 500

    override fun createPresenter() {
        mPresenter = FeedbackPresenter(this)
    }

    override fun getRootViewId(): Int {
        return R.layout.layout_feedback
    }

    override fun initView() {
        // Calling toString on a missing extra gives the text "null", which isFeedback then treats
        // as report mode.
        from = intent?.getStringExtra("from").toString()
        mTitleBar = findViewById(R.id.title_bar)
        setImmersiveStyle(mTitleBar)
        mBackView = findViewById(R.id.id_titlebar_back)
        mDesc = findViewById(R.id.feedback_desc)
        mRemain = findViewById(R.id.remain)
        mEditText = findViewById(R.id.edittext)
        mRlUpload = findViewById(R.id.rl_upload)
        mRecycler = findViewById(R.id.recyclerview)

        mInputName = findViewById(R.id.input_name)
        mInputPhoneNo = findViewById(R.id.input_phone_no)

        mSubmit = findViewById<TextView>(R.id.submit)


        if (isFeedback()){
            mTitleBar?.setTitleContent("意见反馈")
            mDesc.text = "产品建议与反馈"
            mEditText?.setHint("请详细描述您在使用过程遇到的问题或对产品的功能建议，我们会及时处理您的反馈")
        }else{
            mTitleBar?.setTitleContent("举报")
            mDesc.text = "举报内容"
            mEditText?.setHint("请描述您的举报内容，我们会为您及时处理")
        }

        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mRecycler.layoutManager = layoutManager

        // Horizontal attachment list with 4dp spacing on the left and right of each item and none
        // above or below.
        val decoration = SpacesItemDecoration(
            Utils.dipToPixel(
                this,
                4
            )
        )
        decoration.setSpace(
            Utils.dipToPixel(this, 4),
            0,
            Utils.dipToPixel(this, 4),
            0
        )
        mRecycler.addItemDecoration(decoration)
        mAdapter = FeedbackAdapter()
        mRecycler.adapter = mAdapter
    }

    override fun initListener() {
        super.initListener()
        mBackView.setOnClickListener(this)
        mRlUpload.setOnClickListener(this)

        mEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if (s != null) {
                    val len = s.length
                    if (len <= contentlength) {
                        mRemain.text = "${len}/${contentlength}"
                    } else {
                        // Setting the text fires afterTextChanged again with the length now at the
                        // limit, which updates the counter; pasting 520 characters leaves 500 and
                        // shows "500/500".
                        mEditText?.setText(s.subSequence(0, contentlength).toString())
                    }
                }

                // Runs on every edit, including the re-entrant call after truncation, so the
                // submit state always matches the current text.
                checksubmitEnable()
            }
        })

        mInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checksubmitEnable()
            }

        })

        mInputPhoneNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checksubmitEnable()
            }

        })


        mAdapter?.addItemClick(object : IItemClick<FeedbackBean> {
            override fun onItemClick(position: Int, data: FeedbackBean) {
                // Remembers the tapped slot, so the picker result and the presenter callbacks act
                // on that position.
                tempPosition = position
                selectImgAndVideo()
            }

            // Once the adapter list is down to one entry, the list is hidden and the standalone
            // upload box is shown again.
            override fun checkView() {
                super.checkView()
                mAdapter?.list?.let {
                    if (it.size == 1) {
                        mRecycler.visibility = View.GONE
                        mRlUpload.visibility = View.VISIBLE
                    }
                }
            }
        })

        mSubmit.setOnClickListener(this)
    }

    fun selectImgAndVideo() {
        // Without read-storage permission, this shows a hint dialog and asks for the permission
        // with request code 1012 only if the user confirms; this call then returns without opening
        // the picker.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showHintDialog(
                getString(R.string.permission_title),
                getString(R.string.permission_storage_feedback),
                getString(R.string.permission_confirm),
                getString(R.string.permission_cancel),
                { //同意
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        1012
                    )
                }) {
            }
            return
        }

        // Opens the system document picker with a wildcard type narrowed to images and videos; the
        // result comes back to onActivityResult under request code 1009.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("*/*");
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*")
        );
        startActivityForResult(intent, 1009)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.data != null) {
                ISJLog.d(TAG, "${data.data}")
                try {
                    // Files larger than 50 * 1024 * 1024 = 52,428,800 bytes are rejected before
                    // any item is added. Exceptions while resolving the path or reading the size
                    // are swallowed, so the pick continues without a size check.
                    val mPath = FileUtil.getFileAbsolutePath(this, data.data)
                    val filesize = FileUtil.getFileSize(mPath)
                    if (filesize > 50 * 1024 * 1024) {
                        ISJToast.showCenterToast(this, "文件过大，请选择50M以内的文件")
                        return
                    }
                } catch (e: Exception) {
                }

                try {
                    // Decodes a preview bitmap. If the file cannot be decoded as an image, for
                    // example a video, the exception path adds the loading item without a bitmap.
                    addLoadingItem(MediaStore.Images.Media.getBitmap(contentResolver, data.data))
                } catch (e: Exception) {
                    ISJLog.d(TAG, "${e.message}")
                    addLoadingItem(null)
                }

                try {
                    // Resolves the path again for the upload; if there is no path, the loading
                    // item just added at tempPosition is removed.
                    val picturePath = FileUtil.getFileAbsolutePath(this, data.data)
                    if (picturePath == null) {
                        ISJToast.showCenterToast(this, "没有获取到图片路径")
                        mAdapter?.removeData(tempPosition)
                        return
                    }
                    // Passes the slot position along, so the upload results can report which item
                    // they belong to.
                    mPresenter?.fetchToken(this, picturePath, tempPosition)
                } catch (e: Exception) {
                    ISJLog.d(TAG, "${e.message}")
                    mAdapter?.removeData(tempPosition)
                }
            }
        }
    }

    private fun addLoadingItem(bitmap: Bitmap?) {
        mAdapter?.addLoading(tempPosition, bitmap)
    }

    override fun updateView(action: String, data: Any?) {
        // Every branch touches views or the adapter, so the whole dispatch runs on the UI thread.
        runOnUiThread {
            if ("fetch_token_fail" == action) {
                ISJToast.showCenterToast(this, data as String)
                // A token failure removes the item at tempPosition, while the upload results below
                // use the position they carry, either in FeedbackUploadFile or as an Int.
                mAdapter?.removeData(tempPosition)
            } else if ("upload_succ" == action) {
                if (data != null) {
                    val feedbackUploadFile = data as FeedbackUploadFile
                    mRecycler.visibility = View.VISIBLE
                    mRlUpload.visibility = View.GONE
                    mAdapter?.updateData(feedbackUploadFile.position, feedbackUploadFile)
                }
            } else if ("upload_fail" == action) {
                ISJToast.showCenterToast(this, "上传失败")
                if (data is Int) {
                    mAdapter?.removeData(data)
                }
            } else if ("feedback_succ" == action) {
                ISJToast.showCenterToast(this, "感谢反馈，我们将尽快为您处理")
                finish()
            } else if ("feedback_fail" == action) {
                ISJToast.showCenterToast(this, data as String)
            }
        }
    }

    /**
     * Starts at 0, so an upload started from the empty upload box targets slot 0 until an item tap
     * changes it.
     */
    var tempPosition = 0

    /**
     * Submit is enabled only when the description and name are non-empty and the phone text is
     * exactly 11 characters; a 10-digit number keeps it disabled.
     */
    private fun checksubmitEnable() {
        mSubmit.setEnabled(
            !TextUtils.isEmpty(mEditText?.text) && !TextUtils.isEmpty(mInputName.text) && !TextUtils.isEmpty(
                mInputPhoneNo.text
            ) && mInputPhoneNo.text.length == 11
        )
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.id_titlebar_back -> {
                finish()
            }
            R.id.rl_upload -> {
                selectImgAndVideo()
            }
            R.id.submit -> {
                submitFeedback()
            }
        }
    }

    /**
     * Rechecks each field in order and shows a toast for the first one that fails; the phone
     * number must also pass Utils.isPhoneNumberValid, which the enable check does not call.
     */
    private fun submitFeedback() {
        if (TextUtils.isEmpty(mEditText?.text.toString())) {
            ISJToast.showCenterToast(this, "请填写描述信息")
            return
        }
        if (TextUtils.isEmpty(mInputName.text.toString())) {
            ISJToast.showCenterToast(this, "请填写您的姓名")
            return
        }
        if (TextUtils.isEmpty(mInputPhoneNo.text.toString()) || !Utils.isPhoneNumberValid(
                mInputPhoneNo.text.toString()
            )
        ) {
            ISJToast.showCenterToast(this, "请填写正确的联系电话")
            return
        }
        val content = mEditText?.text.toString()
        val name = mInputName.text.toString()
        val mobile = mInputPhoneNo.text.toString()
        val platform = "安卓APP"
        var system = "android"
        var urls = ""

        // Reads the extra from the intent again rather than from the from field: "1" when it
        // equals "feedback", otherwise "2".
        val domain_source = if ("feedback" == intent.getStringExtra("from")) {
            "1"
        } else {
            "2"
        }

        // Joins the host/filename of each item that has uploadInfo with commas and skips items
        // without it; two uploads give "h/a.jpg,h/b.mp4", and none gives an empty string.
        mAdapter?.list?.let {
            it.forEach {
                if (it.uploadInfo != null) {
                    if (TextUtils.isEmpty(urls)) {
                        urls = "${it.uploadInfo.host}/${it.uploadInfo.filename}"
                    } else {
                        urls = urls + "," + "${it.uploadInfo.host}/${it.uploadInfo.filename}"
                    }
                }
            }
        }


        // Sends "0" for a logged-out user; if a user is logged in but the id chain is null, the
        // template produces "null".
        var userId = "0"
        if (AuthControl.getInstance().isLogin()) {
            userId = "${AuthControl.getInstance().data?.userinfo?.id}"
        }

        val paramMap = mutableMapOf<String, String>()
        paramMap.put("content", content)
        paramMap.put("name", name)
        paramMap.put("mobile", mobile)
        paramMap.put("platform", platform)
        paramMap.put("system", system)
        paramMap.put("urls", urls)
        paramMap.put("user_id", userId)
        paramMap.put("domain_source", domain_source)
        paramMap.put("position","6")
        // The map goes to the presenter, whose result comes back as feedback_succ, which closes
        // the screen, or as feedback_fail, which shows the message.
        mPresenter?.submitFeedback(Url.URL_SUBMIT_FEEDBACK,paramMap)
    }

    /**
     * True only when the stored extra is exactly "feedback"; every other value, including "null",
     * selects report mode.
     */
    fun isFeedback(): Boolean {
        return "feedback" == from
    }
}
