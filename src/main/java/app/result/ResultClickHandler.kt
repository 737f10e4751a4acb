/*
 * Handles a click on an answer item in one of two modes fixed at construction. Mode 0 copies the
 * item's content text to the clipboard, labelled with the hosting activity's title, and shows a
 * confirmation toast; a logged-in non-VIP user instead triggers the owner's onCopyClick callback.
 * Any other mode hands the content text, as a string, to the owner's onGeneratePPTClick listener.
 */
package app.result

import android.view.View
import androidx.core.content.ContextCompat
import app.attach.BaseViewBindingItem
import app.databinding.ConvertBinding
import app.login2.AccountManager

import com.qualeria.aippt.R

internal class ResultClickHandler(
    private val owner: AnswerItemModel,
    private val binding: ConvertBinding,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // Users who are logged in but not VIP are routed to the copy callback instead of copying directly
                val user = AccountManager.getUser()
                if (user != null && !user.isVip) {
                    val callback = owner.onCopyClick
                    callback()
                } else {
                    // If no base activity is found for the view, nothing is copied and no toast is
                    // shown.
                    val activity = BaseViewBindingItem.findBaseActivity(binding.root)
                    if (activity != null) {
                        val content = binding.contentText.text
                        val clipboard = activity.getSystemService("clipboard") as android.content.ClipboardManager
                        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(activity.getTitleName(), content))
                        activity.showToast(activity.getString(R.string.copied), ContextCompat.getDrawable(activity, R.drawable.ic_toast_done))
                    }
                }
            }
            else -> {
                val listener = owner.onGeneratePPTClick
                // The text is read at click time, so it reflects whatever the view shows then.
                val text = binding.contentText.text.toString()
                listener(text)
            }
        }
    }
}
