/*
 * Runtime-retained annotation holding one int value that defaults to 3.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Priority {
    int value() default 3;
}
