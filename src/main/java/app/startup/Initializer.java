/*
 * Startup component contract: create builds it; dependencies lists Initializer classes to build
 * first.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    Object create(Context context);

    List dependencies();
}
