/*
 * Runtime-retained annotation pairing a required string value with an encode flag, true by
 * default.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedMessage {
    boolean encode() default true;
    String value();
}
