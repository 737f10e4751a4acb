/*
 * A RecyclerView adapter that shows a template detail page as a flat list of ItemModel rows. Each
 * row's type picks its view holder: cover image, title row, recommended template card, or bottom
 * spacer. getViewHolder maps the type to a holder, and each holder's setData binds whatever
 * payload the row carries. The title holder serves both the template's own title (TemplateModel
 * payload) and the recommend header (string payload); its close button calls closeRecommend, which
 * strips that header and the cards from dataList. obtainRecommendItemModels builds the
 * header-plus-cards rows, and setBottomHeight resizes the spacer once a height is known.
 */
package com.qualeria.aippt.modules.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.base.BaseRecycleItemAdapter
import com.qualeria.aippt.databinding.ItemTemplateDetailContentBinding
import com.qualeria.aippt.databinding.ItemTemplateDetailCoverBinding
import com.qualeria.aippt.databinding.ItemTemplateDetailTitleBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.loadOSSImage
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.base.ItemModel
import com.qualeria.aippt.anew.utils.RequestUtil
import com.qualeria.aippt.utils.SoftKeyboardUtil
import com.qualeria.aippt.visible

// View types: 1100 cover, 1101 recommend title, 1102 recommend item, 1103 bottom placeholder
class TemplateDetailAdapter(val context: Context) : BaseRecycleItemAdapter(context) {
    /**
     * Stays null until setBottomHeight receives a positive value; until then the spacer uses a
     * 200dp fallback.
     */
    private var bottomHeight: Int? = null

    /**
     * Receives the id of the tapped recommended template; while it is null, a tap only hides the
     * soft keyboard.
     */
    var onClickRecommendListener: ((Int) -> Unit)? = null


    inner class ContentViewHolder(private val mBinding: ItemTemplateDetailContentBinding) :
        BaseRecycleAdapter.BaseViewHolder(mBinding.root),
        View.OnClickListener {

        var model: TemplateModel? = null

        init {
            mBinding.ivImage.setOnClickListener(ISJOnClickListener(this))
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Cleared first so a recycled holder bound to a String payload does not keep the
            // previous row's TemplateModel and report its id on click.
            model = null
            if (data is String) {
                // A String payload is loaded as given, without addScheme, and leaves model null,
                // so tapping such a card only hides the keyboard.
                mBinding.ivImage.loadOSSImage(data, R.drawable.ic_default_placeholder)
            } else if (data is TemplateModel) {
                model = data
                mBinding.ivImage.loadOSSImage(RequestUtil.addScheme(data.coverImg ?: ""), R.drawable.ic_default_placeholder)
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                if (v.id == R.id.iv_image) {
                    model?.let {
                        if (null != onClickRecommendListener) {
                            onClickRecommendListener?.invoke(it.id)
                        } else {
                            SoftKeyboardUtil.hideSoftKeyboard(context as AppCompatActivity)
                        }
                    } ?: run {
                        SoftKeyboardUtil.hideSoftKeyboard(context as AppCompatActivity)
                    }
                }
            }
        }
    }

    inner class CoverViewHolder(private val mBinding: ItemTemplateDetailCoverBinding) :
        BaseRecycleAdapter.BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateModel) {
                mBinding.ivImage.loadOSSImage(RequestUtil.addScheme(data.coverImg ?: ""), R.drawable.ic_default_placeholder, 600)
            }
        }
    }

    inner class TitleViewHolder(private val mBinding: ItemTemplateDetailTitleBinding) :
        BaseRecycleAdapter.BaseViewHolder(mBinding.root) {

        init {
            mBinding.tvClose.setOnClickListener {
                closeRecommend()
            }
        }

        /**
         * Counts below 10000 are returned as plain digits; larger ones are truncated, not rounded,
         * to one decimal in units of ten thousand. Examples: 30000 gives 3w+, 25000 gives 2.5w+,
         * 30500 gives 3w+ (the remainder is under 1000, so no decimal is shown), and 25600 gives
         * floor(25.6)/10 = 2.5, shown as 2.5w+.
         */
        fun formatToWWithPlus(number: Int): String {
            if (number >= 10000) {
                val wan = Math.floor(number / 10000.0 * 10) / 10
                if (number % 10000 == 0) {
                    return String.format("%.0fw+", wan)
                } else if (number % 1000 == 0) {
                    return String.format("%.1fw+", wan)
                } else {
                    return if (number % 10000 < 1000) {
                        String.format("%.0fw+", wan)
                    } else {
                        String.format("%.1fw+", wan)
                    }
                }
            } else {
                return number.toString()
            }
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateModel) {
                mBinding.tvTitle.text = data.title
                // The template's own title row shows the usage count and hides the close button.
                mBinding.tvPageView.text = formatToWWithPlus(data.getUseNumber())
                mBinding.tvPageView.visible()
                mBinding.tvClose.gone()
            } else {
                val string =
                    context.getString(R.string.template_detail_more_recommend)
                // The header is recognised by matching the resource text; any other
                // non-TemplateModel payload leaves the views as a previous binding left them.
                if (data == string) {
                    mBinding.tvTitle.text = string
                    mBinding.tvPageView.gone()
                    mBinding.tvClose.visible()
                }
            }
        }
    }

    inner class PlaceholderViewHolder(view: View) :
        BaseRecycleAdapter.BaseViewHolder(view) {
        /**
         * The payload is ignored; only the height is applied, and it is reapplied on every rebind,
         * which is how setBottomHeight takes effect.
         */
        override fun setData(data: Any?, position: Int) {
            val layoutParams = itemView.layoutParams
            layoutParams.height = bottomHeight ?: 200f.dip2px(itemView.context)
            itemView.layoutParams = layoutParams
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecycleAdapter.BaseViewHolder {
        when (viewType) {
            1100 -> {
                return CoverViewHolder(
                    ItemTemplateDetailCoverBinding.inflate(
                        LayoutInflater.from(context), viewGroup, false
                    )
                )
            }

            1101 -> {
                return TitleViewHolder(
                    ItemTemplateDetailTitleBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                )
            }

            1102 -> {
                return ContentViewHolder(
                    ItemTemplateDetailContentBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                )
            }

            1103 -> {
                // Created with zero height; the real height is set when the holder is bound.
                return PlaceholderViewHolder(View(viewGroup.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0
                    )
                })
            }
        }
        // Unknown view types get an empty view.
        return BaseRecycleAdapter.BaseViewHolder(View(viewGroup.context))
    }

    /**
     * The header is found as type 1101 with a non-TemplateModel payload, and the cards as type
     * 1102 with a TemplateModel payload. The removal is reported as one range starting at the
     * header, so it assumes the cards follow the header contiguously, as obtainRecommendItemModels
     * lays them out. Example: [cover, title, header, card, card, spacer] gives index 2 and size 3,
     * so positions 2 to 4 are removed. Without a header, nothing is removed even if cards exist.
     */
    fun closeRecommend() {
        val removeList = ArrayList<ItemModel>()
        var index = -1
        dataList.forEachIndexed { i, any ->
            val model = any as ItemModel
            if (model.type == 1101 && model.data !is TemplateModel) {
                removeList.add(model)
                index = i
            }
            if (model.type == 1102 && model.data is TemplateModel) {
                removeList.add(model)
            }
        }
        if (index != -1) {
            dataList.removeAll(removeList.toSet())
            notifyItemRangeRemoved(index, removeList.size)
        }
    }

    fun setBottomHeight(bottomHeight: Int){
        // Non-positive heights are ignored, so an earlier value stays in effect.
        if (bottomHeight <=0 ) return
        this.bottomHeight = bottomHeight
        // Only the first spacer row is rebound.
        val index = dataList.indexOfFirst { (it as ItemModel).type == 1103 }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * The header always comes first, followed by one card per model in input order; an empty input
     * still yields the header alone.
     */
    fun obtainRecommendItemModels(models: List<TemplateModel>): List<ItemModel> {
        val list = ArrayList<ItemModel>()
        list.add(
            ItemModel(
                1101, context.getString(R.string.template_detail_more_recommend)
            )
        )
        models.forEach {
            list.add(ItemModel(1102, it))
        }
        return list
    }
}
