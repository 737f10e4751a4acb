/*
 * Holds a single static c_2 instance, created once with argument 1, for shared use.
 */
package app.util2;

import W0.c_2;

public abstract class SharedDefaults {

    public static final c_2 defaultConfig = new c_2(1);
}
