/*
 * Runtime-retained annotation with a required method string, an optional path, and a hasBody flag
 * defaulting false.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
    boolean hasBody() default false;
    String method();
    String path() default "";
}
