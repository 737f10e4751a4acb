package app.report

/**
 * The log listener App registers on LogRegistry.defaultConfig: the lines it would report are
 * collected until a report is sent.
 */
class ReportScheduler {
    val pending: MutableList<String> = ArrayList()
}
