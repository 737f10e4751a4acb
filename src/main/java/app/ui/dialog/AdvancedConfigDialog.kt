/*
 * Shows a bottom sheet where the user picks one option in each group of advanced settings, then
 * stores those picks as one string. initView reads the cached group list from KeyValueStore into
 * configs and builds one AdvancedConfigFragment page per group in a ViewPager2. It navigates the
 * pages with a TabLayout or a RadioGroup and labels the save button by how many groups hold a
 * non-default pick. onClick then either resets every group to its defaults or copies each page's
 * pick into configs, serializes the picks under selected_adv_configs, dismisses and calls
 * onSavedCallback. configs is shared by all these steps, so initView must run before any click is
 * handled.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.attach.BaseBottomSheetDialog
import app.attach.FragmentTabAdapter
import app.databinding.TabbedPagerBinding
import app.json.GsonUtils
import app.presenter.Presenter
import app.storage.KeyValueStore
import app.ui.home.AdvancedConfigFragment
import app.view.dpToPx
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qualeria.aippt.R
import com.qualeria.aippt.model.AdvancedConfigModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import ui.ThrottledClickListener
import androidx.viewbinding.ViewBindings

class AdvancedConfigDialog : BaseBottomSheetDialog<Presenter, TabbedPagerBinding>(),
    View.OnClickListener {
    /**
     * Parsed from the cache in initView and possibly null; every loop below uses a safe call, so a
     * null list makes those loops do nothing.
     */
    var configs: ArrayList<AdvancedConfigModel>? = null
    /**
     * Id of the group to open first, read from the selectedId argument; it is 0 when there are no
     * arguments.
     */
    var selectedId: Int = 0
    /**
     * Kept so the save handler can walk the pages in adapter order, which is the same order as
     * configs.
     */
    var pagerAdapter: FragmentTabAdapter? = null

    /**
     * Called after dismissDialog once reset or save has written selected_adv_configs.
     */
    var onSavedCallback: (() -> Unit)? = null

    var onDismissCallback: (() -> Unit)? = null

    /**
     * Receives the updated configs on save, before the string is stored; it gets an empty list
     * when configs is null.
     */
    var onSelectionChangedCallback: ((List<AdvancedConfigModel>) -> Unit)? = null

    // Binds the layout's child views and fails with the id of the first missing one.
    override fun createViewBinding(): TabbedPagerBinding {
        val view = layoutInflater.inflate(R.layout.advanced_config_dialog, null, false)
        // missingId is moved forward before each lookup, so whichever lookup returns null, the
        // throw below names that view's resource.
        var missingId = R.id.divider
        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
        if (divider != null) {
            missingId = R.id.restset
            val restset = ViewBindings.findChildViewById(view, R.id.restset) as Button?
            if (restset != null) {
                missingId = R.id.save
                val save = ViewBindings.findChildViewById(view, R.id.save) as Button?
                if (save != null) {
                    missingId = R.id.cancel
                    val cancel = ViewBindings.findChildViewById(view, R.id.cancel) as ImageView?
                    if (cancel != null) {
                        missingId = R.id.tab_layout_03fc
                        val tabLayout = ViewBindings.findChildViewById(view, R.id.tab_layout_03fc) as TabLayout?
                        if (tabLayout != null) {
                            missingId = R.id.radio_group_03fd
                            val radioGroup = ViewBindings.findChildViewById(view, R.id.radio_group_03fd) as RadioGroup?
                            if (radioGroup != null) {
                                missingId = R.id.view_pager_057b
                                val viewPager = ViewBindings.findChildViewById(view, R.id.view_pager_057b) as ViewPager2?
                                if (viewPager != null) {
                                    return TabbedPagerBinding(
                                        view as LinearLayout, divider, restset, save, cancel,
                                        tabLayout, radioGroup, viewPager
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        val bundle = arguments
        selectedId = bundle?.getInt("selectedId") ?: 0
        // A type object is passed because the element type of a generic list is erased at runtime
        // and Gson cannot infer it.
        configs = GsonUtils.fromJson(
            KeyValueStore.INSTANCE.getString("adv_configs_cache"),
            AdvancedConfigTypeToken().type
        ) as ArrayList<AdvancedConfigModel>?

        requireBinding().viewPager.setOffscreenPageLimit(5)
        // Pages belong to the child fragment manager and this dialog's lifecycle, so they are torn
        // down along with the dialog.
        val adapter = FragmentTabAdapter(childFragmentManager, lifecycle)
        pagerAdapter = adapter
        requireBinding().viewPager.setAdapter(adapter)

        // Non-Google channels show horizontal tabs, Google shows a vertical radio list.
        if (!"yingyongbao".equals("google", false)) {
            // Each tab title is the name of the group at the same position; a position past the
            // end of configs gets a null title.
            val googleSaveLaterCallback = TabLayoutMediator(
                requireBinding().tabLayout, requireBinding().viewPager
            ) { tab, position ->
                tab.text = configs?.getOrNull(position)?.name
            }
            // attach has to follow setAdapter, because the mediator builds its tabs from the
            // pager's adapter and fails without one.
            googleSaveLaterCallback.attach()
        } else {
            configs?.forEachIndexed { index, config ->
                val checkBox = layoutInflater.inflate(
                    R.layout.view_vertical_tab_item,
                    null
                ) as RadioButton
                // The button id is the list index, so the listener below can use checkedId
                // directly as a page number; for example, the third group gets id 2 and opens page
                // 2.
                checkBox.id = index
                checkBox.text = config.name
                checkBox.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    48.dpToPx(checkBox.context)
                )
                checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(config.resId, 0, 0, 0)
                // Checking happens before the listener is attached, so it does not move the pager;
                // the starting page comes from setIndex further down.
                if (config.id == selectedId) {
                    checkBox.isChecked = true
                }
                requireBinding().radioGroup.addView(checkBox)
            }
            requireBinding().radioGroup.setOnCheckedChangeListener { _, checkedId ->
                requireBinding().viewPager.setCurrentItem(checkedId, false)
            }
            // -1 means no group matched selectedId. The first button is then checked, and because
            // the listener is already attached, the pager also moves to page 0.
            if (requireBinding().radioGroup.checkedRadioButtonId == -1) {
                requireBinding().radioGroup.check(0)
            }
            // Swiping is turned off, so the page changes only through the radio list and stays in
            // step with the checked button.
            requireBinding().viewPager.setUserInputEnabled(false)
        }

        // Stays -1 when no group id equals selectedId, and the pager is then left on its first
        // page.
        var setIndex = -1
        val fragments = arrayListOf<Fragment>()
        configs?.forEachIndexed { index, config ->
            val advancedConfigFragment = AdvancedConfigFragment()
            val args = Bundle()
            args.putParcelable("model", config)
            advancedConfigFragment.arguments = args
            // The toggle is built with this dialog and the name onChangeListener, the method below
            // that recounts selections and relabels the save button.
            advancedConfigFragment.loadingToggle = app.action2.LoadingToggleAction(0, this, AdvancedConfigDialog::class.java, "onChangeListener", "onChangeListener()V", 6)
            fragments.add(advancedConfigFragment)

            if (config.id == selectedId) {
                setIndex = index
            }
        }
        // Fragments are added in configs order, so page index equals group index; the save handler
        // relies on this.
        adapter.replaceFragments(fragments)

        // set initial page if needed
        if (setIndex != -1) {
            requireBinding().viewPager.setCurrentItem(setIndex, false)
        }

        pagerAdapter = adapter
        // Counts the groups that have a selected non-default option.
        var selectedBookmarkCount = 0
        configs?.forEach {
            val children = it.children
            if (children != null) {
                for (model in children) {
                    // The break counts a group at most once. For example, three groups that each
                    // hold a selected non-default option give 3, even if one group has two such
                    // options.
                    if (model.isSelected && !model.isDefault()) {
                        selectedBookmarkCount += 1
                        break
                    }
                }
            }
        }
        // A nonzero count is formatted into app_sure_setting_text; zero shows app_reset_defult
        // instead.
        if (selectedBookmarkCount != 0) {
            requireBinding().save.text = String.format(getString(R.string.app_sure_setting_text), selectedBookmarkCount)
        } else {
            requireBinding().save.text = getString(R.string.app_reset_defult)
        }
    }

    /**
     * Uses the same counting rule and labels as initView, so the save button stays in step with
     * changes made after the first render.
     */
    private fun onChangeListener() {
        var selectedBookmarkCount = 0
        configs?.forEach {
            val children = it.children
            if (children != null) {
                for (model in children) {
                    if (model.isSelected && !model.isDefault()) {
                        selectedBookmarkCount += 1
                        break
                    }
                }
            }
        }
        if (selectedBookmarkCount != 0) {
            requireBinding().save.text = String.format(getString(R.string.app_sure_setting_text), selectedBookmarkCount)
        } else {
            requireBinding().save.text = getString(R.string.app_reset_defult)
        }
    }

    override fun initData() {
        // Reset and save are wrapped in ThrottledClickListener, which forwards to this same
        // onClick; cancel is handled directly.
        requireBinding().cancel.setOnClickListener(this)
        requireBinding().restset.setOnClickListener(ThrottledClickListener(this))
        requireBinding().save.setOnClickListener(ThrottledClickListener(this))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> dismissDialog()
            R.id.restset -> {
                // Every option is cleared, then each option whose isDefault is true is selected
                // again. A group with more than one default therefore ends with all of them
                // selected.
                configs?.forEach { config ->
                    config.children?.forEach { child ->
                        child.isSelected = false
                        if (child.isDefault()) {
                            child.isSelected = true
                        }
                    }
                }

                // The stored selection is cleared rather than rebuilt from the defaults. The
                // dialog is dismissed before onSavedCallback runs.
                KeyValueStore.INSTANCE.putString("selected_adv_configs", "")
                dismissDialog()
                onSavedCallback?.invoke()
            }
            R.id.save -> {
                (pagerAdapter?.items as ArrayList<Fragment>?)?.forEachIndexed { index, fragment ->
                    if (fragment is AdvancedConfigFragment) {
                        val selected = fragment.advancedConfigController.getSelectedModel()
                        selected?.let {
                            // The group's options are cleared before the picked model is marked.
                            // When the picked model is one of those children, it ends up the only
                            // selected option.
                            configs?.get(index)?.children?.forEach { child ->
                                child.isSelected = false
                            }
                            it.isSelected = true
                        }
                    }
                }
                onSelectionChangedCallback?.invoke(configs ?: emptyList())
                // Each selected option is written as groupId_optionId followed by a comma. For
                // example, group 3 option 7 and group 5 option 2 become 3_7,5_2 once the trailing
                // comma is removed; with no selections the result is empty.
                val sb = StringBuffer()
                configs?.forEach { config ->
                    config.children?.forEach { item ->
                        if (item.isSelected) {
                            sb.append("${config.id}_${item.id},")
                        }
                    }
                }
                val resp = sb.removeSuffix(",").toString()
                app.logging.AppLogger.log("SaveSelectedConfigs : ${resp}")
                KeyValueStore.INSTANCE.putString("selected_adv_configs", resp)
                dismissDialog()
                onSavedCallback?.invoke()
            }
        }
        // Every click is reported to the Sensors auto-track helper, including ids not matched
        // above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs however the sheet is closed, whether by cancel, reset, save or any other dismissal.
        onDismissCallback?.invoke()
    }


    /**
     * Returning null means this dialog runs without a presenter.
     */
    override fun createPresenter(): Presenter? {
        return null
    }

}
