package format;

/** Handles one token of a cell format: returns its text for the printf pattern, or null. */
public interface FinishListener {
    String parseFormatToken(String token, StringBuffer buffer);
}
