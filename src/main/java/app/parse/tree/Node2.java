/*
 * Base tree node with a fixed kind and a public next link. Every value accessor throws a
 * RuntimeException naming the kind, so subclasses override only the accessors they support.
 */
package app.parse.tree;

public class Node2 {

    public final int kind;
    public Node2 next = null;

    public Node2(int kind) {
        this.kind = kind;
    }

    public Node2 getChildAt(int index) {
        throw new RuntimeException("Internal Error: type=" + this.kind);
    }

    public Node2 getBody() {
        throw new RuntimeException("Internal Error: type=" + this.kind);
    }

    public int getIntValue() {
        throw new RuntimeException("Internal Error: type=" + this.kind);
    }

    public int getSecondIntValue() {
        throw new RuntimeException("Internal Error: type=" + this.kind);
    }

    public String getStringValue() {
        throw new RuntimeException("Internal Error: type=" + this.kind);
    }

    public RegexValue getObjectValue() {
        throw new RuntimeException("Internal Error: type=" + this.kind);
    }

    /**
     * Unlike the other accessors this returns 0, so any node can be asked for a count and a loop
     * over a leaf runs zero times.
     */
    public int getChildCount() {
        return 0;
    }
}
