/*
 * Feeds a RecyclerView with an editable outline: a template cover row, then generated entries
 * appended one by one through add, each wrapped in an ItemModel whose number picks the holder in
 * getViewHolder. After generation, createHeadFooter copies the entries that pass checkCatalog into
 * a catalog block after the first 1004 row, and doRenderBackground then gives each entry a
 * background based on its next neighbour before a full refresh. Editing goes through
 * GenerateBaseViewHolder.setText: while a field has focus, typed text is written into the entry's
 * contentPart and into its linked twin through next. obtainTitle and obtainContent read the list
 * back as strings, and dealLegal masks flagged segments in place.
 */
package com.qualeria.aippt.anew.modules.generate.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bellevik.live.base.BaseRecycleAdapter
import com.qualeria.aippt.R
import com.qualeria.aippt.anew.gone
import com.qualeria.aippt.anew.invisible
import com.qualeria.aippt.anew.loadOSSImage
import com.qualeria.aippt.model.RiskModel
import com.qualeria.aippt.anew.model.TemplateModel
import com.qualeria.aippt.anew.model.base.ItemModel
import com.qualeria.aippt.anew.utils.RequestUtil
import com.qualeria.aippt.anew.visible
import com.qualeria.aippt.model.OutlineModel as CreateBean
import com.qualeria.aippt.databinding.ItemGenerateContentBinding
import com.qualeria.aippt.databinding.ItemGenerateEndBinding
import com.qualeria.aippt.databinding.ItemGenerateH1Binding
import com.qualeria.aippt.databinding.ItemGenerateH2Binding
import com.qualeria.aippt.databinding.ItemGenerateH3Binding
import com.qualeria.aippt.databinding.ItemGenerateH4Binding
import com.qualeria.aippt.databinding.ItemGenerateH5Binding
import com.qualeria.aippt.databinding.ItemGenerateTemplateBinding
import com.qualeria.aippt.tools.dip2px

class GenerateV3Adapter(val context: Context) : BaseRecycleAdapter<ItemModel>(context) {

    /**
     * Holds the watcher created by the most recent focus gain in setText; every holder shares this
     * one field, so each focus gain replaces it and each removal acts on whichever watcher was
     * stored last.
     */
    private var mTextWatcher: TextWatcher? = null

    fun setTemplate(templateModel: TemplateModel) {
        // Inserted at index 0 so the template row stays first even if entries were added earlier;
        // nothing is refreshed here.
        dataList.add(0, ItemModel(1003, templateModel))
    }

    fun add(data: CreateBean) {
        // Type 1 becomes view type 1004 (GenerateH1ViewHolder) and every other type becomes 1009
        // (ContentViewHolder); the list is only appended to, so the caller must refresh the view.
        if (data.type() == 1) { // 标题
            dataList.add(ItemModel(1004, data))
        } else { // 正文
            dataList.add(ItemModel(1009, data))
        }
    }

    /**
     * Gives the last row's data only when it is a CreateBean; an empty list or a trailing template
     * row yields null.
     */
    fun lastModel(): CreateBean? {
        if (dataList.size == 0) {
            return null
        }
        val data = dataList[dataList.size - 1].data
        return if (data is CreateBean) {
            data
        } else {
            null
        }
    }

    /**
     * 列表生成完后，遍历列表，插入大纲
     */
    fun createHeadFooter() {
        // 大纲额外添加到标题的下方
        val outlineList: ArrayList<ItemModel> = ArrayList()
        // Stays -1 when no row has view type 1004, so the addAll below then inserts the catalog
        // block at index 0, ahead of the template row.
        var h1Postion = -1
        dataList.forEachIndexed { index, itemModel ->
            val data = itemModel.data
            // Only the first 1004 row is recorded; later ones are ignored.
            if (h1Postion == -1 && itemModel.type == 1004) {
                h1Postion = index // 获取H1的位置，方面后续插入
            }
            if (data is CreateBean) {
                if (data.checkCatalog()) {
                    // 对大纲进行拷贝，重新创建 CreateBean，并与原数据互相关联
                    data.id = index
                    val copyCatalog = CreateBean(data.content, data.id, true)
                    // Source and copy point at each other through next, so afterTextChanged in
                    // setText mirrors an edit made on either side onto the other.
                    copyCatalog.next = data
                    data.next = copyCatalog

                    // The header row, a CreateBean with null content and isCatalog set, is added
                    // once before the first copy, and only if at least one entry passes
                    // checkCatalog.
                    if (outlineList.size == 0) {
                        // 添加大纲标识
                        val catalog = CreateBean(null).apply {
                            isCatalog = true
                        }
                        outlineList.add(ItemModel(1009, catalog))
                    }

                    // 添加大纲
                    outlineList.add(ItemModel(1006, copyCatalog))
                }
            }
        }
        // Example: with the template at 0 and the first 1004 row at 1, the header and copies go in
        // from index 2 and the original entries move down; an empty outlineList inserts nothing.
        dataList.addAll(h1Postion + 1, outlineList)
        // Backgrounds are computed after the insertion because each row's background depends on
        // the row that follows it.
        doRenderBackground()
        notifyDataSetChanged()
    }

    /**
     * 渲染背景-刷新一次就好,重新渲染一遍
     */
    private fun doRenderBackground() {
        dataList.forEachIndexed { index, itemModel ->
            val data = itemModel.data
            if (data is CreateBean) {
                val preBean  = if(index - 1>0 && dataList[index - 1].data is CreateBean) dataList[index - 1].data as CreateBean else null
                // Null for the last row or when the following row holds no CreateBean, which makes
                // the row close its block below.
                val nextBean = if(dataList.size > index + 1 && dataList[index + 1].data is CreateBean) dataList[index + 1].data as CreateBean else null
                // Catalog rows: the header gets top corners, a copy followed by another copy gets
                // plain white, and the last copy gets bottom corners; for header, A, B that gives
                // top, white, bottom.
                if (data.isCatalog) { //大纲目录特殊类型
                    if (data.content == null) {
                        data.bgResId = R.drawable.bg_outline_radius_top
                    } else {
                        if (nextBean?.isCatalog == true) {
                            data.bgResId = R.color.white
                        } else {
                            data.bgResId = R.drawable.bg_outline_radius_bottom
                        }
                    }
                } else {
                    // Type 1 stands alone with all corners rounded, type 2 opens a block with top
                    // corners, and any other type stays white while a next row exists that is not
                    // type 2; for types 2, 3, 3, 2 the result is top, white, bottom, top.
                    when (data.type()) {
                        1 -> data.bgResId = R.drawable.bg_outline_radius
                        2 -> data.bgResId = R.drawable.bg_outline_radius_top
                        else ->
                            if (nextBean != null && nextBean.type() != 2) {
                                data.bgResId = R.color.white
                            } else {
                                data.bgResId = R.drawable.bg_outline_radius_bottom
                            }
                    }
                }
            }
        }
    }

    fun obtainTitle(): String? {
        var firstBean: CreateBean? = null
        // The title is taken from the first CreateBean in list order; template rows are skipped.
        for (item in dataList) {
            val data = item.data
            if (data is CreateBean) {
                firstBean = data
                break
            }
        }
        if (firstBean == null) {
            return null
        } else {
            // Text edited into contentPart takes priority over the generated content;
            // TextUtils.isEmpty treats a null contentPart as empty.
            val content: String = if (!TextUtils.isEmpty(firstBean!!.contentPart)) {
                firstBean!!.contentPart
            } else {
                firstBean!!.content
            }
            // Every "#" and newline is removed, then leading and trailing whitespace is trimmed,
            // so "# Title" becomes "Title".
            return content.replace("#", "").replace("\n", "").trim()
        }
    }

    /**
     * 获取内容
     */
    fun obtainContent(): String {
        // Rebuilds the full text in list order; each row contributes one piece ending with the
        // R.string.enter text.
        val sbContent = StringBuilder()

        dataList.forEachIndexed { index, obj ->
            val data = obj.data
            if (data is CreateBean) {
                // Catalog rows are skipped because their text already appears in the source
                // entries they were copied from.
                if (data.isCatalog) { // 跳过目录
                    return@forEachIndexed
                }

                // Edited or modified rows pass contentPart, with every R.string.enter text removed
                // so an edit stays on one line, into the pattern from getTypeContent; untouched
                // rows emit content exactly as generated.
                if (!TextUtils.isEmpty(data.contentPart) || data.isModify) {
                    val sbType = String.format(data.getTypeContent(), data.contentPart.replace(context.getString(R.string.enter), ""))
                    sbContent.append(sbType + context.getString(R.string.enter))
                } else {
                    sbContent.append(data.content + context.getString(R.string.enter))
                }
            }
        }
        return sbContent.toString()
    }

    fun dealLegal(model: RiskModel) {
        // With no detail or an empty segment list the method returns before changing anything or
        // refreshing.
        if (model.riskDetail == null) {
            return
        }
        if (model.riskDetail!!.riskSegments == null || model.riskDetail!!.riskSegments!!.isEmpty()) {
            return
        }
        val riskSegments = model.riskDetail!!.riskSegments
        dataList.forEach { itemData ->
            // 将风险片段替换为※号
            val dt = itemData.data
            if (dt is CreateBean) {
                // Each segment replaces every occurrence in both content and contentPart of every
                // CreateBean row, catalog copies included, so both sides of a next link end up
                // masked; segments apply in list order, so text already masked by an earlier
                // segment cannot match a later one.
                riskSegments!!.forEach { risk ->
                    if (dt.content != null) {
                        dt.content = dt.content!!.replace(risk.segment.toString(), getStar(risk.segment.toString()))
                    }
                    if (dt.contentPart != null) {
                        dt.contentPart = dt.contentPart.replace(risk.segment.toString(), getStar(risk.segment.toString()))
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * One ※ per character keeps the masked text the same length, so "abc" becomes "※※※"; Kotlin
     * iterates UTF-16 chars, so a surrogate pair yields two stars.
     */
    private fun getStar(segment: String): String {
        val sb = StringBuilder()
        for (char in segment) {
            sb.append("※")
        }
        return sb.toString()
    }

    /**
     * 1005 to 1008 map to the H2 to H5 holders and 1002 to the end holder; catalog copies use 1006
     * and so bind in GenerateH3ViewHolder. Any other number gets an empty View, so an unknown type
     * renders blank.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder =
            when (viewType) {
                1003 -> GenerateTemplateViewHolder(ItemGenerateTemplateBinding.inflate(LayoutInflater.from(context), viewGroup, false))
                1004 -> GenerateH1ViewHolder(ItemGenerateH1Binding.inflate(LayoutInflater.from(context), viewGroup, false))
                1005 -> GenerateH2ViewHolder(ItemGenerateH2Binding.inflate(LayoutInflater.from(context), viewGroup, false))
                1006 -> GenerateH3ViewHolder(ItemGenerateH3Binding.inflate(LayoutInflater.from(context), viewGroup, false))
                1007 -> GenerateH4ViewHolder(ItemGenerateH4Binding.inflate(LayoutInflater.from(context), viewGroup, false))
                1008 -> GenerateH5ViewHolder(ItemGenerateH5Binding.inflate(LayoutInflater.from(context), viewGroup, false))
                1009 -> ContentViewHolder(ItemGenerateContentBinding.inflate(LayoutInflater.from(context), viewGroup, false))
                1002 -> GenerateEndViewHolder(ItemGenerateEndBinding.inflate(LayoutInflater.from(context), viewGroup, false))
                else -> BaseViewHolder(View(viewGroup.context))
            }

    inner class GenerateTemplateViewHolder(private val mBinding: ItemGenerateTemplateBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is TemplateModel) {
                // A null coverImg is passed to addScheme as an empty string; the placeholder
                // drawable is passed along with the URL.
                mBinding.ivTemplate.loadOSSImage(RequestUtil.addScheme(data.coverImg ?: ""), R.drawable.ic_default_placeholder, 600)
            }
        }
    }

    open inner class GenerateBaseViewHolder(itemView: View) : BaseViewHolder(itemView) {

        fun setText(view: EditText, delStr: String, bean: CreateBean) {
            // If the stored watcher sits on this recycled view, removing it first stops the
            // setText calls below from writing the new row's text into the previous row's bean.
            view.removeTextChangedListener(mTextWatcher)
            // Null content returns before text and focus listener are set, so the view keeps what
            // it showed for its previous row.
            if (bean.content == null) {
                return
            }
            // Untouched rows show content with markers stripped: "-" removes only the first dash,
            // so "- a-b" shows "a-b", while any other delStr removes every occurrence, so "##
            // Intro" shows "Intro"; rows with contentPart or isModify show the edited text.
            if (TextUtils.isEmpty(bean.contentPart) && !bean.isModify) {
                if ("-" == delStr) {
                    view.setText(bean.content!!.replaceFirst("-", "").trim())
                } else {
                    view.setText(bean.content!!.replace(delStr, "").trim())
                }
            } else {
                view.setText(bean.contentPart!!.trim());
            }
            // 获得焦点时监听输入并同步到关联数据，失去焦点时移除监听
            view.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Type 5 rows grow to five lines while focused and drop back to two on focus
                    // loss, matching the two-line limit set in ContentViewHolder.
                    if (bean.type() == 5) {
                        view.maxLines = 5
                    }

                    mTextWatcher = object : TextWatcher{
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            println("beforeTextChanged")
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            println("onTextChanged")
                        }

                        override fun afterTextChanged(s: Editable?) {
                            println("afterTextChanged")
                            // Every edit is stored in contentPart, which then takes priority over
                            // content in setText, obtainTitle and obtainContent.
                            bean.contentPart = s.toString()
                            if (bean.next != null) {
                                // next is the catalog twin created in createHeadFooter, so editing
                                // either a catalog copy or its source updates both.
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
            // A rebound view that already has focus will not see a new focus change, so the
            // listener is invoked directly to attach a watcher for the new bean.
            if (view.hasFocus()) {
                view.onFocusChangeListener?.onFocusChange(view, true)
            }
        }
    }

    // 标题
    inner class GenerateH1ViewHolder(private val mBinding: ItemGenerateH1Binding) : GenerateBaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is CreateBean) {
                // bgResId comes from doRenderBackground, so the shape depends on the neighbouring
                // rows.
                mBinding.root.setBackgroundResource(data.bgResId)
                setText(mBinding.etContent, "#", data)
            }
        }
    }

    // 目录
    inner class GenerateH2ViewHolder(private val mBinding: ItemGenerateH2Binding) : GenerateBaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is CreateBean) {
                // 处理背景
                if (data.bgResId != 0) {
                    mBinding.root.setBackgroundResource(data.bgResId)
                    mBinding.line.visible()
                } else {
                    mBinding.root.setBackgroundResource(0)
                    mBinding.line.gone()
                }
                // Null content marks the catalog header row: it shows the fixed catalog label and
                // cannot be edited.
                if (data.content == null) {
                    mBinding.tvTitle.text = mBinding.tvTitle.context.getString(R.string.generate_h2_catalog_label)
                    mBinding.etContent.setText(R.string.generate_h2_catalog_label)
                    mBinding.etContent.isEnabled = false
                } else {
                    mBinding.tvTitle.text = mBinding.tvTitle.context.getString(R.string.generate_h2_label)
                    setText(mBinding.etContent, "#", data)
                    mBinding.etContent.isEnabled = true
                }
            }
        }
    }

    // 二级标题
    inner class GenerateH3ViewHolder(private val mBinding: ItemGenerateH3Binding) : GenerateBaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is CreateBean) {
                // The bottom-rounded last row of a block gets 10dp of bottom padding instead of
                // 6dp, leaving room under the closing corner.
                if (data.bgResId == R.drawable.bg_outline_radius_bottom) {
                    mBinding.root.setPadding(mBinding.root.paddingLeft, mBinding.root.paddingTop, mBinding.root.paddingRight, dip2px(10, mBinding.root.context))
                } else {
                    mBinding.root.setPadding(mBinding.root.paddingLeft, mBinding.root.paddingTop, mBinding.root.paddingRight, dip2px(6, mBinding.root.context))
                }
                // 目录不展示点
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

    // 三级标题
    inner class GenerateH4ViewHolder(private val mBinding: ItemGenerateH4Binding) : GenerateBaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is CreateBean) {
                // Background and text follow the same rules as the H1 holder.
                mBinding.root.setBackgroundResource(data.bgResId)
                setText(mBinding.etContent, "#", data)
            }
        }
    }

    // 四级标题
    inner class GenerateH5ViewHolder(private val mBinding: ItemGenerateH5Binding) : GenerateBaseViewHolder(mBinding.root) {
        private var data: CreateBean? = null
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is CreateBean) {
                this.data = data
                mBinding.root.setBackgroundResource(data.bgResId)
                // "-" strips only the first dash, so a list-style line keeps any later dashes.
                setText(mBinding.etContent, "-", data)
            }
        }
    }

    // 正文
    inner class ContentViewHolder(private val mBinding: ItemGenerateContentBinding) : GenerateBaseViewHolder(mBinding.root) {
        private var data: CreateBean? = null
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            if (data is CreateBean) {
                this.data = data
                mBinding.root.setBackgroundResource(data.bgResId)
                // 调整边距
                val root = mBinding.root
                // Padding ladder: bottom-rounded rows get 4dp top and 10dp bottom, rows passing
                // isCatalogORH2 get 10dp and 6dp, all others 4dp and 4dp.
                if (data.bgResId == R.drawable.bg_outline_radius_bottom) {
                    root.setPadding(root.paddingLeft, dip2px(4, root.context), root.paddingRight, dip2px(10, root.context))
                } else if (data.isCatalogORH2()) {
                    root.setPadding(root.paddingLeft, dip2px(10, root.context), root.paddingRight, dip2px(6, root.context))
                } else {
                    root.setPadding(root.paddingLeft, dip2px(4, root.context), root.paddingRight, dip2px(4, root.context))
                }
                // Every view is first reset to the plain body style because holders are recycled
                // across row types; without it a type 5 row's 11f multi-line style would carry
                // over to a type 3 row bound next.
                mBinding.tvTitle.gone()
                // 点
                mBinding.vH3Point.gone()
                mBinding.vH4Point.gone()
                mBinding.line.gone()

                mBinding.etContent.setTypeface(Typeface.DEFAULT)
                mBinding.etContent.textSize = 13f;
                mBinding.etContent.setTextColor(ContextCompat.getColor(context, R.color.text_black))
                mBinding.tvTitle.text = mBinding.tvTitle.context.getString(R.string.generate_h2_label)
                mBinding.etContent.isSingleLine = true;
                mBinding.etContent.isEnabled = true;
                (mBinding.root.layoutParams as RecyclerView.LayoutParams).topMargin = 0;
                // The catalog header can also bind here; it shows the fixed label in bold and
                // cannot be edited.
                if (data.isCatalog && data.content == null) { // 二级标题（隐藏点？）
                    mBinding.tvTitle.visible()
                    mBinding.tvTitle.text = mBinding.tvTitle.context.getString(R.string.generate_h2_catalog_label)
                    mBinding.etContent.setText(R.string.generate_h2_catalog_label)
                    mBinding.etContent.isEnabled = false
                    mBinding.etContent.setTypeface(Typeface.DEFAULT_BOLD)
                    // The divider and 12dp top margin appear only when a background was assigned,
                    // which separates a new block from the one above.
                    if (data.bgResId > 0) {
                        mBinding.line.visible();
                        (mBinding.root.layoutParams as RecyclerView.LayoutParams).topMargin = dip2px(12f, context);
                    }
                } else {
                    // Each type switches on only what it needs on top of the reset: type 2 the
                    // title and bold text, type 3 one dot, type 4 the second dot indented past an
                    // invisible first, type 5 smaller grey text in up to two lines.
                    when (data.type()) {
                        2 -> { // 二级标题（隐藏点？）
                            mBinding.tvTitle.visible()
                            if (data.bgResId > 0) {
                                mBinding.line.visible();
                                (mBinding.root.layoutParams as RecyclerView.LayoutParams).topMargin = dip2px(12f, context);
                            }
                            mBinding.etContent.setTypeface(Typeface.DEFAULT_BOLD)
                        }
                        3 -> { // 三级标题
                            mBinding.vH3Point.visible();
                        }
                        4 -> { // 四级标题
                            mBinding.vH3Point.invisible()
                            mBinding.vH4Point.visible()
                        }
                        5 -> { //五级标题
                            mBinding.vH3Point.invisible()
                            mBinding.vH4Point.invisible()
                            mBinding.etContent.textSize = 11f;
                            mBinding.etContent.setTextColor(ContextCompat.getColor(context, R.color.text_grey_7e7d80))
                            mBinding.etContent.isSingleLine = false
                            mBinding.etContent.maxLines = 2;
                        }
                    }
                }
                // Type 5 text strips only its first "-" marker and every other type strips all "#"
                // characters.
                setText(mBinding.etContent, if (data.type() == 5) "-" else "#", data)
            }
        }
    }

    /**
     * Binds nothing beyond what BaseViewHolder does.
     */
    class GenerateEndViewHolder(private val mBinding: ItemGenerateEndBinding) : BaseViewHolder(mBinding.root) {

    }
}
