package app.web

import app.contract.PageFragmentContract

/**
 * The H5 callbacks' receiver: the generate screen registers itself while it is shown
 * (GenerateActivity.initView sets it, its release clears it).
 */
object WebCallbacks {
    @JvmField
    var listener: PageFragmentContract? = null
}
