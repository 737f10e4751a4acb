package app.event

import android.app.Activity
import android.content.Intent

/**
 * Posted on the event bus by BaseActivity.onActivityResult, so the share SDKs and routers that
 * started another app's screen get its result.
 */
class ShareResultEvent(val activity: Activity, val requestCode: Int, val resultCode: Int, val data: Intent?) : ResultCreator()
