package app.agent;

import java.util.Map;

/**
 * The class body is empty; all it carries is the type argument Map<String, ? extends String> given
 * to Z3.a_2.
 */
public final class StringMapTypeToken extends Z3.a_2<Map<String, ? extends String>> {
    public StringMapTypeToken() {
        super();
    }
}
