package app.agent;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

/**
 * The class body is empty; all it carries is the type argument Map<String, ? extends String> given
 * to TypeToken.
 */
public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
    public StringMapTypeToken() {
        super();
    }
}
