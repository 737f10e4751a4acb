/*
 * Decides whether to show a score dialog. It fetches a config and a report on the IO dispatcher
 * and stops if either is null or isReport() is true. Otherwise it passes the new-user or old-user
 * config with isExport to AppScoreHelper.
 */
package app.ppt.load

import com.qualeria.aippt.model.AppScoreModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SlideLoadCoroutine(private val isExport:Int) {
	suspend fun load() {
		val config = withContext(Dispatchers.IO,FetchEsteemConfig(null) as suspend CoroutineScope.() -> Any?) as AppScoreModel?
		if (config == null) return
		val entity = withContext(Dispatchers.IO,FetchEsteemInfo(null) as suspend CoroutineScope.() -> Any?) as AppScoreModel.Report?
		if (entity == null || entity.isReport()) return
		if (config.isNewUser()) {
			AppScoreHelper.showScoreDialog(AppScoreHelper.INSTANCE,config.getConfig().getNewUserConfig(),isExport)
		} else {
			AppScoreHelper.showScoreDialog(AppScoreHelper.INSTANCE,config.getConfig().getOldUserConfig(),isExport)
		}
	}
}
