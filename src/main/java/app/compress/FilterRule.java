/*
 * Holds one compiled regular expression for PatternFilter.
 */
package app.compress;

import java.util.regex.Pattern;

public final class FilterRule {
    public Pattern pattern;
}
