/*
 * Builds an outline from text chunks streamed through the TransformFactory callback, shows it in a
 * RecyclerView, and lets the user regenerate it, download it as Markdown or go on to template
 * selection. Chunks arrive in onParse, which joins them into GenerateAdapter items by their
 * leading or trailing '#' and '-' markers. createCatalog ends the stream: it hides the loading
 * cover, shows the operate menu and sends the joined text for a legality check, whose risky
 * segments are then masked. A Handler shares two timed messages with these callbacks: what 1 is a
 * 10 s inactivity watchdog that each chunk re-arms, and MSG_SWITCH_HINT swaps the first loading
 * text. finish detaches the callback and stops the factory, so no chunks reach a closed screen.
 */
package com.qualeria.aippt.ac

import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualeria.aippt.R
import com.qualeria.aippt.adapter.GenerateAdapter
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.model.OutlineModel as CreateBean
import com.qualeria.aippt.bean.LegalBean
import com.qualeria.aippt.common.CommonParams
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.presenter.GeneratePresenter
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.tools.BitmapUtils
import com.qualeria.aippt.tools.PageUtil
import com.qualeria.aippt.utils.SoftKeyBoardListener
import com.qualeria.aippt.tools.TransformFactory
import com.qualeria.aippt.tools.checkLogin
import com.qualeria.aippt.tools.checkPermission
import com.qualeria.aippt.tools.dip2px
import com.qualeria.aippt.view.CommonTitleBar
import com.qualeria.aippt.view.GenerateSpacesItemDecoration
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.log.ISJLog
import com.qualeria.basemodule.message.MessageHelper
import com.qualeria.basemodule.network.httpprocessor.HttpHelper
import com.qualeria.basemodule.threadtools.ThreadPool
import com.qualeria.basemodule.tools.FileUtil
import com.qualeria.basemodule.tools.Utils

import java.io.File

class GenerateActivity : CommonActivity<GeneratePresenter>() ,View.OnClickListener{
    private val TAG = "GenerateActivity"

    lateinit var mCover: FrameLayout
    lateinit var mCoverContent: TextView
    lateinit var mNoNet: View
    lateinit var mLoadingView: View
    lateinit var mTitle: CommonTitleBar
    lateinit var mRecycler: RecyclerView
    lateinit var mAdapter: GenerateAdapter
    lateinit var mOperateMenu: View//操作菜单
    lateinit var mMenu: RelativeLayout//选择模板
    lateinit var mGenerageHint :TextView//生成提示
    lateinit var mTvFocus: View //焦点
    lateinit  var mGenerateHint:View //开始生成大纲提示
    /**
     * Only gates logging so that just the first chunk seen by onParse is logged.
     */
    var flag = false
    private var isContentFilter = false
    /**
     * Set by reGenerate and cleared by the next onParse call, which first empties the list and
     * drops the footer so the new outline replaces the old one.
     */
    var isReplaceOutline = false
    /**
     * Set from the "type" extra; selectTemplate picks its save call by this value, and types 5, 6
     * and 7 hide the regenerate button.
     */
    var mType = ""
    var mTaskId = ""
    override fun getRootViewId(): Int {
        return R.layout.layout_generate
    }

    override fun createPresenter() {
        mPresenter = GeneratePresenter(this)
    }

    override fun initView() {
        // A missing extra gives null, and Kotlin's toString turns it into the text "null", so the
        // type checks below simply match no case.
        mType = intent.getStringExtra("type").toString()
        mTaskId = intent.getStringExtra("taskId").toString()
        mCover = findViewById(R.id.cover)
        mNoNet = findViewById(R.id.no_net)
        mNoNet.setBackgroundColor(Color.parseColor("#F7F6FA"))
        mCoverContent = findViewById(R.id.content)
        mLoadingView = findViewById(R.id.loading_view)

        mTitle = findViewById(R.id.title)
        mTitle?.titleView?.text = "AiPPT"
        mTitle?.titleView?.textSize = 16f
        mTitle?.titleView?.setTextColor(Color.parseColor("#141414"))
        mTitle?.setBackgroundColor(Color.TRANSPARENT)

        // Moves the transparent title bar down by the status bar height so it is not drawn under
        // it.
        var params = mTitle.layoutParams as ViewGroup.MarginLayoutParams?
        if (null != params) {
            params.topMargin = Utils.getStatusBarHeight(this)
            mTitle.layoutParams = params
        }
        mOperateMenu = findViewById(R.id.operate_menu)
        mMenu = findViewById(R.id.menu)


        mGenerageHint = findViewById(R.id.generate_hint)
        mTvFocus = findViewById(R.id.tvfocus)
        mGenerateHint = findViewById(R.id.generate_hint)
        mRecycler = findViewById(R.id.recyclerview)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRecycler.layoutManager = manager
        mAdapter = GenerateAdapter()
        // No spacing between items, but 100dp is left below the last one.
        val decoration = GenerateSpacesItemDecoration(0,mAdapter)
        decoration.setSpace(0,0,0,0)
        decoration.setSpaceLastBottom( 100f.dip2px(this))
        mRecycler.addItemDecoration(decoration)
        mRecycler.adapter = mAdapter
        // Each callback body is wrapped in try/catch, so an exception thrown while handing a
        // chunk, the catalog signal or a risk result to this screen is dropped rather than
        // crashing the app.
        TransformFactory.getInstance().addCallBack(object :TransformFactory.ITransformCallback{
            override fun receive(data: String?) {
                try {
                    onParse(data)
                } catch (e: Exception) {
                }
            }

            override fun createCatalog() {
                try {
                    onCatalog()
                } catch (e: Exception) {
                }
            }

            override fun risk(bean: LegalBean?) {
                try {
                    dealLegal(bean)
                } catch (e: Exception) {
                }
            }

            // Input was rejected: the pending hint switch and the cover are cleared, a toast is
            // shown, and the screen closes itself 2 s later.
            override fun contentFilter() {
                runOnUiThread {
                    handler.removeMessages(MSG_SWITCH_HINT)
                    showLoading(false)
                    ISJToast.showCenterToast(this@GenerateActivity,getString(R.string.generate_input_illegal_content))
                    handler.postDelayed(
                        { finish() },
                        2000
                    )
                }
            }
        })
        // Type "2" or a "startTransData" extra starts the data server after a 200 ms delay, once
        // the callback above is registered.
        if ("2" == mType || intent.hasExtra("startTransData")) {
            handler.postDelayed(
                {
                TransformFactory.getInstance().launchAllDataServer()
            },200)
        }
        if ("6" == mType || "5" == mType || "7" == mType) {
           findViewById<View>(R.id.tv_switch).visibility = View.GONE
        }
        addKeyBoardListener()
        // Arms the watchdog: if no chunk arrives within 10 s, handler message 1 hides the cover
        // and cancels the stream.
        handler.sendEmptyMessageDelayed(1,10000L)
        ReportHelper.generatePageViewApp()
        // The first cover shows a notice without the spinner; 2 s later MSG_SWITCH_HINT replaces
        // it with the generating text and spinner, unless the menu is already visible.
        showLoading(true,"请勿利用AI从事违法活动",false)
        handler.sendEmptyMessageDelayed(MSG_SWITCH_HINT, 2000)

        // Unregistering first keeps a single "over_num" callback; when the event fires, the menu
        // is shown and the cover is hidden.
        MessageHelper.getInstance().unRegister("over_num")
        MessageHelper.getInstance().register("over_num",object :MessageHelper.EventCallBack{
            override fun onEvent(enent: MessageHelper.ISJEvent) {
                mOperateMenu.visibility = View.VISIBLE
                showLoading(false)
            }
        })


        // Treats a gap of more than 15% of the root height below the visible frame as the
        // keyboard. Example: height 2000 and frame bottom 1200 give 800 > 300, so the list's
        // bottom margin becomes 800. The margin is written back only when it changes, because
        // setting layoutParams requests a layout, which would call this listener again.
        // SoftKeyBoardListener below also writes this margin.
        val rootView = findViewById<View>(R.id.layout_root)
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = rootView.rootView.height
            val keypadHeight = screenHeight - r.bottom
            val lastMargin = (mRecycler.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            if (keypadHeight > screenHeight * 0.15) { // 软键盘弹出时的布局高度变化

                var params = mRecycler.layoutParams as ViewGroup.MarginLayoutParams
                params?.bottomMargin = keypadHeight
                if (params.bottomMargin != lastMargin) mRecycler.layoutParams = params

            } else { // 软键盘隐藏时的布局高度恢复

                var params = mRecycler.layoutParams as ViewGroup.MarginLayoutParams
                params?.bottomMargin = 0
                if (params.bottomMargin != lastMargin) mRecycler.layoutParams = params
            }
        }

    }
    /**
     * Handler message code for the hint switch; the watchdog uses code 1.
     */
    val MSG_SWITCH_HINT = 2
    /**
     * Blurs the menu and hint background images with radius 20 and sets them as backgrounds; any
     * failure leaves the default backgrounds.
     */
    private fun setMenuStyle() {
        try {
            val bitmapSrc = BitmapFactory.decodeResource(resources, R.drawable.ic_generate_menu_bg)
            val bitmapSrcUp = BitmapFactory.decodeResource(resources, R.drawable.ic_generate_menu_up)
            val bitmapBlur = BitmapUtils.apply(this, bitmapSrc, 20f)
            val bitmapBlurUp = BitmapUtils.apply(this, bitmapSrcUp, 20f)
            val background = BitmapDrawable(resources, bitmapBlur)
            val backgroundUp = BitmapDrawable(resources, bitmapBlurUp)
            mMenu.background = background
            mGenerageHint.background = backgroundUp
        }catch (e:Exception){

        }
    }

    /**
     * For every item and every risk segment, replaces each occurrence of the segment in content
     * and contentPart with the same number of ※ marks, then refreshes the list. The toast is shown
     * even when no segments are given.
     */
    private fun dealLegal(bean: LegalBean?) {
        runOnUiThread {
            ISJToast.showCenterToast(this@GenerateActivity, getString(R.string.generate_illegal_content))
            val adapter = mAdapter
            if (adapter.items != null) {
                if (bean != null && bean.risk_detail != null && bean.risk_detail.riskSegments != null && bean.risk_detail.riskSegments.size > 0) {
                    val riskSegments = bean.risk_detail.riskSegments
                    for (createBean in adapter.items) {
                        for (riskSegment in riskSegments) {
                            if (createBean.content != null) {
                                createBean.content = createBean.content.replace(
                                    riskSegment.segment!!,
                                    getStar(riskSegment.segment!!)
                                )
                            }
                            if (createBean.contentPart != null) {
                                createBean.contentPart = createBean.contentPart.replace(
                                    riskSegment.segment!!,
                                    getStar(riskSegment.segment!!)
                                )
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returns one ※ per UTF-16 char, so "abc" becomes "※※※" and an empty segment gives an empty
     * string; the masked text keeps its length.
     */
    fun getStar(segment: String): String {
        val builder = StringBuilder()

        for (c in segment) {
            builder.append("※")
        }
        return builder.toString()
    }


    /**
     * When the keyboard opens, lifts the list by the keyboard height minus the menu's measured
     * height and bottom margin. Example: keyboard 800, menu 120, margin 20 gives 660. When it
     * closes, the margin resets to 0, the list is rebound, and focus moves to mTvFocus.
     */
    private fun addKeyBoardListener() {
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                println("keyBoardShow")
                ISJLog.d(TAG, "键盘已经打开 高度是 $height  菜单高度 ${mOperateMenu.getMeasuredHeight()}")
                var bottom = mOperateMenu.getMeasuredHeight()
                val layoutParams = mOperateMenu.layoutParams as ViewGroup.MarginLayoutParams?
                if (layoutParams != null) {
                    bottom += layoutParams.bottomMargin
                }
                changeMarginBottom(height - bottom)

            }

            override fun keyBoardHide(height: Int) {
                println("keyBoardHide")
                ISJLog.d(TAG, "键盘已经打开 高度是 $height")
                changeMarginBottom(0)
                if (null != mAdapter) {
                    mAdapter.notifyDataSetChanged()
                }
                mTvFocus.requestFocus()
            }
        })
    }

    /**
     * Assigning the params back makes the RecyclerView lay itself out again with the new bottom
     * margin.
     */
    private fun changeMarginBottom(height: Int) {

        var params = mRecycler.layoutParams
        if (null != params) {
            params = params as ViewGroup.MarginLayoutParams
            params.bottomMargin = height
            mRecycler.layoutParams = params
        }
    }
    /**
     * Created during activity construction with the no-argument constructor, so it posts to the
     * main thread's Looper; all its work touches views.
     */
    var handler: Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Watchdog expired: no chunk arrived in the last 10 s, and the open stream request is
            // cancelled.
            if(msg.what == 1){
                //超过10s，还未开始生成大纲
                showLoading(false)
                HttpHelper.obtain()?.cancelStreamRequest()
                ISJToast.showCenterToast(this@GenerateActivity,getString(R.string.generate_interrupt))
            }else if(msg.what == MSG_SWITCH_HINT){//显示正在创建大纲
                if(mOperateMenu.visibility !=View.VISIBLE ){
                    showLoading(true, getString(R.string.generate_outline_now))
                }
            }
        }
    }
    /**
     * Runs on the UI thread once the stream signals the catalog. After the adapter builds its
     * catalog, it scrolls to the top and adds a footer only if items exist. It then clears both
     * timers, sends the joined text to checkLegal, whose result comes back through the risk
     * callback, and reports the first item's content without '#' as the title ("# Plan" gives "
     * Plan").
     */
    private fun onCatalog() {
        runOnUiThread {
            handler.removeMessages(MSG_SWITCH_HINT)
            if (TransformFactory.getInstance().isFilter) {
                TransformFactory.getInstance().isFilter = false
                ISJToast.showCenterToast(this@GenerateActivity, getString(R.string.generate_five_level_filter))
            }
            val adapter = mAdapter
            adapter.onCatalog()
            if (adapter.items.size > 0) {
                mRecycler.smoothScrollToPosition(0)
                adapter.addFooter()
                adapter.notifyDataSetChanged()
            }

            showLoading(false)
            handler.removeMessages(1)
            TransformFactory.getInstance().checkLegal(collectData())
            mOperateMenu.visibility = View.VISIBLE
            //统计成功创建大纲
            val list: List<CreateBean?> = mAdapter.items
            val title: String = if (list.isNotEmpty()) {
                list[0]?.content!!.replace("#", "")
            }else {
                ""
            }

            ReportHelper.generateOutlineSuccessfullyApp(title)
        }


    }

    /**
     * Join rules, checked in order: an empty list starts a new item; a last item ending in '#' or
     * '-' takes the chunk as-is; a chunk starting with '#', with '\n#', or with '#' once newlines
     * are removed, or starting with '-' or '\n-', starts a new item; any other chunk is appended
     * to the last item. Example: "# Title" starts item one; "\n-" starts item two; " point" is
     * appended, giving "\n- point".
     */
    private fun onParse(data: String?) {
        if (!flag) {
            ISJLog.d(TAG, "onparse  $data")
            flag = true
        }
        runOnUiThread {
            if (isReplaceOutline) {
                mAdapter.items.clear()
                mAdapter.removeFooter()
                mAdapter.notifyDataSetChanged()
                isReplaceOutline = false
            }
            if (data != null) {
                val items = mAdapter.items
                if (items.size == 0) {
                    items.add(CreateBean(data))
                    mAdapter.notifyDataSetChanged()
                } else if (items[items.size - 1].content != null && items[items.size - 1].content.endsWith(
                        "#"
                    )
                ) {
                    items[items.size - 1].content = items[items.size - 1].content + data
                } else if (items[items.size - 1].content != null && items[items.size - 1].content.endsWith(
                        "-"
                    )
                ) {
                    items[items.size - 1].content = items[items.size - 1].content + data
                } else if (data.startsWith("#") || data.startsWith("\n#") || data.replace(
                        "\n",
                        ""
                    ).startsWith("#")
                ) {
                    items.add(CreateBean(data))
                } else if (data.startsWith("-") || data.startsWith("\n-")) {
                    items.add(CreateBean(data))
                } else {
                    items[items.size - 1].content = items[items.size - 1].content + data
                }
                // Chunks holding '#' or '-' may have added an item, so the whole list is rebound
                // and scrolled to the end; plain text only rebinds the last item.
                if (mAdapter.items.size > 0) {
                    if (data.contains("#") || data.contains("-")) {
                        mAdapter.notifyDataSetChanged()
                        mRecycler.scrollToPosition(mAdapter.items.size - 1)
                    } else {
                        mAdapter.notifyItemChanged(mAdapter.items.size - 1)
                    }
                }
            }
            // Re-arms the 10 s watchdog after every call, including a null chunk.
            handler.removeMessages(1)
            handler.sendEmptyMessageDelayed(1,10000L)
        }
    }

    override fun initListener() {
        super.initListener()
        mTitle.backView.setOnClickListener(this)
        findViewById<View>(R.id.tv_choose).setOnClickListener(this)
        findViewById<View>(R.id.tv_download).setOnClickListener(this)
        findViewById<View>(R.id.tv_switch).setOnClickListener(this)
        mCover.setOnClickListener(this)
        mNoNet.setOnClickListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Cancels the stream, detaches this screen from the shared TransformFactory, then stops its
     * work, so later chunks or risk results reach no finished activity.
     */
    override fun finish() {
        super.finish()
        HttpHelper.obtain()?.cancelStreamRequest()
        TransformFactory.getInstance().addCallBack(null)
        TransformFactory.getInstance().stop()
        TransformFactory.getInstance().stopAllData()
    }




    override fun onStop() {
        super.onStop()
    }

    /**
     * Drops pending watchdog and hint messages so they cannot touch views after destroy, and
     * removes the "over_num" callback that holds this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(1)
        handler.removeMessages(MSG_SWITCH_HINT)
        MessageHelper.getInstance().unRegister("over_num")
    }

    /**
     * Presenter results: "toast" shows data as text, "save_succ" opens the template page, and
     * "onFailure" hands data to checkLogin, with any exception from it ignored.
     */
    override fun updateView(action: String, data: Any?) {
        runOnUiThread {
            if ("toast" == action) {
                ISJToast.showCenterToast(this@GenerateActivity, data as String)
            } else if ("save_succ" == action) {
                launchWebPage()
            } else if ("onFailure" == action) {
                //检查是否有登陆态
                try {
                    checkLogin(this, data as String)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1014 is the request code used by the download click; only the first grant result is
        // checked.
        if (requestCode == 1014 && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            download()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.id_titlebar_back -> {
                finish()
            }
            R.id.tv_choose -> {

                selectTemplate()
            }
            R.id.tv_download -> {
                // Passes two lambdas to fetchUserInfo: one requests write storage permission and
                // downloads once it is held, the other opens the VIP page through the presenter
                // with code "186".
                UserInfoControl.getInstance().fetchUserInfo(null, {
                    //添加文件读写权限
                    checkPermission(
                        this@GenerateActivity, this,
                        "android.permission.WRITE_EXTERNAL_STORAGE", 1014
                    ) { download() }
                }, { mPresenter?.jumpVip(this, mType, "186") })




            }
            R.id.tv_switch -> {  // 重新生成大纲
               reGenerate()
            }
            //点击网络重试
            R.id.no_net -> {
                // The retry only runs once the network check passes; it regenerates with the
                // reload flag.
                if (Utils.checkNetValid(this)) {
                    mNoNet.setVisibility(View.GONE)
                    reGenerate(true)
                }
            }

        }
    }

    /**
     * Stops if the network check fails. It rebuilds the request from the original intent extras,
     * which may be null, and marks the list for replacement. It posts the "replace_outline"
     * message after 500 ms, and the new outline then arrives through onParse.
     */
    private fun reGenerate(isReload: Boolean = false) {
        if(!Utils.checkNetValid(this,true)){
            return
        }
        mOperateMenu.visibility = View.GONE
        val type = intent.getStringExtra("type")
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        val themeType = intent.getStringExtra("themeType")

        val datas = mutableMapOf(
            "type" to type,
            "title" to title,
            "content" to content,
            "themeType" to themeType
        )
        if (isReload) {
            datas.put("reload", "reload")
        }
        isReplaceOutline = true
        showLoading(true, getString(R.string.generate_outline_now))
        handler.postDelayed({
            MessageHelper.getInstance().sendMessageOnce(
                MessageHelper.ISJEvent(
                    "replace_outline",
                    datas
                )
            )
        }, 500)
        ReportHelper.generateRegenerateApp()
     }

    /**
     * Non-VIP users are sent to the VIP page instead. The file name comes from the first item:
     * contentPart when non-empty, else content. If the name is taken, a counter goes before the
     * extension: "Plan.md", then "Plan1.md", "Plan2.md". Each try starts again from the base path,
     * so counters do not pile up. A path with no usable '.' stops the loop and keeps the existing
     * path. The write runs on ThreadPool, the success message appears after 1 s and the cover
     * hides at 2.5 s.
     */
    private fun download() {
        if (UserInfoControl.getInstance().userInfo?.is_vip == 1) { //生成文档
            val str = getString(R.string.generate_outline_downloading)
            showLoading(str, Gravity.CENTER, 1)
            if (mAdapter != null && mAdapter.items.size > 0) {
                val createBean = mAdapter.items[0]
                val text: String
                text = if (!TextUtils.isEmpty(createBean.contentPart)) {
                    createBean.contentPart
                } else {
                    createBean.content
                }
                // Drops '#' and newlines, so "# Plan\n" gives " Plan.md".
                val title = text.replace("#", "").replace("\n", "")
                val filePath = FileUtil.getFilePath("$title.md")
                var newFilePath = filePath
                var i = 1
                while (File(newFilePath).exists()) {
                    newFilePath = filePath
                    val index = newFilePath!!.lastIndexOf('.')
                    if (index > 0 && index < newFilePath!!.length - 1) {
                        val name = newFilePath!!.substring(0, index)
                        val suffix = newFilePath!!.substring(index + 1)
                        newFilePath = name + i + "." + suffix
                        i++
                    } else {
                        break
                    }
                }
                val outline = newFilePath
                val data = collectData()
                ThreadPool.getExecutor().execute {
                    val success = FileUtil.writeFile(data.toByteArray(), outline)
                    runOnUiThread {
                        if (success) {
                            mRecycler.postDelayed(
                                {
                                    showLoading(
                                        getString(R.string.app_download_complete)
                                            + "\n已保存至" + FileUtil.getDefaultDownloadPath(),
                                        Gravity.CENTER, 2
                                    )
                                },
                                1000
                            )
                            mRecycler.postDelayed(
                                { hideLoading() },
                                2500
                            )
                        } else {
                            hideLoading()
                            ISJToast.showCenterToast(this, getString(R.string.app_download_fail))
                        }
                    }
                }
            } else {
                hideLoading()
            }
        } else {
            mPresenter?.jumpVip(this, mType, "186")
        }
    }

    /**
     * Joins all non-catalog items, each followed by the enter string. Items with a non-empty
     * contentPart, or marked modified, are written through their typeContent format with
     * contentPart, after removing the enter string from it. Other items use raw content. The same
     * text is saved, downloaded and legality-checked.
     */
    private fun collectData(): String {
        val sbuilder = StringBuilder()
        val adapter: GenerateAdapter = mAdapter
        for (createBean in adapter.items) {
            if (!createBean.isCatalog) {
                if (!TextUtils.isEmpty(createBean.contentPart) || createBean.isModify) {
                    sbuilder.append(
                        String.format(
                            createBean.typeContent, createBean.contentPart
                                .replace(getString(R.string.enter), "")
                        ) + getString(R.string.enter)
                    )
                } else {
                    sbuilder.append(createBean.content + getString(R.string.enter))
                }
            }
        }
        println(sbuilder)
        return sbuilder.toString()
    }
    /**
     * Opens the template selection URL with the task id added as a parameter.
     */
    private fun launchWebPage() {
        val param: MutableMap<String, String> = mutableMapOf(getString(R.string.taskid) to mTaskId)
        val url = CommonParams.addParams(Url.URL_SELECT_TEMP, param)
        PageUtil.launchPage(this, url)
    }
    /**
     * Types 2, 1 and the listed document types save the joined text through the presenter; they
     * reach the template page only when updateView receives "save_succ". Any other type opens the
     * page at once.
     */
    fun selectTemplate() {
        if ("2" == mType) {
            mPresenter?.saveInnerWord(mTaskId, collectData())
        } else if ("4" == mType || "10" == mType || "7" == mType || "9" == mType || "6" == mType || "5" == mType || "11" == mType) {

            mPresenter?.saveDocument(mTaskId, collectData())
        } else if ("1" == mType) {
            //主题
            mPresenter?.saveThemeContent(mTaskId, collectData())
        } else {
            launchWebPage()
        }
        //统计进入选择模板
          ReportHelper.generateNextApp()
    }

    /**
     * Hiding only hides the cover and leaves its text; needAnim shows or hides the spinner when
     * the cover is shown.
     */
    fun showLoading(isShow: Boolean, content: String = getString(R.string.generate_outline_now), needAnim:Boolean = true) {
        if (isShow) {
            mCoverContent.setText(content)
            mCover.visibility = View.VISIBLE
            mLoadingView.setVisibility(if (needAnim) View.VISIBLE else View.GONE)
        } else {
            mCover.setVisibility(View.GONE)
        }
    }

}
