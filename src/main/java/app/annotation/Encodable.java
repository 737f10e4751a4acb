/*
 * Runtime-retained annotation with one boolean member, encode, defaulting to true.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encodable {
    boolean encode() default true;
}
