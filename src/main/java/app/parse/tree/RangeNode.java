/*
 * Stores a min and max pair read through the two int accessors; variant 0 makes the inherited
 * getBody return the payload as a node.
 */
package app.parse.tree;

public final class RangeNode extends VariantNode {

    public final int start;
    public final int end;

    public RangeNode(int type, int min, int max) {
        super(type, 0);
        this.start = min;
        this.end = max;
    }

    @Override
    public final int getIntValue() {
        return this.start;
    }

    @Override
    public final int getSecondIntValue() {
        return this.end;
    }
}
