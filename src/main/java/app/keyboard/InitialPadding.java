/*
 * Mutable holder for four padding values, one per side of a view.
 */
package app.keyboard;

public final class InitialPadding {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
