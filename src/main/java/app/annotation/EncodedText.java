/*
 * Runtime-retained annotation with two strings: encoding, default "binary", and value, default
 * empty.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedText {
    String encoding() default "binary";

    String value() default "";
}
