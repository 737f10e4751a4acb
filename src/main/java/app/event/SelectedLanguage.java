/*
 * Parameterless query for the selected language, used through one shared instance; every
 * SelectedLanguage equals every other and all share one fixed hash.
 */
package app.event;

public final class SelectedLanguage extends EventQuery {
    public static final SelectedLanguage INSTANCE = new SelectedLanguage();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SelectedLanguage) && true;
    }

    public int hashCode() {
        return -872767670;
    }

    public String toString() {
        return "SelectedLanguage";
    }
}
