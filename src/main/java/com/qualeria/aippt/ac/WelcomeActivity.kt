/*
 * Splash screen that applies immersive status bar and navigation bar styling and shows the welcome
 * layout. It then hands over to MainActivity and closes itself.
 */
package com.qualeria.aippt.ac

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.qualeria.aippt.R
import com.qualeria.aippt.tools.PageUtil
import com.qualeria.aippt.tools.StatusBarUtil
import com.qualeria.aippt.tools.immersionTheme

class WelcomeActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionTheme(this)
        StatusBarUtil.setStatusBarMode(this, true)
        window.navigationBarColor = resources.getColor(R.color.navi_color)
        val contentView = View.inflate(this, R.layout.layout_welcome, null)
        setContentView(contentView)
        // Posting defers the launch to the view's message queue, so the switch happens after the
        // content is attached rather than inside onCreate.
        contentView.post {
            PageUtil.launchPage(this, MainActivity::class.java)
            finish()
        }

    }
}
