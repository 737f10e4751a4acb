/*
 * Backs a list of outline rows that the user can edit in place, plus catalog copies and an end
 * row. Rows are first added with code 1000. createHeadFooter then inserts code-1001 copies of
 * catalog headings after the first row and appends a code-1002 footer, and getViewHolder maps
 * those codes to binding-based holders. Holders call setText, which shows each item's text and,
 * once its field gains focus, writes edits back into the model and its linked twin. obtainTitle
 * and obtainContent read the edited models back into strings, while dealLegal masks flagged text
 * in place.
 */
package com.qualeria.aippt.modules.generate.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.databinding.ItemGenerateBinding
import com.qualeria.aippt.databinding.ItemGenerateCatalogBinding
import com.qualeria.aippt.databinding.ItemGenerateEndBinding
import com.qualeria.aippt.model.OutlineModel
import com.qualeria.aippt.model.RiskModel
import com.qualeria.aippt.model.base.ItemModel

/**
 * The first ItemModel argument used below matches the view type codes handled in getViewHolder.
 */
class GenerateV2Adapter(val context: Context) :
    BaseRecycleAdapter<ItemModel>(context) {

    fun add(data: OutlineModel) {
        // Appends one editable outline row; no notify call is made here.
        dataList.add(ItemModel(1000, data))
    }

    /**
     * Returns null for an empty list and after createHeadFooter, because the last item is then the
     * footer, whose data is null.
     */
    fun lastModel(): OutlineModel? {
        if (dataList.size == 0) {
            return null;
        }
        val data = dataList[dataList.size - 1].data
        return if (data is OutlineModel) data else null
    }

    class GenerateNewViewHolder(private val mBinding: ItemGenerateBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is OutlineModel) {
                // At most one of the five rows is visible; a type-2 item marked as catalog hides
                // all five.
                mBinding.rlH1.visibility = if (data.type() == 1) View.VISIBLE else View.GONE
                mBinding.rlH2.visibility =
                    if (data.type() == 2 && !data.isCatalog) View.VISIBLE else View.GONE
                mBinding.rlH3.visibility = if (data.type() == 3) View.VISIBLE else View.GONE
                mBinding.rlH4.visibility = if (data.type() == 4) View.VISIBLE else View.GONE
                mBinding.rlH5.visibility = if (data.type() == 5) View.VISIBLE else View.GONE

                if (data.type() == 1) {
                    setText(mBinding.edH1, "#", data)
                } else if (data.type() == 2 && !data.isCatalog) {
                    setText(mBinding.edH2, "#", data)
                } else if (data.type() == 3) {
                    setText(mBinding.edH3, "#", data)
                } else if (data.type() == 4) {
                    setText(mBinding.edH4, "#", data)
                } else {
                    // Type 5 and any type not matched above land here, and "-" removes only the
                    // first dash without trimming, e.g. "- point" becomes " point".
                    setText(mBinding.edH5, "-", data)
                }
            }
        }
    }

    /**
     * Example: rows [A, B, C, D] where only B and D pass checkCatalog become [A, B', D', B, C, D,
     * footer]; B.id is 1, D.id is 3, and only B' is marked isHead.
     */
    fun createHeadFooter() {
        val arrMark: MutableList<ItemModel> = ArrayList()
        for (i in dataList.indices) {
            val data = dataList[i].data
            if (data is OutlineModel) {
                if (data.checkCatalog()) {
                    // The id records the row's index before any copies are inserted.
                    data.id = i
                    // 插入到顶部
                    val start = OutlineModel(data.content, data.id, true)
                    // The copy and the original point at each other through next, so the watcher
                    // from setText on either row also writes contentPart into the other.
                    start.next = data
                    data.next = start
                    if (arrMark.size == 0) {
                        // Only the first copy is marked isHead, so the catalog header block is
                        // shown once.
                        start.isHead = true
                    }
                    arrMark.add(ItemModel(1001, start))
                }
            }
        }
        // Copies go in at index 1, keeping the first row above them; with an item count of one or
        // less they are appended instead.
        if (itemCount > 1) {
            dataList.addAll(1, arrMark)
        } else {
            dataList.addAll(arrMark)
        }
        // The footer carries null data, so obtainTitle, obtainContent and dealLegal skip it
        // through their OutlineModel checks.
        dataList.add(ItemModel(1002, null))
        notifyDataSetChanged()
    }

    class GenerateCatalogViewHolder(private val mBinding: ItemGenerateCatalogBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is OutlineModel) {
                // Only the isHead copy shows the flowCatalog header.
                mBinding.flowCatalog.visibility = if (data.isHead) View.VISIBLE else View.GONE
                setText(mBinding.edCatalog, "#", data)
            }
        }
    }

    /**
     * 产出最终幻灯片名称
     */
    fun obtainTitle(): String? {
        // Takes the first OutlineModel in list order; createHeadFooter keeps index 0 in place when
        // more than one item exists.
        var model: OutlineModel? = null
        for ((_, itemModel) in dataList.withIndex()) {
            val data = itemModel.data
            if (data is OutlineModel) {
                model = data
                break
            }
        }
        if (model == null) {
            return null
        }
        // An edited title wins over the original, and an empty contentPart falls back to content.
        val content =
            if (TextUtils.isEmpty(model.contentPart)) model.content else model.contentPart;
        // Trimming happens after the '#' is removed, so "# AI" yields "AI".
        return content.replace("#", "").replace("\n", "").trim();
    }

    /**
     * 产出最终幻灯片大纲
     */
    fun obtainContent(): String {
        val content = StringBuilder()
        for ((_, itemModel) in dataList.withIndex()) {
            val data = itemModel.data
            if (data is OutlineModel) {
                // Catalog copies are skipped, so each heading is written once, from its original
                // row.
                if (data.isCatalog) {
                    continue
                }
                // Unedited rows keep their raw content with markers. Edited rows rebuild the line
                // by formatting typeContent with the new text, with newlines stripped so that each
                // row stays one line.
                if (TextUtils.isEmpty(data.contentPart) && !data.isModify) {
                    // 未编辑
                    content.append(data.content + "\n")
                } else {
                    val content1 = String.format(
                        data.typeContent,
                        data.contentPart.replace("\n", "")
                    )
                    content.append(content1 + "\n")
                }
            }
        }
        return content.toString()
    }

    fun dealLegal(model: RiskModel) {
        // Masks every flagged segment in every outline row, catalog copies included, in both
        // content and contentPart. Nothing changes and no refresh happens when no segment is
        // reported.
        if (model.riskDetail != null && model.riskDetail.riskSegments != null && model.riskDetail.riskSegments
                .size > 0
        ) {
            // 提取非法模块
            val riskSegments = model.riskDetail.riskSegments
            for ((_, itemModel) in dataList.withIndex()) {
                val data = itemModel.data
                if (data is OutlineModel) {
                    for (risk in riskSegments) {
                        if (data.content != null) {
                            data.content =
                                data.content.replace(risk.segment.toString(), getStar(risk.segment.toString()))
                        }
                        if (data.contentPart != null) {
                            data.contentPart = data.contentPart.replace(
                                risk.segment.toString(),
                                getStar(risk.segment.toString())
                            )
                        }
                    }
                }
            }
            // 全刷
            notifyDataSetChanged()
        }
    }

    /**
     * Returns one ※ per Char of the segment, e.g. "abc" gives "※※※", so the masked text keeps its
     * length.
     */
    private fun getStar(segment: String): String {
        val builder = StringBuilder()
        for (s in segment) {
            builder.append("※")
        }
        return builder.toString()
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1000 -> {
                val binding: ItemGenerateBinding = ItemGenerateBinding
                    .inflate(LayoutInflater.from(context), viewGroup, false)
                GenerateNewViewHolder(binding)
            }
            1001 -> {
                val binding: ItemGenerateCatalogBinding = ItemGenerateCatalogBinding
                    .inflate(LayoutInflater.from(context), viewGroup, false)
                GenerateCatalogViewHolder(binding)
            }
            1002 -> {
                val binding: ItemGenerateEndBinding = ItemGenerateEndBinding
                    .inflate(LayoutInflater.from(context), viewGroup, false)
                GenerateEndViewHolder(binding)
            }
            else -> {
                // Unknown codes get an empty plain View instead of failing.
                BaseViewHolder(View(viewGroup.context))
            }
        }
    }

    class GenerateEndViewHolder(private val mBinding: ItemGenerateEndBinding) :
        BaseViewHolder(mBinding.root)

    companion object {
        /**
         * Binds the bean's text into a possibly recycled EditText. The watcher kept in the tag
         * from an earlier bind is removed first; otherwise typing would still write into the
         * previous bean.
         */
        fun setText(view: EditText, delStr: String, bean: OutlineModel) {
            (view.tag as? TextWatcher)?.let { view.removeTextChangedListener(it) }
            view.tag = null
            // The text is set before any watcher is attached, so this programmatic setText does
            // not count as an edit. For "#", every # is removed and the result is trimmed, e.g.
            // "## Plan" becomes "Plan".
            if (TextUtils.isEmpty(bean.contentPart) && !bean.isModify) {
                if ("-" == delStr) {
                    view.setText(bean.content.replaceFirst("-", ""))
                } else {
                    view.setText(bean.content.replace(delStr, "").trim())
                }
            } else {
                view.setText(bean.contentPart.trim())
            }
            // The watcher is attached only when the field gains focus and is stored in the tag, so
            // the next focus or bind can detach it; losing focus leaves it attached.
            view.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                // 获取焦点后监听输入，同步到内容
                if (hasFocus) {
                    (view.tag as? TextWatcher)?.let { view.removeTextChangedListener(it) }
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            println("beforeTextChanged")
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            println("onTextChanged")
                        }

                        override fun afterTextChanged(s: Editable?) {
                            println("afterTextChanged")

                            // Each change stores the whole field text, so once it is non-empty
                            // obtainContent treats the row as edited; next carries the same text
                            // to the linked catalog copy or original.
                            bean.contentPart = s.toString()
                            if (bean.next != null) {
                                bean.next.contentPart = s.toString()
                            }
                        }
                    }
                    view.addTextChangedListener(watcher)
                    view.tag = watcher
                }
            }
        }
    }
}
