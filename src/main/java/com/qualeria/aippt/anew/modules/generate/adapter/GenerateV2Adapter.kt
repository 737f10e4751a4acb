/*
 * Shows a generated outline as a list with three row kinds: outline lines (view type 1000),
 * catalog entries (1001) and an end row (1002) with no data. Lines are added with add, and then
 * createHeadFooter builds a catalog copy of each line whose checkCatalog returns true and appends
 * the end row; each call inserts a new set of catalog rows and another end row. Each catalog copy
 * and its source line point at each other through next, so typing in either EditText writes
 * contentPart to both. obtainTitle and obtainContent read the list back as text, and dealLegal
 * masks risky segments in place.
 */
package com.qualeria.aippt.anew.modules.generate.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import java.util.WeakHashMap

import com.bellevik.live.base.BaseRecycleAdapter
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.model.base.ItemModel
import com.qualeria.aippt.model.OutlineModel as CreateBean
import com.qualeria.aippt.bean.LegalBean
import com.qualeria.aippt.databinding.ItemGenerateCatalogBinding
import com.qualeria.aippt.databinding.ItemGenerateEndBinding
import com.qualeria.aippt.databinding.ItemGenerateV2Binding

class GenerateV2Adapter(val context: Context) : BaseRecycleAdapter<ItemModel>(context) {


    /**
     * Wraps the line as a type 1000 row; no notify call is made here, so the caller must refresh
     * the list.
     */
    fun add(data: CreateBean) {
        dataList.add(ItemModel(1000, data))
    }

    /**
     * Returns null for an empty list and also once createHeadFooter has run, because the last row
     * is then the end row, whose data is null.
     */
    fun lastModel(): CreateBean? {
        if (dataList.size == 0) {
            return null
        }
        val datav = dataList[dataList.size - 1].data
        if (datav is CreateBean) {
            return datav
        }
        return null
    }

    fun createHeadFooter() {

        val catalogList = mutableListOf<ItemModel>()
        dataList.forEachIndexed { index, datav ->
            val data = datav.data
            if (data is CreateBean) {
                if (data.checkCatalog()) {

                    // id is the row's index before the catalog rows are inserted, so it no longer
                    // matches positions after addAll.
                    data.id = index
                    val catalog = CreateBean(data.content, data.id, true)
                    // Links the two beans both ways, which lets the text watcher in setText copy
                    // edits from a line to its catalog entry and back.
                    catalog.next = data
                    data.next = catalog

                    // Only the first catalog entry is marked as head, which shows the catalog
                    // header in GenerateCatalogViewHolder.
                    if (catalogList.size == 0) {
                        catalog.isHead = true
                    }
                    catalogList.add(ItemModel(1001, catalog))
                }
            }
        }
        // With more than one item, catalog rows go right after row 0. For example, 5 lines with 2
        // flagged give catalog rows at 1 and 2, the lines at 3 to 7 and the end row at 8.
        if (itemCount > 1) {
            dataList.addAll(1, catalogList)
        } else {
            dataList.addAll(catalogList)
        }
        dataList.add(ItemModel(1002, null))
        notifyDataSetChanged()
    }

    // 获取标题
    fun obtainTitle(): String? {
        // Takes the first CreateBean in list order; row 0 stays in place when catalog rows are
        // inserted after it.
        var title: CreateBean? = null
        for (data in dataList) {
            val datav = data.data
            if (datav is CreateBean) {
                title = datav
                break
            }
        }
        if (title == null) {
            return null
        }
        // Edited text in contentPart wins over the original content.
        val content = if (!TextUtils.isEmpty(title.contentPart)) {
            title.contentPart
        } else {
            title.content
        }
        // Removes every '#' and newline, not only a leading marker.
        return content.replace("#", "").replace("\n", "").trim()
    }

    // 获取内容
    fun obtainContent(): String {
        val builder = StringBuilder()

        for (data in dataList) {
            val datav = data.data
            if (datav is CreateBean) {
                // Catalog copies are skipped so their text is not output twice.
                if (datav.isCatalog) continue
                // An untouched line is output as its raw content; an edited line is formatted with
                // typeContent as the pattern and contentPart, with enter strings removed, as the
                // argument.
                if (TextUtils.isEmpty(datav.contentPart) && !datav.isModify) {
                    builder.append(datav.content + context.getString(R.string.enter))
                } else {
                    var typeContent = datav.typeContent
                    val content =
                        String.format(typeContent, datav.contentPart.replace(context.getString(R.string.enter), ""))
                    builder.append(content + context.getString(R.string.enter))
                }
            }
        }
        return builder.toString()
    }


    fun dealLegal(bean: LegalBean) {
        // Does nothing unless at least one risk segment exists.
        if (bean.risk_detail != null && bean.risk_detail!!.riskSegments != null && bean.risk_detail!!.riskSegments!!.size > 0) {
            val riskSegments = bean.risk_detail!!.riskSegments
            for (data in dataList) {
                val datav = data.data
                if (datav is CreateBean) {
                    // Every segment is masked in both content and contentPart of every bean,
                    // catalog copies included.
                    for (al in riskSegments!!) {
                        if (datav.content != null) {
                            datav.content = datav.content.replace(al.segment!!, getStar(al.segment!!))
                        }
                        if (datav.contentPart != null) {
                            datav.contentPart = datav.contentPart.replace(al.segment!!, getStar(al.segment!!))
                        }
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Gives one ※ per UTF-16 char, so the masked text keeps the same length; for example, "abc"
     * becomes "※※※".
     */
    private fun getStar(segment: String): String {
        val builder = StringBuilder()
        for (i in segment) {
            builder.append("※")
        }
        return builder.toString()
    }

    /**
     * Any view type other than the three listed gets a holder for an empty View.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            1000 -> {
                val mBinding = ItemGenerateV2Binding.inflate(LayoutInflater.from(context), viewGroup, false)
                return GenerateNewViewHolder(mBinding)
            }
            1001 -> {
                val mBinding = ItemGenerateCatalogBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return GenerateCatalogViewHolder(mBinding)
            }
            1002 -> {
                val mBinding = ItemGenerateEndBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return GenerateEndViewHolder(mBinding)
            }
        }
        return BaseViewHolder(View(viewGroup.context))
    }

    class GenerateNewViewHolder(private val mBinding: ItemGenerateV2Binding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)

            if (data is CreateBean) {

                // type() picks which of the five row layouts is shown; a type 2 bean with
                // isCatalog set shows none of them.
                mBinding.rlH1.visibility = if (data.type() == 1) View.VISIBLE else View.GONE
                mBinding.rlH2.visibility = if (data.type() == 2 && !data.isCatalog) View.VISIBLE else View.GONE
                mBinding.rlH3.visibility = if (data.type() == 3) View.VISIBLE else View.GONE
                mBinding.rlH4.visibility = if (data.type() == 4) View.VISIBLE else View.GONE
                mBinding.rlH5.visibility = if (data.type() == 5) View.VISIBLE else View.GONE
                // Types 1 to 4 strip '#' markers; every other case writes to edH5 and strips only
                // the first '-'.
                if (data.type() == 1) {
                    setText(mBinding.edH1, "#", data)
                } else if (data.type() == 2 && !data.isCatalog) {
                    setText(mBinding.edH2, "#", data)
                } else if (data.type() == 3) {
                    setText(mBinding.edH3, "#", data)
                } else if (data.type() == 4) {
                    setText(mBinding.edH4, "#", data)
                } else {
                    setText(mBinding.edH5, "-", data)
                }
            }
        }
    }

    class GenerateCatalogViewHolder(private val mBinding: ItemGenerateCatalogBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is CreateBean) {
                // Only the head catalog entry shows the catalog header view.
                mBinding.flowCatalog.visibility = if (data.isHead) View.VISIBLE else View.GONE
                setText(mBinding.edCatalog, "#", data)
            }
        }
    }

    class GenerateEndViewHolder(private val mBinding: ItemGenerateEndBinding) : BaseViewHolder(mBinding.root) {

    }

    companion object {
        /**
         * Tracks the watcher that is attached to each recycled EditText; weak keys let views that
         * are gone be garbage-collected.
         */
        private val watchers = WeakHashMap<EditText, TextWatcher>()

        fun setText(view: EditText, delStr: String, bean: CreateBean) {
            // The old watcher is detached before setText, so that binding a recycled view does not
            // write this text into the previous row's bean.
            watchers.remove(view)?.let { view.removeTextChangedListener(it) }
            // For '-', only the first dash is removed, so hyphens inside the text remain; for '#',
            // every occurrence is removed and the text is trimmed.
            if (TextUtils.isEmpty(bean.contentPart) && !bean.isModify) {
                if ("-" == delStr) {
                    view.setText(bean.content.replaceFirst("-",""))

                } else {
                    view.setText(bean.content.replace(delStr,"").trim())
                }
            } else {
                view.setText(bean.contentPart.trim())
            }
            // The watcher is attached only when focus is gained, so setText calls made while
            // binding never reach it; losing focus does not remove it.
            view.setOnFocusChangeListener { _, b ->
                if (b) {
                    watchers.remove(view)?.let { view.removeTextChangedListener(it) }
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            println("beforeTextChanged")
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            println("onTextChanged")
                        }

                        override fun afterTextChanged(s: Editable?) {
                            println("afterTextChanged")
                            // Copies the text to the linked bean as well; the linked row's view is
                            // not refreshed here.
                            bean.contentPart = s.toString()
                            if (bean.next != null) {
                                bean.next.contentPart = s.toString()
                            }
                        }
                    }
                    view.addTextChangedListener(watcher)
                    watchers[view] = watcher
                }
            }
        }
    }

}
