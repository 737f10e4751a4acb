package app.event

import com.qualeria.aippt.manager.PaymentSceneConfig
import com.qualeria.aippt.model.ImageSourceModel

/**
 * Action: the outline of a task is done, open the template choice page for it (taskId, generatorType and the
 * smart image model go into the page's address).
 */
class ImageGenerateTask(
    @JvmField val taskId: Int,
    @JvmField val generatorType: String,
    @JvmField val paymentSceneConfig: PaymentSceneConfig?,
    @JvmField val imageSource: ImageSourceModel?,
    @JvmField val text: String?,
    @JvmField val index: Int?,
    @JvmField val smartImageModel: Int?
) : ResultCreator()
