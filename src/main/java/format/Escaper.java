package format;

public final class Escaper {
    private Escaper() {}

    /** A "*x" fill token of a cell format: the fill character, repeated three times. */
    public static String escape(String token) {
        String ch = token.substring(1, 2);
        return ch + ch + ch;
    }
}
