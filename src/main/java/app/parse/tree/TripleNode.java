/*
 * Holds three public child slots and an int flags field.
 */
package app.parse.tree;

public final class TripleNode extends Node2 {

    public int flags;
    public Node2 first;
    public Node2 second;
    public Node2 third;

    public TripleNode(int type) {
        super(type);
    }
}
