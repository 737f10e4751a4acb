/*
 * Hosts the create screen: a ViewPager with three pages (theme input, document import and outline
 * import), each selected by a checkbox tab with an arrow image under it. Tab taps and page swipes
 * both end in onChangeTab, which checks the tab at the selected index and shows its arrow. The
 * page containers send their clicks back through click, which puts document, outline and
 * free-input actions behind login and, for two of them, a user-info fetch and VIP check before a
 * file picker or presenter call. Picked files return in onActivityResult and go to the presenter
 * tagged by kind, and presenter results come back through updateLoadData and updateInnerWord.
 */
package com.qualeria.aippt.fg

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.qualeria.aippt.R
import com.qualeria.aippt.adapter.ViewPagerAdapter
import com.qualeria.aippt.anew.debug.DebugActivity
import com.qualeria.aippt.api.IItemClick
import com.qualeria.aippt.api.OnClickCallBack
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.auth.LoginControl
import com.qualeria.aippt.auth.UserInfoControl
import com.qualeria.aippt.bean.InnerWordBean
import com.qualeria.aippt.presenter.CreatePresenter
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.tools.checkPermission
import com.qualeria.aippt.tools.goLogin
import com.qualeria.aippt.view.DocumentContainer
import com.qualeria.aippt.view.OutlineContainer
import com.qualeria.aippt.view.ThemeContainer
import com.qualeria.basemodule.hint.ISJToast
import com.qualeria.basemodule.tools.Utils

class CreateFragment: BaseFragment<CreateFragment, CreatePresenter>(), View.OnClickListener, OnClickCallBack, IItemClick<InnerWordBean.ListBean> {
    private val TAG = "CreateFragment"
    lateinit var mCbTheme: CheckBox
    lateinit var mCbDocument: CheckBox
    lateinit var mCbOutline: CheckBox
    lateinit var mTabTheme: ImageView
    lateinit var mTabDocument: ImageView
    lateinit var mTabOutline: ImageView
    lateinit var mViewPager: ViewPager
    /**
     * Both lists are indexed by page position (0 theme, 1 document, 2 outline), so their order
     * must match the order of pages built in initView; onDestroy sets them to null, after which
     * the ?. calls on them do nothing.
     */
    var mTabArrowList: List<View>? = null
    var mTabList: List<CheckBox>? = null


    var mAdapter: ViewPagerAdapter? = null
    /**
     * Assigned only when initView finds an attached activity; every later use assumes that
     * assignment happened.
     */
    lateinit var mDocumentContainer: DocumentContainer
    lateinit var mThemeContainer: ThemeContainer

    override fun getLayoutId(): Int {
        return R.layout.layout_create
    }

    override fun isMainPage(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.iv_ai_create).setOnClickListener(this)
        // Returning false reports the long click as not consumed.
        view.findViewById<View>(R.id.iv_logo).setOnLongClickListener {
            DebugActivity.show(requireActivity())
            return@setOnLongClickListener false
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        mCbTheme = view.findViewById(R.id.cb_input_theme)
        mCbDocument = view.findViewById(R.id.cb_load_document)
        mCbOutline = view.findViewById(R.id.cb_load_outline)
        mTabTheme = view.findViewById(R.id.iv_tab_theme)
        mTabDocument = view.findViewById(R.id.iv_tab_document)
        mTabOutline = view.findViewById(R.id.iv_tab_outline)
        mViewPager = view.findViewById(R.id.create_viewpager)
        // Index order here must match the page list below, since onChangeTab pairs each list index
        // with a pager position.
        mTabArrowList = listOf(mTabTheme, mTabDocument, mTabOutline)
        mTabList = listOf(mCbTheme, mCbDocument, mCbOutline)

        mAdapter = ViewPagerAdapter()
        // Each container gets this fragment as its OnClickCallBack, so the clicks on its views
        // arrive in click.
        activity?.let {
            mThemeContainer = ThemeContainer(it, null, 0, this)
            mDocumentContainer = DocumentContainer(it, null, 0, this)
            val list = listOf(
                mThemeContainer,
                mDocumentContainer,
                OutlineContainer(it, null, 0, this)
            )
            mAdapter?.setData(list)
            mViewPager.adapter = mAdapter
        }

        // Word-list item taps on the theme page arrive in onItemClick.
        mThemeContainer.addItemClick(this)
    }

    override fun initListener() {
        super.initListener()
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                onChangeTab(position)
                // The keyboard is hidden on every page change, so one opened for the document
                // page's text field does not stay up over another page.
                Utils.hideSoftInput(mDocumentContainer.mEditText)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        mTabList?.forEach { it.setOnClickListener(this) }
    }

    /**
     * For position 1 the arrows become INVISIBLE, VISIBLE, INVISIBLE and the tabs become
     * unchecked, checked, unchecked; INVISIBLE keeps each arrow's layout space, so the tab row
     * does not shift.
     */
    private fun onChangeTab(position: Int) {
        mTabArrowList?.forEachIndexed { index, view ->
            view.visibility = if (index == position) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

        mTabList?.forEachIndexed { index, v ->
            v.isChecked = index == position
        }
    }


    override fun createPresenter(): CreatePresenter {
        return CreatePresenter(this)
    }

    override fun onClick(v: View?) {
        // A CheckBox flips its own checked state before the click listener runs, so the tabs are
        // first reset to the pager's current page; tapping the tab that is already selected
        // therefore leaves it checked.
        onChangeTab(mViewPager.currentItem)
        when (v?.id) {
            R.id.cb_input_theme -> {
                // The current tab is restored above; onPageSelected updates it once the pager moves.
                mViewPager.setCurrentItem(0, true)
            }
            R.id.cb_load_document -> {
                mViewPager.setCurrentItem(1, true)
            }
            R.id.cb_load_outline -> {
                mViewPager.setCurrentItem(2, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not only on the first display.
        ReportHelper.homePageViewApp()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTabArrowList = null
        mTabList = null
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is used by loadDocument's picker and 2 by loadOutline's; a cancelled pick
        // or a result without a data URI is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) { //选择文档
            data?.data
            var path = data?.data
            if (path != null) {
                mPresenter.fetchContentFile(path, "document")
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {  //选择大纲
            data?.data
            var path = data?.data
            if (path != null) {
                mPresenter.fetchContentFile(path, "outline")
            }
        }
    }

    override fun checkView() {
        super.checkView()

    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The same code 1013 is used by loadOutline and passed to checkPermission in loadDocument;
        // a grant does not reopen the picker here, so the next tap finds the permission and goes
        // on.
        if (requestCode == 1013)
            //请求码等于我们申请的READ_EXTERNAL_STORAGE_REQUEST_CODE进入if
            if (!(grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                //权限请求失败
                ISJToast.showCenterToast(context, "权限被拒绝")
            }
    }


    /**
     * Dispatches clicks from the page containers by view id; ids not listed here are ignored.
     */
    override fun click(view: View?) {
        when (view?.id) {
            R.id.document_header -> {


                //前置判断检查登陆、会员
                if (!AuthControl.getInstance().isLogin()) {
                    LoginControl.getInstance().clearQuick()
                    activity?.let {
                        goLogin(it, {
                            UserInfoControl.getInstance()
                                .fetchUserInfo(null, { loadDocument() }, null)
                        })
                    }
                } else {
                    UserInfoControl.getInstance().fetchUserInfo(null, { loadDocument() }, null)
                }
            }

            // The outline import needs only login: no user-info fetch and no VIP check.
            R.id.coutline_item -> {
                if (!AuthControl.getInstance().isLogin()) {
                    LoginControl.getInstance().clearQuick()
                    activity?.let {
                        goLogin(it, { loadOutline() })
                    }
                } else {
                    loadOutline()
                }
            }

            R.id.create_now -> {
                // If mInputView is null, the chain yields the string "null", and that string is
                // what gets sent as the theme text.
                mPresenter.fetchCount("1", "", mThemeContainer.mInputView?.text.toString())
            }

            R.id.load_create_now -> {  //自由输入
                // Unlike the two branches above, this one does not clear quick login before going
                // to login.
                if (!AuthControl.getInstance().isLogin()) {
                    activity?.let {
                        goLogin(it, { UserInfoControl.getInstance().fetchUserInfo(null, { loadFreeInput() }, null) })
                    }
                } else {
                    UserInfoControl.getInstance().fetchUserInfo(null, { loadFreeInput() }, null)
                }
            }
        }
    }

    private fun loadOutline() {
        // A result of 0 is PERMISSION_GRANTED, so both storage permissions must be held; only then
        // is the picker opened with no type filter and code 2, which onActivityResult tags as
        // "outline".
        if ((ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0)
            && (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == 0)
        ) {
            Utils.selectFile(this, null, null, 2)
            return
        }
        // Otherwise both permissions are requested under 1013 and no picker opens in this call.
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 1013
        )
    }

    /**
     * 自由输入需要会员判断
     */
    private fun loadFreeInput() {
        // Missing user info or any is_vip other than 1 sends the user to the VIP page; VIP users
        // send the document page's text with type "11".
        val userInfo = UserInfoControl.getInstance().userInfo
        if (userInfo != null && userInfo.is_vip == 1) {
            mPresenter.fetchCount("11", "自由输入文案", mDocumentContainer.mEditText?.text.toString())
            return
        }
        //否则跳转至会员页
        mPresenter.jumpVip(activity, "11", "180", false)
    }

    private fun loadDocument() {
        val userInfo = UserInfoControl.getInstance().userInfo
        // A VIP user needs read storage permission, after which the picker is limited to doc,
        // docx, PDF and plain text, with code 1 so the result is tagged "document".
        if (userInfo != null && userInfo.is_vip == 1) { //判断是的存储权限
            activity?.let {
                checkPermission(
                    it,
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    1013
                ) {
                    Utils.selectFile(
                        this@CreateFragment,
                        null,
                        arrayOf(
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/pdf",
                            "text/plain"
                        ),
                        1
                    )
                }
            }
            // Returns even when no activity is attached, so a VIP user never reaches jumpVip.
            return
        }
        //否则跳转至会员页
        mPresenter.jumpVip(activity, "10", "177", false)

    }


    /**
     * Puts loaded text into the document page at index 1; a null result or a page list with fewer
     * than two entries does nothing.
     */
    fun updateLoadData(result: String?) {
        if (result!=null) {
            mAdapter?.getData()?.let {
                if (it.size > 1) {
                    (it[1] as DocumentContainer?)?.setEditData(result)
                }
            }
        }
    }

    /**
     * A null result leaves the theme page unchanged.
     */
    fun updateInnerWord(objResult: InnerWordBean?) {
        objResult?.let {
            mThemeContainer.updateData(it)
        }
    }

    /**
     * Fills the theme input with the tapped word and puts the cursor at its end, then requests
     * with type "2", the word's id and title, and "popular" for hot words, "recommend" otherwise.
     */
    override fun onItemClick(position: Int, t: InnerWordBean.ListBean) {
        mThemeContainer.mInputView?.run {
            setText(t.title)
            setSelection(t.title.length)
        }
        mPresenter.fetchCount("2", t.id.toString() , t.title, false, if (t.isHot) "popular"
        else "recommend")
    }


    /**
     * A negative or out-of-range position is ignored; with three pages, position 3 does nothing.
     * The change is posted so it runs on a later pass of the UI thread's message queue.
     */
    fun setCurrentItem(position: Int) {
        if (position < 0) return
        mAdapter?.list?.let {
            if (it.size > position) {
                mViewPager.post { mViewPager.setCurrentItem(position) }
            }
        }
    }


    /**
     * Hot words are fetched again each time the fragment is shown after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mPresenter.fetchHotWord()
        }
    }
}
