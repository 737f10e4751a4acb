package app.home

/**
 * How the create input was started: the sub type a template or preset carries (code, as the
 * server's sub_type), and the generator the task is sent to. EditorFragment looks a sub type up
 * by code among all entries; TEXT_IMPORT_CASE, URL_IMPORT_CASE and FREE_INPUT_TEXT_CASE are only
 * set by the app itself (imported text or link, typed text on a case), so their codes match no
 * server sub type.
 */
enum class GenerationType(@JvmField val code: Int, @JvmField val generatorType: String) {
    MINI_PROGRAM(1, "3"),
    UPLOAD_DOCUMENT(2, "2"),
    FREE_INPUT(3, "6"),
    FREE_INPUT_CASE(4, "5"),
    TEXT_IMPORT_CASE(-1, "2"),
    URL_IMPORT_CASE(-2, "2"),
    FREE_INPUT_TEXT_CASE(-3, "6")
}
