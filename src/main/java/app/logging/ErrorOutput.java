/*
 * Shared stderr writer with autoflush on; printError writes the message only when it is non-null,
 * then the stack trace of t.
 */
package app.logging;

import java.io.PrintWriter;

public abstract class ErrorOutput {
    public static final PrintWriter STDERR = new PrintWriter(System.err, true);

    public static void printError(String message, Throwable t) {
        if (message != null) {
            STDERR.println(message);
        }
        t.printStackTrace(STDERR);
    }
}
