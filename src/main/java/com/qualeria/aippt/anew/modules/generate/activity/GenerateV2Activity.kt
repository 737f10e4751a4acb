/*
 * Shows an outline as it streams in for a generation request, and lets the user regenerate it,
 * download it as a Markdown file, or move on to template choice or deck generation. The presenter
 * starts the request, and its stream hooks (streamBefore, streaming, streamAfter, obtainAllData)
 * pass the raw text to the StreamFactory singleton. The factory reports back through onEvent with
 * rejected input, a text chunk or completion. Chunks are merged into the adapter's rows on the UI
 * thread, and on completion the page adds a header and footer and sends the whole text for a risk
 * check. A main-looper handler guards the stream with a resettable timeout and swaps the bottom
 * hint after a delay, so both messages must be cleared when the stream ends or the page is torn
 * down.
 */
package com.qualeria.aippt.anew.modules.generate.activity

import android.Manifest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.reportPoint
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.anew.base.BaseActivityV2
import com.qualeria.aippt.anew.enums.GenerateType
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.model.RiskModel
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.anew.modules.create.mvp.presenter.OutlineCreatePresenter
import com.qualeria.aippt.anew.modules.generate.StreamFactory
import com.qualeria.aippt.anew.modules.generate.adapter.GenerateV3Adapter
import com.qualeria.aippt.anew.modules.generate.mvp.contract.GeneratePPTView
import com.qualeria.aippt.anew.modules.generate.mvp.presenter.GeneratePPTPresenter
import com.qualeria.aippt.anew.net.DownloadManager
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.utils.SoftKeyboardUtil
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.model.OutlineModel as CreateBean
import com.qualeria.aippt.databinding.ActivityGenerateV2Binding
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.utils.SoftKeyBoardListener
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers itself as the StreamFactory callback in initListener and clears that callback in
 * onQuickDestroy, so factory events reach it only while the page is alive.
 */
class GenerateV2Activity : BaseActivityV2<GeneratePPTPresenter, ActivityGenerateV2Binding>(),
    GeneratePPTView, View.OnClickListener, StreamFactory.IStreamFactory {

    /**
     * Template passed in by the caller. When present, the bottom button generates the deck
     * directly; otherwise it opens template choice. streamBefore also hands it to the adapter.
     */
    private var template: TemplateModel? = null
    /**
     * Runs on the main thread and serves two messages: timeoutWhat aborts a stalled stream, and
     * switchHintWhat replaces the bottom hint with the animated default text. Messages that arrive
     * after the page starts finishing are ignored.
     */
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (isFinishing) return

            // Timeout path: cancel the hint switch, cancel the HTTP stream and stop the factory
            // off the main thread. Then explain the stop with a toast when online, or with the
            // no-network layout when offline.
            if (msg.what == timeoutWhat) {
                removeMessages(switchHintWhat)
                HttpHelper.obtain()?.cancelStreamRequest()
                mMainScope.launch(Dispatchers.IO) {
                    StreamFactory.getInstance().stop()
                }
                //判断网络
                if (NetWork.getInstance().isConnection) {
                    showToast(getString(R.string.generate_interrupt))
                } else {
                    mViewBinding.layNoNet.root.visibility = View.VISIBLE
                }
                //确定停止
                mMainScope.launch {
                    delay(500)
                    bottomHint(null)
                }
            } else if (msg.what == switchHintWhat) {
                bottomHint(true)
            }
        }
    }
    /**
     * Message codes for handler. Its body reads them only when a message is handled, after
     * construction has finished.
     */
    val timeoutWhat = 1
    val switchHintWhat = 2

    private var type = -1
    private var title = ""
    private var content = ""
    private var themeType = ""

    /**
     * -1 means no task, and initData closes the page on it. onCreateTaskSuccess overwrites it with
     * the id the presenter reports.
     */
    private var taskId = -1

    private val mAdapter by lazy { GenerateV3Adapter(this) }

    override fun createPresenter(): GeneratePPTPresenter = GeneratePPTPresenter(this)

    override fun getViewBinding(): ActivityGenerateV2Binding =
        ActivityGenerateV2Binding.inflate(layoutInflater)

    override fun initListener() {
        mViewBinding.layNoNet.reload.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvSwitch.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvDownload.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.layButton.setOnClickListener(ISJOnClickListener(this))
        StreamFactory.getInstance().addCallBack(this)

        SoftKeyBoardListener.setListener(this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {

                }

                // Rebinding every row after the keyboard closes, and moving focus to the hint
                // view, takes focus away from the list.
                override fun keyBoardHide(height: Int) {
                    mAdapter.notifyDataSetChanged()
                    mViewBinding.tvGenerateHint.requestFocus()
                }
            })
        // Returning false hides the keyboard without consuming the touch, so scrolling and item
        // clicks still work.
        mViewBinding.recyclerview.setOnTouchListener { _, _ ->
            SoftKeyboardUtil.hideSoftKeyboard(this)
            false
        }
    }

    override fun initData() {
        if ("huawei" == "xiaomi") {
            initTitle(
                strContent = getString(R.string.generate_title),
                rightText = getString(R.string.generate_report)
            )
        } else {
            initTitleWithBack(R.string.generate_title)
        }

        // Missing int extras become -1. For the strings, toString turns a missing extra into the
        // text "null" rather than null.
        type = intent.getIntExtra("type", -1)
        title = intent.getStringExtra("title").toString()
        content = intent.getStringExtra("content").toString()
        themeType = intent.getStringExtra("themeType").toString()
        taskId = intent.getIntExtra("taskId", -1)
        template = intent.getParcelableExtra("template")

        if (taskId == -1) {
            showToast("taskId invalid")
            finish()
            return
        }

        ReportHelper.generatePageViewApp()

        //设置底部按钮文案
        if (template == null) {
            mViewBinding.tvBtnTxt.text = getString(R.string.generate_choose)
        } else {
            mViewBinding.tvBtnTxt.text = getString(R.string.generate_composite)
        }

        //是否展示切换按钮
        if (GenerateType.isMind(type)) {
            mViewBinding.tvSwitch.gone()
        }

        // Without an item animator, the frequent notifyItemChanged calls during streaming redraw
        // rows without change animations.
        mViewBinding.recyclerview.itemAnimator = null
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mViewBinding.recyclerview.layoutManager = layoutManager
        mViewBinding.recyclerview.adapter = mAdapter

        // A 60 s guard covers the wait for the first chunk. streamBefore restarts it, and each
        // chunk shortens it to 10 s.
        handler.sendEmptyMessageDelayed(timeoutWhat, 60_000)
        mPresenter?.generate(type, title, content, themeType, taskId, template)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_switch -> {
                // Regenerates with taskId -1 rather than the stored id.
                mPresenter?.generate(type, title, content, themeType, -1, template)
            }

            R.id.reload -> {
                // Reload does nothing while offline. When online, it resets the list and hints
                // before hiding the no-network layout and restarting generation.
                if (NetWork.getInstance().isConnection) {
                    streamBefore()
                    mViewBinding.layNoNet.root.gone()
                    mPresenter?.generate(type, title, content, themeType, -1, template)
                }
            }

            R.id.tv_download -> {
                // Below Android 10, writing to shared storage needs WRITE_EXTERNAL_STORAGE. From
                // Android 10 on, the download runs without asking.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val list = mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    getPermissions(
                        list,
                        getString(R.string.permission_storage_download_works),
                        {
                            download()
                        },
                        {
                            showToast(getString(R.string.generate_download_permission))
                        })
                } else {
                    download()
                }
            }

            R.id.lay_button -> {
                if (template != null) {
                    toGenerate()
                } else {
                    toTemplate()
                }
            }
        }
    }

    /**
     * Only shows a loading spinner for 500 ms followed by the success toast; no request is made
     * here.
     */
    override fun onClickTitleRight(v: View?) {
        super.onClickTitleRight(v)
        mMainScope.launch {
            showLoading(null)
            delay(500)
            hideLoading()
            showToast(getString(R.string.generate_report_success))
        }
    }

    /**
     * Three states. null hides both bottom areas. true shows the loading group with the given
     * text, with the spinner only when needAnim is set. false swaps the loading group for the
     * operate menu.
     */
    private fun bottomHint(
        isShow: Boolean?,
        content: String = getString(R.string.generate_outline_now),
        needAnim: Boolean = true
    ) {
        if (isShow == null) {
            //gone
            mViewBinding.layOperateMenu.gone()
            mViewBinding.groupLoading.gone()
        } else {
            if (isShow) {
                mViewBinding.layOperateMenu.gone()
                mViewBinding.tvLoadingContent.text = content
                mViewBinding.groupLoading.visible()
                mViewBinding.loadingView.visibility = if (needAnim) View.VISIBLE else View.GONE
            } else {
                mViewBinding.groupLoading.gone()
                mViewBinding.layOperateMenu.visible()
            }
        }
    }

    /**
     * Resets the page for a new stream: empties the list, re-applies the template, shows the
     * static outline hint and schedules the animated hint after 2 s. It also restarts the 60 s
     * timeout and reinitialises the factory. The old timeout is removed before the new one is
     * queued, so only one timeout is pending.
     */
    override fun streamBefore() {
        mAdapter.clearAll()
        if (template != null) mAdapter.setTemplate(template!!)
        bottomHint(true, getString(R.string.generate_outline_hint), false)
        handler.sendEmptyMessageDelayed(switchHintWhat, 2000)
        handler.removeMessages(timeoutWhat)
        handler.sendEmptyMessageDelayed(timeoutWhat, 60_000)
        StreamFactory.getInstance().init()
    }

    override fun streaming(data: String) {
        // Raw text passes straight to the factory, which parses it and answers through onEvent.
        StreamFactory.getInstance().streaming(data)
    }

    override fun streamAfter(isSuccess: Boolean) {
        // Outline success and failure are reported only for type 1.
        if (isSuccess) {
            if (type == 1) {
                ReportHelper.generateOutlineSuccessfullyApp(content)
            }
        } else {
            // On failure, the timeout is pulled forward to 300 ms, so the regular timeout path
            // handles cancellation and user feedback.
            handler.removeMessages(timeoutWhat)
            handler.sendEmptyMessageDelayed(timeoutWhat, 300)

            if (type == 1) {
                ReportHelper.generateOutlineFailedApp(content)
            }
        }
    }

    /**
     * Used when the whole text arrives at once. The page is reset on the main thread first, then
     * the factory parses the full text. flag is always true, so the factory call always follows
     * the reset.
     */
    override fun obtainAllData(data: String) {
        mMainScope.launch {
            val flag = withContext(Dispatchers.Main) {
                streamBefore()
                return@withContext true
            }

            if (flag) {
                StreamFactory.getInstance().obtainAllData(data)
            }
        }
    }

    override fun onCreateTaskSuccess(taskId: Int) {
        this.taskId = taskId
    }

    override fun onEvent(@StreamFactory.EventType eventType: Int, data: Any?) {
        // Factory events may come from any thread, so all handling is moved onto the UI thread.
        runOnUiThread {
            when (eventType) {
                // illegal input: leave the page
                0 -> {
                    // Rejected input: the hint switch is cancelled, the bottom areas are hidden
                    // and the page closes after 2 s. postDelayed runs the closing runnable
                    // directly, not through handleMessage.
                    handler.removeMessages(switchHintWhat)
                    bottomHint(null)
                    showToast(getString(R.string.generate_input_illegal_content))
                    handler.postDelayed({ finish() }, 2000)
                }

                // streamed chunk
                1 -> {
                    // Non-string payloads are ignored, and the timeout is left untouched.
                    if (data == null || data !is String) return@runOnUiThread

                    // Each chunk pushes the timeout back to 10 s, so it fires only after 10 s
                    // without data.
                    handler.removeMessages(timeoutWhat)
                    handler.sendEmptyMessageDelayed(timeoutWhat, 10_000)

                    val last = mAdapter.lastModel()
                    // Captured before the merge, so it still points at the row that may receive
                    // appended text even after new rows are added.
                    val lastIndex = mAdapter.itemCount - 1

                    if (last == null) {
                        // The first chunk becomes a single row as is, without splitting.
                        mAdapter.add(CreateBean(data))
                    } else {
                        // Each chunk is split on newlines, and the newlines themselves are
                        // dropped. A piece joins the current last row when that
                        // row ends with a bare "#" or "-" marker, or when the piece starts with
                        // neither. Otherwise the piece starts a new row. Example: last "# Intro",
                        // chunk "\n- a" gives "" (appended) and "- a" (new row).
                        val ssll = data.split("\n")
                        var row: CreateBean = last
                        for (temp in ssll) {
                            if (row.content.endsWith("#") || row.content.endsWith("-")
                                || (!temp.startsWith("#") && !temp.startsWith("-"))
                            ) {
                                row.content += temp
                            } else {
                                row = CreateBean(temp)
                                mAdapter.add(row)
                            }
                        }
                    }

                    // Guards the itemCount - 1 index used below.
                    if (mAdapter.itemCount <= 0) {
                        return@runOnUiThread
                    }

                    // A chunk with a marker may have added rows, so the old last row is refreshed
                    // and the list scrolls to the end. Without a marker, every piece joined the
                    // last row, so only that row is refreshed. Example: last row "# Intro" and
                    // chunk " text" give "# Intro text", refreshed at index itemCount - 1.
                    if (data.contains("#") || data.contains("-")) {
                        if (last != null) mAdapter.notifyItemChanged(lastIndex)
                        mViewBinding.recyclerview.scrollToPosition(mAdapter.itemCount - 1)
                    } else {
                        mAdapter.notifyItemChanged(mAdapter.itemCount - 1)
                    }
                }

                // stream completed
                2 -> {
                    // A true payload adds an extra toast before the usual completion steps.
                    if (data is Boolean && data) {
                        showToast(getString(R.string.generate_five_level_filter))
                    }
                    // Both pending messages are dropped, so the finished stream is neither
                    // cancelled by the timeout nor has its hint replaced.
                    handler.removeMessages(switchHintWhat)
                    handler.removeMessages(timeoutWhat)
                    mAdapter.createHeadFooter()
                    mViewBinding.recyclerview.smoothScrollToPosition(0)
                    bottomHint(false)
                    // The full text is checked after completion. Only a non-null result with
                    // isReject set marks rows through dealLegal and shows a toast; any other
                    // result changes nothing.
                    mPresenter?.checkLegal(
                        mAdapter.obtainContent(),
                        object : OutlineCreatePresenter.CallBack<RiskModel> {
                            override fun onSuccess(v: RiskModel?) {
                                if (v != null && v.isReject) {
                                    mAdapter.dealLegal(v)
                                    showToast(
                                        getString(R.string.generate_illegal_content)
                                    )
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Both the success runnable and the failure lambda end the loading state started here.
     */
    private fun download() {
        showLoading(null)
        UserInfoControl.getInstance().fetchUserInfo(runnable = {
            hideLoading()
            mViewBinding.tvDownload.reportPoint("download_outline_click_app")
            //check data
            val contentAll = mAdapter.obtainContent()
            if (contentAll.isEmpty()) return@fetchUserInfo
            val userInfo = UserInfoControl.getInstance().userInfo
            if (userInfo?.is_vip != 1) {
                // Users whose is_vip is not 1, including when userInfo is null, are sent to the
                // VIP page instead of downloading.
                RouterManager.toVipWeb(true, 186)
            } else {
                val title = mAdapter.obtainTitle()
                // Without a title there is no file name, so nothing is saved.
                if (title == null) return@fetchUserInfo
                mMainScope.launch(Dispatchers.Main) {
                    showLoading(getString(R.string.generate_outline_downloading))
                    // The file is written on the IO dispatcher and named from the trimmed title
                    // plus ".md". A null result is treated as failure.
                    val file = withContext(Dispatchers.IO) {
                        return@withContext DownloadManager.INSTANCE.saveOutlineToDownloads(
                            contentAll,
                            "${title.trim()}.md"
                        )
                    }
                    if (file != null) {
                        // On success the spinner stays for one more second, then the toast shows
                        // the returned file value.
                        delay(1000)
                        hideLoading()
                        showToast(String.format(getString(R.string.app_download_complete), file))
                    } else {
                        hideLoading()
                        showToast(getString(R.string.app_download_fail))
                    }
                }
            }
        }) {
            hideLoading()
        }
    }

    private fun toTemplate() {
        // Empty content means there is nothing to submit, so the button does nothing.
        val all = mAdapter.obtainContent()
        if (all.isEmpty()) return
        mPresenter?.requestSaveJumpTemplate(all)
        ReportHelper.generateNextApp()
    }

    private fun toGenerate() {
        // Empty content means there is nothing to submit, so the button does nothing.
        val all = mAdapter.obtainContent()
        if (all.isEmpty()) return
        mPresenter?.generatePPT(all)
        ReportHelper.generateGeneratingApp()
    }

    override fun onStop() {
        SoftKeyboardUtil.hideSoftKeyboard(this)
        super.onStop()
    }

    override fun onQuickDestroy() {
        // The factory is stopped on a separate thread while the callback is cleared at once, so
        // late events do not reach this page. The stream and handler messages are then cancelled
        // before the base teardown runs.
        Thread {
            StreamFactory.getInstance().stop()
        }.start()
        StreamFactory.getInstance().addCallBack(null)
        HttpHelper.obtain()?.cancelStreamRequest()
        handler.removeMessages(switchHintWhat)
        handler.removeMessages(timeoutWhat)
        super.onQuickDestroy()
    }

    override fun navigationBarColor(): Int = R.color.white

    override fun statusBarColor(): Int = R.color.transparent
}
