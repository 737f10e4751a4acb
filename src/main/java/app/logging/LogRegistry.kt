package app.logging

/**
 * The shared log settings of the process and the listeners that receive its log lines
 * (App leaves ReportScheduler as the only one).
 */
class LogRegistry {
    val listeners: MutableList<Any> = ArrayList()

    companion object {
        @JvmField
        val defaultConfig = LogRegistry()
    }
}
