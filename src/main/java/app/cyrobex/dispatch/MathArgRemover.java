/*
 * Removes the child at a given index from one of thirty element lists of a CTOMathArgImpl, and
 * exposes that as a Consumer of the index. The list is chosen by a selector fixed at construction.
 * Its numbering is its own: 4 removes Func here, while MathArgSetter 4 sets F, so each selector
 * must be checked against the class it is passed to.
 */
package app.cyrobex.dispatch;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * Remove-by-index delegate for CTOMathArg element arrays.
 */
public final class MathArgRemover implements Consumer {
    public final CTOMathArgImpl target;
    /**
     * Selectors 0 to 28 name a list each, and every other value falls to removeSmartTag.
     */
    public final int operation;

    public MathArgRemover(CTOMathArgImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public void accept(Object input) {
        // A null or non-Integer input fails here, before anything is removed.
        int value = (Integer) input;
        // Removing a child shifts later children down one place, so removing several by index
        // should run from the highest index to the lowest.
        switch (operation) {
            case 0 -> target.removeCustomXmlMoveFromRangeEnd(value);
            case 1 -> target.removeD(value);
            case 2 -> target.removeOMathPara(value);
            case 3 -> target.removeBookmarkStart(value);
            case 4 -> target.removeFunc(value);
            case 5 -> target.removeMoveFromRangeStart(value);
            case 6 -> target.removeRad(value);
            case 7 -> target.removeMoveFromRangeEnd(value);
            case 8 -> target.removeF(value);
            case 9 -> target.removeNary(value);
            case 10 -> target.removeDel(value);
            case 11 -> target.removeBookmarkEnd(value);
            case 12 -> target.removeMoveToRangeStart(value);
            case 13 -> target.removeAcc(value);
            case 14 -> target.removeCustomXmlInsRangeEnd(value);
            case 15 -> target.removeCustomXmlMoveToRangeEnd(value);
            case 16 -> target.removeHyperlink(value);
            case 17 -> target.removeGroupChr(value);
            case 18 -> target.removeMoveToRangeEnd(value);
            case 19 -> target.removeCommentRangeStart(value);
            case 20 -> target.removeCustomXmlDelRangeStart(value);
            case 21 -> target.removeBar(value);
            case 22 -> target.removeCustomXmlMoveToRangeStart(value);
            case 23 -> target.removeCustomXmlDelRangeEnd(value);
            case 24 -> target.removeSdt(value);
            case 25 -> target.removeSPre(value);
            case 26 -> target.removeIns(value);
            case 27 -> target.removeMoveFrom(value);
            case 28 -> target.removeFldSimple(value);
            default -> target.removeSmartTag(value);
        }
    }
}
