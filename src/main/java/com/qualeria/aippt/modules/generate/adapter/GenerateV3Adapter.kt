/*
 * Drives the outline-generation list: a think panel, an optional template cover, an optional
 * speech bubble, and editable outline rows (H1–H5) built from markdown-style lines. Callers fill
 * the list through setTemplate, addThinkItem, showTitleTheme and add, then call createHeadFooter,
 * which inserts catalog copies of selected rows, assigns backgrounds and refreshes the list. Each
 * catalog copy is linked to its source row through `next` in both directions, so edits typed into
 * either row, or applied by dealLegal, reach both. One TextWatcher is shared by all rows and only
 * the focused EditText holds it. obtainTitle and obtainContent read the edited text back as a
 * title and a newline-joined document.
 */
package com.qualeria.aippt.modules.generate.adapter

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.qualeria.aippt.Channel
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseRecycleAdapter
import com.qualeria.aippt.databinding.ItemGenerateAudioBinding
import com.qualeria.aippt.databinding.ItemGenerateEndBinding
import com.qualeria.aippt.databinding.ItemGenerateH1Binding
import com.qualeria.aippt.databinding.ItemGenerateH2Binding
import com.qualeria.aippt.databinding.ItemGenerateH3Binding
import com.qualeria.aippt.databinding.ItemGenerateH4Binding
import com.qualeria.aippt.databinding.ItemGenerateH5Binding
import com.qualeria.aippt.databinding.ItemGenerateTemplateBinding
import com.qualeria.aippt.databinding.ItemGenerateThinkBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.loadOSSImage
import com.qualeria.aippt.loadRound
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.model.OutlineModel
import com.qualeria.aippt.model.RiskModel
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.base.ItemModel
import com.qualeria.aippt.modules.generate.feature.ThinkFeature
import com.qualeria.aippt.anew.utils.RequestUtil
import com.qualeria.aippt.visible

// View types: 1001 think, 1002 end, 1003 template, 1004-1008 outline H1-H5, 1009 speech
class GenerateV3Adapter(val context: Context) :
    BaseRecycleAdapter<ItemModel>(context) {

    /**
     * Owns the think row's typing and collapse state; the adapter forwards to it and each think
     * view holder registers its binding here.
     */
    private val thinkFeature = ThinkFeature()

    /**
     * Puts the template row at the head and does not notify the adapter itself.
     */
    fun setTemplate(templateModel: TemplateModel) {
        dataList.add(0, ItemModel(1003, templateModel))
    }

    fun addThinkItem() {
        // Keeps the template row first: with [template, H1] the think row goes to index 1, and
        // with an empty list or no leading template it goes to 0.
        val insertIndex = if (dataList.isEmpty() || dataList[0].type != 1003) 0 else 1
        dataList.add(insertIndex, ItemModel(1001, ""))
        notifyItemInserted(insertIndex)
    }

    fun updateThinkTyping(content: String) {
        thinkFeature.updateThinkTyping(content)
    }

    /**
     * Stores the final text in the first think row so a later rebind shows it; the row itself is
     * not notified.
     */
    fun finalizeThinkContent(content: String) {
        thinkFeature.finalizeThinkContent(content)
        val index = dataList.indexOfFirst { it.type == 1001 }
        if (index != -1) {
            dataList[index] = ItemModel(1001, content)
        }
    }

    fun resetThinkCollapse() {
        thinkFeature.resetCollapse()
    }

    fun collapseThinkItem() {
        thinkFeature.collapseThinkItem()
    }

    /**
     * Puts the speech row at index 0; createHeadFooter removes it again for the China flavor, as
     * long as it is still first.
     */
    fun showTitleTheme(audioContent: String) {
        dataList.add(0, ItemModel(1009, audioContent))
    }

    /**
     * Maps outline levels 1–4 to view types 1004–1007; any other level, including 5, becomes 1008.
     * The adapter is not notified.
     */
    fun add(data: OutlineModel) {
        when (data.type()) {
            1 -> dataList.add(ItemModel(1004, data))
            2 -> dataList.add(ItemModel(1005, data))
            3 -> dataList.add(ItemModel(1006, data))
            4 -> dataList.add(ItemModel(1007, data))
            else -> dataList.add(ItemModel(1008, data))
        }
    }

    /**
     * Longer prefixes are tested first because "#####" also starts with "####"; for example "###
     * Intro" gives 3, and text without "#" falls back to level 5.
     */
    fun getType(content: String): Int {
        return when {
            content.startsWith("#####") -> 5
            content.startsWith("####") -> 4
            content.startsWith("###") -> 3
            content.startsWith("##") -> 2
            content.startsWith("#") -> 1
            else -> 5
        }
    }

    /**
     * Returns null when the last row is not an outline row, for example while only the template or
     * think row is present.
     */
    fun lastModel(): OutlineModel? {
        if (dataList.isEmpty()) return null
        val data = dataList[dataList.size - 1].data
        if (data is OutlineModel) {
            return data
        }
        return null
    }

    /**
     * For each outline row whose checkCatalog is true, a linked copy is built. The copies go into
     * a block that opens with a type-2 header that has null content. The block is inserted right
     * after the first H1 row; with no H1, start stays -1, so it goes to index 0.
     */
    fun createHeadFooter() {
        val catalog: MutableList<ItemModel> = ArrayList()
        var start = -1
        dataList.forEachIndexed { index, element ->
            val data = element.data
            if (start == -1 && element.type == 1004) {
                start = index
            }
            if (data is OutlineModel) {
                if (data.checkCatalog()) {
                    // The source row's id becomes its current list index, and the copy is built
                    // with that id.
                    data.id = index
                    val h1 = OutlineModel(data.content, data.id, true)
                    // The two-way `next` link lets afterTextChanged and dealLegal copy text from
                    // either row to the other.
                    h1.next = data
                    data.next = h1
                    if (catalog.isEmpty()) {
                        val h2 = OutlineModel(2, null)
                        h2.isCatalog = true
                        catalog.add(ItemModel(1005, h2))
                    }
                    catalog.add(ItemModel(1006, h1))
                }
            }
        }
        // Backgrounds are computed only after insertion, because they depend on which row follows
        // each row.
        dataList.addAll(start + 1, catalog)
        doRenderBackground()
        if (Channel.isChinaFlavor()) {
            removeSpeechItem()
        }
        notifyDataSetChanged()
    }

    private fun removeSpeechItem() {
        if (dataList.isNotEmpty() && dataList[0].type == 1009) {
            dataList.removeAt(0)
        }
    }

    /**
     * Catalog rows: the header (null content) gets a rounded top, a row followed by another
     * catalog row gets white, and the last one gets a rounded bottom. Other rows: H1 gets full
     * rounding and H2 a rounded top. Deeper rows stay white unless the next row is an H2 or is not
     * an outline row, in which case they get a rounded bottom. For example H2, H3, H3, H2 gives
     * top, white, bottom, top.
     */
    private fun doRenderBackground() {
        dataList.forEachIndexed { pos, item ->
            val data = item.data
            if (data is OutlineModel) {
                val nextData = if (dataList.size > pos + 1 && dataList[pos + 1].data is OutlineModel)
                    dataList[pos + 1].data as OutlineModel else null
                if (data.isCatalog) {
                    data.bgResId = if (data.content == null) R.drawable.bg_outline_radius_top
                    else if (nextData != null && nextData.isCatalog) R.color.white
                    else R.drawable.bg_outline_radius_bottom
                } else {
                    data.bgResId = when (data.type()) {
                        1 -> R.drawable.bg_outline_radius
                        2 -> R.drawable.bg_outline_radius_top
                        else -> if (nextData != null && nextData.type() != 2) R.color.white else R.drawable.bg_outline_radius_bottom
                    }
                }
            }
        }
    }

    /**
     * Uses the first outline row that has content, preferring the edited contentPart over content. It strips every
     * "#" and line break, so "# Title\n" becomes "Title".
     */
    fun obtainTitle(): String? {
        // Catalog rows are included, but the catalog header has null content and is skipped; the
        // first row with content wins.
        val h1 = dataList.firstNotNullOfOrNull { (it.data as? OutlineModel)?.takeIf { m -> m.content != null } }
        return if (h1 != null) {
            return (if (!TextUtils.isEmpty(h1.contentPart)) h1.contentPart else h1.content)!!.
                replace("#", "").
                replace("\n", "").trim()
        } else null
    }

    fun obtainContent(): String {
        val mreq = StringBuilder()
        for (item in dataList) {
            val data = item.data
            if (data is OutlineModel) {
                // Catalog rows are skipped so their copied text is not written twice.
                if (!data.isCatalog) {
                    // Unedited rows keep their raw markdown line. Edited rows put contentPart,
                    // stripped of line breaks, back into the row's typeContent format string.
                    if (TextUtils.isEmpty(data.contentPart) && !data.isModify) {
                        mreq.append(data.content + "\n")
                    } else {
                        val contentS = String.format(data.typeContent, data.contentPart.replace("\n", ""))
                        mreq.append(contentS + "\n")
                    }
                }
            }
        }
        return mreq.toString()
    }

    /**
     * An empty or null filtered text leaves every row untouched. Otherwise the backticks are
     * removed, the text is split into lines, and the non-blank lines are assigned to the
     * non-catalog outline rows in order.
     */
    fun dealLegal(model: RiskModel) {
        val filtered = model.filtered
        if (TextUtils.isEmpty(filtered)) {
            return
        }
        val list: MutableList<String> = ArrayList()
        val lines: List<String> =
            filtered!!.replace("`", "").split("\n")
        for (line in lines) {
            val trimEnd = line.trimEnd()
            if (trimEnd.isEmpty()) {
                continue
            }
            if (list.isEmpty() || Regex("#{1,4}.*").matches(trimEnd) ||
                Regex("-.*|.*").matches(trimEnd)
            ) {
                list.add(line)
            } else {
                val last = list.last() + "\n" + line
            }
        }
        val alls: MutableList<ItemModel> = ArrayList()
        dataList.forEach {
            if (it.data is OutlineModel) {
                val data = it.data as OutlineModel
                if (!data.isCatalog) {
                    alls.add(it)
                }
            }
        }
        val models: List<OutlineModel> = alls.map {
            it.data as OutlineModel
        }
        // Assignment is by position: the nth kept line replaces the nth row's content, and rows
        // beyond the number of lines keep their text.
        models.forEachIndexed { pos, data ->
            if (pos < list.size) {
                data.content = list[pos]
                // Only rows that carry edited text get contentPart rebuilt. H5 drops its first "-"
                // and the other levels drop every "#", so "## Goals" becomes "Goals".
                if (!TextUtils.isEmpty(data.contentPart) || data.isModify) {
                    data.contentPart = if (data.type() == 5) list[pos].replaceFirst("-", "").trim()
                    else list[pos].replace("#", "").trim()
                    if (data.next != null) {
                        data.next!!.contentPart = data.contentPart
                    }
                }
                // The linked catalog copy receives the same content so both rows show the replaced
                // text.
                if (data.next != null) {
                    data.next!!.content = data.content
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Shared by every row; it is attached only while a field has focus and is bound to that row's
     * model.
     */
    private var mTextWatcher: TextWatcher? = null

    /**
     * Unknown view types get an empty plain View so binding never fails.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {

            1003 -> {
                GenerateTemplateViewHolder(ItemGenerateTemplateBinding.inflate(LayoutInflater.from(context), viewGroup, false))
            }

            1004 -> {
                GenerateH1ViewHolder(ItemGenerateH1Binding.inflate(LayoutInflater.from(context), viewGroup, false))
            }

            1005 -> {
                GenerateH2ViewHolder(ItemGenerateH2Binding.inflate(LayoutInflater.from(context), viewGroup, false))
            }

            1006 -> {
                GenerateH3ViewHolder(ItemGenerateH3Binding.inflate(LayoutInflater.from(context), viewGroup, false))
            }

            1007 -> {
                GenerateH4ViewHolder(ItemGenerateH4Binding.inflate(LayoutInflater.from(context), viewGroup, false))
            }

            1008 -> {
                GenerateH5ViewHolder(ItemGenerateH5Binding.inflate(LayoutInflater.from(context), viewGroup, false))
            }

            1002 -> {
                GenerateEndViewHolder(ItemGenerateEndBinding.inflate(LayoutInflater.from(context), viewGroup, false))
            }

            1001 -> {
                GenerateThinkViewHolder(ItemGenerateThinkBinding.inflate(LayoutInflater.from(context), viewGroup, false))
            }

            1009 -> {
                GenerateAudioViewHolder(ItemGenerateAudioBinding.inflate(LayoutInflater.from(context), viewGroup, false))
            }

            else -> BaseViewHolder(View(viewGroup.context))
        }
    }

    inner class GenerateAudioViewHolder(private val mBinding: ItemGenerateAudioBinding) :
        BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is String) {
                val account = AccountManager.INSTANCE.userInfo
                if (account != null) {
                    mBinding.ivUser.loadRound(account.image_url ?: "", R.drawable.ic_default_head)
                }
                // The bubble may be at most the screen width minus 96dp, converted to pixels for
                // this context.
                mBinding.tvContent.maxWidth = Resources.getSystem().displayMetrics.widthPixels - 96f.dip2px(mBinding.tvContent.context)
                mBinding.tvContent.text = data
            }
        }

    }

    open inner class GenerateBaseViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
        /**
         * Strips the level marker from the raw line when the row is unedited and shows contentPart
         * otherwise. Rows with null content return before any text is set.
         */
        fun setText(view: EditText, delStr: String, bean: OutlineModel) {
            // Detaching first keeps this programmatic setText from writing into the model of the
            // row that was focused before.
            view.removeTextChangedListener(mTextWatcher)
            if (bean.content == null) {
                return
            }
            if (TextUtils.isEmpty(bean.contentPart) && !bean.isModify) {
                // For H5 only the first "-" is removed, so dashes inside the text survive; for "#"
                // every occurrence is removed.
                if ("-" == delStr) {
                    view.setText(bean.content!!.replaceFirst("-", "").trim())
                } else {
                    view.setText(bean.content!!.replace(delStr, "").trim())
                }
            } else {
                view.setText(bean.contentPart!!.trim())
            }
            // While focused, an H5 field grows to 5 lines and a new watcher mirrors each edit into
            // the model and its linked copy; on blur it shrinks back to 2 lines and the watcher is
            // detached.
            view.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    if (bean.type() == 5) {
                        view.maxLines = 5
                    }
                    mTextWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            System.out.println("beforeTextChanged")
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            System.out.println("onTextChanged")
                        }

                        override fun afterTextChanged(s: Editable) {
                            System.out.println("afterTextChanged")
                            bean.contentPart = s.toString()
                            if (bean.next != null) {
                                bean.next!!.contentPart = s.toString()
                            }
                        }
                    }
                    view.addTextChangedListener(mTextWatcher)
                } else {
                    if (bean.type() == 5) {
                        view.maxLines = 2
                    }
                    view.removeTextChangedListener(mTextWatcher)
                }
            }
            // A recycled view can already have focus when it is rebound, and then no focus change
            // fires, so the listener is invoked by hand to attach a watcher for the new model.
            if (view.hasFocus()) {
                view.onFocusChangeListener?.onFocusChange(view, true)
            }
        }
    }

    class GenerateEndViewHolder(private val mBinding: ItemGenerateEndBinding) :
        BaseRecycleAdapter.BaseViewHolder(mBinding.root) {
    }

    inner class GenerateH1ViewHolder(private val mBinding: ItemGenerateH1Binding) :
        GenerateBaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is OutlineModel) {
                mBinding.root.setBackgroundResource(data.bgResId)
                setText(mBinding.etContent, "#", data)
            }
        }
    }

    inner class GenerateH2ViewHolder(private val mBinding: ItemGenerateH2Binding) :
        GenerateBaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is OutlineModel) {
                // A background of 0 means doRenderBackground never set one; such a row hides the
                // divider and uses 4dp top padding instead of 6dp.
                if (data.bgResId != 0) {
                    mBinding.line.visible()
                    mBinding.root.setPadding(mBinding.root.paddingLeft, 6.dip2px(mBinding.root.context), mBinding.root.paddingRight, mBinding.root.paddingBottom)
                } else {
                    mBinding.root.setPadding(mBinding.root.paddingLeft, 4.dip2px(mBinding.root.context), mBinding.root.paddingRight, mBinding.root.paddingBottom)
                    mBinding.line.gone()
                }
                mBinding.root.setBackgroundResource(data.bgResId)
                // 目录
                if (data.content == null) {
                    mBinding.tvTitle.text = mBinding.tvTitle.context.getString(R.string.generate_h2_catalog_label)
                    mBinding.etContent.setText(if (Channel.isGoogleFlavor()) R.string.generate_h2_catalog_content else R.string.generate_h2_catalog_label)
                    mBinding.etContent.setEnabled(false)
                } else {
                    mBinding.tvTitle.text = mBinding.tvTitle.context.getString(R.string.generate_h2_label)
                    setText(mBinding.etContent, "#", data)
                    mBinding.etContent.setEnabled(true)
                }
            }
        }
    }

    inner class GenerateH3ViewHolder(private val mBinding: ItemGenerateH3Binding) :
        GenerateBaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is OutlineModel) {
                val view = mBinding.root
                // The last row of a group, the one with the rounded bottom, gets 10dp bottom
                // padding; the others get 6dp.
                if (data.bgResId == R.drawable.bg_outline_radius_bottom) {
                    view.setPadding(
                        view.paddingLeft, view.paddingTop,
                        view.paddingRight, 10.dip2px(view.context)
                    )
                } else {
                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop,
                        view.paddingRight,
                        6.dip2px(view.context)
                    )
                }
                // Catalog entries hide the bullet point that normal H3 rows show.
                if (data.isCatalog) {
                    mBinding.vH3Point.gone()
                } else {
                    mBinding.vH3Point.visible()
                }
                mBinding.root.setBackgroundResource(data.bgResId)
                setText(mBinding.etContent, "#", data)
            }
        }
    }

    inner class GenerateH4ViewHolder(private val mBinding: ItemGenerateH4Binding) :
        GenerateBaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is OutlineModel) {
                mBinding.root.setBackgroundResource(data.bgResId)
                setText(mBinding.etContent, "#", data)
            }
        }
    }

    inner class GenerateH5ViewHolder(private val mBinding: ItemGenerateH5Binding) :
        GenerateBaseViewHolder(mBinding.root) {
        private var data: OutlineModel? = null
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is OutlineModel) {
                this.data = data
                mBinding.root.setBackgroundResource(data.bgResId)
                // H5 rows are list items, so "-" rather than "#" is stripped.
                setText(mBinding.etContent, "-", data)
            }
        }
    }


    inner class GenerateTemplateViewHolder(private val mBinding: ItemGenerateTemplateBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateModel) {
                // A missing cover URL becomes an empty string before the scheme is added.
                mBinding.ivTemplate.loadOSSImage(
                    RequestUtil.addScheme(data.coverImg ?: ""),
                    R.drawable.ic_default_placeholder,
                    600
                )
            }
        }
    }

    inner class GenerateThinkViewHolder(private val mBinding: ItemGenerateThinkBinding) : BaseViewHolder(mBinding.root) {

        init {
            // Registers the binding when the holder is created, before any setData call.
            thinkFeature.onViewHolderInit(mBinding)
        }

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // A non-String payload is passed as null.
            thinkFeature.onViewHolderBind(mBinding, data as? String)
        }
    }
}
