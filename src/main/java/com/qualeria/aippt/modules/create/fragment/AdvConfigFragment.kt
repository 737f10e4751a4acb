/*
 * Shows the child options of an AdvancedConfigModel as a selectable list and exposes whichever
 * child the adapter reports as selected. The model arrives through the fragment arguments and is
 * read back in initData, which builds the RecyclerView, fills the adapter and scrolls to selected
 * entries. The layout depends on the build flavor: a spaced three-column grid for the China
 * flavor, a single column otherwise. No presenter is used.
 */
package com.qualeria.aippt.modules.create.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.Channel
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.FragmentAdvConfigBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.model.AdvancedConfigModel
import com.qualeria.aippt.modules.create.adapter.AdvConfigItemAdapter
import com.qualeria.aippt.smoothScrollTo
import com.qualeria.aippt.view.SpacesItemDecoration

class AdvConfigFragment : BaseFragment<BasePresenter<BaseView>, FragmentAdvConfigBinding>() {


    companion object {

        /**
         * Stores the model in the arguments under the "model" key that initData reads back, while
         * the change listener is assigned directly on the new instance.
         */
        fun newInstance(
            model: AdvancedConfigModel,
            onChangeListener: (() -> Unit)? = null
        ): AdvConfigFragment {
            val fragment =
                AdvConfigFragment()
            val bundle = Bundle()
            bundle.putParcelable("model", model)
            fragment.arguments = bundle
            fragment.onChangeListener = onChangeListener
            return fragment
        }
    }

    var onChangeListener: (() -> Unit)? = null

    override fun getPageName(): String {
        return "home"
    }
    override fun getViewBinding(inflater: LayoutInflater): FragmentAdvConfigBinding {
        return FragmentAdvConfigBinding.inflate(inflater)

    }

    var model: AdvancedConfigModel? = null

    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }
    var mAdapter: AdvConfigItemAdapter? = null;

    override fun initData() {
        // Stays null when no model was put in the arguments, in which case the adapter is attached
        // with no items.
        model = arguments?.getParcelable("model")

        // With no attached context the whole setup is skipped, so mAdapter stays null and
        // selectedModel returns null.
        context?.let { context ->
            mViewBinding.apply {
                // The China flavor gets three columns, 4dp item spacing and 8dp vertical padding,
                // while other flavors get a plain one-column list.
                if (Channel.isChinaFlavor()) {
                    recyclerview.addItemDecoration(
                        SpacesItemDecoration(
                            4.dip2px(
                                context
                            )
                        )
                    )
                    recyclerview.layoutManager = GridLayoutManager(context, 3)

                    recyclerview.setPadding(
                        0,
                        8f.dip2px(context),
                        0,
                        8f.dip2px(context),
                        )
                } else {
                    recyclerview.layoutManager = GridLayoutManager(context, 1)
                }
                recyclerview.adapter = AdvConfigItemAdapter(context).apply {
                    // Kept so selectedModel can ask the adapter for the current choice.
                    this@AdvConfigFragment.mAdapter = this
                    model?.children?.let {
                        replaceAll(it)
                    }
                    // Runs after replaceAll, so each selected child's index refers to a loaded
                    // row.
                    model?.children?.forEachIndexed { index, it ->
                        if (it.isSelected) {
                            recyclerview.smoothScrollTo(index)
                        }
                    }
                    onChangeListener = this@AdvConfigFragment.onChangeListener
                }

            }
        }
    }

    /**
     * Null until initData has created the adapter.
     */
    val selectedModel: AdvancedConfigModel?
        get() {
            return mAdapter?.getSelectedModel()
        }

}
