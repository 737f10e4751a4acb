/*
 * Runtime-retained annotation holding one int value that defaults to 1.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Version {
    int value() default 1;
}
