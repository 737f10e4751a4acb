package talkcallbacks

import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.ReadItemModel
import com.qualeria.aippt.model.params.CreateTaskParams
import com.qualeria.aippt.model.params.GenerateTaskConfig
import com.qualeria.aippt.modules.talk.TalkActivity
import app.view.setGone
import app.view.setVisible

/**
 * The answer actions and the back handling of a talk screen, picked by kind: 0 regenerate an
 * answer (the controller has already reset the entry it hands over), 1 make a presentation from an
 * answer's text, 2 export an answer as a Word document, 3 the system back press.
 */
class TalkCallback(val activity: TalkActivity<*, *>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val model = arg as ReadItemModel
                // As a new prompt: the stop button replaces the send button until the answer ends.
                activity.sendView?.setGone()
                activity.sopView?.setVisible()
                activity.generateState = 0
                activity.appendStreamItem(model)
            }
            1 -> {
                val content = arg as String
                // The answer goes to generation as free input text (creation type 11).
                RouterManager.toGenerate(
                    GenerateTaskConfig(baseParams = CreateTaskParams(type = 11, title = "自由输入文案", content = content))
                )
            }
            2 -> {
                // The chosen answer is saved as .docx once its export settings are loaded.
                activity.onMessageSelected(arg as ReadItemModel)
            }
            else -> {
                // Leaving asks first while an answer is being sent or streamed.
                activity.confirmExit()
            }
        }
    }
}
