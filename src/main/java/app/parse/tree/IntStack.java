/*
 * Growable stack of ints kept in a public array and count; push allocates lazily and pop expects
 * at least one element.
 */
package app.parse.tree;

public final class IntStack {

    public int[] data;
    public int size;

    /**
     * Precondition: size is above zero. Pop does not clear the slot; it only lowers size.
     */
    public final int pop() {
        int[] stack = this.data;
        int top = this.size - 1;
        this.size = top;
        return stack[top];
    }

    public final void push(int value) {
        int size = this.size + 1;
        int[] current = this.data;
        // Allocates on first use and doubles the capacity when full
        if (current == null) {
            this.data = new int[32];
        } else if (current.length <= size) {
            int[] grown = new int[current.length * 2];
            System.arraycopy(current, 0, grown, 0, current.length);
            this.data = grown;
        }
        int[] stack = this.data;
        int index = this.size;
        this.size = index + 1;
        stack[index] = value;
    }
}
