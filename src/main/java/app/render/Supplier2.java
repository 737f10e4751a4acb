/*
 * A single-method supplier that returns a LocaleListWrapper.
 */
package app.render;

import app.locale.LocaleListWrapper;

public interface Supplier2 {
    LocaleListWrapper apply();
}
