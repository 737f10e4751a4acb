/*
 * Holds a value for one of several roles in four fields, where target, data and position mean
 * different things depending on how the holder was built. The roles are package version and
 * signature checks, image view tinting and attribute reading, a router interceptor callback on a
 * countdown latch, a generate-task result callback, an HTTP status line, and a gradient or color
 * state list parsed from XML. Each constructor or createFromXml fixes the role, and each method
 * casts target and data to the types its role needs. Calling a method on a holder built for
 * another role therefore fails with a ClassCastException.
 */
package app.ui

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Xml
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.TintInfo
import androidx.appcompat.widget.DrawableUtils
import androidx.appcompat.widget.AppCompatDrawableManager
import app.analytics.AnalyticsTracker
import app.bridge2.Dispatcher
import app.login2.AppRouter
import app.agent.GenerateTaskPresenter
import app.agent.ResultCallback
import okhttp3.ResponseBody
import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.qualeria.aippt.model.params.GenerateTaskConfig
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

// A multi-purpose holder; `kind` selects which role the fields play.
class ResourceHolder private constructor(
    @JvmField val kind: Int,
    @JvmField var position: Int,
    @JvmField var target: Any?,
    @JvmField var data: Any?,
) : ResultCallback, InterceptorCallback {

    constructor() : this(1, 0, null, null)

    /**
     * Takes target, position, data and kind in that order; the next constructor swaps position and
     * data, so argument order decides which field gets each value.
     */
    constructor(target: Any?, position: Int, data: Any?, kind: Int) : this(kind, position, target, data)

    /**
     * createFromXml uses this form for selectors: target stays null, data gets the ColorStateList
     * and position its default color, with kind 2.
     */
    constructor(target: Any?, data: Any?, position: Int, kind: Int) : this(kind, position, target, data)

    /**
     * Kind 0 holder whose target is the activity window's decor view; the layout listener is
     * registered during construction and is handed this holder.
     */
    constructor(activity: Activity) : this(0, 0, activity.window.decorView, null) {
        val decorView = target as View
        decorView.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutChangeListener(1, this)
        )
    }

    /**
     * Kind 5 holder wrapping an image view; data starts null, so applyTint only fixes the drawable
     * until a TintInfo is stored in data.
     */
    constructor(imageView: ImageView) : this(5, 0, imageView, null)

    constructor(source: ResponseBody) : this(8, 0, source, null)

    /**
     * Requires target to be a PackageInfo and position to hold the minimum version code;
     * versionCode 10 against position 12 returns true, while 12 against 12 returns false.
     */
    fun isVersionTooLow(): Boolean {
        val packageInfo = target as PackageInfo
        return packageInfo.versionCode < position
    }

    /**
     * Expects target to be a PackageInfo and data the expected string; null or empty signatures
     * return false without any check.
     */
    fun hasUnmatchedSignature(request: com.alipay.sdk.m.w.a): Boolean {
        val signatures = (target as PackageInfo).signatures
        if (signatures != null && signatures.isNotEmpty()) {
            for (signature in signatures) {
                // Each signature's bytes are passed with the request, and a null result is skipped
                // rather than counted as a mismatch.
                val packetName = com.alipay.sdk.m.y.q.a(request, signature.toByteArray())
                // TextUtils.equals treats two nulls as equal, so when data is null any non-null
                // result counts as unmatched.
                if (packetName != null && !TextUtils.equals(
                        packetName,
                        data as String?
                    )
                ) {
                    com.alipay.sdk.m.m.a.b(
                        request,
                        "biz",
                        "PublicKeyUnmatch",
                        "Got " + packetName + ", expected " + (data as String?)
                    )
                    // Returns on the first mismatch, after reporting the received and expected
                    // values, so later signatures are not examined.
                    return true
                }
            }
        }
        return false
    }

    /**
     * Requires target to be an ImageView; both steps run only when it has a drawable.
     */
    fun applyTint() {
        val imageView = target as ImageView
        val drawable = imageView.drawable
        if (drawable != null) {
            // Calls DrawableUtils.fixDrawable through reflection on the current drawable before
            // any tint is applied.
            DrawableUtils::class.java.getDeclaredMethod("fixDrawable", android.graphics.drawable.Drawable::class.java).apply { isAccessible = true }.invoke(null, drawable)
        }
        if (drawable != null) {
            // With no tint data, only DrawableUtils.fixDrawable is applied to the drawable.
            val tintInfo = data as TintInfo?
            if (tintInfo != null) {
                // Tints the drawable with the stored TintInfo and the image view's current
                // drawable state, again through a reflective static call.
                AppCompatDrawableManager::class.java.getDeclaredMethod("tintDrawable", android.graphics.drawable.Drawable::class.java, TintInfo::class.java, IntArray::class.java).apply { isAccessible = true }.invoke(null, drawable, tintInfo, imageView.drawableState)
            }
        }
    }

    fun isStateful(): Boolean {
        // True only for a color-state-list holder: a selector from createFromXml has a null target
        // and a ColorStateList in data, while a gradient has a Shader target and null data, which
        // gives false.
        return (target as Shader?) == null && (data as ColorStateList?)?.isStateful == true
    }

    /**
     * Reads the AppCompatImageView styleable for the image view in target, with i as the default
     * style attribute and no default style resource.
     */
    fun readAttributes(set: AttributeSet?, i: Int) {
        val context = target as ImageView
        val style = androidx.appcompat.R.styleable.AppCompatImageView
        val workerFor = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context.context, set, style, i, 0)
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(context, context.context, style, set, workerFor.wrappedTypeArray, i, 0)
        try {
            var drawable = context.drawable
            val arrayOfInt = workerFor.wrappedTypeArray
            if (drawable == null) {
                // Only when the view has no drawable yet is index 1 read as a resource id; -1
                // means absent and leaves the view unchanged.
                val id = arrayOfInt.getResourceId(1, -1)
                if (id != -1) {
                    drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context.context, id)
                    if (drawable != null) {
                        context.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                DrawableUtils::class.java.getDeclaredMethod("fixDrawable", android.graphics.drawable.Drawable::class.java).apply { isAccessible = true }.invoke(null, drawable)
            }
            // The tint list at index 2 and the tint mode at index 3 are applied only when present,
            // so missing attributes keep the view's current tint settings.
            if (arrayOfInt.hasValue(2)) {
                val tint = workerFor.getColorStateList(2)
                androidx.core.widget.ImageViewCompat.setImageTintList(context, tint)
            }
            if (arrayOfInt.hasValue(3)) {
                androidx.core.widget.ImageViewCompat.setImageTintMode(
                    context,
                    DrawableUtils.parseTintMode(
                        arrayOfInt.getInt(3, -1),
                        null
                    )
                )
            }
        } finally {
            // Recycling in finally returns the typed array even when loading the drawable or
            // reading attributes throws.
            workerFor.recycle()
        }
    }

    /**
     * Router interceptor callback: target is the chain's latch and position the index of the
     * interceptor that just continued.
     */
    override fun onContinue(postcard: Postcard) {
        val localCountDownLatch = target as com.alibaba.android.arouter.thread.CancelableCountDownLatch
        localCountDownLatch.countDown()
        // Invokes InterceptorServiceImpl._execute through reflection with index position + 1 and
        // the same latch and postcard; for position 0 the next call gets index 1.
        InterceptorServiceImpl::class.java.getDeclaredMethod("_execute", Int::class.javaPrimitiveType, com.alibaba.android.arouter.thread.CancelableCountDownLatch::class.java, Postcard::class.java).apply { isAccessible = true }.invoke(null, position + 1, localCountDownLatch, postcard)
    }

    /**
     * Generate-task failure: target is the presenter and data the GenerateTaskConfig; a null
     * message is reported as "Service error" to both the picker view and analytics.
     */
    override fun onFailure(s: String?) {
        val presenter = target as GenerateTaskPresenter
        presenter.pickerView.onRetry()
        presenter.pickerView.onItemAction(null, s ?: "Service error")
        // Tracks the failure with code 1, the import file URL or an empty string when there are no
        // import params, and the file extension, which may be null.
        AnalyticsTracker.trackImportFileResult(
            1,
            null,
            (data as GenerateTaskConfig).importParams?.fileUrl ?: "",
            (data as GenerateTaskConfig).importParams?.fileExt,
            s ?: "Service error"
        )
    }

    /**
     * With no throwable, a HandlerException with "No message." is stored as the postcard's tag
     * instead, so the tag is never null.
     */
    override fun onInterrupt(e: Throwable?) {
        val e1: Throwable = e ?: com.alibaba.android.arouter.exception.HandlerException("No message.")
        (data as Postcard).setTag(e1)
        // Release every waiter on the latch.
        while (true) {
            val latch = target as com.alibaba.android.arouter.thread.CancelableCountDownLatch
            // Counting down to zero releases every thread waiting on the latch at once, whatever
            // count remained; the loop exits immediately when the count is already zero.
            if (latch.count <= 0L) break
            latch.countDown()
        }
    }

    /**
     * Expects the result to be an Int task id or null; target is the presenter, data the
     * GenerateTaskConfig and position the generate type to start.
     */
    override fun onSuccess(o1: Any?) {
        val `object` = o1 as Int?
        val presenter = target as GenerateTaskPresenter
        // onRetry runs before the result is checked, so it runs on both paths, and the failure
        // path calls it a second time through onFailure.
        presenter.pickerView.onRetry()
        if (`object` != null) {
            val `object` = `object`.toInt()
            val taskId = `object`.toString()
            val configGenerate = data as GenerateTaskConfig
            AnalyticsTracker.trackCreateTaskClassic(configGenerate, taskId)
            // The copy replaces only the base type with position and sets taskId; title and
            // content pass through unchanged. For example, result 42 with position 3 starts
            // generation with taskId 42 and type 3, tracked under id "42".
            val startConfig = configGenerate.copy(
                baseParams = configGenerate.baseParams.copy(
                    type = position,
                    title = configGenerate.baseParams.title,
                    content = configGenerate.baseParams.content
                ),
                taskId = `object`
            )
            AppRouter.instance.startGenerate(startConfig)
            return
        }
        // A null result is handled as a failure with the generic message.
        onFailure("Service error")
    }

    override fun toString(): String {
        // Only kind 7 holders format a status line, taking the protocol from target, the code from
        // position and the message from data; every other kind uses Object.toString.
        return when (kind) {
            // Status line: protocol, code and message.
            7 -> {
                val statusLine = StringBuilder()
                // Any protocol other than HTTP/1.0 is written as HTTP/1.1; HTTP_2 with code 200
                // and message "OK" gives "HTTP/1.1 200 OK".
                if ((target as okhttp3.Protocol) == okhttp3.Protocol.HTTP_1_0) {
                    statusLine.append("HTTP/1.0")
                } else {
                    statusLine.append("HTTP/1.1")
                }
                statusLine.append(' ').append(position).append(' ').append(data as String)
                    .toString()
            }

            else -> super.toString()
        }
    }

    companion object {
        /** Parses a `<gradient>` or `<selector>` color resource into a holder of a shader or a color state list. */
        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        fun createFromXml(resources: Resources, resId: Int, theme: Resources.Theme?): ResourceHolder {
            val xml = resources.getXml(resId)
            val attrs = Xml.asAttributeSet(xml)
            var eventType: Int
            // Skips events until the first start tag (2) or end of document (1), passing over any
            // leading comments and whitespace.
            do {
                eventType = xml.next()
            } while (eventType != 2 && eventType != 1)
            if (eventType != 2) {
                throw XmlPullParserException("No start tag found")
            }
            val name = xml.name
            // Only gradient and selector roots are accepted; a selector is inflated as a color
            // state list and returned at once, and any other tag throws with the parser position.
            if (name != "gradient") {
                return if (name != "selector") {
                    throw XmlPullParserException("${xml.positionDescription}: unsupported complex color tag $name")
                } else {
                    val colorStateList = androidx.core.content.res.ColorStateListInflaterCompat.createFromXmlInner(resources, xml, attrs, theme)
                    ResourceHolder(null, colorStateList, colorStateList.defaultColor, 2)
                }
            }
            val name2 = xml.name
            if (name2 != "gradient") {
                throw XmlPullParserException("${xml.positionDescription}: invalid gradient color tag $name2")
            }
            val attributes = androidx.core.content.res.TypedArrayUtils.obtainAttributes(
                resources, theme, attrs, androidx.core.R.styleable.GradientColor
            )
            // Each attribute is read only when TypedArrayUtils.hasAttribute reports it for the parser; otherwise it
            // stays 0.
            val startX = if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(
                    xml,
                    "startX"
                )
            ) 0.0f else attributes.getFloat(8, 0.0f)
            val startY = if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(
                    xml,
                    "startY"
                )
            ) 0.0f else attributes.getFloat(9, 0.0f)
            val endX = if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(
                    xml,
                    "endX"
                )
            ) 0.0f else attributes.getFloat(10, 0.0f)
            val endY = if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(
                    xml,
                    "endY"
                )
            ) 0.0f else attributes.getFloat(11, 0.0f)
            val centerX =
                if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(xml, "centerX")) 0.0f else attributes.getFloat(
                    3,
                    0.0f
                )
            val centerY =
                if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(xml, "centerY")) 0.0f else attributes.getFloat(
                    4,
                    0.0f
                )
            val type =
                if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(xml, "type")) 0 else attributes.getInt(2, 0)
            val startColor =
                if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(xml, "startColor")) 0 else attributes.getColor(
                    0,
                    0
                )
            // Only the presence of centerColor decides between three and two default stops, so a
            // center color of 0 still counts.
            val hasCenterColor = androidx.core.content.res.TypedArrayUtils.hasAttribute(xml, "centerColor")
            val centerColor =
                if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(xml, "centerColor")) 0 else attributes.getColor(
                    7,
                    0
                )
            val endColor =
                if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(xml, "endColor")) 0 else attributes.getColor(
                    1,
                    0
                )
            val tileMode =
                if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(xml, "tileMode")) 0 else attributes.getInt(6, 0)
            val gradientRadius =
                if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(xml, "gradientRadius")) 0.0f else attributes.getFloat(
                    5,
                    0.0f
                )
            attributes.recycle()
            // Items are taken only one level below the gradient tag; this depth also marks where
            // the gradient's children end.
            val innerDepth = xml.depth + 1
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true) {
                val event = xml.next()
                if (event == 1) {
                    break
                }
                val innerDepth2 = xml.depth
                // An end tag shallower than the item level is the gradient's own closing tag and
                // ends the scan, as does end of document.
                if (innerDepth2 < innerDepth && event == 3) {
                    break
                }
                // Start tags other than item, and tags nested deeper, are skipped.
                if (event == 2 && innerDepth2 <= innerDepth && xml.name == "item") {
                    val innerAttrs = androidx.core.content.res.TypedArrayUtils.obtainAttributes(
                        resources, theme, attrs, androidx.core.R.styleable.GradientColorItem
                    )
                    val hasValue = innerAttrs.hasValue(0)
                    val hasValueBoth = innerAttrs.hasValue(1)
                    // Each item needs both color and offset; they are appended in pairs, so both
                    // lists keep the same length and order.
                    if (hasValue && hasValueBoth) {
                        val color = innerAttrs.getColor(0, 0)
                        val offset = innerAttrs.getFloat(1, 0.0f)
                        innerAttrs.recycle()
                        colors.add(color)
                        offsets.add(offset)
                        continue
                    }
                    throw XmlPullParserException("${xml.positionDescription}: <item> tag requires a 'color' attribute and a 'offset' attribute!")
                }
            }
            // Item stops, when at least one item was read, take precedence over the start, center
            // and end colors; a gradient with two items ignores its start and end colors.
            val stopsLengthIsValid = offsets.size > 0
            val stops = if (stopsLengthIsValid) ColorStops(colors, offsets) else null
            val result = (stops ?: if (hasCenterColor) ColorStops(
                startColor,
                centerColor,
                endColor
            ) else ColorStops(startColor, endColor))
            // Tile mode 1 maps to REPEAT, 2 to MIRROR, and any other value, including the absent
            // default 0, to CLAMP.
            val shaderTileMode = when (tileMode) {
                1 -> Shader.TileMode.REPEAT
                2 -> Shader.TileMode.MIRROR
                else -> Shader.TileMode.CLAMP
            }
            val gradient: Shader
            when (type) {
                // Type 1 builds a radial gradient around the center and needs a positive radius; a
                // missing radius reads as 0 and throws.
                1 -> if (gradientRadius <= 0.0f) {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                } else {
                    gradient = RadialGradient(
                        centerX,
                        centerY,
                        gradientRadius,
                        result.mColors,
                        result.mOffsets,
                        shaderTileMode
                    )
                }

                2 -> {
                    // Type 2 builds a sweep gradient around the center; the sweep constructor
                    // takes no tile mode, so tileMode has no effect here.
                    gradient = SweepGradient(
                        centerX,
                        centerY,
                        result.mColors,
                        result.mOffsets
                    )
                }

                else -> {
                    // Any other type, including the default 0, builds a linear gradient between
                    // the start and end points; with no coordinates given both points are 0,0.
                    gradient = LinearGradient(
                        startX,
                        startY,
                        endX,
                        endY,
                        result.mColors,
                        result.mOffsets,
                        shaderTileMode
                    )
                }
            }
            // Gradient holders use kind 2 like selector holders but keep the shader in target and
            // null in data, which is what isStateful tells apart.
            return ResourceHolder(2, 0, gradient, null)
        }
    }
}
