/*
 * Runtime-retained annotation whose single required member is a string array.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Aliases {
    String[] value();
}
