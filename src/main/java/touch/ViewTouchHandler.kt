/*
 * Routes touch events from several screens through a single OnTouchListener class. The constructor
 * stores a kind code and a target, and onTouch casts the target to the type that kind expects.
 * Most kinds decide whether a multi-line text field or its scrolling parent gets the gesture,
 * using requestDisallowInterceptTouchEvent. Others hide the keyboard, record a tab flag, track a
 * click, or turn a tap into opening an input sheet. Action codes follow MotionEvent: 0 is down, 1
 * up, 2 move and 3 cancel. Only a tap in kind 2 and a move on an unfocused field in kind 5 return
 * true.
 */
package touch

import app.analytics.AnalyticsTracker
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.qualeria.aippt.modules.generate.activity.GenerateActivity
import com.qualeria.aippt.modules.talk.write.AiPreWriteActivity
import com.qualeria.aippt.modules.works.WorksActivity
import app.home.EditorFragment
import app.databinding.HomeBinding2
import app.ui.dialog.TitleInputSheet
import app.home.OwnerAction
import app.home.OwnerCallback
import app.databinding.AiPreWriteBinding as ActivityAiPreWriteBinding
import app.databinding.WxMiniProgramBinding as DialogImportDocumentBinding
import app.ui.dialog.WxMiniProgramFragment
import app.ui3.ScrollRunnable
import app.ui3.ThinkFeature
import app.keyboard.KeyboardUtils
import kotlin.math.abs
import app.action2.TemplateFragment as TemplateListFragment
import com.qualeria.aippt.R

class ViewTouchHandler : View.OnTouchListener {
    val kind: Int
    /**
     * The handler's receiver. Its type depends on kind, and a mismatch throws ClassCastException
     * on the first touch.
     */
    val target: Any

    constructor(k: Int, t: Any) {
        kind = k
        target = t
    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // Material's own dropdown end-icon touch listener (R8 merged it here): no caller of this
                // app builds kind 0, and its delegate class is internal to the material library.
                // Returning false lets the view go on handling the event itself.
                return false
            }
            1 -> {
                val receiver = target as AiPreWriteActivity
                // The view must not be null here, or this line throws.
                val v = view!!
                // Focus is requested on every event, so the input takes focus as soon as it is
                // touched.
                v.requestFocus()
                // The parent may only intercept while the text itself cannot scroll
                val abstractBinding = receiver.binding
                if (!(abstractBinding as ActivityAiPreWriteBinding).contentInput.canScrollVertically(1) && !(abstractBinding as ActivityAiPreWriteBinding).contentInput.canScrollVertically(-1)) {
                    (receiver.binding as ActivityAiPreWriteBinding).scrollView.requestDisallowInterceptTouchEvent(false)
                } else {
                    (receiver.binding as ActivityAiPreWriteBinding).scrollView.requestDisallowInterceptTouchEvent(true)
                }
                // On release the parent may intercept again, and performClick runs so the view's
                // click handling still fires.
                if (event.action == 1) {
                    (receiver.binding as ActivityAiPreWriteBinding).scrollView.requestDisallowInterceptTouchEvent(false)
                    v.performClick()
                }
                return false
            }
            2 -> {
                val receiver = target as EditorFragment
                when (event.action) {
                    // Down records the start point that release measures movement from.
                    0 -> {
                        receiver.touchStartX = event.x
                        receiver.touchStartY = event.y
                    }
                    1 -> {
                        // Distances are absolute, in pixels. For example, a release 6 px right and
                        // 3 px down counts as a tap, while 12 px along either axis does not.
                        val dx = abs(event.x - receiver.touchStartX)
                        val dy = abs(event.y - receiver.touchStartY)
                        // A tap without real movement opens the input sheet
                        if (dx < 10.0f && dy < 10.0f) {
                            (receiver.taskRunner.value as TitleInputSheet).confirmListener = OwnerAction(receiver, 2)
                            (receiver.taskRunner.value as TitleInputSheet).textListener = OwnerCallback(receiver, 2)
                            (receiver.taskRunner.value as TitleInputSheet).inputText = (receiver.getBinding() as HomeBinding2).inputText.text.toString()
                            (receiver.taskRunner.value as TitleInputSheet).show(receiver.childFragmentManager, "create_work_input_dialog")
                            // Returning true consumes the tap that opened the sheet.
                            return true
                        }
                    }
                }
                return false
            }
            3 -> {
                val receiver = target as TemplateListFragment
                // The keyboard is hidden on any touch, whatever the action, and the event then
                // passes on.
                KeyboardUtils.hideSoftInput(receiver.activity)
                return false
            }
            4 -> {
                val receiver = target as GenerateActivity
                KeyboardUtils.hideSoftInput(receiver)
                return false
            }
            5 -> {
                val receiver = target as EditText
                // An unfocused field claims only move events, returning true for them. A focused
                // field stops the parent from intercepting from down until up or cancel, so the
                // field scrolls its own text.
                return if (!receiver.hasFocus()) {
                    event.actionMasked == 2
                } else {
                    when (event.actionMasked) {
                        0 -> receiver.parent.requestDisallowInterceptTouchEvent(true)
                        1 -> receiver.parent.requestDisallowInterceptTouchEvent(false)
                        3 -> receiver.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    return false
                }
            }
            6 -> {
                val receiver = target as ThinkFeature
                val v = view as EditText
                // Down and move stop the parent from intercepting. Up and cancel allow it again
                // and post a ScrollRunnable for the field to run 50 ms later.
                when (event.action) {
                    0 -> {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    1 -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        v.postDelayed(ScrollRunnable(receiver, v, 2), 50L)
                    }
                    2 -> {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    3 -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        v.postDelayed(ScrollRunnable(receiver, v, 2), 50L)
                    }
                }
                return false
            }
            7 -> {
                val receiver = target as WorksActivity
                // hasInitialTab is set on a pointer down. No other event changes it.
                if (event.actionMasked == 0) {
                    receiver.hasInitialTab = true
                }
                return false
            }
            else -> {
                val receiver = target as WxMiniProgramFragment
                // The button click is tracked on release, before the scroll handling below.
                if (event.action == 1) {
                    AnalyticsTracker.track("import_document_window_ButtonClick", mutableMapOf(Pair("button_name", receiver.getString(R.string.import_document_window))))
                }
                val v = view!!
                v.requestFocus()
                val aB = receiver.getViewBinding()
                // The parent may intercept only when the input cannot scroll in either direction.
                if (!(aB as DialogImportDocumentBinding).etInput.canScrollVertically(1) && !(aB as DialogImportDocumentBinding).etInput.canScrollVertically(-1)) {
                    (receiver.getViewBinding() as DialogImportDocumentBinding).etInput.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    (receiver.getViewBinding() as DialogImportDocumentBinding).etInput.parent.requestDisallowInterceptTouchEvent(true)
                }
                if (event.action == 1) {
                    (receiver.getViewBinding() as DialogImportDocumentBinding).etInput.parent.requestDisallowInterceptTouchEvent(false)
                    v.performClick()
                }
                return false
            }
        }
    }

}
