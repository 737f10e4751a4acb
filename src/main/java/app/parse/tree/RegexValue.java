package app.parse.tree;

/**
 * A regex node carried as the object value of a VariantNode (variant 1), such as a character range.
 */
public class RegexValue extends RegexNode {

    public RegexValue(int kind) {
        super(kind);
    }
}
