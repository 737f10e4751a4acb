/*
 * Shows a searchable, filterable template list that loads from the network one page at a time.
 * createBinding inflates the layout and checks that every required child view exists. initViews
 * and initData attach the Epoxy controllers, item spacing and listeners, and initViews starts the
 * load of page 1. loadTemplates turns the four filter fields and the search text into request
 * parameters and observes the service result through TemplateCallback. onItemAction handles
 * responses that reach it, deciding between the error view, the empty state and the base class's
 * handling. selectTab opens or closes the filter panel and shares selectedTabId with onClick.
 */
package app.action2

import app.analytics.AnalyticsTracker
import app.analytics.AppGlobals
import app.animation.SpacingItemDecoration
import app.annotation.PageName
import app.api.TemplateService
import app.attach.BaseFragment
import androidx.viewbinding.ViewBinding
import app.callback.DataPresenter
import app.databinding.ConstraintTextSwitchBinding
import app.databinding.TemplateBinding
import app.presenter.Presenter
import app.net.ServiceCreator
import app.network.NetworkLiveData
import app.network.NetworkState
import app.presenter2.TemplateCallback
import app.view.binding.DeleteWorkListener
import app.view.binding.TalkTextWatcher
import app.view.dpToPx
import app.view.setGone
import app.view.setVisible
import app.view.trackEvent
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Placeholder
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.qualeria.aippt.model.TemplateElementModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageResult
import com.qualeria.aippt.modules.MainActivity
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateConditionController
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import ui.EpoxyVisibility
import ui.LoadMoreController
import com.qualeria.aippt.R

@PageName(name = "4")
@Route(path = "/main/template")
class TemplateFragment : BaseFragment<DataPresenter, TemplateBinding>(),
    View.OnClickListener {
    /**
     * View id of the open filter tab, or 0 when the panel is closed; onClick compares against it
     * to toggle a tab.
     */
    private var selectedTabId = 0
    /**
     * The four filters are read only by loadTemplates; a null filter leaves its parameter out,
     * except orderFilter, which falls back to order 1.
     */
    var styleFilter: TemplateElementModel.StyleModel? = null
    var colourFilter: TemplateElementModel.ColorModel? = null
    var purposeFilter: TemplateElementModel.PurposeModel? = null
    var orderFilter: TemplateElementModel.SortModel? = null
    /**
     * One-shot flag: when true, the next onItemAction calls LoadMoreController.showImmediately and
     * then clears it.
     */
    @JvmField var loadingShown = false
    /**
     * Set to null at the start of each page-1 load; onItemAction treats null as "nothing loaded
     * yet" when it picks between the error view, showEmpty and updateEmptyState.
     */
    @JvmField var loadedResult: PageResult<*>? = null

    val listController by lazy { TemplateListController(false) }
    /**
     * Each controller is built lazily by ControllerFactory with its own int argument, and each
     * lazy is cast to the concrete controller type, hence the suppressed unchecked warning.
     */
    @Suppress("UNCHECKED_CAST")
    val conditionController by (lazy(ControllerFactory(this, 1)) as Lazy<TemplateConditionController>)
    @Suppress("UNCHECKED_CAST")
    val firstConditionController by (lazy(ControllerFactory(this, 2)) as Lazy<TemplateConditionController>)
    @Suppress("UNCHECKED_CAST")
    val secondConditionController by (lazy(ControllerFactory(this, 3)) as Lazy<TemplateConditionController>)
    @Suppress("UNCHECKED_CAST")
    val thirdConditionController by (lazy(ControllerFactory(this, 4)) as Lazy<TemplateConditionController>)
    @Suppress("UNCHECKED_CAST")
    val loadingDialog by (lazy(ControllerFactory(this, 0)) as Lazy<LoadMoreController>)

    /**
     * Observes NetworkLiveData from initData until onDestroyView removes it.
     */
    private val eventSubscriber = DeleteWorkListener(4, this)

    /**
     * Each required child is checked in turn, and id is updated before each check. For example, if
     * search_input is absent, the run block exits with id equal to R.id.search_input, and the code
     * below throws with that resource name. Some lookups only test for presence and are not passed
     * to TemplateBinding.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.template_fragment, null, false)
        var id = R.id.divider
        // Each required child is looked up in turn; id keeps the one that was missing when the lookup stops.
        run lookup@{
            if ((ViewBindings.findChildViewById(view, id) as Placeholder?) == null) return@lookup
            id = R.id.search_input
            val searchInput = ViewBindings.findChildViewById(view, id) as AppCompatEditText? ?: return@lookup
            id = R.id.template_flow
            if ((ViewBindings.findChildViewById(view, id) as Flow?) == null) return@lookup
            id = R.id.condition_flow
            val conditionFlow = ViewBindings.findChildViewById(view, id) as Flow? ?: return@lookup
            id = R.id.template_group
            if ((ViewBindings.findChildViewById(view, id) as Group?) == null) return@lookup
            id = R.id.clear_view
            val clearSearchButton = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup
            id = R.id.image_01fe
            val imageView = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@lookup
            id = R.id.second_tab_layout
            val secondTabLayout = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@lookup
            id = R.id.switch_view
            val errorView = ViewBindings.findChildViewById<View>(view, id) ?: return@lookup
            // The switch_view child is a nested layout, so it gets its own binding, which
            // TemplateBinding holds as errorLayout.
            val errorLayout = ConstraintTextSwitchBinding.bind(errorView)
            id = R.id.status_bar_placeholder
            val statusBarPlaceholder = ViewBindings.findChildViewById(view, id) as Placeholder? ?: return@lookup
            id = R.id.recycler_view_0359
            val templateList = ViewBindings.findChildViewById(view, id) as BaseEpoxyRecyclerView? ?: return@lookup
            id = R.id.refresh_layout_035a
            val refreshLayout = ViewBindings.findChildViewById(view, id) as SwipeRefreshLayout? ?: return@lookup
            id = R.id.condition_option_list
            val conditionOptionList = ViewBindings.findChildViewById(view, id) as BaseEpoxyRecyclerView? ?: return@lookup
            id = R.id.condition_list
            val conditionList = ViewBindings.findChildViewById(view, id) as BaseEpoxyRecyclerView? ?: return@lookup
            id = R.id.search_button
            val searchButton = ViewBindings.findChildViewById(view, id) as TextView? ?: return@lookup
            id = R.id.second_tab
            val secondTab = ViewBindings.findChildViewById(view, id) as TextView? ?: return@lookup
            id = R.id.condition_title
            val conditionTitle = ViewBindings.findChildViewById(view, id) as TextView? ?: return@lookup
            id = R.id.third_tab
            val thirdTab = ViewBindings.findChildViewById(view, id) as TextView? ?: return@lookup
            id = R.id.first_tab
            val firstTab = ViewBindings.findChildViewById(view, id) as TextView? ?: return@lookup
            id = R.id.copy_title_text
            if ((ViewBindings.findChildViewById(view, id) as TextView?) == null) return@lookup
            id = R.id.id_0561
            if (ViewBindings.findChildViewById<View>(view, id) == null) return@lookup
            id = R.id.id_0562
            if (ViewBindings.findChildViewById<View>(view, id) == null) return@lookup
            // The root must be a ConstraintLayout, or this cast throws after all the lookups have
            // succeeded.
            return TemplateBinding(view as ConstraintLayout, searchInput, conditionFlow, clearSearchButton,
                imageView, secondTabLayout, errorLayout, statusBarPlaceholder, templateList, refreshLayout,
                conditionOptionList, conditionList, searchButton, secondTab, conditionTitle, thirdTab, firstTab)
        }
        // Reached only when a lookup returned null, because success returns from inside the run
        // block.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun getBasePresenter(): Presenter = DataPresenter(this)


    override fun initViews() {
        setStatusBarHeight(getBinding().statusBarPlaceholder)
        getBinding().refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.refresh_scheme))
        // Without a context, neither list gets its controller or spacing, but the page-1 load
        // below still runs.
        context?.let {
            getBinding().templateList.setController(listController)
            // All four sides are then set explicitly; at density 2 this gives 12px left and right,
            // 0 top and 24px bottom.
            val listSpace = SpacingItemDecoration(6.dpToPx(it))
            listSpace.left = 6.dpToPx(it)
            listSpace.top = 0
            listSpace.right = 6.dpToPx(it)
            listSpace.bottom = 12.dpToPx(it)
            getBinding().templateList.addItemDecoration(listSpace)
            getBinding().conditionList.setController(conditionController)
            val spacing = 4.dpToPx(it)
            val space = SpacingItemDecoration(spacing)
            space.left = 0
            space.top = 0
            // Only the right side gets a gap, twice the base value; at density 3, spacing is 12px,
            // so each condition item gets 24px on the right.
            space.right = spacing * 2
            space.bottom = 0
            getBinding().conditionList.addItemDecoration(space)
        }
        // The first page is requested as soon as the views are ready, which also starts the
        // refresh spinner.
        loadTemplates(1)
        getBinding().root.trackEvent("template_central_access_app", null)
    }

    override fun initData() {
        // The fragment is the lifecycle owner, so the subscriber only gets updates while the
        // fragment is active.
        NetworkLiveData.getInstance(context).observe(this, eventSubscriber)
        getBinding().firstTab.setOnClickListener(this)
        getBinding().secondTab.setOnClickListener(this)
        getBinding().secondTabLayout.setOnClickListener(this)
        getBinding().thirdTab.setOnClickListener(this)
        getBinding().conditionFlow.setOnClickListener(this)
        getBinding().errorLayout.retryButton.setOnClickListener(this)
        getBinding().clearSearchButton.setOnClickListener(this)
        getBinding().searchButton.setOnClickListener(this)
        getBinding().searchInput.addTextChangedListener(TalkTextWatcher(3, this))
        // Pull-to-refresh reloads page 1 with the current filters and search text.
        getBinding().refreshLayout.setOnRefreshListener {
            loadTemplates(1)
        }
        getBinding().templateList.addOnScrollListener(TemplatePaginationListener(this))
        listController.onClickListener = TemplateSelectionHandler(this, 0)
    }

    /**
     * The order matters: the one-shot loading flag is consumed and the spinner stopped first, then
     * the error view is updated if no result has loaded yet, and only then is s parsed. A parsed
     * code of 10301 ends here without calling super; any other code, or a body that fails to
     * parse, goes to the base class.
     */
    override fun onItemAction(data: Any?, s: String) {
        if (loadingShown){
            LoadMoreController.showImmediately(loadingDialog)
            loadingShown = false
        }
        getBinding().refreshLayout.isRefreshing = false
        if (null == loadedResult){
            // The error view is hidden only when refreshNetworkType returns true and filter
            // options have already loaded into conditionController; otherwise it is shown and
            // MainActivity is told to update its template menu item.
            if (NetworkState.getInstance().refreshNetworkType() && !conditionController.isEmpty()){
                getBinding().errorLayout.container.setGone()
            }else{
                getBinding().errorLayout.container.setVisible()
                if (activity is MainActivity){
                    (activity as MainActivity).updateTemplateMenuItem(false, false)
                }
            }
        }
        try {
            val result = Gson().fromJson(s, BaseModel::class.java)
            if (result.code == 10301){
                if (null == loadedResult){
                    listController.showEmpty()
                }else{
                    // The count passed is contentSize() itself, so the check in updateEmptyState
                    // reduces to whether the list has any content.
                    updateEmptyState(listController.contentSize())
                }
                return
            }
        } catch (e: Exception) {
            // Not a parsable error body; fall back to the default handling below.
        }
        super.onItemAction(data, s)
    }

    override fun getTitle(): String = "template_center"

    /**
     * Page 1 resets loadedResult and starts the spinner, and fetches filter options only while
     * conditionController is empty, so they are requested once until they have loaded. For
     * example, with only a style filter with id 7, search text "report" and page 2, the params are
     * style_id=7, title="report", suit_ids="", order_by=1, page=2 and page_size=20.
     */
    fun loadTemplates(page: Int) {
        if (page == 1){
            this.loadedResult = null
            getBinding().refreshLayout.isRefreshing = true
            if (conditionController.isEmpty()){
                val presenter = DataPresenter(this)
                // presenter.view is this fragment, so this fragment serves as the LiveData owner
                // and receives showLoading.
                val owner = presenter.view as TemplateFragment
                owner.showLoading(null)
                ServiceCreator.create(TemplateService::class.java).getFilterOptions().observe(owner, TemplateCallback(presenter, 0))
            }
        }
        val purposeId = purposeFilter?.id
        val styleId = styleFilter?.id
        val colourId = colourFilter?.id
        val order = orderFilter?.id ?: 1
        val searchTxt = getBinding().searchInput.text.toString()
        val presenter = DataPresenter(this)
        val params = HashMap<String, Any>()
        if (purposeId != null){
            params["purpose_id"] = purposeId
        }
        if (styleId != null){
            params["style_id"] = styleId
        }
        if (colourId != null){
            params["colour_id"] = colourId
        }
        // title is always sent, even when the search box is empty, and suit_ids is always an empty
        // string.
        params["title"] = searchTxt
        params["suit_ids"] = ""
        params["order_by"] = order
        params["page"] = page
        params["page_size"] = 20
        // The search result goes to TemplateCallback with a different int argument than the
        // filter-options request, and both are tied to this fragment's lifecycle.
        ServiceCreator.create(TemplateService::class.java).search(params).observe(presenter.view as TemplateFragment, TemplateCallback(presenter, 1))
    }

    override fun onDestroyView() {
        // The observer is removed before super so that no network update reaches this fragment
        // after its view is destroyed.
        NetworkLiveData.getInstance(context).removeObserver(eventSubscriber)
        super.onDestroyView()
    }

    /**
     * Hiding closes the filter panel; showing again logs the same access event as initViews.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            selectTab(0)
        }else{
            getBinding().root.trackEvent("template_central_access_app", null)
        }
    }

    /**
     * Closes the filter panel so that it is not open when the fragment comes back.
     */
    override fun onStop() {
        selectTab(0)
        super.onStop()
    }

    /**
     * id is a tab view id, or 0 to close the panel. second_tab and second_tab_layout count as one
     * tab, so both views share the selected state. The third tab hides the title instead of
     * setting it.
     */
    fun selectTab(id: Int){
        selectedTabId = id
        getBinding().firstTab.isSelected = R.id.first_tab == id
        getBinding().secondTab.isSelected = R.id.second_tab == id || R.id.second_tab_layout == id
        getBinding().secondTabLayout.isSelected = R.id.second_tab == id || R.id.second_tab_layout == id
        getBinding().thirdTab.isSelected = R.id.third_tab == id
        if (id == 0){
            getBinding().conditionFlow.setGone()
        }else{
            context?.let {
                getBinding().conditionFlow.visibility = View.VISIBLE
                // Without this guard, each opening of the panel would add another spacing
                // decoration to conditionOptionList.
                if (getBinding().conditionOptionList.itemDecorationCount == 0){
                    getBinding().conditionOptionList.addItemDecoration(SpacingItemDecoration(4.dpToPx(it)))
                }
                if (id == R.id.first_tab){
                    getBinding().conditionTitle.visibility = View.VISIBLE
                    getBinding().conditionTitle.text = getString(R.string.filter_style)
                    getBinding().conditionOptionList.setController(firstConditionController)
                }else if (id == R.id.second_tab || id == R.id.second_tab_layout){
                    getBinding().conditionTitle.visibility = View.VISIBLE
                    getBinding().conditionTitle.text = getString(R.string.filter_color)
                    getBinding().conditionOptionList.setController(secondConditionController)
                }else if (id == R.id.third_tab){
                    getBinding().conditionTitle.visibility = View.GONE
                    getBinding().conditionOptionList.setController(thirdConditionController)
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            // All four condition controllers are reset and the list is cleared before page 1 is
            // reloaded, so no stale filter or item remains.
            R.id.tv_network_alert ->{
                conditionController.restoreDefault()
                firstConditionController.restoreDefault()
                secondConditionController.restoreDefault()
                thirdConditionController.restoreDefault()
                listController.clear()
                loadTemplates(1)
            }
            R.id.first_tab, R.id.second_tab, R.id.second_tab_layout, R.id.third_tab -> {
                // Tapping the open tab closes the panel; tapping another tab switches to it. When
                // second_tab is open and second_tab_layout is tapped, the ids differ, so the same
                // tab is selected again rather than closed.
                selectTab(if (v!!.id != selectedTabId) v.id else 0)
            }
            // A tap on the panel area outside its children closes it.
            R.id.condition_flow ->{
                selectTab(0)
            }
            // The search box is emptied before reloading, so the request sends an empty title.
            R.id.clear_view ->{
                getBinding().searchInput.setText("")
                loadTemplates(1)
            }
            R.id.search_button ->{
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(v!!.windowToken, 0)
                val s = getBinding().searchInput.text
                if (s.isNullOrEmpty()){
                    showToastMessage(getString(R.string.please_enter_a_keyword), null)
                    // The early return skips the shared tracking call at the end, so the click is
                    // tracked here.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                loadTemplates(1)
                AnalyticsTracker.trackEventName(AppGlobals.analytics, "bottom_navigation_search_template_button_click_app")
            }
        }
        // Every click that does not return early is reported to the Sensors auto-track helper
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The visibility flag is true only when the list has at least one item and at least count
     * items; for example, 20 items with count 20 gives true, and 0 items gives false whatever
     * count is.
     */
    fun updateEmptyState(count: Int){
        val listCount = listController.contentSize()
        EpoxyVisibility.observeVisibility(getBinding().templateList, listCount > 0 && listCount >= count, ListUpdateAction(this, 0))
    }
}
