/*
 * Shows purchasable product SKUs of one SKU type as selectable cards and tracks a single selection
 * by skuId. setProducts filters the incoming list to the requested type, selects its first entry
 * and reports it to onSelListener, then hands the filtered list to the base adapter. A tap in
 * SKUViewHolder replaces the selection, notifies the listener and redraws the rows.
 * getSelectedModel looks up the stored skuId in the current data, and clearAll resets the
 * selection to -1.
 */
package com.qualeria.aippt.modules.member.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.databinding.ItemProductSkuBinding
import com.qualeria.aippt.enums.SkuType
import com.qualeria.aippt.gone
import com.qualeria.aippt.model.ProductModel
import com.qualeria.aippt.visible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.DecimalFormat

class ProductsAdapter(val context: Context) : BaseRecycleAdapter<ProductModel>(context) {
    /**
     * Called with the newly selected product both on taps and when setProducts selects
     * automatically; it must be assigned before setProducts for that automatic pick to be
     * reported.
     */
    var onSelListener: ((ProductModel) -> Unit)? = null

    /**
     * 当前选中的SKU id，-1 表示未选中
     */
    private var selectedSKUID: Int = -1

    fun setProducts(list: List<ProductModel>, @SkuType skuType: Int) {
        // If the shown items already have the requested type, the call is skipped and the current
        // list and selection stay as they are, even when the new list differs. When nothing is
        // shown yet, filtering always runs.
        if (dataList.isNotEmpty() && skuType == dataList.first().getSKUType())
            return
        val filterList = list.filter { it.getSKUType() == skuType }
        if (filterList.isNotEmpty()) {
            // For example, with types [1, 2, 1] and skuType 1, items 0 and 2 are kept and item 0's
            // skuId becomes the selection.
            selectedSKUID = filterList.first().skuId
            onSelListener?.invoke(filterList.first())
        } else {
            selectedSKUID = -1
        }
        super.replaceAll(filterList)
    }

    fun getSelectedModel(): ProductModel? {
        // Returns null when no item in dataList carries the stored skuId, for instance after
        // clearAll.
        return dataList.firstOrNull { it.skuId == selectedSKUID }
    }

    override fun clearAll() {
        selectedSKUID = -1
        super.clearAll()
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return SKUViewHolder(ItemProductSkuBinding.inflate(LayoutInflater.from(context), viewGroup, false))
    }

    inner class SKUViewHolder(private val mBinding: ItemProductSkuBinding) :
        BaseViewHolder(mBinding.root), View.OnClickListener {
        /**
         * Set on each bind so that onClick knows which product this card shows.
         */
        var model: ProductModel? = null

        init {
            mBinding.root.setOnClickListener(this)
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data !is ProductModel)
                return
            model = data
            mBinding.tvTitle.text = data.title
            val currencyAndAmount = data.getCurrencyAndAmount()
            currencyAndAmount?.let {
                mBinding.tvCurrency.text = it.first
                mBinding.tvPrice.text = it.second
            }
            // SKU type 1 gets the pro background selector, and any other type gets the plus one.
            if (data.getSKUType() == 1) {
                mBinding.root.setBackgroundResource(R.drawable.bg_item_pro_selector)
            } else {
                mBinding.root.setBackgroundResource(R.drawable.bg_item_plus_selector)
            }
            when (data.vipLevel) {
                13 -> {
                    // Level 13 shows getYearDivide12Price with at most two decimals (8.3325
                    // becomes "8.33" and 8.0 becomes "8") alongside the currency from
                    // getCurrencyAndAmount; other levels not listed leave tvDesc as it was.
                    data.getCurrencyAndAmount()?.let { item ->
                        mBinding.tvDesc.text = String.format(
                            context.getString(R.string.price_per_month), DecimalFormat("#.##")
                                .format(data.getYearDivide12Price()), item.first
                        )
                    }
                }

                12 -> {
                    mBinding.tvDesc.text = context.getString(R.string.billed_monthly)
                }
                4 -> {
                    mBinding.tvDesc.text = context.getString(R.string.valid_lifetime)
                }
            }
            if (TextUtils.isEmpty(data.subScript)) {
                mBinding.tvFlag.gone()
            } else {
                mBinding.tvFlag.visible()
                mBinding.tvFlag.text = data.subScript
            }

            // The selection shows through the view's selected state, which the background
            // selectors set above can use to draw the highlight.
            mBinding.root.isSelected = selectedSKUID == data.skuId
        }

        override fun onClick(v: View) {
            if (v == mBinding.root) {
                model?.let {
                    selectedSKUID = it.skuId
                    onSelListener?.invoke(it)
                }
                // Every row is redrawn, not just the old and new ones, so the previously selected
                // card loses its highlight. This runs even when model is null.
                notifyDataSetChanged()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
