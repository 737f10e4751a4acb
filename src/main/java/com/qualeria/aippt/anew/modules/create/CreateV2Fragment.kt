/*
 * Shows a three-page ViewPager2 (theme input, Word import, outline import) under three tab labels,
 * with an underline view below each label. Tapping a label only sets the pager's current item. The
 * page-change callback then stores the position in selPosition and restyles the tabs through
 * changeTab, so swipes and taps take the same path. initData builds the adapter before filling it
 * with the three pages. A global layout listener measures the soft keyboard while page 1 is
 * showing and passes its height to ImportWordFragment.
 */
package com.qualeria.aippt.anew.modules.create

import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.qualeria.aippt.R
import com.qualeria.aippt.anew.checkAppScore
import com.qualeria.aippt.anew.invisible
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.anew.base.BaseFragmentV2
import com.qualeria.aippt.anew.base.ViewPager2Adapter
import com.qualeria.aippt.anew.debug.DebugActivity
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.modules.create.fragment.ImportOutlineFragment
import com.qualeria.aippt.anew.modules.create.fragment.ImportWordFragment
import com.qualeria.aippt.anew.modules.create.fragment.InputThemeFragment
import com.qualeria.aippt.anew.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.anew.modules.create.mvp.presenter.CreatePresenter
import com.qualeria.aippt.databinding.FragmentCreateBinding
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.tools.dip2px
import com.qualeria.aippt.view.SpacesItemDecoration

/**
 * @description : 创建的首页Fragment
 *
 */
class CreateV2Fragment : BaseFragmentV2<CreatePresenter, FragmentCreateBinding>(), View.OnClickListener,
    CreateView {
    /**
     * tab的Fragment页面
     */
    private var mAdapter: ViewPager2Adapter? = null

    //已选分类的位置 ,默认0-输入主题
    private var selPosition : Int  = 0

    companion object{
        fun newInstance(): CreateV2Fragment {
            return CreateV2Fragment()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentCreateBinding {
        return FragmentCreateBinding.inflate(layoutInflater)
    }

    override fun getMPresenter(): CreatePresenter {
        return CreatePresenter(this)
    }

    override fun initListener() {
        // Swipes, label taps and setCurrentItem all reach this callback, which keeps selPosition
        // and the tab styling in step.
        mViewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selPosition = position
                changeTab()
            }
        })
        // All three labels lead to onClick, which maps the view id to a page index.
        mViewBinding.tvInputTheme.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvImportWord.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.tvImportOutline.setOnClickListener(ISJOnClickListener(this))

        mViewBinding.ivLogo.setOnLongClickListener {
            DebugActivity.show(requireActivity())
            // Returning false reports the long press as not consumed.
            return@setOnLongClickListener false
        }

        // Runs on every layout pass of the root view, but only acts while the Word import page
        // (index 1) is selected.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
            if (selPosition == 1) {
                val rect = Rect()
                mViewBinding.root.getWindowVisibleDisplayFrame(rect)
                //监听高度和主页面底部的差值，差值大于0的部分就是键盘的高度
                val dis = mViewBinding.root.height - rect.bottom
                mAdapter?.getFragment(selPosition)?.let {
                    if (dis > mViewBinding.root.height*0.15){
                        if (it is ImportWordFragment){
                            //弹出了键盘
                            it.keyboard(true,dis)
                        }
                    }else{
                        if (it is ImportWordFragment){
                            //键盘收起
                            it.keyboard(false,dis)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        setImmersiveStyle(mViewBinding.phStatusBar)
        initTabViewPage()

        // Must run after initTabViewPage. Before that mAdapter is null, the safe call does nothing
        // and the pager stays empty. The list order fixes positions 0, 1 and 2, which changeTab
        // and onClick rely on.
        mAdapter?.replaceAll(
            mutableListOf(
                InputThemeFragment.newInstance(),
                ImportWordFragment.newInstance(),
                ImportOutlineFragment.newInstance())
        )

        checkAppScore(sourceType = 1)

    }

    /**
     * Clears the selection, bold typeface and underline on all three tabs, then marks only the one
     * at selPosition. A value outside 0..2 leaves every tab unmarked.
     */
    fun changeTab(){
        mViewBinding.tvInputTheme.isSelected = false
        mViewBinding.tvImportWord.isSelected = false
        mViewBinding.tvImportOutline.isSelected = false

        mViewBinding.tvInputTheme.typeface = Typeface.DEFAULT
        mViewBinding.tvImportWord.typeface = Typeface.DEFAULT
        mViewBinding.tvImportOutline.typeface = Typeface.DEFAULT


        mViewBinding.vInputTheme.invisible()
        mViewBinding.vImportWord.invisible()
        mViewBinding.vImportOutline.invisible()

        when(selPosition){
            0 -> {
                mViewBinding.tvInputTheme.isSelected = true
                mViewBinding.tvInputTheme.typeface = Typeface.DEFAULT_BOLD
                mViewBinding.vInputTheme.visible()
            }
            1 -> {
                mViewBinding.tvImportWord.isSelected = true
                mViewBinding.tvImportWord.typeface = Typeface.DEFAULT_BOLD
                mViewBinding.vImportWord.visible()
            }
            2 -> {
                mViewBinding.tvImportOutline.isSelected = true
                mViewBinding.tvImportOutline.typeface = Typeface.DEFAULT_BOLD
                mViewBinding.vImportOutline.visible()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ReportHelper.homePageViewApp()
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch and leaves the page unchanged.
        when (v?.id) {
            R.id.tv_input_theme -> {
                mViewBinding.viewPager.currentItem = 0
            }
            R.id.tv_import_word -> {
                mViewBinding.viewPager.currentItem = 1
            }
            R.id.tv_import_outline -> {
                mViewBinding.viewPager.currentItem = 2
            }
        }
    }


    private fun initTabViewPage(){

        // Called before any page is set, so the default selPosition 0 highlights the theme tab on
        // first display.
        changeTab()

        //不保存视图状态
        mViewBinding.viewPager.setSaveEnabled(false)
        context?.let {
            // Adds 16dp of spacing to the left and right of each page and none at the top or
            // bottom.
            val mSpace = 16.dip2px(it)
            val space = SpacesItemDecoration(mSpace)
            space.setSpace(mSpace,0,mSpace,0)
            mViewBinding.viewPager.addItemDecoration(space)
        }

        val adapter = ViewPager2Adapter(childFragmentManager, lifecycle)
        mAdapter = adapter
        mViewBinding.viewPager.adapter = adapter
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the page currently shown receives the hidden-state change. The other pages are not
        // told.
        mAdapter?.getFragment(mViewBinding.viewPager.currentItem)?.onHiddenChanged(hidden)
    }

    fun setCurrentItem(index : Int){
        // The switch is posted to the pager's message queue rather than applied at once. The
        // page-change callback then updates selPosition and the tabs.
        mViewBinding.viewPager.post {
            mViewBinding.viewPager.currentItem = index
        }
    }


}
