package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the main-screen tab a page fragment stands for ("0" home, "1" member, "4" templates).
 * Runtime-retained so a deep link can read name() from the fragment's class and pick the tab.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageName {
    String name();
}
