/*
 * Immutable wrapper around one string whose equality and hash come wholly from that string, so
 * instances with equal values act as the same map key. A null value makes equals and hashCode
 * throw.
 */
package app.glide.loader;

import app.text.StringUtils;

public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringHeaderFactory)) {
            return false;
        }
        return this.value.equals(((StringHeaderFactory) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.buildString(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
    }
}
