package app.parse.tree;

/**
 * Base regex tree node. kind 0 is one code point, 1 a concatenation, 2 a union of branches, 3 a
 * greedy repetition, 7 the empty node, 9 a reluctant repetition, 10 literal text and 12 a
 * back-reference. Subclasses override only what they hold; the defaults describe a childless node.
 */
public class RegexNode {

    public final int kind;

    public RegexNode(int kind) {
        this.kind = kind;
    }

    public void addChild(RegexNode child) {
        throw new RuntimeException("Not supported.");
    }

    public RegexNode getChild(int index) {
        return null;
    }

    public int getChildCount() {
        return 0;
    }

    /**
     * The code point of a kind 0 node; -1 for every other node.
     */
    public int codePoint() {
        return -1;
    }

    public String getText() {
        return null;
    }

    public int getGroupIndex() {
        return 0;
    }

    /**
     * Kind 11 matches any character and prints as '.'; nodes without their own form print nothing.
     */
    public String toRegex(int options) {
        return kind == 11 ? "." : "";
    }
}
