package app.result;

/**
 * The base of the actions the app's router hands to its EventHandler (AccountLogin, Alipay,
 * DownloadComplete, the dialog requests, ...). Its static helpers are kotlin.ResultKt's, which
 * R8 merged into this class; they delegate to the real ones.
 */
public abstract class ResultCreator {
    /** Throws the exception a failed kotlin.Result holds; does nothing for a success value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The failed kotlin.Result value holding the exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The failed result of a runCatching block that threw the exception. */
    public static Object runCatching(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
