package app.net2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service method of the agent service (api/agent_ppt/...), which answers its JSON bare,
 * without the {code, msg, data} envelope: GsonConverterFactory hands such a response to the
 * response converter as flagged, and the converter parses it whole.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ResponseFlag {
}
