/*
 * Runtime-retained annotation with one string member, encoding, defaulting to "binary".
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoding {
    String encoding() default "binary";
}
