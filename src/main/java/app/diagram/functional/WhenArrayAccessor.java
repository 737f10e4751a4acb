/*
 * Reads or inserts one child of a CTWhenImpl at an Integer index, covering nine repeating arrays:
 * ruleLst, choose, extLst, presOf, shape, forEach, constrLst, layoutNode and alg. Each array has
 * one get code and one insert code, and both return the element at that index. The codes go in
 * get-then-insert pairs, except for ruleLst, whose get is 0 and insert is 9. The numbering is
 * local to this class: the remover, setter and size supplier for CTWhenImpl use their own orders.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTWhenImpl;

// Gets or inserts an element at an index; operation selects the array.
public final class WhenArrayAccessor implements Function {
    public final int operation;
    public final CTWhenImpl target;

    public WhenArrayAccessor(final CTWhenImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        switch (operation) {
            case 0:
                // The ruleLst insert sits at code 9, not 1, so code 1 here gets a choose element.
                return this.target.getRuleLstArray((Integer) index);
            case 1:
                return this.target.getChooseArray((Integer) index);
            case 2:
                return this.target.insertNewChoose((Integer) index);
            case 3:
                return this.target.getExtLstArray((Integer) index);
            case 4:
                return this.target.insertNewExtLst((Integer) index);
            case 5:
                return this.target.getPresOfArray((Integer) index);
            case 6:
                return this.target.insertNewPresOf((Integer) index);
            case 7:
                return this.target.getShapeArray((Integer) index);
            case 8:
                return this.target.insertNewShape((Integer) index);
            case 9:
                return this.target.insertNewRuleLst((Integer) index);
            case 10:
                return this.target.getForEachArray((Integer) index);
            case 11:
                return this.target.insertNewForEach((Integer) index);
            case 12:
                return this.target.getConstrLstArray((Integer) index);
            case 13:
                return this.target.insertNewConstrLst((Integer) index);
            case 14:
                return this.target.getLayoutNodeArray((Integer) index);
            case 15:
                return this.target.insertNewLayoutNode((Integer) index);
            case 16:
                return this.target.getAlgArray((Integer) index);
            default:
                // Code 17 and any unlisted value insert a new alg, so a wrong code adds an element
                // rather than failing.
                return this.target.insertNewAlg((Integer) index);
        }
    }
}
