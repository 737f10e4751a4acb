/*
 * Applies the splash activity's theme attribute. On Android versions before 13 it also attaches a
 * hierarchy listener to the window's decor view, so changes to its child views are observed.
 */
package app.splash

import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import app.wrapper.MultiTypeHolder
import com.qualeria.aippt.modules.SplashActivity

class SplashWindowHelper(activity: SplashActivity) :
    MultiTypeHolder(13, activity) {


    override fun applyTheme() {
        val mainActivity = payload as SplashActivity
        val theme = mainActivity.theme
        val tv = TypedValue()
        applyThemeAttribute(theme, tv)
        // Android 13 以下监听 DecorView 子视图的变化
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val decorView = mainActivity.window
                .decorView
            (decorView as ViewGroup).setOnHierarchyChangeListener(
                hierarchyListener
            )
        }
    }

    /**
     * Built with both this helper and the activity it serves.
     */
    val hierarchyListener = SplashHierarchyListener(this@SplashWindowHelper,activity)

}
