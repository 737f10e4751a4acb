/*
 * Renders streamed think text into a scrollable EditText as Markdown, throttling redraws to one
 * per 24 ms and keeping the view pinned to the bottom unless the user has scrolled away. Callers
 * pass the full text so far to updateThinkTyping, which stores it as pending and then either
 * renders at once or posts thinkRenderRunnable. finalizeThinkContent writes the final text
 * directly. The view references come from onViewHolderInit, and rendering and collapse steps do
 * nothing until it has run. Collapse state is kept in two flags, which are combined with OR when
 * applied to the text view and the icon.
 */
package com.qualeria.aippt.modules.generate.feature

import android.os.SystemClock
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.qualeria.aippt.databinding.ItemGenerateThinkBinding
import com.qualeria.aippt.utils.MarkdownUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Think 组件管理器 - 处理思考内容的打字机效果
 *
 * 职责：
 * 1. 维护 Think 文本的生成状态和滚动状态
 * 2. 处理打字机效果的渲染节流
 * 3. 处理自动滚动到底部的逻辑
 * 4. 处理折叠/展开动画
 */
class ThinkFeature() {
    /**
     * Latest full text waiting to be rendered; it is set to null once rendered, so a runnable that
     * is still posted finds nothing to do.
     */
    private var pendingThinkContent: String? = null
    /**
     * Uptime of the last real render; it starts at 0, so the first update renders immediately.
     */
    private var lastThinkRenderTime = 0L
    /**
     * Set while a scroll-to-bottom is queued, so several renders within one frame queue only one
     * scroll.
     */
    private var thinkAutoScrollPosted = false
    private var thinkEditText: EditText? = null
    private var thinkCollapseView: ImageView? = null
    private var isCollapsed = false
    private var isThinkAutoCollapsed = false
    /**
     * True while the user is at the bottom or within 8 px of it; only then do renders auto-scroll.
     */
    private var thinkAtBottom = true

    private val thinkRenderRunnable = Runnable {
        flushThinkRender()
    }

    companion object {
        private const val THINK_RENDER_INTERVAL_MS = 24L
    }

    /**
     * 更新 Think 文本（打字机效果）
     *
     * @param content 完整的 Think 内容
     */
    fun updateThinkTyping(content: String) {
        pendingThinkContent = content
        scheduleThinkRender()
    }

    /**
     * 直接设置最终内容（思考结束）
     */
    fun finalizeThinkContent(content: String) {
        // Clearing the pending text first means any runnable that is still posted finds null and
        // skips, so an older partial text cannot overwrite the final one.
        pendingThinkContent = null
        thinkEditText?.let {
            MarkdownUtils.markwon.setMarkdown(it, content)
            if (thinkAtBottom) postThinkAutoScroll(it)
        }
    }

    /**
     * 重置折叠状态
     */
    fun resetCollapse() {
        isThinkAutoCollapsed = false
        isCollapsed = false
    }

    /**
     * 收起 Think 项展示
     */
    fun collapseThinkItem() {
        isThinkAutoCollapsed = true
        isCollapsed = true
        applyCollapseState()
    }

    /**
     * ViewHolder 初始化时调用
     */
    fun onViewHolderInit(binding: ItemGenerateThinkBinding) {
        thinkEditText = binding.etContent
        thinkCollapseView = binding.ivCollapse
        thinkAtBottom = true
        // Text that arrived before the view existed stayed pending, because scheduleThinkRender
        // returns early when there is no view; it is rendered here.
        if (!pendingThinkContent.isNullOrEmpty()) {
            scheduleThinkRender()
        }
        applyCollapseState()
        binding.etContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.etContent.setOnTouchListener { v, event ->
            val et = v as EditText
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stops the parent from intercepting drags while the finger is on the text, so
                    // the text scrolls itself; returning false leaves the event to the EditText.
                    et.parent.requestDisallowInterceptTouchEvent(true)
                    false
                }
                MotionEvent.ACTION_MOVE -> {
                    et.parent.requestDisallowInterceptTouchEvent(true)
                    false
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    et.parent.requestDisallowInterceptTouchEvent(false)
                    // Reads the position again 50 ms after release, and anything within 8 px of
                    // the maximum counts as the bottom; for example, a max of 240 and a scrollY of
                    // 233 turn auto-scroll back on.
                    et.postDelayed({
                        val maxScroll = calculateThinkMaxScrollY(et)
                        thinkAtBottom = et.scrollY >= maxScroll - 8
                    }, 50)
                    false
                }
                else -> false
            }
        }

        // 折叠/展开点击事件
        binding.ivCollapse.setOnClickListener {
            isCollapsed = !isCollapsed
            // Both flags follow the click, so when collapsed (both true), one click sets both to
            // false and the text shows again.
            isThinkAutoCollapsed = isCollapsed
            applyCollapseState()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 更新 Think 文本
     */
    fun onViewHolderBind(binding: ItemGenerateThinkBinding, data: String?) {
        data?.let { MarkdownUtils.markwon.setMarkdown(binding.etContent, it) }
        applyCollapseState()
    }

    /**
     * 刷新 Think 渲染（带节流）
     */
    private fun scheduleThinkRender() {
        val thinkEt = thinkEditText ?: return
        // Example: last render at 1000 ms and an update at 1010 ms give elapsed 10 and delay 14,
        // so the render is posted for 14 ms; each further update cancels and reposts, so only the
        // newest text is rendered.
        val elapsed = SystemClock.uptimeMillis() - lastThinkRenderTime
        val delay = THINK_RENDER_INTERVAL_MS - elapsed
        thinkEt.removeCallbacks(thinkRenderRunnable)
        if (delay <= 0) {
            flushThinkRender()
        } else {
            thinkEt.postDelayed(thinkRenderRunnable, delay)
        }
    }

    /**
     * 刷新 Think 渲染（执行实际渲染）
     */
    private fun flushThinkRender() {
        val thinkEt = thinkEditText ?: return
        val content = pendingThinkContent ?: return
        pendingThinkContent = null
        lastThinkRenderTime = SystemClock.uptimeMillis()
        MarkdownUtils.markwon.setMarkdown(thinkEt, content)
        if (thinkAtBottom) postThinkAutoScroll(thinkEt)
    }

    /**
     * 发送自动滚动到底部事件
     */
    private fun postThinkAutoScroll(et: EditText) {
        if (thinkAutoScrollPosted) return
        thinkAutoScrollPosted = true
        // The second pass, 16 ms later, reads the maximum scroll again, so it still reaches a
        // bottom that moved after the first pass.
        et.postOnAnimation {
            thinkAutoScrollPosted = false
            scrollThinkToBottom(et)
            et.postDelayed({ scrollThinkToBottom(et) }, 16)
        }
    }

    /**
     * 滚动 Think 到底部
     */
    private fun scrollThinkToBottom(et: EditText) {
        val maxScroll = calculateThinkMaxScrollY(et)
        if (maxScroll > 0) {
            et.scrollTo(0, maxScroll)
        }
    }

    /**
     * 计算 Think 内容的最大滚动距离
     */
    private fun calculateThinkMaxScrollY(et: EditText): Int {
        val layout = et.layout ?: return 0
        // Example: a layout height of 500, paddings of 20 and 20 and a view height of 300 give
        // 240; with no layout yet the result is 0.
        val contentHeight = layout.height + et.totalPaddingTop + et.totalPaddingBottom
        return (contentHeight - et.height).coerceAtLeast(0)
    }

    /**
     * 应用折叠/展开状态
     */
    private fun applyCollapseState() {
        val et = thinkEditText ?: return
        val icon = thinkCollapseView ?: return
        // Either flag hides the text and turns the icon to -90 degrees.
        val isCollapsed = isThinkAutoCollapsed || isCollapsed
        et.visibility = if (isCollapsed) View.GONE else View.VISIBLE
        icon.animate()
            .rotation(if (isCollapsed) -90f else 0f)
            .setDuration(200)
            .start()
    }
}
