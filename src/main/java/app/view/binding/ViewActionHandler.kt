package app.view.binding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.analytics.DispatchRunnable
import app.view.dpToPx
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qualeria.aippt.modules.message.activity.MessageActivity
import com.qualeria.aippt.modules.talk.TalkActivity
import o9.F0_2
import o9.F_2
import o9.G0_2
import o9.H0
import org.apache.xmlbeans.impl.schema.s_2
import r9.b0_2
import r9.g0_2
import r9.j_2
import r9.w0_2
import r9.y0_2

/**
 * Each callback casts first and second differently, so an instance works only for the interface
 * its arguments were built for.
 */
class ViewActionHandler(val first: Any?, val second: Any?) :
	TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener, b0_2, w0_2 {

	override fun b(): Int {
		val owner = first as y0_2
		val chars = second as CharArray?
		val length = if (chars == null) 0 else chars.size
		return owner.b.H(chars, 0, length)
	}

	override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
		val activity = first as MessageActivity
		val titles = second as List<*>
		val view = activity.layoutInflater.inflate(2131493081, null, false)
		// Both child views of the tab layout are required.
		var missingId = 2131297316
		val tvTab = v1.a_2.j(2131297316, view) as TextView?
		if (tvTab != null) {
			missingId = 2131297578
			if (v1.a_2.j(2131297578, view) as TextView? != null) {
				val root = view as ConstraintLayout
				tvTab.text = titles[position] as CharSequence?
				tab.setCustomView(root)
				return
			}
		}
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	override fun e(source: g0_2): Any {
		val cursor = source.D()
		val options = first as H0? ?: H0.b
		// The type comes from the DOCUMENT_TYPE option, then second, then F0_2.M0. Options fall
		// back to H0.b when first is null.
		val type = options.a.get(G0_2.DOCUMENT_TYPE) as F_2? ?: second as F_2? ?: F0_2.M0
		if ((type as s_2).j) {
			cursor.a0(j_2.g(cursor.a, false), 0)
		} else {
			cursor.f()
		}
		cursor.q0(type, true)
		val result = cursor.b.K() as F0_2
		cursor.j0()
		return result
	}

	override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		val view = first as View
		val activity = second as TalkActivity
		val b: Int = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
		val params = view.layoutParams as ViewGroup.MarginLayoutParams
		// Example on a 3x screen: an IME inset of 300 px minus 14 dp (42 px) gives a 258 px
		// margin. With the keyboard hidden the margin is 0.
		params.bottomMargin = if (b > 0) (b - activity.dpToPx(14f)) else 0
		view.layoutParams = params
		if (b > 0) {
			val recycleView = activity.recycleView
			recycleView?.post(DispatchRunnable(recycleView, 1, activity))
		}
		val inputEdit = activity.inputEdit
		if (inputEdit != null) {
			// Bottom padding is 59 dp while the keyboard is up or text is present. Only an empty
			// field with the keyboard hidden gets 15 dp.
			inputEdit.setPadding(
				inputEdit.paddingLeft, inputEdit.paddingTop, inputEdit.paddingRight,
				if (b > 0) (activity.dpToPx(59f)) else (if (activity.inputEdit?.text?.length == 0) (activity.dpToPx(15f)) else (activity.dpToPx(59f)))
			)
		}
		return insets
	}
}
