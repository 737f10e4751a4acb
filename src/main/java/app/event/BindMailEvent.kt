package app.event

/** Action: the account has no e-mail bound yet; REMIND opens the bind-mail screen. */
class BindMailEvent private constructor() : ResultCreator() {
    companion object {
        @JvmField
        val REMIND = BindMailEvent()
    }
}
