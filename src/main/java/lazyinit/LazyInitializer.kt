package lazyinit

import app.ui.dialog.TextTipFragment
import com.qualeria.aippt.base.BaseActivity

/**
 * Builds the value of one of BaseActivity's lazy holders: given the activity it yields that
 * activity's presenter; kind 11 yields the loading dialog (TextTipFragment) the activity shows
 * while it waits.
 */
class LazyInitializer private constructor(private val owner: BaseActivity<*, *>?, private val kind: Int) : () -> Any? {
    constructor(owner: BaseActivity<*, *>) : this(owner, 0)
    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Any? = when (kind) {
        11 -> TextTipFragment()
        else -> owner?.presenter
    }
}
