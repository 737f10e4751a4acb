/*
 * Shows a two-column grid of templates that can be filtered by purpose, style, colour and sort
 * order, and pages through it with a presenter. Setup and every filter change call requestData.
 * requestData asks the presenter for the filter options and the list, and the presenter answers
 * through onElementSuccess, onListSuccess or onFailure. The selected filters, the open-panel id
 * and the last page response are shared fields read by those callbacks, by load-more and by the
 * detail route. Style, colour and sort options appear in one reusable panel that switchPanel opens
 * and closes.
 */
package com.qualeria.aippt.anew.modules.template

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseFragmentV2
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.listener.RecycleOnScrollListener
import com.qualeria.aippt.anew.manager.RouterManager
import com.qualeria.aippt.anew.model.TemplateElementModel
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.modules.MainV2Activity
import com.qualeria.aippt.anew.modules.template.adapter.TemplateAdapterBase
import com.qualeria.aippt.anew.modules.template.adapter.TemplateConditionAdapter
import com.qualeria.aippt.anew.modules.template.mvp.contract.TemplateView
import com.qualeria.aippt.anew.modules.template.mvp.presenter.TemplatePresenter
import com.qualeria.aippt.receiver.network.NetWork
import com.qualeria.aippt.receiver.network.NetworkLiveData
import com.qualeria.aippt.anew.smoothScrollTo
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.auth.AuthControl
import com.qualeria.aippt.databinding.FragmentTemplateBinding
import com.qualeria.aippt.tools.dip2px
import com.qualeria.aippt.tools.goLogin
import com.qualeria.aippt.view.SpacesItemDecoration
import java.util.Locale

/**
 * Acts as the MVP view for TemplatePresenter and as the single click listener for the filter
 * triggers, overlay and reload button.
 */
class TemplateFragment: BaseFragmentV2<TemplatePresenter<TemplateView>,FragmentTemplateBinding>(),
    View.OnClickListener,TemplateView
{
    // Created lazily because requireContext only works once the fragment is attached.
    private val mTemplateAdapter : TemplateAdapterBase by lazy { TemplateAdapterBase(requireContext()) }

    // 筛选列表
    private val mPurposeAdapter : TemplateConditionAdapter by lazy { TemplateConditionAdapter(requireContext()) }
    // Style, colour and sort take turns in the shared rvPanel list; purpose has its own horizontal
    // list, rvPurpose.
    private val mStyleAdapter : TemplateConditionAdapter by lazy { TemplateConditionAdapter(requireContext()) }
    private val mColorAdapter : TemplateConditionAdapter by lazy { TemplateConditionAdapter(requireContext()) }
    private val mSortAdapter : TemplateConditionAdapter by lazy { TemplateConditionAdapter(requireContext()) }

    // 筛选项
    private var selPurpose:TemplateElementModel.PurposeModel? = null
    // Each stays null until the user picks an option, so requests send a null id for it. The
    // adapters' preselected first item does not set these.
    private var selStyle:TemplateElementModel.StyleModel? = null
    private var selColor:TemplateElementModel.ColorModel? = null
    private var selSort:TemplateElementModel.SortModel? = null

    // 当前展开面板对应的View id
    private var selViewId:Int = 0

    // 当前页面信息
    private var currentPageInfo : PageModel<TemplateModel>? = null

    // When the connection comes back while the no-network layout is showing, it clicks reload.
    // That click goes through onClick and clearCondition, so the filters reset and page 1 is
    // requested.
    private val networkObserver = Observer<NetWork>{ work->
        if (work.isConnection) {
            // 自动恢复
            if (mViewBinding.layNoNet.root.visibility==View.VISIBLE) {
                mViewBinding.layNoNet.reload.performClick()
            }
        }
    }

    companion object {
        fun newInstance(): TemplateFragment{
            return TemplateFragment()
        }
    }

    override fun getViewBinding(inflater:LayoutInflater):FragmentTemplateBinding =
        FragmentTemplateBinding.inflate(layoutInflater)

    override fun getMPresenter():TemplatePresenter<TemplateView> = TemplatePresenter(this)

    override fun initListener() {
        // 网络监听
        NetworkLiveData.getInstance(context).observe(this, networkObserver)

        mViewBinding.apply {
            // 筛选项点击
            tvColor.setOnClickListener(this@TemplateFragment)
            tvSort.setOnClickListener(this@TemplateFragment)
            tvStyle.setOnClickListener(this@TemplateFragment)
            layColor.setOnClickListener(this@TemplateFragment)

            // Tapping the overlay outside the panel closes the panel.
            flowPanel.setOnClickListener(this@TemplateFragment)
            layNoNet.reload.setOnClickListener(this@TemplateFragment)

            // Pull-to-refresh requests page 1 again and keeps the current filters.
            refreshLayout.setOnRefreshListener {
                requestData()
            }
            recyclerview.addOnScrollListener(object : RecycleOnScrollListener() {
                override fun onLoadMore(){
                    // Load-more needs a stored response. requestData(1) sets currentPageInfo to
                    // null, so no next page can be asked for while a page-1 load is in flight.
                    currentPageInfo?.pagination?.let { pageInfo ->
                        if (mTemplateAdapter.hasNoMore()) return

                        // For example, after a response with currentPage 2 this requests page 3.
                        requestData(pageInfo.currentPage+1)
                    }
                }

                // The cast relies on initData having set a GridLayoutManager on this list.
                override fun onScrolled(recyclerView:RecyclerView,dx:Int,dy:Int){
                    super.onScrolled(recyclerView,dx,dy)

                    // 首个可见项超过第5项时通知主页面
                    if (activity is MainV2Activity) {
                        (activity as MainV2Activity).setTempShowTop((recyclerView.layoutManager as GridLayoutManager)
                            .findFirstVisibleItemPosition()>5)
                    }
                }
            })
        }

        // 选中筛选项
        mPurposeAdapter.onSelectedListener = { item, position ->
            if (item is TemplateElementModel.PurposeModel) {
                // Only a different purpose reloads and closes the panel. centerCard runs even when
                // the same item is tapped again.
                if (item != selPurpose) {
                    selPurpose = item
                    requestData()

                    // 重置筛选状态
                    switchPanel(0)
                }
            }


            centerCard(position)
        }

        // A style whose id is null is the "any" option: it puts back the default label instead of
        // a style title.
        mStyleAdapter.onSelectedListener = { item, _ ->
            if (item is TemplateElementModel.StyleModel) {
                if (item!=selStyle) {
                    selStyle = item
                    requestData()

                    if (item.id==null) {
                        mViewBinding.tvStyle.text = getString(R.string.template_style)
                    } else {
                        mViewBinding.tvStyle.text = item.title
                    }
                }
                // The panel closes even when the same style is picked again.
                switchPanel(0)
            }
        }

        mColorAdapter.onSelectedListener = { item, _ ->
            if (item is TemplateElementModel.ColorModel) {
                if (item!=selColor) {
                    selColor = item
                    requestData()

                    // An "any" colour (null id) shows the text trigger. A real colour hides it and
                    // shows a swatch in layColor.
                    if (item.id==null) {
                        mViewBinding.layColor.visibility = View.GONE
                        mViewBinding.tvColor.visibility = View.VISIBLE
                        mViewBinding.tvColor.text = getString(R.string.template_color)
                    } else {
                        mViewBinding.tvColor.visibility = View.GONE
                        mViewBinding.layColor.visibility = View.VISIBLE
                        // The swatch is a 4dp rounded rectangle filled with the hex code.
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(Color.parseColor(item.code))
                            cornerRadius = dip2px(4f,requireContext()).toFloat()
                            // Pure white gets a 1px light-grey border; every other colour gets no
                            // border.
                            if (item.code.lowercase(Locale.getDefault())=="#ffffff") {
                                setStroke(1,Color.parseColor("#dbdbdb"),)
                            } else {
                                setStroke(0,0)
                            }


                        }.let { mViewBinding.ivColor.background = it }
                    }

                }
                switchPanel(0)
            }
        }

        // Sort id 1 is the default. It puts back the default label, and requestData also falls
        // back to 1 when no sort is chosen.
        mSortAdapter.onSelectedListener = { item, _ ->
            if (item is TemplateElementModel.SortModel) {
                if (item!=selSort) {
                    selSort = item
                    requestData()

                    if (item.id==1) {
                        mViewBinding.tvSort.text = getString(R.string.template_sort)
                    } else {
                        mViewBinding.tvSort.text = item.name
                    }
                }
                switchPanel(0)
            }
        }

        // 进入详情页
        mTemplateAdapter.onClickListener = {
            if (AuthControl.getInstance().isLogin()) { // 已登录
                // Sends the clicked template together with the current purpose, colour and style
                // ids, which may be null.
                RouterManager.toTemplateDetail(it,selPurpose?.id,selColor?.id,selStyle?.id)
            } else { // 未登录
                // A user who is not logged in goes to login instead.
                activity?.let {
                    goLogin(it)
                }
            }
        }
    }

    override fun initData() {
        super.initData()

        // 状态栏占位
        setImmersiveStyle(mViewBinding.phStatusBar)

        mViewBinding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(),
            R.color.app_color_theme))

        // If context is null the lists are not set up, but requestData at the end still runs.
        context?.let {
            mViewBinding.recyclerview.adapter = mTemplateAdapter
            // Items of view type 200 take one of the two columns; every other type spans the full
            // width.
            GridLayoutManager(it,2).apply {
                spanSizeLookup = object :GridLayoutManager.SpanSizeLookup(){
                    override fun getSpanSize(position:Int):Int {
                        val type = mTemplateAdapter.getItemViewType(position)
                        // 类型200占一列，其余占满
                        return if (type == 200) 1 else 2
                    }

                }
            }.let { mViewBinding.recyclerview.layoutManager = it }
            mViewBinding.recyclerview.addItemDecoration(SpacesItemDecoration(dip2px(6,it)))

            mViewBinding.rvPurpose.adapter = mPurposeAdapter
            LinearLayoutManager(it,LinearLayoutManager.HORIZONTAL,false).let {
                mViewBinding.rvPurpose.layoutManager = it
            }
            // The purpose list has its own spacing, where only the third argument of setSpace is
            // set, to twice the 4dp gap.
            mViewBinding.rvPurpose.addItemDecoration(SpacesItemDecoration(dip2px(4,it)).apply {
                setSpace(0,0,2 * dip2px(4,it),0)
            })
        }

        // First load, with no filters chosen and the default sort.
        requestData()
    }

    override fun onClick(v:View?) {
        val id = v?.id ?: return
        when (id) {
            R.id.tv_style,R.id.tv_color,R.id.lay_color,R.id.tv_sort -> {
                // Tapping the trigger of the open panel closes it. tv_color and lay_color have
                // different ids, so tapping one while the other's panel is open keeps the colour
                // panel open.
                switchPanel(if (id == selViewId) 0 else id)
            }
            // Reload resets every filter list and requests page 1.
            R.id.reload -> {
                // 清除筛选项
                clearCondition()
            }

            R.id.flow_panel -> { // 点击阴影
                switchPanel(0)
            }
        }
    }

    // Page 1 drops the stored response and shows the spinner. It also fetches the filter options
    // if none are loaded yet, so they are retried on each refresh until they arrive.
    private fun requestData(pageNumber:Int = 1) {
        if (pageNumber==1) {
            currentPageInfo = null
            mViewBinding.refreshLayout.isRefreshing  = true
            // 请求条件筛选项目
            if (mPurposeAdapter.itemCount==0) {
                getMPresenter().requestElement()
            }
        }

        // 请求数据
        getMPresenter().requestList(
            selPurpose?.id,
            selStyle?.id,
            selColor?.id,
            if (pageNumber==1) "" else mTemplateAdapter.obtainItemIds(),
            selSort?.id ?: 1,
            pageNumber
        )
    }

    /**
     * 切换面板
     */
    private fun switchPanel(selViewId:Int) {
        // Kept so onClick can tell whether the tapped trigger already owns the open panel. 0 means
        // closed.
        this.selViewId = selViewId

        mViewBinding.tvStyle.isSelected = R.id.tv_style==selViewId
        // Colour has two triggers, the text and the swatch, and both are highlighted together.
        mViewBinding.tvColor.isSelected = R.id.tv_color==selViewId || R.id.lay_color==selViewId
        mViewBinding.layColor.isSelected = R.id.tv_color==selViewId || R.id.lay_color==selViewId
        mViewBinding.tvSort.isSelected = R.id.tv_sort==selViewId

        // 0 hides the overlay; any trigger id shows it and fills the panel.
        if (selViewId==0) gone(mViewBinding.flowPanel) else {
            context?.let {
                mViewBinding.flowPanel.visibility = View.VISIBLE

                // rvPanel is reused by all three panels, so the spacing decoration is added only
                // the first time.
                if (mViewBinding.rvPanel.itemDecorationCount==0) {
                    val itemDecoration = SpacesItemDecoration(dip2px(4,it))
                    mViewBinding.rvPanel.addItemDecoration(itemDecoration)
                }

                when (selViewId) {
                    R.id.tv_style ->{
                        mViewBinding.tvPanelTitle.visibility = View.VISIBLE
                        mViewBinding.tvPanelTitle.text = getString(R.string.template_style)

                        // Styles use 4 columns, colours 8, and sort a plain vertical list with no
                        // title.
                        mViewBinding.rvPanel.layoutManager = GridLayoutManager(it,4)
                        mViewBinding.rvPanel.adapter = mStyleAdapter
                    }

                    R.id.tv_color,R.id.lay_color -> {
                        mViewBinding.tvPanelTitle.visibility = View.VISIBLE
                        mViewBinding.tvPanelTitle.text = getString(R.string.template_color)

                        mViewBinding.rvPanel.layoutManager = GridLayoutManager(it,8)
                        mViewBinding.rvPanel.adapter = mColorAdapter
                    }

                    R.id.tv_sort -> {
                        mViewBinding.tvPanelTitle.visibility = View.GONE

                        mViewBinding.rvPanel.layoutManager = LinearLayoutManager(it)
                        mViewBinding.rvPanel.adapter = mSortAdapter
                    }
                }
            }
        }
    }

    // Hiding this fragment, for example when switching tabs, closes any open panel.
    override fun onHiddenChanged(hidden:Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            switchPanel(0)
        }
    }

    override fun onStop() {
        switchPanel(0)
        super.onStop()
    }

    // Each filter list is rebuilt from the response, and its first item's data, when present,
    // becomes the highlighted selection. The sort options come from the adapter itself, not from
    // the model.
    override fun onElementSuccess(model:TemplateElementModel) {
        mPurposeAdapter.obtainPurposeItemModels(model).apply {
            this[0].data?.let {
                mPurposeAdapter.select = it
            }
        }.let { mPurposeAdapter.replaceAll(it) }

        mStyleAdapter.obtainStyleItemModels(model).apply {
            this[0].data?.let {
                mStyleAdapter.select = it
            }
        }.let { mStyleAdapter.replaceAll(it) }

        mColorAdapter.obtainColorItemModels(model).apply {
            this[0].data?.let {
                mColorAdapter.select = it
            }
        }.let { mColorAdapter.replaceAll(it) }

        mSortAdapter.obtainSortItemModels().apply {
            this[0].data?.let {
                mSortAdapter.select = it
            }
        }.let { mSortAdapter.replaceAll(it) }
    }

    // The spinner stops after a 500ms delay. The no-network layout is hidden, and the response is
    // kept for paging.
    override fun onListSuccess(model:PageModel<TemplateModel>) {
        delayRun({ mViewBinding.refreshLayout.isRefreshing  = false },500)

        gone(mViewBinding.layNoNet.root)
        currentPageInfo = model

        model.pagination?.let { pagination ->
            if (pagination.currentPage<=1) {
                if (model.list.isNullOrEmpty()) mTemplateAdapter.setEmptyPage()
                else {
                    mTemplateAdapter.replaceAll(mTemplateAdapter.obtainItemModels(model))
                    mViewBinding.recyclerview.scrollToPosition(0)
                }
            } else {
                mTemplateAdapter.addAll(mTemplateAdapter.obtainItemModels(model))
            }

            // For example, with pageSize 20 and total 12 the adapter is marked as having no more,
            // so onLoadMore stops requesting.
            if (pagination.total<pagination.pageSize) { // 当前加载总数，小于页尺寸，加载完成
                mTemplateAdapter.setNoMore()
            }
        }


    }

    // e may be a JSON error body. Code 10301 means nothing to show: an empty page on a first load,
    // or the end of the list after a page has loaded.
    override fun onFailure(e:String) {
        mViewBinding.refreshLayout.isRefreshing  = false

        // Only failures before any successful list response can switch to the no-network layout.
        if (currentPageInfo==null) {
            checkNetWork()
        }

        try {
            val baseModel = Gson().fromJson(e,BaseModel::class.java)
            // 没有更多内容
            if (baseModel.code==10301) {
                if (currentPageInfo==null) { // 空
                    mTemplateAdapter.setEmptyPage()
                } else { // 已没有更多
                    mTemplateAdapter.setNoMore()
                }

                return
            }

        } catch (ignore: Exception) {}

        // Bodies that cannot be parsed and any other code fall back to the base handling.
        super.onFailure(e)
    }

    /**
     * 检测网络
     */
    private fun checkNetWork(){
        // The layout also shows when there is a connection but the filter options never loaded, so
        // the reload button can retry both. The activity is told to hide its scroll-to-top
        // control.
        if (!NetWork.getInstance().isConnection || mPurposeAdapter.itemCount==0) { // 无网络或筛选项未加载
            visible(mViewBinding.layNoNet.root) // 显示无网络

            if (activity is MainV2Activity) (activity as MainV2Activity).setTempShowTop(false)
        } else { // 有网络
            gone(mViewBinding.layNoNet.root)
        }
    }

    /**
     * 清除筛选
     */
    private fun clearCondition() {
        // Each filter list returns to its default display, the grid is cleared, and page 1 is
        // requested.
        mPurposeAdapter.restoreDefault()
        mStyleAdapter.restoreDefault()
        mColorAdapter.restoreDefault()
        mSortAdapter.restoreDefault()

        mTemplateAdapter.clearAll()

        requestData() // 重新请求
    }

    /**
     * 滑动到顶部
     */
    fun scrollTop() {
        // Called from outside, for example by MainV2Activity, to scroll the grid smoothly back to
        // its first item.
        smoothScrollTo(mViewBinding.recyclerview,0)
    }

    override fun onDestroyView() {
        // Undoes the observe call made in initListener.
        NetworkLiveData.getInstance(context).removeObserver(networkObserver)
        super.onDestroyView()
    }

    // The tapped purpose item is slid toward the centre of rvPurpose. For example, with a 1000px
    // list, a 200px item and 8dp equal to 16px, the target left offset is 500 − 100 − 32 = 368px.
    private fun centerCard(position:Int) {
        // Nothing happens if the item at position is not laid out, because findViewByPosition then
        // returns null.
        val layoutManager = mViewBinding.rvPurpose.layoutManager as LinearLayoutManager
        val currentPosView = layoutManager.findViewByPosition(position)

        if (currentPosView != null) {
            //view的宽度
            val positionOffset = currentPosView.width
            //view居中时左侧距recyclerView左边的距离
            val surplus = (mViewBinding.rvPurpose.width / 2) - (positionOffset / 2)
            //再减去两倍的8dp
            val scrollX = surplus - dip2px(8f,requireContext()) * 2
            // Over 200ms each frame sets the item's offset from its current x toward the target
            // through scrollToPositionWithOffset.
            ValueAnimator.ofFloat(currentPosView.x,scrollX.toFloat()).apply {
                duration = 200L
                addUpdateListener {
                    val animatedValue = it.animatedValue as Float
                    layoutManager.scrollToPositionWithOffset(position,animatedValue.toInt())
                }
            }.start()
        }
    }
}
