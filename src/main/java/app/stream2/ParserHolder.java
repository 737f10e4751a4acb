/*
 * Holds the GenerateStreamParser instance created when this class initializes.
 */
package app.stream2;

public abstract class ParserHolder {
    public static final GenerateStreamParser instance = new GenerateStreamParser();
}
