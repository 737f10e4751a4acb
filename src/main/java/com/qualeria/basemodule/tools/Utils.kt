/*
 * Static helpers for an Android app: converting dp to pixels, reading screen and status bar sizes,
 * checking network state and installed apps, validating input strings, encrypting text with a
 * built-in RSA public key, styling clickable parts of a text, and editing URLs. All state-free
 * except the shared lastClickTime, which isQuickClick reads and updates on every call.
 * encryptWithPublicKey depends on getKey, which depends on getHead, and the clickable text builder
 * hands taps back through ISpannableClick.
 */
package com.qualeria.basemodule.tools

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.qualeria.aippt.R
import com.qualeria.basemodule.hint.ISJToast
import java.io.ByteArrayOutputStream
import java.io.File
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.regex.Pattern
import javax.crypto.Cipher
import kotlin.math.ceil

class Utils {

    companion object {


        /**
         * dip转像素
         *
         * @param context
         * @param dip
         * @return
         */
        fun dipToPixel(context: Context, dip: Int): Int {
            // Rounding up with ceil before converting to Int pushes fractional results up, e.g. 3 dip at
            // density 1.5 gives 4.5, returned as 5.
            return ceil(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip.toFloat(),
                context.resources.displayMetrics
            )).toInt()
        }

        /**
         * 获取屏幕宽度
         *
         * @param cx
         * @return
         */
        fun getScreenWidth(cx: Context): Int {
            // Reads the metrics of the default display into a fresh DisplayMetrics and returns its
            // width in pixels.
            val wm = cx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            return dm.widthPixels
        }

        /**
         * 获取屏幕高度
         *
         * @param cx
         * @return
         */
        fun getScreenHeight(cx: Context): Int {
            val wm = cx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            return dm.heightPixels
        }

        private fun getHead(): String {
            return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyiij9gZ3EXit1lymdK8d\n"
        }


        /**
         * Joins the head line with the remaining lines into one Base64 string holding an
         * X.509-encoded public key, which encryptWithPublicKey decodes.
         */
        private fun getKey(): String {
            val keyStr = getHead() +
                    "os5QVi/q+XAP0gKZ58HYyWfTmbInRsi/tNLdF4DFLBJ65//4BhYmMSdvG+44ZIvA\n" +
                    "QVfaDUs9LEwVQPxp5DfXWVKLGiKzVpwRte0w1eR+GqzroaYsFNhkbc1IY2BjYa7j\n" +
                    "vFtHYXZSgmNKQkxCObSBVaVNj/0LYraOy7Iy+yYOBrnJ4IkMpR6qPmB68IzNakqi\n" +
                    "uLN9Q4SbGTwt+4Gt0HR+dpfi/al1lfpqxnnVhoA9TrKrbUmCITl4daRoIP1qdel+\n" +
                    "JqbvGY/eBqoOA+p0QdknlDtnyKrQdhIPsFWC1s0UZ8/DrXCBJvr4OLYwnzv0dN6k\n" +
                    "dQIDAQAB"
            return keyStr
        }


        /**
         * 公钥加密
         *
         * @param text
         * @return
         */
        fun encryptWithPublicKey(text: String): String? {
            val keyStr = getKey()

            // 公钥加密
            try {
                // 提供公钥
                val keyBytes = Base64.decode(keyStr, Base64.DEFAULT)
                // X509EncodedKeySpec expects the decoded bytes in SubjectPublicKeyInfo form, which
                // KeyFactory "RSA" turns into a PublicKey.
                val keySpec = X509EncodedKeySpec(keyBytes)
                val keyFactory = KeyFactory.getInstance("RSA")
                val publicKey = keyFactory.generatePublic(keySpec)
                // With PKCS#1 v1.5 padding the input can be at most the key's byte length minus
                // 11; longer text makes doFinal throw and the method return null.
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)

                // 加密数据，返回密文
                val cipherData = cipher.doFinal(text.toByteArray())
                // Base64.DEFAULT inserts line breaks, so they are removed to give a single-line
                // ciphertext.
                return Base64.encodeToString(cipherData, Base64.DEFAULT).replace("\n", "")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reached only when decoding, key setup or encryption threw.
            return null
        }


        fun isEmail(email: String?): Boolean {
            val pattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"
            val pattern1 = Pattern.compile(pattern)
            val mat = pattern1.matcher(email)
            return mat.matches()
        }

        fun isPhoneNumberValid(number: String): Boolean {
            // Exactly 11 digits with a leading 1; "13800000000" passes, "2380000000" and
            // "1380000000" fail.
            return number.matches("^1[0-9]{10}$".toRegex())
        }

        fun isValid(password: String): Boolean {
            // At least 4 characters with at least one digit and one letter; "abc1" passes, "abcd"
            // and "1234" fail.
            return password.matches("(?=.*[0-9])(?=.*[a-zA-Z]).{4,}".toRegex())
        }

        /*是否使用沉浸式状态栏*/
        fun isImmersiveStatusBar(activity: Activity): Boolean {
            try {
                val view = activity.window.decorView
                        .findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
                val location = IntArray(2)
                view.getLocationInWindow(location)
                // A content view at window y = 0 means the layout is drawn under the status bar
                // instead of below it.
                if (location[1] == 0) {
                    return true
                }
            } catch (e: Exception) {
                // Any failure, such as the content view not being a ViewGroup, counts as not
                // immersive.
                return false
            }

            return false
        }

        private var lastClickTime = 0L

        /** dp to px, rounded to the nearest pixel (0 without a context). */
        @JvmStatic
        fun dipToPixel3(context: Context?, dp: Float): Float {
            if (context == null) return 0f
            // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 1.33
            // gives 13.3 + 0.5 = 13.8, returned as 13.
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt().toFloat()
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context?): Int {
            if (context == null) return 0
            // getIdentifier returns 0 when the system has no such dimen, so the height falls back
            // to 0.
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }

        /** True when a network with internet access is connected. */
        @JvmStatic
        fun isConnected(context: Context?): Boolean {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // getNetworkCapabilities gives null when there is no active network; then the older
            // NetworkInfo check is used.
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            if (caps != null) return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            @Suppress("DEPRECATION")
            return cm.activeNetworkInfo?.isConnected == true
        }

        /** Whether the network is usable; with showToast the user is told when it is not. */
        @JvmStatic
        @JvmOverloads
        fun checkNetValid(context: Context?, showToast: Boolean = false): Boolean {
            val valid = isConnected(context)
            if (!valid && showToast && context != null) {
                // The toast shows only when the caller asks for it and a context exists to read
                // the string from.
                ISJToast.showToast(context, context.getString(R.string.hint_no_network))
            }
            return valid
        }

        /** True for a second tap within 500 ms of the last one. */
        @JvmStatic
        fun isQuickClick(): Boolean {
            val now = System.currentTimeMillis()
            // The window counts from the last accepted tap, which is updated only when a tap isn't
            // quick: taps at 0, 300 and 600 ms give false, true, false.
            val quick = now - lastClickTime < 500
            if (!quick) lastClickTime = now
            return quick
        }

        private fun isInstalled(context: Context, packageName: String): Boolean {
            return try {
                // Throws NameNotFoundException for packages absent from this device, which maps to
                // false.
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        @JvmStatic
        fun checkAliPayInstalled(context: Context): Boolean = isInstalled(context, "com.eg.android.AlipayGphone")

        @JvmStatic
        fun isWeixinAvilible(context: Context): Boolean = isInstalled(context, "com.tencent.mm")

        @JvmStatic
        fun hideSoftInput(view: View?) {
            if (view == null) return
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Hiding needs the window token of a view that is attached; the 0 flag asks for no
            // special behaviour.
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** The picture at path as PNG bytes in Base64, null when it can't be read. */
        @JvmStatic
        fun imageToBase64(path: String?): String? {
            // Missing or empty paths and files that don't exist return null before any decoding.
            if (path.isNullOrEmpty() || !File(path).exists()) return null
            val bitmap = BitmapFactory.decodeFile(path) ?: return null
            val out = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 does not change the output; NO_WRAP
            // keeps the Base64 on one line.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }

        /** Opens the system's file picker for the given types; the result comes to the fragment. */
        @JvmStatic
        fun selectFile(fragment: Fragment, title: String?, mimeTypes: Array<String>?, requestCode: Int) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            if (!mimeTypes.isNullOrEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            // The chooser result arrives in the fragment's onActivityResult with this requestCode.
            fragment.startActivityForResult(Intent.createChooser(intent, title), requestCode)
        }

        /**
         * The text with part1 and part2 coloured and clickable; a tap hands the part to click.
         */
        @JvmStatic
        fun getStyle(
            text: String, part1: String, color1: Int, part2: String, color2: Int, click: ISpannableClick
        ): SpannableStringBuilder {
            val builder = SpannableStringBuilder(text)
            // part1 is marked before part2; if both are found and overlap, both spans stay on the
            // builder.
            markPart(builder, text, part1, color1, click)
            markPart(builder, text, part2, color2, click)
            return builder
        }

        @JvmStatic
        fun getStyle(
            context: Context?, text: String, part1: String, color1: Int, part2: String, color2: Int,
            click: ISpannableClick
        ): SpannableStringBuilder = getStyle(text, part1, color1, part2, color2, click)

        private fun markPart(builder: SpannableStringBuilder, text: String, part: String, color: Int, click: ISpannableClick) {
            // indexOf finds only the first occurrence, so later repeats of the part stay unstyled.
            val start = text.indexOf(part)
            // An empty part is skipped, since indexOf("") would return 0 and mark an empty range.
            if (part.isEmpty() || start < 0) return
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Hands back the part text itself, so one listener can tell which of the parts
                    // was tapped.
                    click.click(part)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The colour is applied on each draw and the link underline that ClickableSpan
                    // adds by default is turned off.
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val userAgent: String
            @JvmName("userAgent")
            get() = getUserAgent()

        fun getUserAgent(): String {
            val caseStringBuf = StringBuffer()
            val ua = System.getProperty("http.agent")
            val length = ua!!.length
            for (i in 0 until length) {
                val ch = ua[i]
                if (ch.code > 0x1f && ch.code < 0x7f) {
                    caseStringBuf.append(ch)
                } else {
                    caseStringBuf.append(String.format("\\u%04x", ch.code))
                }
            }

            return caseStringBuf.toString()

        }

        fun removeParam(url: String, vararg name: String): String {
            // Splits at ? so temps[1] is the query; a URL without one comes back unchanged.
            val temps = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (temps.size < 2) {
                return url
            } else {
                var tempUrl: String? = url
                if (temps[1].contains("&")) {
                    for (key in name) {
                        // For "a?x=1&y=2", removing x turns "?x=1&" into "?" giving "a?y=2", while
                        // removing y drops "&y=2" giving "a?x=1".
                        tempUrl = tempUrl!!.replace(("\\?" + key + "=[^&]*&?").toRegex(), "?").replace(("&" + key + "=[^&]*").toRegex(), "")
                    }
                } else {
                    for (key in name) {
                        // With a single parameter the whole "?key=value" goes, so "a?x=1" with x
                        // becomes "a".
                        tempUrl = tempUrl!!.replace(("\\?" + key + "=[^&]*&?").toRegex(), "")
                    }
                }
                return tempUrl!!
            }
        }
    }

    /** Clickable parts of a text built by getStyle. */
    interface ISpannableClick {
        /**
         * Called with the exact part string that getStyle marked when that part is tapped.
         */
        fun click(part: String)
    }
}
