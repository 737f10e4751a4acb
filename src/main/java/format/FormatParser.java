package format;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * An elapsed-time cell format being parsed: the time specs found so far ("h", "m", "s", "0"), and
 * the bracketed top spec ("[h]") in onContentChanged.
 */
public class FormatParser {
    /** A literal percent sign, escaped as "%%" in the generated printf pattern. */
    public static final Pattern pattern = Pattern.compile("%");

    public final List<Spec> specs = new ArrayList<>();
    public Spec onContentChanged;

    /** Adds a spec of the given type at the given position and length, and returns it. */
    public static Spec createSpec(FormatParser parser, char type, int pos, int len) {
        Spec spec = new Spec(type, pos, len);
        parser.specs.add(spec);
        return spec;
    }

    public static class Spec {
        public final char type;
        public final int pos;
        public final int len;

        public Spec(char type, int pos, int len) {
            this.type = type;
            this.pos = pos;
            this.len = len;
        }
    }
}
