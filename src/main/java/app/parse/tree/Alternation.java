/*
 * Builds and prints one node of a regex tree whose children form either a sequence or a set of
 * alternatives. addChild stores children in a Vector created on first use. Unless the node is kind
 * 2, it also flattens kind-1 children into their own children and merges neighbouring code-point
 * (kind 0) and text (kind 10) literals into one kind-10 Literal. toRegex renders kind 1 by plain
 * concatenation and any other kind as |-separated branches, with shorter forms for some two-child
 * shapes.
 */
package app.parse.tree;

import java.util.Vector;


public final class Alternation extends RegexNode {
    public Vector children;

    public Alternation(int kind) {
        super(kind);
    }

    @Override
    public final void addChild(RegexNode child) {
        if (child == null)
            return;
        if (children == null) {
            children = new Vector();
        }
        if (kind == 2) {
            children.addElement(child);
        } else {
            RegexNode node = child;
            int nodeKind = node.kind;
            // A kind-1 child is never stored itself; its children go through this method one by
            // one, so they are flattened and merged too.
            if (nodeKind == 1) {
                for (int I = 0; I < node.getChildCount(); I++) {
                    this.addChild(node.getChild(I));
                }
                return;
            } else {
                int size = children.size();
                if (size == 0)
                    children.addElement(node);
                else {
                    RegexNode prev = (RegexNode) children.elementAt(size - 1);
                    int prevKind;
                    // Only the last stored child is a merge candidate, so merging joins neighbours
                    // in insertion order.
                    if (((prevKind = prev.kind) == 10 || prevKind == 0)
                            && (nodeKind == 10
                            || nodeKind == 0)) {
                        // We can coalesce prev with cur
                        int len = (nodeKind == 0 ? 2
                                : node.getText().length());
                        StringBuilder sb;
                        if (prev.kind == 0) {
                            int cp = prev.codePoint();

                            sb = new StringBuilder(len + 2);

                            if (cp >= 0x10000)
                                sb.append(Character.toChars(cp));
                            else
                                sb.append((char) cp);

                            // A kind-0 prev holds no text, so its slot gets a fresh kind-10
                            // Literal whose text is set once both parts are appended; e.g. prev
                            // code point x plus node text yz leaves one Literal with text xyz.
                            children.setElementAt(
                                    prev = new Literal(10, 0, null), size - 1);

                        } else {
                            sb = new StringBuilder(prev.getText()
                                    .length()
                                    + (len));
                            sb.append(prev.getText());
                        }

                        if (nodeKind == 0) {
                            int cp = node.codePoint();
                            if (cp >= 0x10000)
                                sb.append(Character.toChars(cp));
                            else
                                sb.append((char) cp);
                        } else {
                            sb.append(node.getText());
                        }
                        ((Literal) prev).text = new String(sb);
                    } else {
                        children.addElement(node);
                    }
                }
            }
        }
    }

    @Override
    public final RegexNode getChild(int index) {
        return (RegexNode) children.elementAt(index);
    }

    @Override
    public final int getChildCount() {
        return children == null ? 0 : children.size();
    }

    @Override
    public final String toRegex(int options) {

        if (kind == 1) {

            // The shortcuts compare by identity: lhs followed by a kind-3 or kind-9 node wrapping
            // that same instance prints as lhs+ or lhs+?, while an equal but distinct copy falls
            // to plain concatenation.
            if (children.size() == 2) {
                RegexNode lhs = (RegexNode) getChild(0);
                RegexNode rhs = (RegexNode) getChild(1);

                if (rhs.kind == 3 /*Greedy*/
                        && rhs.getChild(0) == lhs) {
                    return lhs.toRegex(options) + "+";
                }
                if (rhs.kind == 9 /*Reluctant*/
                        && rhs.getChild(0) == lhs) {
                    return lhs.toRegex(options) + "+?";
                }
                return lhs.toRegex(options) + rhs.toRegex(options);
            }
            StringBuilder sb = new StringBuilder();

            for (int I = 0; I < children.size(); I++)
                sb.append(((RegexNode) children.elementAt(I))
                        .toRegex(options));

            return new String(sb);
        } else {
            // With two children, a kind-7 child collapses the pair: [a, kind 7] prints a? and
            // [kind 7, b] prints b??.
            if (children.size() == 2
                    && ((RegexNode) getChild(1)).kind == 7)
                return ((RegexNode) getChild(0)).toRegex(options) + "?";
            if (children.size() == 2
                    && ((RegexNode) getChild(0)).kind == 7)
                return ((RegexNode) getChild(1)).toRegex(options) + "??";
            // Otherwise each child is written with | between them, e.g. a|b|c for three children.
            StringBuilder sb = new StringBuilder();
            sb.append(((RegexNode) children.elementAt(0))
                    .toRegex(options));
            for (int I = 1; I < children.size(); I++) {
                sb.append('|');
                sb.append(((RegexNode) children.elementAt(I))
                        .toRegex(options));
            }
            return new String(sb);
        }
    }
}
