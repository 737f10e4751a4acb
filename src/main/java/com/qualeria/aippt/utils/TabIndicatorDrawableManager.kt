/*
 * Builds and caches rectangle drawables for tab indicators: a selected one that fades left to
 * right from a color to transparent, and an unselected one that is fully transparent.
 * getOrCreateIndicatorDrawable fills null arguments from the mutable defaults, turns the settings
 * into a string key, and returns the cached drawable for that key, creating it only on the first
 * request. Height and corner radius are in dp and go through dip2px, while width is already in
 * pixels. clearCache and updateDefaultConfig both empty the plain, unsynchronized map.
 */
package com.qualeria.aippt.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.qualeria.aippt.dip2px

/**
 * Tab指示器Drawable管理器
 * 支持多个TabLayout实例独立使用，可自定义颜色、宽度、高度、圆角等所有属性
 */
class TabIndicatorDrawableManager(
    private var defaultHeight: Int = 5,              // 默认高度（dp）
    private var defaultCornerRadius: Int = 3,        // 默认圆角半径（dp）
    private var defaultSelectedColor: String = "#FF7733F8"  // 默认选中颜色
) {
    // 缓存已生成的Drawable，避免重复创建
    private val drawableCache = mutableMapOf<String, GradientDrawable>()

    /**
     * 获取或创建指示器Drawable
     * @param context 上下文
     * @param width 宽度（像素）
     * @param isSelected 是否选中状态
     * @param selectedColor 选中颜色（可选，使用自定义颜色）
     * @param height 高度（可选，dp单位，不传则使用默认高度）
     * @param cornerRadius 圆角半径（可选，dp单位，不传则使用默认圆角）
     * @return 缓存的Drawable
     */
    fun getOrCreateIndicatorDrawable(
        context: Context,
        width: Int,
        isSelected: Boolean,
        selectedColor: String? = null,
        height: Int? = null,
        cornerRadius: Int? = null
    ): GradientDrawable {
        // 使用传入的参数，如果为null则使用默认值
        val finalHeight = height ?: defaultHeight
        val finalCornerRadius = cornerRadius ?: defaultCornerRadius
        val finalSelectedColor = selectedColor ?: defaultSelectedColor

        // 生成key，相同宽度、状态、高度、圆角（选中时还有颜色）使用相同Drawable
        val key = "${width}_${isSelected}_${finalHeight}_${finalCornerRadius}_${if (isSelected) finalSelectedColor else ""}"

        // Equal keys return the same drawable object, so callers share one instance. For example,
        // width 120 and selected with defaults gives "120_true_5_3_#FF7733F8", and unselected
        // gives "120_false_5_3_", so a color change never adds transparent entries. getOrPut
        // stores only after creation succeeds.
        return drawableCache.getOrPut(key) {
            if (isSelected) {
                createSelectedIndicatorDrawable(context, width, finalHeight, finalCornerRadius, finalSelectedColor)
            } else {
                createTransparentIndicatorDrawable(context, width, finalHeight, finalCornerRadius)
            }
        }
    }

    /**
     * 创建选中状态的指示器Drawable（渐变色）
     */
    private fun createSelectedIndicatorDrawable(
        context: Context,
        width: Int,
        height: Int,
        cornerRadius: Int,
        selectedColor: String
    ): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // setSize sets the drawable's intrinsic size, with width used unchanged and height
            // converted from dp.
            setSize(width, height.dip2px(context))
            this.cornerRadius = cornerRadius.dip2px(context).toFloat()
            // 水平渐变：从左到右，从selectedColor到透明
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            // Two stops run from the selected color to a fully transparent color. parseColor
            // throws on an unparseable string, so a bad color fails on its first request and
            // nothing is cached for it.
            setColors(intArrayOf(
                Color.parseColor(selectedColor),
                Color.parseColor("#00F3F2F5") // 透明
            ))
        }
    }

    /**
     * 创建未选中状态的指示器Drawable（透明）
     */
    private fun createTransparentIndicatorDrawable(
        context: Context,
        width: Int,
        height: Int,
        cornerRadius: Int
    ): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setSize(width, height.dip2px(context))
            this.cornerRadius = cornerRadius.dip2px(context).toFloat()
            // Same size and corner radius as the selected drawable, but it draws nothing.
            setColor(Color.TRANSPARENT)
        }
    }

    /**
     * 清除缓存（在配置变化时调用）
     */
    fun clearCache() {
        // Drawables already handed out stay in use; only later requests build new ones.
        drawableCache.clear()
    }

    /**
     * 获取缓存大小
     */
    fun getCacheSize(): Int {
        return drawableCache.size
    }

    /**
     * 检查指定配置是否已缓存
     */
    fun isCached(width: Int, isSelected: Boolean, height: Int? = null, cornerRadius: Int? = null): Boolean {
        // This must match the key format used in getOrCreateIndicatorDrawable. Selected lookups
        // always use the default color, so an entry created with a custom selectedColor is not
        // found here.
        val key = "${width}_${isSelected}_${height ?: defaultHeight}_${cornerRadius ?: defaultCornerRadius}_${if (isSelected) defaultSelectedColor else ""}"
        return drawableCache.containsKey(key)
    }

    /**
     * 获取默认配置信息
     */
    fun getDefaultConfig(): Triple<Int, Int, String> {
        return Triple(defaultHeight, defaultCornerRadius, defaultSelectedColor)
    }

    /**
     * 更新默认配置（会自动清除缓存）
     */
    fun updateDefaultConfig(
        height: Int? = null,
        cornerRadius: Int? = null,
        selectedColor: String? = null
    ) {
        // 清除缓存，因为默认配置变化后之前的缓存不再有效
        drawableCache.clear()

        // The cache is cleared even when every argument is null; only non-null arguments replace
        // their defaults.
        height?.let { defaultHeight = it }
        cornerRadius?.let { defaultCornerRadius = it }
        selectedColor?.let { defaultSelectedColor = it }
    }

    /**
     * 静态工厂方法，创建指定配置的管理器
     */
    companion object {
        fun create(): TabIndicatorDrawableManager {
            return TabIndicatorDrawableManager()
        }

        /**
         * A call with no arguments resolves to the parameterless create; both give the same
         * defaults.
         */
        fun create(
            defaultHeight: Int = 5,
            defaultCornerRadius: Int = 3,
            defaultSelectedColor: String = "#FF7733F8"
        ): TabIndicatorDrawableManager {
            return TabIndicatorDrawableManager(defaultHeight, defaultCornerRadius, defaultSelectedColor)
        }
    }
}
