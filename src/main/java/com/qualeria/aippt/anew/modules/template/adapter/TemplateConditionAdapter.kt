/*
 * Builds and displays the template filter options (purpose, style, colour and sort) and tracks the
 * one option the user has chosen. The obtain methods turn a TemplateElementModel into ItemModel
 * rows with view types 201 to 204. The purpose, style and colour lists each start with a default
 * entry whose id is null, while sort has three fixed entries. getViewHolder maps each type to its
 * matching holder. Every holder writes to the shared adapter field select: a tap stores the
 * holder's model there, calls onSelectedListener with it and the holder's index, and then redraws
 * every row, so setData highlights only the row whose model equals select.
 */
package com.qualeria.aippt.anew.modules.template.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bellevik.live.base.BaseRecycleAdapter
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.model.TemplateElementModel
import com.qualeria.aippt.anew.model.base.ItemModel
import com.qualeria.aippt.databinding.ItemTemplateColorBinding
import com.qualeria.aippt.databinding.ItemTemplatePurposeBinding
import com.qualeria.aippt.databinding.ItemTemplateSortBinding
import com.qualeria.aippt.databinding.ItemTemplateStyleBinding
import com.qualeria.aippt.tools.dip2px
import java.util.Locale

class TemplateConditionAdapter(val context: Context) :
    BaseRecycleAdapter<ItemModel>(context) {

    /**
     * Called with the chosen model and the holder's index after each tap, and with index 0 from
     * restoreDefault.
     */
    var onSelectedListener: ((select: Any, index: Int) -> Unit)? = null
    /**
     * Starts as an empty string, so no row is highlighted until a tap or restoreDefault. Because
     * all four holder types share this one field, one adapter tracks a single selection.
     */
    var select: Any = ""

    fun restoreDefault() {
        // With no rows there is nothing to reset, so the listener is not called.
        if (dataList.size == 0) return
        // The first row is the default entry built by the obtain methods. If its data is null, the
        // empty string is stored and no row matches.
        select = dataList[0].data ?: ""
        onSelectedListener?.invoke(select, 0)
        // The full redraw makes every holder's setData recompare its model with the new select.
        notifyDataSetChanged()
    }

    /**
     * The leading entry has a null id and the localized "all" label, so choosing it hands the
     * listener a model with no id. A null purpose list gives only that entry.
     */
    fun obtainPurposeItemModels(model: TemplateElementModel): MutableList<ItemModel> {
        val itemModels = mutableListOf<ItemModel>()
        itemModels.add(
            ItemModel(
                201,
                TemplateElementModel.PurposeModel(null, mContext.getString(R.string.template_scene_all))
            )
        )
        model.purpose?.forEach {
            itemModels.add(ItemModel(201, it))
        }
        return itemModels
    }

    fun obtainStyleItemModels(model: TemplateElementModel): MutableList<ItemModel> {
        val itemModels = mutableListOf<ItemModel>()
        itemModels.add(
            ItemModel(
                202,
                TemplateElementModel.StyleModel(null, mContext.getString(R.string.template_style_all))
            )
        )
        model.style?.forEach {
            itemModels.add(ItemModel(202, it))
        }
        return itemModels
    }

    /**
     * The default entry has a null id and an empty code, and TemplateColorViewHolder draws it with
     * a fixed drawable instead of parsing the code.
     */
    fun obtainColorItemModels(model: TemplateElementModel): MutableList<ItemModel> {
        val itemModels = mutableListOf<ItemModel>()
        itemModels.add(
            ItemModel(
                203,
                TemplateElementModel.ColorModel(null, "")
            )
        )
        model.colour?.forEach {
            itemModels.add(ItemModel(203, it))
        }
        return itemModels
    }

    /**
     * Sort options are fixed: ids 1, 2 and 3 with localized names, shown in that order.
     */
    fun obtainSortItemModels(): MutableList<ItemModel> {
        val itemModels = mutableListOf<ItemModel>()
        itemModels.add(
            ItemModel(
                204,
                TemplateElementModel.SortModel(
                    1,
                    mContext.getString(R.string.template_synthesis)
                )
            )
        )
        itemModels.add(
            ItemModel(
                204,
                TemplateElementModel.SortModel(
                    2,
                    mContext.getString(R.string.template_newest)
                )
            )
        )
        itemModels.add(
            ItemModel(
                204,
                TemplateElementModel.SortModel(
                    3,
                    mContext.getString(R.string.template_hottest)
                )
            )
        )
        return itemModels
    }

    inner class TemplatePurposeViewHolder(private val mBinding: ItemTemplatePurposeBinding) :
        BaseRecycleAdapter.BaseViewHolder(mBinding.root) {

        /**
         * Holds the model from the last bind; it is compared with select using ==.
         */
        var purpose: TemplateElementModel.PurposeModel? = null

        init {
            mBinding.tvText.setOnClickListener {
                // A holder that was never bound stores the empty string, which no row's model
                // equals.
                select = purpose ?: ""
                onSelectedListener?.invoke(select, index)
                // Redrawing the whole list clears the highlight on the previously selected row.
                notifyDataSetChanged()
            }
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateElementModel.PurposeModel) {
                purpose = data
                mBinding.tvText.text = data.name
            }
            // This is checked on every bind, so a recycled holder is marked again against the
            // current select.
            mBinding.tvText.isSelected = purpose == select
        }
    }

    inner class TemplateStyleViewHolder(private val mBinding: ItemTemplateStyleBinding) :
        BaseRecycleAdapter.BaseViewHolder(mBinding.root) {

        /**
         * Holds the last bound style model, which the tap handler stores into select.
         */
        var style: TemplateElementModel.StyleModel? = null

        init {
            mBinding.tvText.setOnClickListener {
                select = style ?: ""
                onSelectedListener?.invoke(select, index)
                notifyDataSetChanged()
            }
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateElementModel.StyleModel) {
                style = data
                mBinding.tvText.text = data.title
            }
            // Highlighting is recomputed on each bind in the same way as for purposes.
            mBinding.tvText.isSelected = style == select
        }
    }

    inner class TemplateColorViewHolder(private val mBinding: ItemTemplateColorBinding) :
        BaseRecycleAdapter.BaseViewHolder(mBinding.root) {

        var color: TemplateElementModel.ColorModel? = null

        init {
            mBinding.layColor.setOnClickListener {
                select = color ?: ""
                onSelectedListener?.invoke(select, index)
                notifyDataSetChanged()
            }
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateElementModel.ColorModel) {
                color = data
                // A null id marks the default entry added by obtainColorItemModels.
                if (data.id == null) {
                    mBinding.ivColor.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_template_default_color)
                } else {
                    // A fresh drawable is built on every bind, so the stroke and colour from an
                    // earlier bind never carry over.
                    val gradientDrawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // Invalid colour codes fall back to white
                        try {
                            setColor(Color.parseColor(data.code))
                        } catch (_: Exception) {
                            // Writing the fallback back into data.code changes the shared model,
                            // so later binds parse it without an exception and the white-border
                            // check below also applies.
                            data.code = "#ffffff"
                            setColor(Color.parseColor(data.code))
                        }
                        // The 4 dp radius is converted to pixels for the current display.
                        cornerRadius = dip2px(4.0F, context).toFloat()
                        // White swatches get a grey border so they stay visible
                        if (data.code.lowercase(Locale.getDefault()) == "#ffffff") {
                            setStroke(1, Color.parseColor("#dbdbdb"))
                        } else {
                            setStroke(0, 0)
                        }
                    }
                    mBinding.ivColor.background = gradientDrawable
                }
            }
            // The selected state is set on the layColor container rather than on the swatch
            // itself.
            mBinding.layColor.isSelected = color == select
        }
    }

    inner class TemplateSortViewHolder(private val mBinding: ItemTemplateSortBinding) :
        BaseRecycleAdapter.BaseViewHolder(mBinding.root) {

        var sort: TemplateElementModel.SortModel? = null

        init {
            mBinding.tvText.setOnClickListener {
                select = sort ?: ""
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
            // Sort rows are highlighted by comparing the bound SortModel with select.
            mBinding.tvText.isSelected = sort == select
        }
    }

    /**
     * The types 201 to 204 match those assigned by the obtain methods. Any other type gets a
     * holder with nothing bound.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecycleAdapter.BaseViewHolder {
        return when(viewType) {
            201 -> {
                val binding = ItemTemplatePurposeBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                TemplatePurposeViewHolder(binding)
            }

            202 -> {
                val binding = ItemTemplateStyleBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                TemplateStyleViewHolder(binding)
            }

            203 -> {
                val binding = ItemTemplateColorBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                TemplateColorViewHolder(binding)
            }

            204 -> {
                val binding = ItemTemplateSortBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                TemplateSortViewHolder(binding)
            }

            else -> {
                // An unknown type yields a bare, empty View.
                BaseRecycleAdapter.BaseViewHolder(View(viewGroup.context))
            }
        }
    }
}
