/*
 * Serves two callbacks, each casting first and second differently. As a tab strategy it inflates a
 * titled tab view for a MessageActivity. As an insets listener it keeps a TalkActivity view above
 * the keyboard and sets the input field's bottom padding.
 */
package app.view.binding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.analytics.DispatchRunnable
import app.view.dpToPx
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qualeria.aippt.modules.message.activity.MessageActivity
import com.qualeria.aippt.modules.talk.TalkActivity

import com.qualeria.aippt.R

class ViewActionHandler(val first: Any?, val second: Any?) :
	TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener {

	override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
		val activity = first as MessageActivity
		val titles = second as List<*>
		val view = activity.layoutInflater.inflate(R.layout.message_tab_item, null, false)
		// Both child views of the tab layout are required.
		var missingId = R.id.include_view_0424
		val tvTab = ViewBindings.findChildViewById<TextView>(view, R.id.include_view_0424)
		if (tvTab != null) {
			missingId = R.id.tv_identity
			if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_identity) != null) {
				val root = view as ConstraintLayout
				// position indexes titles directly, so the list needs an entry for every tab.
				tvTab.text = titles[position] as CharSequence?
				tab.setCustomView(root)
				return
			}
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		val view = first as View
		val activity = second as TalkActivity<*, *>
		val b: Int = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
		val params = view.layoutParams as ViewGroup.MarginLayoutParams
		// The margin is the ime inset minus 14 dp, or 0 with no keyboard. If dpToPx gives 42 for
		// 14 dp, a 300 px inset yields 258.
		params.bottomMargin = if (b > 0) (b - dpToPx(activity, 14f)) else 0
		view.layoutParams = params
		if (b > 0) {
			val recycleView = activity.contentList
			recycleView?.post(DispatchRunnable(recycleView, 1, activity))
		}
		val inputEdit = activity.inputEditText
		if (inputEdit != null) {
			inputEdit.setPadding(
				inputEdit.paddingLeft, inputEdit.paddingTop, inputEdit.paddingRight,
				if (b > 0) (dpToPx(activity, 59f)) else (if (activity.inputEditText?.text?.length == 0) (dpToPx(activity, 15f)) else (dpToPx(activity, 59f)))
			)
		}
		return insets
	}
}
