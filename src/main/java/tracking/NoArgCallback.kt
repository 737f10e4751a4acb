package tracking

/**
 * The cancel action of a hint dialog that needs nothing done when the user declines.
 */
class NoArgCallback(private val kind: Int) : Runnable {
    override fun run() {
    }
}
