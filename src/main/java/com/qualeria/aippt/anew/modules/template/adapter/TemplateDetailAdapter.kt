/*
 * Adapts a list of ItemModel entries into template-detail rows, choosing a view holder by the item
 * type: 1100 is the cover, 1101 a section title, 1102 a content image, 1103 a bottom spacer, and
 * any other type a blank view. Each holder's setData checks the runtime type of its data, so one
 * holder can show either a TemplateModel or a plain String. obtainRecommendItemModels builds a
 * title row and one 1102 row per model for the recommend block. closeRecommend, started from the
 * title's close button, takes that block back out of dataList. setBottomHeight only affects spacer
 * holders created after it is called.
 */
package com.qualeria.aippt.anew.modules.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bellevik.live.base.BaseRecycleAdapter.BaseViewHolder
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.base.BaseRecycleItemAdapter
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.anew.loadOSSImage
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.anew.model.base.ItemModel
import com.qualeria.aippt.anew.utils.RequestUtil
import com.qualeria.aippt.utils.SoftKeyboardUtil
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.databinding.ItemTemplateDetailContentBinding
import com.qualeria.aippt.databinding.ItemTemplateDetailCoverBinding
import com.qualeria.aippt.databinding.ItemTemplateDetailTitleBinding
import com.qualeria.aippt.tools.dip2px
import kotlin.math.floor

class TemplateDetailAdapter(val context: Context) : BaseRecycleItemAdapter(context) {


    inner class CoverViewHolder(private val mBinding: ItemTemplateDetailCoverBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateModel) {
                // A null coverImg becomes an empty string before the scheme is added, so the image
                // load still runs and the placeholder is used.
                mBinding.ivImage.loadOSSImage(RequestUtil.addScheme(data.coverImg ?: ""), placeResId = R.drawable.ic_default_placeholder, 600)
            }
        }
    }

    inner class TitleViewHolder(private val mBinding: ItemTemplateDetailTitleBinding) : BaseViewHolder(mBinding.root) {
        init {
            // The close button only appears on the recommend title, so this click only ever
            // removes the recommend block.
            mBinding.tvClose.setOnClickListener {
                closeRecommend()
            }
        }

        /**
         * Rounds down to one decimal in units of ten thousand. For example, 12345 gives
         * floor(12.345) / 10 = 1.2 and "1.2w+", and 13000 gives "1.3w+". Exact multiples such as
         * 20000 give "2w+", and a remainder under 1000 drops the decimal, so 10500 gives "1w+".
         */
        fun formatToWWithPlus(number: Int): String {
            return if (number >= 10000) {
                val wValue: Double = floor((number / 10000.0) * 10) / 10.0
                val remainder = number % 10000

                if (remainder == 0) {
                    // 恰好万的整数倍，不保留小数点
                    "${"%.0f".format(wValue)}w+"
                } else if (number % 1000 == 0) {
                    // 如果最后三位是0，保留1位小数
                    "${"%.1f".format(wValue)}w+"
                } else if (remainder < 1000) {
                    // 如果不到千，不保留小数点
                    "${"%.0f".format(wValue)}w+"
                } else {
                    // 其他情况保留1位小数
                    "${"%.1f".format(wValue)}w+"
                }
            } else {
                // 不到万，原样返回
                number.toString()
            }
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateModel) {
                mBinding.tvTitle.text = data.title

                mBinding.tvPageView.text = formatToWWithPlus(data.useNumber)
                mBinding.tvPageView.visible()
                mBinding.tvClose.gone()
            } else if (data is String && data == context.getString(R.string.template_detail_more_recommend)) {
                mBinding.tvTitle.text = data
                mBinding.tvPageView.gone()
                mBinding.tvClose.visible()
            }
        }
    }

    /**
     * Receives the id of a tapped recommended template. When it is null, taps only hide the
     * keyboard.
     */
    var onClickRecommendListener: ((Int) -> Unit)? = null

    inner class ContentViewHolder(private val mBinding: ItemTemplateDetailContentBinding) : BaseViewHolder(mBinding.root), View.OnClickListener {
        /**
         * Holds the bound template for onClick. It stays null when the row shows a bare image URL.
         */
        var model: TemplateModel? = null
        init {
            mBinding.ivImage.setOnClickListener(ISJOnClickListener(this))
        }


        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // This reset is needed because holders are reused. Without it, a row bound to a String
            // would keep the previous row's template and pass a stale id on click.
            model = null
            if (data is String) {
                mBinding.ivImage.loadOSSImage(data, placeResId = R.drawable.ic_default_placeholder)
            } else if (data is TemplateModel) {
                model = data
                mBinding.ivImage.loadOSSImage(RequestUtil.addScheme(data.coverImg ?: ""), placeResId = R.drawable.ic_default_placeholder)
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.iv_image -> {
                    var withSuccessRecommendListener = false
                    // The listener fires only when both a model and a listener are present. Every
                    // other tap falls through to hiding the keyboard.
                    model?.let {
                        onClickRecommendListener?.let {
                            withSuccessRecommendListener = true
                            it.invoke(model!!.id)
                        }
                    }

                    if (!withSuccessRecommendListener) {
                        // This cast needs the adapter's context to be an AppCompatActivity, or it
                        // throws ClassCastException.
                        SoftKeyboardUtil.hideSoftKeyboard(context as AppCompatActivity)
                    }

                }
            }
        }

    }

    fun obtainRecommendItemModels(models: List<TemplateModel>): MutableList<ItemModel> {
        val result = mutableListOf<ItemModel>()
        // The title row uses type 1101 with String data, and each template becomes a 1102 row.
        // closeRecommend matches on exactly this pairing of type and data.
        result.add(ItemModel(1101, context.getString(R.string.template_detail_more_recommend)))
        models.forEach {
            result.add(ItemModel(1102, it))
        }

        return result
    }

    fun closeRecommend() {
        // Collects the items to remove: the 1101 title with non-template data and every 1102 row
        // that holds a TemplateModel.
        val size = mutableListOf<ItemModel>()
        var startIndex = -1
        dataList.forEachIndexed { index, it ->
            it as ItemModel
            if (it.type == 1101 && it.data !is TemplateModel) {
                size.add(it)
                // If more than one title matches, startIndex ends at the last one.
                startIndex = index
            }
            if (it.type == 1102 && it.data is TemplateModel) {
                size.add(it)
            }
        }
        // If no title was found, nothing is removed, even when matching 1102 rows exist.
        if (startIndex != -1) {
            // The notify call treats the removed rows as one block starting at the title, so a
            // title followed directly by its content rows keeps the animation in step with
            // dataList.
            dataList.removeAll(size.toSet())
            notifyItemRangeRemoved(startIndex, size.size)
        }

    }

    private var bottomHeight: Int? = null
    fun setBottomHeight(height: Int) {
        // A zero height is ignored, so the earlier value or the 200dp default stays in use.
        if (height == 0) {
            return
        }
        bottomHeight = height
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1100 -> {
                val mBinding = ItemTemplateDetailCoverBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return CoverViewHolder(mBinding)
            }

            1101 -> {
                val mBinding = ItemTemplateDetailTitleBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return TitleViewHolder(mBinding)
            }

            1102 -> {
                val mBinding = ItemTemplateDetailContentBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return ContentViewHolder(mBinding)
            }

            1103 -> {
                //补充最后一项留出来的高度
                val view = View(viewGroup.context)
                // The height is read only when the holder is created. A later setBottomHeight does
                // not resize spacers that already exist.
                val height = bottomHeight ?: 200f.dip2px(viewGroup.context)
                // -1 is MATCH_PARENT, so the spacer fills the full width.
                val layoutParam = ViewGroup.LayoutParams(-1, height)
                view.layoutParams = layoutParam
                return BaseViewHolder(view)
            }


            else -> {
                // Unknown types get an empty view with default layout params, so they display
                // nothing.
                val emptyView = View(viewGroup.context)
                return BaseViewHolder(emptyView)
            }
        }
    }
}
