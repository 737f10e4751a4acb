/*
 * Renders the template filter options (scene, style, colour and sort), each with its own view type
 * (201 to 204) and holder. All holders share one `select` field, which holds the chosen option
 * object. A click stores the holder's model in `select`, passes it with the index to
 * onSelectedListener and calls notifyDataSetChanged. Every row then rebinds and marks itself
 * selected when its model equals `select`. Scene, style and colour clicks also send a ReportHelper
 * event. Because the option builders fix the order, restoreDefault selects whatever entry is at
 * index 0.
 */
package com.qualeria.aippt.modules.template.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.qualeria.aippt.Channel
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.databinding.ItemTemplateColorBinding
import com.qualeria.aippt.databinding.ItemTemplatePurposeBinding
import com.qualeria.aippt.databinding.ItemTemplateSortBinding
import com.qualeria.aippt.databinding.ItemTemplateStyleBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.model.TemplateElementModel
import com.qualeria.aippt.model.base.ItemModel
import com.qualeria.aippt.report.ReportHelper
import java.util.Locale

class TemplateConditionAdapter(val context: Context): BaseRecycleAdapter<ItemModel>(context) {

    var onSelectedListener: ((Any, Int)->Unit)? = null

    /**
     * This is the shared selection for every row, and an empty string means nothing is chosen.
     * Selection is compared with ==, so a holder whose model is still null never appears selected.
     */
    var select: Any = ""

    /**
     * This does nothing on an empty list. A null first entry makes `select` "", and that "" is
     * also what the listener receives.
     */
    fun restoreDefault() {
        if (dataList.isEmpty()) return

        select = dataList[0].data ?: ""
        onSelectedListener?.invoke(select, 0)
        notifyDataSetChanged()
    }

    fun obtainPurposeItemModels(model: TemplateElementModel): List<ItemModel> {
        val datas: MutableList<ItemModel> = mutableListOf()
        // The first entry has a null id and the all-scenes label, so restoreDefault picks it.
        // Server purposes follow in order, and a null purpose list leaves only this entry.
        datas.add(ItemModel(201, TemplateElementModel.PurposeModel(null, mContext.getString(R.string.template_scene_all))))
        model.purpose?.forEach {
            datas.add(ItemModel(201, it))
        }
        return datas
    }

    fun obtainStyleItemModels(model: TemplateElementModel): List<ItemModel> {
        val datas: MutableList<ItemModel> = mutableListOf()
        // As with purposes, a null-id "all styles" entry is placed first, ahead of the server
        // styles.
        datas.add(ItemModel(202, TemplateElementModel.StyleModel(null, mContext.getString(R.string.template_style_all))))
        model.style?.forEach {
            datas.add(ItemModel(202, it))
        }
        return datas
    }

    fun obtainColorItemModels(model: TemplateElementModel): List<ItemModel> {
        val datas: MutableList<ItemModel> = mutableListOf()
        // The leading colour entry has a null id and an empty name, and setData draws it with the
        // default colour drawable instead of a swatch.
        datas.add(ItemModel(203, TemplateElementModel.ColorModel(null, "")))
        model.colour?.forEach {
            datas.add(ItemModel(203, it))
        }
        return datas
    }

    /**
     * There are three fixed options with ids 1, 2 and 3, so restoreDefault selects id 1, the
     * synthesis sort.
     */
    fun obtainSortItemModels(): List<ItemModel> {
        val datas: MutableList<ItemModel> = mutableListOf()
        datas.add(ItemModel(204, TemplateElementModel.SortModel(1, mContext.getString(R.string.template_synthesis))))
        datas.add(ItemModel(204, TemplateElementModel.SortModel(2, mContext.getString(R.string.template_newest))))
        datas.add(ItemModel(204, TemplateElementModel.SortModel(3, mContext.getString(R.string.template_hottest))))
        return datas
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType) {
            201 -> {
                TemplatePurposeViewHolder(ItemTemplatePurposeBinding.inflate(LayoutInflater.from(context), viewGroup, false))
            }
            202 -> {
                TemplateStyleViewHolder(ItemTemplateStyleBinding.inflate(LayoutInflater.from(context), viewGroup, false))
            }
            203 -> {
                TemplateColorViewHolder(ItemTemplateColorBinding.inflate(LayoutInflater.from(context), viewGroup, false))
            }
            204 -> {
                TemplateSortViewHolder(ItemTemplateSortBinding.inflate(LayoutInflater.from(context), viewGroup, false))
            }
            else -> {
                // An unknown view type gets a blank View, so such rows show nothing.
                BaseViewHolder(View(viewGroup.context))
            }
        }
    }

    inner class TemplateColorViewHolder(private val mBinding: ItemTemplateColorBinding): BaseViewHolder(mBinding.root) {

        var color: TemplateElementModel.ColorModel? = null

        init {
            mBinding.layColor.setOnClickListener {
                select = color?: ""

                onSelectedListener?.invoke(select, index)
                // Selection is applied only in setData, so every row is rebound. This clears the
                // highlight on the row that was selected before.
                notifyDataSetChanged()

                color?.let {
                    // On the China flavor the colour name is sent, with the literal fallback label
                    // when the name is empty. Otherwise the id is sent, which is 0 for the default
                    // entry.
                    ReportHelper.trackEvent("Template_ThemeColorClick", mutableMapOf(
                        "theme_color" to (if(Channel.isChinaFlavor()) it.name.orEmpty().ifEmpty { "全部" } else it.id?: 0),
                        "page_name" to ReportHelper.getPageName()))
                }
            }
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateElementModel.ColorModel) {
                color = data
                // A null id marks the default entry built by obtainColorItemModels.
                if (data.id == null) {
                    mBinding.ivColor.background = ContextCompat.getDrawable(context, R.drawable.ic_template_default_color)
                } else {
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE

                        // parseColor throws on a code it cannot read. In that case the model's
                        // code is overwritten with "#ffffff", so later binds and the stroke check
                        // below see white.
                        try {
                            setColor(Color.parseColor(data.code))
                        } catch (e: Exception) {
                            // Fall back to white when the color code cannot be parsed
                            data.code = "#ffffff"
                            setColor(Color.parseColor(data.code))
                        }

                        cornerRadius = dip2px(4f, context).toFloat()
                        // The check ignores case: "#FFFFFF" matches and gets a 1px light grey
                        // border. Every other colour gets no border.
                        if (data.code?.lowercase(Locale.getDefault()) == "#ffffff") {
                            setStroke(1, Color.parseColor("#dbdbdb"))
                        } else {
                            setStroke(0, 0)
                        }
                    }
                    mBinding.ivColor.background = drawable
                }
            }

            // This runs for any data, so a row given non-colour data keeps comparing its
            // previously bound colour.
            mBinding.layColor.isSelected = color == select
        }
    }

    inner class TemplatePurposeViewHolder(private val mBinding: ItemTemplatePurposeBinding): BaseViewHolder(mBinding.root) {

        var purpose: TemplateElementModel.PurposeModel? = null

        init {
            mBinding.tvText.setOnClickListener {
                select = purpose?: ""

                onSelectedListener?.invoke(select, index)
                notifyDataSetChanged()

                // The scene name reported is the text currently shown, not the model's id.
                ReportHelper.trackEvent("Template_SceneClick", mutableMapOf(
                    "scene_name" to mBinding.tvText.text,
                    "page_name" to ReportHelper.getPageName()))
            }
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateElementModel.PurposeModel) {
                purpose = data

                mBinding.tvText.text = data.name
            }

            // A row whose purpose is still null compares null with `select`, which is never null,
            // so it stays unselected.
            mBinding.tvText.isSelected = purpose == select
        }
    }

    inner class TemplateSortViewHolder(private val mBinding: ItemTemplateSortBinding): BaseViewHolder(mBinding.root) {

        var sort: TemplateElementModel.SortModel? = null

        init {
            // Sort clicks update the selection and the listener, but they send no report event.
            mBinding.tvText.setOnClickListener {
                select = sort?: ""

                onSelectedListener?.invoke(select, index)
                notifyDataSetChanged()
            }
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateElementModel.SortModel) {
                sort = data

                mBinding.tvText.text = data.name
            }

            mBinding.tvText.isSelected = sort == select
        }
    }

    inner class TemplateStyleViewHolder(private val mBinding: ItemTemplateStyleBinding): BaseViewHolder(mBinding.root) {

        var style: TemplateElementModel.StyleModel? = null

        init {
            mBinding.tvText.setOnClickListener {
                select = style?: ""

                onSelectedListener?.invoke(select, index)
                notifyDataSetChanged()

                ReportHelper.trackEvent("Template_DesignStyleClick", mutableMapOf(
                    "design_style" to (if (Channel.isChinaFlavor()) mBinding.tvText.text else style?.id?: 0),
                    "page_name" to ReportHelper.getPageName()))
            }
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateElementModel.StyleModel) {
                style = data

                mBinding.tvText.text = data.title
            }

            // The highlight follows `select`, which any holder in this adapter can change. That is
            // why each click refreshes the whole list.
            mBinding.tvText.isSelected = style == select
        }
    }
}
