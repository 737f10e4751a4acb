/*
 * Builds the tools tab from a fixed list of eight ToolsModel entries. The list goes to a
 * ToolsController, and that controller is set on the fragment's recycler view in a four-column
 * grid. The page has no presenter. Each entry holds drawable and string resource IDs instead of
 * resolved values, so the item classes compare title IDs to decide what a click does.
 */
package com.qualeria.aippt.modules.tools

import android.view.LayoutInflater

import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.FragmentToolsBinding
import com.qualeria.aippt.modules.tools.controller.ToolsController

class ToolsFragment : BaseFragment<BasePresenter<BaseView>, FragmentToolsBinding>() {

    companion object {
        fun newInstance(): ToolsFragment {
            return ToolsFragment()
        }
    }

    override fun getPageName(): String {
        return "tools"
    }

    /**
     * Returns null because this page has no presenter.
     */
    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentToolsBinding {
        return FragmentToolsBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()


        mViewBinding.phStatusBar.let { setImmersiveStyle(it) }

        // Nothing is built while the fragment has no context, since ToolsController is created
        // with one.
        context?.let {
            mViewBinding.recyclerview.let { recyclerView ->
                val toolsController = ToolsController(it)

                // Sets the grid to four columns.
                toolsController.setSpanCount(4)
                // Order matters here. Only the first entry of each group (assistant, PDF tools,
                // image tools) gets a type string, and the rest keep the empty default. The two
                // assistant entries carry a background and detail text, while the six converter
                // entries pass null for both.
                toolsController.setData(
                    mutableListOf<ToolsModel>(
                        ToolsModel(R.drawable.ic_ai_read_bg, R.drawable.ic_ai_read_with_bg, R.string.ai_read_title, R.string.ai_read_detail, getString(R.string.assistant_title)),
                        ToolsModel(R.drawable.ic_ai_write_bg, R.drawable.ic_ai_write_with_bg, R.string.ai_write_title, R.string.ai_write_detail),
                        ToolsModel(null, R.drawable.ic_pdf2word, R.string.pdf_to_word, null, getString(R.string.pdf_tools_title)),
                        ToolsModel(null, R.drawable.ic_pdf2excel, R.string.pdf_to_excel, null),
                        ToolsModel(null, R.drawable.ic_pdf2image, R.string.pdf_to_image, null),
                        ToolsModel(null, R.drawable.ic_image2pdf, R.string.image_to_pdf, null, getString(R.string.image_tools_title)),
                        ToolsModel(null, R.drawable.ic_image2excel, R.string.image_to_excel, null),
                        ToolsModel(null, R.drawable.ic_image2word, R.string.image_to_word, null),

                    )
                )
                recyclerView.setController(toolsController)

            }
        }

    }

    /**
     * Background and detail are nullable because the converter entries have neither. Type defaults
     * to an empty string when it is not given.
     */
    data class ToolsModel(val background:Int?, val icon:Int,val title:Int,val detail: Int?, val type:String = "")
}
