/*
 * Replaces one child of a CTWhenImpl at an Integer index with a supplied value, in one of nine
 * arrays chosen by operation. The value is cast to that array's element type, so a value of the
 * wrong type throws ClassCastException before the node changes. The codes differ from those of the
 * other CTWhenImpl helpers: ruleLst is 2 here, 6 in the remover and 7 in the size supplier.
 */
package app.diagram.functional;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.CTAlgorithm;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTChoose;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTConstraints;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTForEach;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTLayoutNode;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTPresentationOf;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTRules;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTShape;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTWhenImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtensionList;

public final class WhenArraySetter implements BiConsumer {
    public final int operation;
    public final CTWhenImpl target;

    public WhenArraySetter(final CTWhenImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object value) {
        switch (operation) {
            case 0:
                this.target.setChooseArray((Integer) index, (CTChoose) value);
                // Without the return, code 0 would go on to cast the same value to
                // CTOfficeArtExtensionList for the extLst branch, and so on down the switch.
                return;
            case 1:
                // extLst takes the DrawingML main extension list type, the only element type here
                // not from the diagram package.
                this.target.setExtLstArray((Integer) index, (CTOfficeArtExtensionList) value);
                return;
            case 2:
                this.target.setRuleLstArray((Integer) index, (CTRules) value);
                return;
            case 3:
                this.target.setPresOfArray((Integer) index, (CTPresentationOf) value);
                return;
            case 4:
                this.target.setShapeArray((Integer) index, (CTShape) value);
                return;
            case 5:
                this.target.setForEachArray((Integer) index, (CTForEach) value);
                return;
            case 6:
                this.target.setConstrLstArray((Integer) index, (CTConstraints) value);
                return;
            case 7:
                this.target.setLayoutNodeArray((Integer) index, (CTLayoutNode) value);
                return;
            default:
                // Code 8 and any unlisted value set an alg element.
                this.target.setAlgArray((Integer) index, (CTAlgorithm) value);
        }
    }
}
