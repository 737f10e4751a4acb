/*
 * Node whose payload type depends on variant: 0 means a body node, 1 a RegexNode, 2 a string and 3
 * a Vector of children. Each accessor casts the payload only for its matching variant. For any
 * other variant it defers to Node2, which throws, or which returns 0 for the child count.
 */
package app.parse.tree;

import java.util.Vector;

public class VariantNode extends Node2 {

    // Determines how payload is interpreted
    public final int variant;
    public Object payload;

    public VariantNode(int type, int variant) {
        super(type);
        this.variant = variant;
    }

    @Override
    public Node2 getChildAt(int index) {
        switch (variant) {
            case 3:
                // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside the
                // vector.
                return (Node2) ((Vector) payload).elementAt(index);
            default:
                return super.getChildAt(index);
        }
    }

    @Override
    public Node2 getBody() {
        switch (variant) {
            case 0:
                return (Node2) payload;
            default:
                return super.getBody();
        }
    }

    @Override
    public String getStringValue() {
        switch (variant) {
            case 2:
                return (String) payload;
            default:
                return super.getStringValue();
        }
    }

    @Override
    public RegexValue getObjectValue() {
        switch (variant) {
            case 1:
                // The payload must be a RegexNode, or the cast throws ClassCastException.
                return (RegexValue) (RegexNode) payload;
            default:
                return super.getObjectValue();
        }
    }

    @Override
    public int getChildCount() {
        switch (variant) {
            case 3:
                return ((Vector) payload).size();
            default:
                return super.getChildCount();
        }
    }
}
