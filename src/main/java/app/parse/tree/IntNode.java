/*
 * Tree node that carries one int, read through getIntValue; the other accessors still throw.
 */
package app.parse.tree;

public final class IntNode extends Node2 {

    public final int value;

    public IntNode(int type, int value) {
        super(type);
        this.value = value;
    }

    @Override
    public final int getIntValue() {
        return this.value;
    }
}
