/*
 * Shows a paged two-column grid of templates filtered by purpose, style, color, sort order and a
 * search keyword. Four condition adapters report picks through selection callbacks, which store
 * the pick in the sel* fields and call requestData; requestData reads those fields and asks the
 * presenter for page 1. The presenter answers through onElementSuccess, onListSuccess or
 * onFailure. currentPageInfo is reset to null on every page-1 request, which is how failure
 * handling tells a first load from a load-more. One pop-up panel (flowPanel with rvPanel) is
 * reused for style, color and sort, and selViewId records which trigger opened it, with 0 meaning
 * closed.
 */
package com.qualeria.aippt.modules.template

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.booleanToVisible
import com.qualeria.aippt.databinding.FragmentTemplateBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.listener.RecycleOnScrollListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.TemplateElementModel
import com.qualeria.aippt.model.TemplateElementModel.ColorModel
import com.qualeria.aippt.model.TemplateElementModel.PurposeModel
import com.qualeria.aippt.model.TemplateElementModel.SortModel
import com.qualeria.aippt.model.TemplateElementModel.StyleModel
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.modules.MainActivity
import com.qualeria.aippt.modules.deeplink.RouterName
import com.qualeria.aippt.modules.template.activity.TemplateDetailActivity
import com.qualeria.aippt.modules.template.adapter.TemplateAdapter
import com.qualeria.aippt.modules.template.adapter.TemplateConditionAdapter
import com.qualeria.aippt.modules.template.mvp.contract.TemplateView
import com.qualeria.aippt.modules.template.mvp.presenter.TemplatePresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.receiver.network.NetworkLiveData
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.reportPoint
import com.qualeria.aippt.smoothScrollTo
import com.qualeria.aippt.toLogin
import com.qualeria.aippt.visible
import com.qualeria.aippt.view.SpacesItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Locale

/**
 * 模板
 */
@RouterName(name = "4")
class TemplateFragment : BaseFragment<TemplatePresenter<TemplateView>, FragmentTemplateBinding>(),
    View.OnClickListener, TemplateView {

    override fun getPageName(): String =
        "template_center"

    companion object {
        fun newInstance(): TemplateFragment {
            return TemplateFragment()
        }
    }

    /**
     * View id of the trigger whose panel is open, or 0 when the panel is closed; onClick compares
     * against it so a second tap on the same trigger closes the panel.
     */
    private var selViewId:Int = 0

    /**
     * Filters the user has actually picked; null means the filter is left out of requestData.
     * onElementSuccess only marks the adapters' default item and never sets these.
     */
    private var selColor:ColorModel? =null
    private var selStyle:StyleModel? =null
    private var selSort:SortModel? =null
    private var selPurpose:PurposeModel? =null

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val mTemplateAdapter:TemplateAdapter by lazy { TemplateAdapter(requireContext()) }

    private val mPurposeAdapter: TemplateConditionAdapter by lazy { TemplateConditionAdapter(requireContext()) }
    private val mStyleAdapter: TemplateConditionAdapter by lazy { TemplateConditionAdapter(requireContext()) }
    private val mColorAdapter: TemplateConditionAdapter by lazy { TemplateConditionAdapter(requireContext()) }
    private val mSortAdapter: TemplateConditionAdapter by lazy { TemplateConditionAdapter(requireContext()) }

    /**
     * Last page returned by onListSuccess. Null between a page-1 request and its answer, so
     * onFailure treats a null value as a failed first load.
     */
    private var currentPageInfo: PageModel<TemplateModel>? = null

    override fun getViewBinding(inflater: LayoutInflater): FragmentTemplateBinding = FragmentTemplateBinding.inflate(layoutInflater)

    override fun getMPresenter(): TemplatePresenter<TemplateView> =
        TemplatePresenter(this)

    override fun initListener() {
        // Observed with the fragment as owner; the observer is removed again in onDestroyView.
        NetworkLiveData.getInstance(context).observe(this, networkObserver)

        mViewBinding.tvStyle.setOnClickListener(this)
        mViewBinding.tvColor.setOnClickListener(this)
        // Both color triggers open the same panel, because the color listener shows only one of
        // them: the text when no color is chosen, the swatch otherwise.
        mViewBinding.layColor.setOnClickListener(this)
        mViewBinding.tvSort.setOnClickListener(this)
        mViewBinding.flowPanel.setOnClickListener(this)
        mViewBinding.layNoNet.reload.setOnClickListener(this)
        mViewBinding.ivClear.setOnClickListener(this)
        mViewBinding.tvBtnSearch.setOnClickListener(this)

        mViewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is visible only while the search field holds text.
                mViewBinding.ivClear.booleanToVisible(!s.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Pull-to-refresh always reloads from page 1 with the current filters and keyword.
        mViewBinding.refreshLayout.setOnRefreshListener({ requestData() })

        mViewBinding.recyclerview.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                // Loads more only after a page has arrived and while the adapter is not flagged as
                // having no more, asking for the page after pagination.currentPage.
                currentPageInfo?.run {
                    if (mTemplateAdapter.hasNoMore()) return
                    pagination?.let { requestData(it.currentPage + 1) }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Tells MainActivity whether the first visible item index is above 5, i.e. the
                // grid has scrolled past its first six items. The cast relies on the
                // GridLayoutManager set in initData.
                if (activity is MainActivity){
                    (activity as MainActivity).updateTemplateMenuItem((recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()>5, false)
                }
            }
        })

        // A different purpose reloads the list and closes the panel. centerCard runs even when the
        // same card is tapped again.
        mPurposeAdapter.onSelectedListener = { select, position ->
            if (select is PurposeModel && selPurpose != select) {
                selPurpose = select
                requestData()
                switchPanel(0)
            }
            centerCard(position)
        }

        // The list is reloaded only when the style changes, but any style tap closes the panel.
        // The entry with a null id restores the default style label.
        mStyleAdapter.onSelectedListener = { select, _ ->
            if (select is StyleModel) {
                if (selStyle != select) {
                    selStyle = select as StyleModel?
                    requestData()
                    if (select.id == null) {
                        mViewBinding.tvStyle.text = getString(R.string.template_style) //风格
                    } else {
                        mViewBinding.tvStyle.text = select.title
                    }
                }
                switchPanel(0)
            }

        }

        // A null-id color brings back the text label; any other color hides the text and shows a
        // rounded swatch filled with the color's code.
        mColorAdapter.onSelectedListener = { select, _ ->
            if (select is ColorModel) {
                if (selColor != select) {
                    selColor = select
                    requestData()
                    if (select.id == null) {
                        mViewBinding.layColor.visibility = View.GONE
                        mViewBinding.tvColor.visibility = View.VISIBLE
                        mViewBinding.tvColor.text = getString(R.string.template_color) //颜色
                    } else {
                        mViewBinding.tvColor.visibility = View.GONE
                        mViewBinding.layColor.visibility = View.VISIBLE
                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.shape = GradientDrawable.RECTANGLE
                        gradientDrawable.setColor(Color.parseColor(select.code))
                        gradientDrawable.cornerRadius = dip2px(4f, requireContext()).toFloat()
                        // A white swatch gets a 1 px gray border so it stays visible; every other
                        // color gets no border.
                        if (select.code?.lowercase(Locale.getDefault()) == "#ffffff") {
                            gradientDrawable.setStroke(1, Color.parseColor("#dbdbdb"))
                        } else {
                            gradientDrawable.setStroke(0, 0)
                        }
                        mViewBinding.ivColor.background = gradientDrawable
                    }
                }
                switchPanel(0)
            }
        }

        // Sort id 1 shows the default sort label, matching requestData, which sends 1 when no sort
        // has been picked.
        mSortAdapter.onSelectedListener = { select, _ ->
            if (select is SortModel) {
                if (selSort != select) {
                    selSort = select
                    requestData()
                    if (select.id == 1) {
                        mViewBinding.tvSort.text = getString(R.string.template_sort) //排序
                    } else {
                        mViewBinding.tvSort.text = select.name
                    }
                }
                switchPanel(0)
            }
        }

        // Only logged-in users reach the detail screen; the others are sent to login. Only filter
        // ids that are not null go into the bundle.
        mTemplateAdapter.onClickListener = { data,_ ->
            if (AccountManager.INSTANCE.isLogin()) {
                val bundle = Bundle().apply {
                    putInt("suitId", data.id)
                    selPurpose?.id?.let { putInt("purposeId", it) }
                    selColor?.id?.let { putInt("colorId", it) }
                    selStyle?.id?.let { putInt("styleId", it) }
                }
                RouterManager.launch(TemplateDetailActivity::class.java, bundle)
                val map: MutableMap<String, Any> = HashMap()
                map["template_id"] =data.id
                map["ppt_theme"] = data.title ?: ""
                // Each analytics field falls back to a fixed "all" label when no filter is picked
                // or its name is empty.
                map["scene_name"] = if (selPurpose != null && selPurpose!!.name?.isNullOrEmpty() == false) selPurpose!!.name.toString() else "全部场景"
                map["design_style"] = if (selStyle != null && selStyle?.title?.isNullOrEmpty() == false) selStyle!!.title.toString() else "全部风格"
                map["theme_color"] = if (selColor != null && selColor?.name?.isNullOrEmpty() == false) selColor!!.name.toString() else "全部颜色"
                ReportHelper.trackEvent("Template_CenterSelectTemplate", map)
            } else {
                activity?.toLogin()
            }
        }
    }

    override fun initData() {
        super.initData()
        setImmersiveStyle(mViewBinding.phStatusBar)
        mViewBinding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.app_color_theme))
        context?.let { context ->
            mViewBinding.recyclerview.adapter = mTemplateAdapter
            val gridLayoutManager = GridLayoutManager(context, 2)
            // Items of view type 200 take one of the two columns, so two sit per row; any other
            // view type spans the full width.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (mTemplateAdapter.getItemViewType(position) == 200) 1 else 2
                }
            }
            mViewBinding.recyclerview.layoutManager = gridLayoutManager
            val itemDecoration = SpacesItemDecoration(dip2px(6, context))
            itemDecoration.setSpace(dip2px(6, context), 0, dip2px(6, context), dip2px(12, context))
            mViewBinding.recyclerview.addItemDecoration(itemDecoration)
            mViewBinding.rvPurpose.adapter = mPurposeAdapter
            mViewBinding.rvPurpose.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val itemDecoration1 = SpacesItemDecoration(dip2px(4, context))
            itemDecoration1.setSpace(0, 0, dip2px(4, context) * 2, 0)
            mViewBinding.rvPurpose.addItemDecoration(itemDecoration1)
        }
        // First call: the purpose adapter is still empty, so this loads the filter elements as
        // well as page 1.
        requestData()
        mViewBinding.root.reportPoint("template_central_access_app")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_style, R.id.tv_color, R.id.lay_color, R.id.tv_sort -> {
                // Tapping the trigger of the open panel closes it; tapping another trigger
                // switches the panel to that one.
                switchPanel(if (v.id != selViewId) v.id else 0)
            }
            R.id.flow_panel -> {
                switchPanel(0)
            }
            R.id.reload -> {
                // The no-network reload button resets all conditions and fetches page 1 again.
                clearCondition()
            }
            R.id.tv_btn_search -> {
                val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                manager?.hideSoftInputFromWindow(v.windowToken, 0)
                val chars = mViewBinding.etSearch.text
                // An empty keyword shows a toast and returns early, so the click is tracked here
                // because the tracking call at the end is skipped.
                if (chars.isNullOrEmpty()) {
                    showToast(getString(R.string.template_please_input_key)) //请输入关键字
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                requestData()
                ReportHelper.trackEvent("bottom_navigation_search_template_button_click_app")
            }
            R.id.iv_clear -> {
                // Clearing the field and then reloading returns the list to unfiltered-by-keyword
                // results.
                mViewBinding.etSearch.setText("")
                requestData()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * Page 1 clears currentPageInfo, shows the spinner and fetches the filter elements if they
     * have not loaded yet. Other pages keep currentPageInfo; for example, after page 2 has loaded,
     * onLoadMore calls requestData(3). The keyword is read from the field on every call, so
     * changing a filter keeps the current search.
     */
    private fun requestData(pageNumber: Int = 1) {
        if (pageNumber == 1) {
            currentPageInfo = null
            mViewBinding.refreshLayout.isRefreshing = true
            if (mPurposeAdapter.itemCount == 0) {
                mPresenter.requestElement()
            }
        }
        val purposeId = selPurpose?.id
        val styleId = selStyle?.id
        val colorId = selColor?.id
        val sortBy = selSort?.id ?: 1
        val searchTitle = mViewBinding.etSearch.text.toString()
        mPresenter.requestList(purposeId, styleId, colorId, "", sortBy, pageNumber, searchTitle = searchTitle)
    }

    /**
     * Highlights the matching trigger. The text and swatch color triggers are both highlighted
     * when either one is the open panel.
     */
    private fun switchPanel(selViewId:Int) {
        this.selViewId=selViewId
        mViewBinding.tvStyle.isSelected = R.id.tv_style == selViewId
        mViewBinding.tvColor.isSelected = R.id.tv_color == selViewId || R.id.lay_color == selViewId
        mViewBinding.layColor.isSelected = R.id.tv_color == selViewId || R.id.lay_color == selViewId
        mViewBinding.tvSort.isSelected = R.id.tv_sort == selViewId
        // 0 only hides the panel. The chosen adapter and layout manager stay in place until the
        // panel is opened again.
        if (selViewId == 0) {
            mViewBinding.flowPanel.gone()
            return
        }
        context?.let { context ->
            mViewBinding.flowPanel.visibility = View.VISIBLE
            // rvPanel is shared by all three panels, so its spacing decoration is added only once.
            if (mViewBinding.rvPanel.itemDecorationCount == 0) {
                val itemDecoration = SpacesItemDecoration(dip2px(4, context))
                mViewBinding.rvPanel.addItemDecoration(itemDecoration)
            }
            // A new layout manager is set each time the panel opens: a 4-column grid for styles, 8
            // columns for colors and a plain list for sort.
            when (selViewId) {
                R.id.tv_style -> {
                    mViewBinding.tvPanelTitle.visibility = View.VISIBLE
                    mViewBinding.tvPanelTitle.text = getString(R.string.template_style) //风格
                    mViewBinding.rvPanel.layoutManager = GridLayoutManager(context, 4)
                    mViewBinding.rvPanel.adapter = mStyleAdapter
                }
                R.id.tv_color, R.id.lay_color -> {
                    mViewBinding.tvPanelTitle.visibility = View.VISIBLE
                    mViewBinding.tvPanelTitle.text = getString(R.string.template_color) //颜色
                    mViewBinding.rvPanel.layoutManager = GridLayoutManager(context, 8)
                    mViewBinding.rvPanel.adapter = mColorAdapter
                }
                R.id.tv_sort -> {
                    mViewBinding.tvPanelTitle.visibility = View.GONE
                    mViewBinding.rvPanel.layoutManager = LinearLayoutManager(context)
                    mViewBinding.rvPanel.adapter = mSortAdapter
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment closes the panel; showing it again reports the access point that
        // initData reports on first load.
        if (hidden) {
            switchPanel(0)
        } else {
            mViewBinding.root.reportPoint("template_central_access_app")
        }
    }

    override fun onStop() {
        // The panel is closed before the base class stops, so it is not still open when the user
        // comes back.
        switchPanel(0)
        super.onStop()
    }

    /**
     * Each adapter builds its items, marks the first item's data as selected and then replaces its
     * list. This needs each list to hold at least one item. Sort items are built without the
     * element model.
     */
    override fun onElementSuccess(elementModel: TemplateElementModel) {
        //初始化用途
        val mPurposeItemModels = mPurposeAdapter.obtainPurposeItemModels(elementModel)
        with(mPurposeAdapter) {
            mPurposeItemModels[0].data?.let {
                //默认选中第一项
                select = it
            }
            replaceAll(mPurposeItemModels)
        }
        //初始化风格
        val mStyleItemModels = mStyleAdapter.obtainStyleItemModels(elementModel)
        with(mStyleAdapter) {
            mStyleItemModels[0].data?.let {
                select = it
            }
            replaceAll(mStyleItemModels)
        }
        //初始化颜色
        val mColorItemModels = mColorAdapter.obtainColorItemModels(elementModel)
        with(mColorAdapter) {
            mColorItemModels[0].data?.let {
                select = it
            }
            replaceAll(mColorItemModels)
        }
        //初始化排序
        val mSortItemModels = mSortAdapter.obtainSortItemModels()
        with(mSortAdapter) {
            mSortItemModels[0].data?.let {
                select = it
            }
            replaceAll(mSortItemModels)
        }
    }

    override fun onListSuccess(templatePageModel: PageModel<TemplateModel>) {
        // The spinner is cleared after a short delay, not at once.
        delayRun({ mViewBinding.refreshLayout.isRefreshing = false }, 500)
        mViewBinding.layNoNet.root.gone()
        currentPageInfo = templatePageModel
        val pagination = templatePageModel.pagination
        if (pagination != null) {
            // Page 1 or lower replaces the list, or shows the empty page when there are no
            // results, and scrolls to the top. Later pages are appended. When pagination is null,
            // only currentPageInfo changes.
            if (pagination.currentPage <= 1) {
                if (templatePageModel.list.isNullOrEmpty()) {
                    mTemplateAdapter.setEmptyPage()
                } else {
                    mTemplateAdapter.replaceAll(mTemplateAdapter.obtainItemModels(templatePageModel))
                    mViewBinding.recyclerview.scrollToPosition(0)
                }
            } else {
                mTemplateAdapter.addAll(mTemplateAdapter.obtainItemModels(templatePageModel))
            }
            // Marks the end when total is below pageSize; for example, a total of 8 with a page
            // size of 20 stops further load-more calls.
            if (pagination.total < pagination.pageSize) {
                mTemplateAdapter.setNoMore()
            }
        }
    }

    override fun onFailure(e: String, businessParam: Any?) {
        mViewBinding.refreshLayout.isRefreshing = false
        // Only a failed first load checks the network, which may show the no-network view.
        if (currentPageInfo == null) {
            checkNetWork()
        }
        try {
            // The error text is parsed as a BaseModel. Code 10301 means an empty page on a first
            // load, or the end of the list on a later page, and it skips the base handling. If the
            // text cannot be parsed, the exception is ignored and the error goes to the base
            // class.
            if ((Gson().fromJson(e, BaseModel::class.java) as BaseModel<*>).code == 10301) {
                if (currentPageInfo == null) {
                    mTemplateAdapter.setEmptyPage()
                } else {
                    mTemplateAdapter.setNoMore()
                }
                return
            }
        } catch (ignored: Exception) {
        }
        super.onFailure(e, businessParam)
    }

    /**
     * When the connection comes back while the no-network view is showing, this clicks reload,
     * which clears the conditions and fetches again.
     */
    private val networkObserver = Observer<NetWork> { netWork ->
        if (netWork.isConnection() && mViewBinding.layNoNet.root.visibility == View.VISIBLE) {
            mViewBinding.layNoNet.reload.performClick()
        }
    }

    private fun checkNetWork(){
        // Shows the no-network view when offline, or when the filter elements have never loaded
        // even though the device is online, and tells MainActivity false.
        if (!NetWork.getInstance().isConnection() || mPurposeAdapter.itemCount ==0) {
            mViewBinding.layNoNet.root.visible()
            if (activity is MainActivity){
                (activity as MainActivity).updateTemplateMenuItem(false, false)
            }
        }else{
            mViewBinding.layNoNet.root.gone()
        }
    }

    /**
     * Resets each adapter to its default, empties the grid and reloads page 1. The sel* fields are
     * not touched here.
     */
    private fun clearCondition() {
        mPurposeAdapter.restoreDefault()
        mStyleAdapter.restoreDefault()
        mColorAdapter.restoreDefault()
        mSortAdapter.restoreDefault()
        mTemplateAdapter.clearAll()
        requestData()
    }

    fun scrollTop(){
        mViewBinding.recyclerview.smoothScrollTo(0)
    }

    override fun onDestroyView() {
        NetworkLiveData.getInstance(context).removeObserver(networkObserver)
        super.onDestroyView()
    }

    /**
     * Animates the purpose list over 200 ms so the tapped card slides from its current x to a
     * centered offset. For example, with a list 1000 px wide, a card 200 px wide and dip2px(8f)
     * giving 24, the target is 500 - 100 - 48 = 352. Nothing happens if the card is not laid out
     * on screen.
     */
    private fun centerCard(position: Int) {
        val layoutManager = mViewBinding.rvPurpose.layoutManager as LinearLayoutManager
        val childView = layoutManager.findViewByPosition(position)
        if (childView != null) {
            //滚动使选中项居中
            val i = childView.width
            val target = (mViewBinding.rvPurpose.width / 2 - i / 2) - dip2px(8f, requireContext()) * 2
            val valueAnimator = ValueAnimator.ofFloat(childView.x, target.toFloat())
            valueAnimator.duration = 200
            valueAnimator.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                // The offset is reapplied on each animation frame, so the card moves smoothly
                // instead of jumping.
                layoutManager.scrollToPositionWithOffset(position, animatedValue.toInt())
            }
            valueAnimator.start()
        }
    }
}
