/*
 * Keeps an ordered list of generation items (template cover, think text, voice theme, smart-layout
 * progress and outline rows of five levels) and turns it into Epoxy models, one per item, each
 * with an id fixed to that item object. Public methods insert, replace or remove items and then
 * call rebuildModels, which bumps a revision counter and asks Epoxy for a new build. buildModels
 * wraps every item with this controller as its ItemBinderFactory, and createItemBinder maps the
 * integer item type to a binder over that row's child views. createHeadFooter adds catalog rows
 * that mirror chapter rows, dealLegal writes filtered text back onto outline rows, and obtainTitle
 * and obtainContent read text out. Live think text skips the model rebuild and goes straight
 * through ThinkFeature.
 */
package com.qualeria.aippt.modules.generate.epoxy.controller

import android.content.Context
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import animation.GenerateItemBinder
import animation.GenerateProgressBinder
import animation.PlaceholderModel
import animation.TemplateCoverBinder
import animation.ThinkTextBinder
import com.airbnb.epoxy.EpoxyController
import com.qualeria.aippt.R
import com.qualeria.aippt.model.OutlineModel
import com.qualeria.aippt.model.RiskModel
import com.qualeria.aippt.model.SmartLayoutProgressModel
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.base.GenerateItem
import com.qualeria.aippt.widget.round.NewRoundImageView
import app.databinding.ConstraintTextSwitchBinding
import app.databinding.FourTextBinding
import app.databinding.GenerateViewBinding
import app.databinding.GroupSwitchBinding
import app.databinding.GuidedFormBinding
import app.databinding.LinearEditSwitchBinding
import app.databinding.VariantRoundImageBinding
import app.epoxy.GenerateItemModel
import app.epoxy.ItemBinder
import app.epoxy.ItemBinderFactory
import app.ui3.ScrollRunnable
import app.ui3.ThinkFeature
import app.ui.RichTextBuilder
import com.qualeria.aippt.utils.MarkdownUtils
import java.util.IdentityHashMap
import java.util.regex.Pattern

/**
 * V3 版生成页列表控制器，各类型条目的 binder 由 [createItemBinder] 创建。
 */
class GenerateV3Controller(val context: Context) : EpoxyController(), ItemBinderFactory {

    /**
     * Display order of all items. Each mutating method below changes this list and then rebuilds,
     * and the removal paths also drop the item from itemIds so the identity map does not keep
     * removed objects.
     */
    private val dataList = ArrayList<GenerateItem>()
    @JvmField
    var mTextWatcher: TextWatcher? = null

    var onOutlineEdit: (() -> Unit)? = null

    /**
     * Incremented on every rebuildModels call and passed into each GenerateItemModel, so each
     * build hands the models a value different from the previous build even when the item itself
     * has not changed.
     */
    private var revision = 0L
    /**
     * Keyed by object identity, not equals. An item keeps its id while its position shifts, and
     * two items whose data compare equal still get different ids. Example: a template inserted at
     * index 0 moves an outline row from index 0 to 1, yet that row keeps id 1.
     */
    private val itemIds = IdentityHashMap<GenerateItem, Long>()
    /**
     * Only ever incremented, including across clearAll, so an id is not handed out twice during
     * the controller's life.
     */
    private var nextItemId = 1L

    /**
     * Holds the think row's EditText plus its pending-text, scroll and collapse flags, which the
     * think methods below read and set.
     */
    val thinkFeature: ThinkFeature = ThinkFeature()

    /** 智能排版各阶段的手动展开状态。 */
    @JvmField
    val manualStageExpandedStates: MutableMap<String, Boolean> = linkedMapOf()

    // -------------------------------------------------------------------------
    // 类型判定 / 渲染
    // -------------------------------------------------------------------------

    private fun doRenderBackground() {
        // Each outline row's background depends on its own level and on the row right after it.
        // createHeadFooter therefore calls this after inserting the catalog rows, because those
        // rows change which row follows which.
        for (i in dataList.indices) {
            val item = dataList[i]
            if (item.data !is OutlineModel) continue
            // A following item counts only when it is itself an outline row. A template, think or
            // progress item after it makes nextItem null.
            val nextItem: OutlineModel? =
                if (dataList.size > i + 1 && dataList[i + 1].data is OutlineModel) {
                    dataList[i + 1].data as OutlineModel
                } else {
                    null
                }
            val model = item.data as OutlineModel
            // Catalog rows: with null content they get the bottom background. A row with content
            // that is followed by another catalog row gets the plain color so the two read as one
            // block. Otherwise it gets the middle background.
            if (model.isCatalog) {
                if (model.content == null) {
                    model.bgResId = R.drawable.ic_item_bottom_bg
                } else {
                    if (nextItem != null && nextItem.isCatalog) {
                        model.bgResId = R.color.textColorPrimary
                    } else {
                        model.bgResId = R.drawable.ic_item_middle_bg
                    }
                }
            } else {
                // Example: a level-3 row followed by a level-4 row gets the plain color. Followed
                // by a level-2 row it gets the middle background, and as the last outline row
                // (nextItem null) it also gets the middle background.
                when (model.type()) {
                    1 -> model.bgResId = R.drawable.ic_item_top_bg
                    2 -> model.bgResId = R.drawable.ic_item_bottom_bg
                    else ->
                        if (nextItem == null || nextItem.type() == 2) {
                            model.bgResId = R.drawable.ic_item_middle_bg
                        } else {
                            model.bgResId = R.color.textColorPrimary
                        }
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // 构建 EpoxyModel
    // -------------------------------------------------------------------------

    private fun rebuildModels() {
        revision += 1L
        // requestModelBuild schedules a build rather than running it inline, so several mutations
        // in a row can end in one buildModels pass.
        requestModelBuild()
    }

    override fun buildModels() {
        // index is the item's current position and changes as items are inserted above it, while
        // the id below stays with the object.
        dataList.forEachIndexed { index, item ->
            val model = GenerateItemModel(this, item, index, revision)
            // 每个条目对象分配一个稳定的 id
            model.id(itemIds.getOrPut(item) { nextItemId++ })
            add(model)
        }
    }

    private fun removeSpeechItem() {
        // Only position 0 is checked, which is where showTitleTheme puts the voice item. A voice
        // item that has been pushed lower stays in the list.
        if (dataList.isNotEmpty() && dataList[0].type == 1009) {
            itemIds.remove(dataList.removeAt(0))
        }
    }

    // -------------------------------------------------------------------------
    // 公开方法
    // -------------------------------------------------------------------------

    fun add(data: OutlineModel) {
        // 按大纲层级选择条目类型
        val type = when (data.type()) {
            // Outline level to item type: level 3 becomes 1006, and any level outside 1..4 falls
            // to 1008.
            1 -> 1004
            2 -> 1005
            3 -> 1006
            4 -> 1007
            else -> 1008
        }
        dataList.add(GenerateItem(type, data))
        rebuildModels()
    }

    fun setTemplate(templateModel: TemplateModel) {
        // Inserts at the head each time, pushing every other item down one place. Calling it twice
        // leaves two template items.
        dataList.add(0, GenerateItem(1003, templateModel))
        rebuildModels()
    }

    fun showTitleTheme(audioContent: String) {
        dataList.add(0, GenerateItem(1009, audioContent))
        rebuildModels()
    }

    fun setSmartLayoutProgress(model: SmartLayoutProgressModel) {
        // Expanded states belong to the previous progress run and are dropped before a new
        // progress item appears.
        manualStageExpandedStates.clear()
        dataList.add(0, GenerateItem(1010, model))
        rebuildModels()
    }

    fun updateSmartLayoutProgress(model: SmartLayoutProgressModel) {
        // Only the first 1010 item is updated. With none present this returns without a rebuild.
        val index = dataList.indexOfFirst { it.type == 1010 }
        if (index < 0) return
        dataList[index].data = model
        rebuildModels()
    }

    fun removeSmartLayoutProgress() {
        // Cleared before the lookup, so states are reset even when no progress item exists.
        manualStageExpandedStates.clear()
        val index = dataList.indexOfFirst { it.type == 1010 }
        if (index < 0) return
        val removed = dataList.removeAt(index)
        itemIds.remove(removed)
        rebuildModels()
    }

    fun addThinkItem() {
        // 首位是模板条目时，思考条目插在它之后，否则插到首位。
        val position = if (dataList.isNotEmpty() && dataList[0].type == 1003) 1 else 0
        // Starts with empty text. finalizeThinkContent later writes the final text into this
        // item's data.
        dataList.add(position, GenerateItem(1001, ""))
        rebuildModels()
    }

    /** 更新思考过程正在输出的内容并刷新显示。 */
    fun updateThinkTyping(content: String) {
        // No model rebuild happens here, so the item's data keeps its old text while typing and
        // only the bound view changes.
        thinkFeature.pendingText = content
        thinkFeature.render()
    }

    /** 思考结束：显示最终内容，并写回思考条目的数据。 */
    fun finalizeThinkContent(content: String) {
        thinkFeature.pendingText = null
        // If no think EditText is held, the view step is skipped and only the item data below is
        // updated, to be shown on the next bind.
        thinkFeature.editText?.let { editText ->
            MarkdownUtils.markwon.setMarkdown(editText, content)
            // 需要自动滚动且尚未安排时，在下一帧滚动
            if (thinkFeature.atBottom && !thinkFeature.scrollPending) {
                // Setting the flag before posting stops repeated calls from queuing a second
                // scroll in the same frame.
                thinkFeature.scrollPending = true
                editText.postOnAnimation(ScrollRunnable(thinkFeature, editText, 0))
            }
        }
        // Stores the final text in the first think item and rebuilds. Without a think item both
        // steps are skipped.
        val index = dataList.indexOfFirst { it.type == 1001 }
        if (index != -1) {
            dataList[index].data = content
            rebuildModels()
        }
    }

    fun createHeadFooter() {
        // Position of the first level-1 row. If none exists it stays -1, and addAll at index 0
        // puts the catalog block at the top of the list.
        var catalogIndex = -1
        // Counts every item, not just outline rows, so it equals each item's position before any
        // catalog rows are inserted.
        var chapterIndex = 0
        val catalogItems = ArrayList<GenerateItem>()
        dataList.forEach { item ->
            val index = chapterIndex
            chapterIndex++
            val data = item.data
            if (catalogIndex == -1 && item.type == 1004) {
                catalogIndex = index
            }
            if (data is OutlineModel && data.checkCatalog()) {
                // The chapter's id becomes its list position, and the mirror row is created with
                // that same id and the same content.
                data.id = index
                val headFooterItem = OutlineModel(data.content, data.id, true)
                // The two-way next link lets dealLegal copy new text from a chapter onto its
                // catalog mirror.
                headFooterItem.next = data
                data.next = headFooterItem

                // The 1005 header is added only once, in front of the first mirror row.
                if (catalogItems.isEmpty()) {
                    val catalogHeader = OutlineModel(2, null)
                    catalogHeader.setCatalog(true)
                    catalogItems.add(
                        GenerateItem(
                            1005,
                            catalogHeader
                        )
                    )
                }
                catalogItems.add(
                    GenerateItem(
                        1006,
                        headFooterItem
                    )
                )
            }
        }
        // Example: items [template, title(1004), chapter] give catalogIndex 1, chapter id 2, and
        // the header and mirror rows are inserted at index 2, between the title and the chapter.
        dataList.addAll(catalogIndex + 1, catalogItems)

        // Backgrounds run after insertion so the new rows take part in the neighbor checks, and
        // before the rebuild so bgResId is set when rows are bound.
        doRenderBackground()
        removeSpeechItem()
        rebuildModels()
    }

    fun refreshAll() {
        rebuildModels()
    }

    fun refreshLastItem() {
        // Rebuilds the whole list, not just the last row. An empty list skips the request.
        if (dataList.isNotEmpty()) rebuildModels()
    }

    fun getItemCount(): Int = dataList.size

    fun getType(content: String): Int {
        return when {
            // Longer prefixes are tested first because "#####" also starts with "#". Example: "###
            // Intro" gives 3, and text with no leading '#' (leading spaces included) gives 5.
            content.startsWith("#####") -> 5
            content.startsWith("####") -> 4
            content.startsWith("###") -> 3
            content.startsWith("##") -> 2
            content.startsWith("#") -> 1
            else -> 5
        }
    }

    /** 将处理后的文本按行拆分，依次写回非目录的大纲条目。 */
    fun dealLegal(model: RiskModel) {
        // Null or empty filtered text leaves every row unchanged and skips the rebuild.
        val filteredText = model.filtered
        if (filteredText.isNullOrEmpty()) return

        val segmentList = ArrayList<String>()
        // Every backtick is removed anywhere in the text, not only around code spans.
        val finalString = filteredText.replace("`".toRegex(), "")
        for (value in finalString.split("\n")) {
            val apl = value.trim()
            // Lines that are blank after trimming are skipped and do not take up a slot.
            if (apl.isEmpty()) continue
            if (segmentList.isNotEmpty()) {
                val headingPattern = Pattern.compile("#{1,4}.*")
                if (!headingPattern.matcher(apl).matches() && !Pattern.compile("-.*|.*").matcher(apl).matches()) {
                    segmentList.last().toString()
                    continue
                }
            }
            // The line is stored as it came, not trimmed, so leading spaces reach the row's
            // content.
            segmentList.add(value)
        }
        // Non-catalog outline rows in list order. Catalog rows and their header are left out, so
        // segments pair only with real chapters.
        val modelList = dataList.mapNotNull { item ->
            val data = item.data
            if (data is OutlineModel && !data.isCatalog) item else null
        }.map { it.data as OutlineModel }

        // Pairing is by position. With 5 segments and 3 rows the last 2 segments are dropped, and
        // with 2 segments the third row keeps its old content.
        for (index in modelList.indices) {
            if (index < segmentList.size) {
                modelList[index].content = segmentList[index]
                // Keeps a catalog mirror made by createHeadFooter in step with its chapter. Rows
                // without a mirror skip this step.
                modelList[index].next?.content = modelList[index].content
            }
        }
        rebuildModels()
    }

    fun obtainTitle(): String? {
        // Takes the first outline row of any kind, catalog rows included, and returns null when
        // the list has none.
        var value: String? = null
        val filterNotNull = dataList.mapNotNull {
            val data = it.data
            if (data is OutlineModel) data else null
        }
        if (filterNotNull.isNotEmpty()) {
            val model = filterNotNull.first()
            // contentPart wins when non-empty. Every '#' and newline is stripped, not only the
            // leading ones.
            value = if (!TextUtils.isEmpty(model.contentPart)) {
                model.contentPart
            } else {
                model.content
            }
            // The trim runs after the '#' is removed, so "# Deck\n" becomes "Deck" with no
            // leading space.
            return value!!.replace("#", "").replace("\n", "").trim()
        }
        return null
    }

    fun obtainContent(): String {
        // Joins non-catalog outline rows, one line each with a trailing newline. An empty list
        // gives "".
        val stringBuilder = StringBuilder()

        dataList.forEach { item ->
            val data = item.data
            if (data is OutlineModel && !data.isCatalog) {
                // An unedited row without contentPart is written as its raw content. Otherwise
                // typeContent is the String.format pattern and contentPart, with its newlines
                // removed, is its only argument.
                if (TextUtils.isEmpty(data.contentPart) && !data.isModify) {
                    stringBuilder.append(data.content + "\n")
                } else {
                    val prefix = data.typeContent
                    val text = String.format(prefix, data.contentPart.replace("\n", ""))
                    stringBuilder.append(text + "\n")
                }
            }
        }
        return stringBuilder.toString()
    }

    fun lastModel(): OutlineModel? {
        if (dataList.isEmpty()) return null
        // Only the very last item counts. If it is not an outline row the result is null, even
        // when earlier rows are outline rows.
        val lastItem = dataList[dataList.size - 1]
        return if (lastItem.data is OutlineModel) lastItem.data as OutlineModel else null
    }

    fun clearAll() {
        // Ids are dropped with the items, while nextItemId keeps counting, so new items never
        // reuse an old id.
        dataList.clear()
        itemIds.clear()
        manualStageExpandedStates.clear()
        rebuildModels()
    }

    fun resetThinkCollapse() {
        // Unlike collapseThinkItem, this does not call updateExpandState, so only the flags change
        // here.
        thinkFeature.collapsed = false
        thinkFeature.collapseLocked = false
    }

    fun collapseThinkItem() {
        thinkFeature.collapsed = true
        // collapseLocked is set together with collapsed, and updateExpandState applies the state
        // to the view right away.
        thinkFeature.collapseLocked = true
        thinkFeature.updateExpandState()
    }

    // -------------------------------------------------------------------------
    // ItemBinderFactory：按条目类型绑定视图并创建 binder
    // -------------------------------------------------------------------------

    override fun createItemBinder(view: View, viewType: Int): ItemBinder {
        // Each branch finds the layout's child views by id and throws NullPointerException naming
        // the missing resource, so a layout that lacks a view fails at bind time rather than
        // later. An unknown type throws IllegalStateException.
        return when (viewType) {
            1001 -> {
                // 思考过程
                val editText = ViewBindings.findChildViewById<EditText>(view, R.id.et_content)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_content))
                val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_think_expand)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_think_expand))
                // This lookup and the next one keep no result. They only require the icon and
                // title views to exist in the think layout.
                ViewBindings.findChildViewById<ImageView>(view, R.id.iv_think_icon)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_think_icon))
                ViewBindings.findChildViewById<TextView>(view, R.id.copy_title_text)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.copy_title_text))
                // The root is cast to ConstraintLayout, so a think layout with any other root
                // class throws ClassCastException here.
                ThinkTextBinder(this, GroupSwitchBinding(view as ConstraintLayout, editText, imageView, 1))
            }

            1002 -> {
                // Placeholder rows look up no views.
                PlaceholderModel()
            }

            1003 -> {
                // 模板封面
                val imageView = ViewBindings.findChildViewById<NewRoundImageView>(view, R.id.cover_0246)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cover_0246))
                // Template cover: only the rounded cover image is required.
                TemplateCoverBinder(VariantRoundImageBinding(view as ConstraintLayout, imageView), 1)
            }

            // Level-1 outline row: needs the edit field and the title text, and its root must be a
            // LinearLayout.
            1004 -> {
                val editText = ViewBindings.findChildViewById<EditText>(view, R.id.et_content)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_content))
                ViewBindings.findChildViewById<TextView>(view, R.id.copy_title_text)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.copy_title_text))
                GenerateItemBinder(this, LinearEditSwitchBinding(view as LinearLayout, editText, 0), 0)
            }

            1005 -> {
                val editText = ViewBindings.findChildViewById<EditText>(view, R.id.et_content)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_content))
                // The content_scroll container is only checked for presence and is not handed to
                // the binding.
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.content_scroll)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_scroll))
                val lineView = ViewBindings.findChildViewById<View>(view, R.id.line_view)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.line_view))
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.copy_title_text)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.copy_title_text))
                GenerateItemBinder(
                    this,
                    GuidedFormBinding(view as ConstraintLayout, editText, lineView, textView),
                    1
                )
            }

            1006 -> {
                val editText = ViewBindings.findChildViewById<EditText>(view, R.id.et_content)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_content))
                // Level-3 rows and catalog mirror rows use this layout, with its own divider id
                // rather than line_view.
                val lineView = ViewBindings.findChildViewById<View>(view, R.id.line_view_055e)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.line_view_055e))
                GenerateItemBinder(this, GroupSwitchBinding(view as LinearLayout, editText, lineView, 0), 2)
            }

            // Levels 4 and 5 share LinearEditSwitchBinding and differ only in the two integers
            // passed.
            1007 -> {
                val editText = ViewBindings.findChildViewById<EditText>(view, R.id.et_content)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_content))
                GenerateItemBinder(
                    this,
                    LinearEditSwitchBinding(view as LinearLayout, editText, 1),
                    3
                )
            }

            1008 -> {
                val editText = ViewBindings.findChildViewById<EditText>(view, R.id.et_content)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_content))
                GenerateItemBinder(
                    this,
                    LinearEditSwitchBinding(view as LinearLayout, editText, 2),
                    4
                )
            }

            1009 -> {
                // 语音主题
                ViewBindings.findChildViewById<NewRoundImageView>(view, R.id.iv_voice_avatar)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_voice_avatar))
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.content_text)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_text))
                TemplateCoverBinder(ConstraintTextSwitchBinding(view as ConstraintLayout, textView, 0), 0)
            }

            1010 -> {
                // 智能排版进度
                val firstStepView = ViewBindings.findChildViewById<View>(view, R.id.first_step_view)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.first_step_view))
                // Each step view is a nested layout bound with FourTextBinding.bind, which gives
                // the four steps their own child bindings.
                val firstStep = FourTextBinding.bind(firstStepView)
                val secondStepView = ViewBindings.findChildViewById<View>(view, R.id.second_step_view)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.second_step_view))
                val secondStep = FourTextBinding.bind(secondStepView)
                val thirdStepView = ViewBindings.findChildViewById<View>(view, R.id.third_step_view)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.third_step_view))
                val thirdStep = FourTextBinding.bind(thirdStepView)
                val fourthStepView = ViewBindings.findChildViewById<View>(view, R.id.fourth_step_view)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fourth_step_view))
                val fourthStep = FourTextBinding.bind(fourthStepView)
                val firstImage = ViewBindings.findChildViewById<ImageView>(view, R.id.first_image)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.first_image))
                val secondImage = ViewBindings.findChildViewById<ImageView>(view, R.id.second_image)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.second_image))
                val thirdImage = ViewBindings.findChildViewById<ImageView>(view, R.id.third_image)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.third_image))
                val fourthImage = ViewBindings.findChildViewById<ImageView>(view, R.id.fourth_image)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fourth_image))
                // Besides the four step bindings, the progress row needs four step images, one
                // content layout and five text views, all passed in this order to
                // GenerateViewBinding.
                val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_layout_03d2)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_layout_03d2))
                val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.first_text_0467)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.first_text_0467))
                val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.second_text_04ae)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.second_text_04ae))
                val thirdText = ViewBindings.findChildViewById<TextView>(view, R.id.third_text)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.third_text))
                val fourthText = ViewBindings.findChildViewById<TextView>(view, R.id.fourth_text)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fourth_text))
                val fifthText = ViewBindings.findChildViewById<TextView>(view, R.id.fifth_text)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fifth_text))
                GenerateProgressBinder(
                    this,
                    GenerateViewBinding(
                        view as ConstraintLayout,
                        firstStep,
                        secondStep,
                        thirdStep,
                        fourthStep,
                        firstImage,
                        secondImage,
                        thirdImage,
                        fourthImage,
                        contentLayout,
                        firstText,
                        secondText,
                        thirdText,
                        fourthText,
                        fifthText
                    )
                )
            }

            else -> throw IllegalStateException("Unsupported generate item type: $viewType")
        }
    }

    private companion object {
        const val PROGRESS_STEP_COUNT = 3
        const val LAST_PROGRESS_STEP = 2
        const val DETAILS_ANIMATION_DURATION = 180L
    }
}
