/*
 * Holds a regex tree leaf that is either literal text or, for kind 12, a numbered back-reference.
 * toRegex puts a backslash before each of the characters .*+?{[()|\^$ and creates a builder only
 * when the first such character appears; text without any of them is returned unchanged.
 */
package app.parse.tree;


public final class Literal extends RegexNode {
    public String text;
    public final int groupIndex;

    public Literal(int kind, int groupIndex, String text) {
        super(kind);
        this.text = text;
        this.groupIndex = groupIndex;
    }

    @Override
    public final int getGroupIndex() {
        return groupIndex;
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final String toRegex(int options) {
        // kind 12 is a back-reference to a numbered group
        if (kind == 12) {
            // Starting from a String makes + concatenate rather than add the char's value to
            // groupIndex; group 3 gives \3.
            return "" + '\\' + groupIndex;
        }

        String text = this.text;

        int len = text.length();

        StringBuilder regex = null;

        for (int i = 0; i < len; i++) {
            char ch = text.charAt(i);
            if (".*+?{[()|\\^$".indexOf((char) ch) >= 0) {
                if (regex == null) {
                    regex = new StringBuilder(i + (len - i) * 2);
                    if (i > 0)
                        regex.append(text.substring(0, i));
                }
                regex.append('\\');
                regex.append((char) ch);
            } else if (regex != null) {
                regex.append((char) ch);
            }
        }

        return regex != null ? new String(regex) : text;
    }
}
