/*
 * Replaces the child at a given index in one of thirty element lists of a CTOMathArgImpl with a
 * supplied element. It exposes this as a BiConsumer of index and element, and the list is picked
 * by a selector fixed at construction. Each branch casts the element to the type its list holds,
 * so the caller must pass an element that matches the selector. The numbering is separate from the
 * remover and the size supplier: 4 here is F, but 4 in both of those is Func.
 */
package app.cyrobex.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTAcc;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTBar;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTD;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTF;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTFunc;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTGroupChr;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTLimUpp;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTNary;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTRad;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSPre;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSup;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;

/**
 * Indexed setArray delegate for CTOMathArg element arrays.
 */
public final class MathArgSetter implements BiConsumer {
    /**
     * The math argument whose existing children are overwritten; this class adds and removes none.
     */
    public final CTOMathArgImpl target;
    /**
     * Selectors 0 to 28 name a list each, and any other value sets a MoveFrom child as a
     * CTRunTrackChange.
     */
    public final int operation;

    /**
     * Accepts any selector without a range check, so a bad value shows up only as the default
     * branch.
     */
    public MathArgSetter(CTOMathArgImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public void accept(Object input, Object element) {
        // The index is unboxed first, so a null or non-Integer index fails before the element is
        // cast or written.
        int value = (Integer) input;
        // Each cast runs before its setter call, so a ClassCastException leaves the target
        // unchanged.
        switch (operation) {
            case 0 -> target.setCustomXmlMoveFromRangeEndArray(value, (CTMarkup) element);
            case 1 -> target.setDArray(value, (CTD) element);
            case 2 -> target.setOMathParaArray(value, (CTOMathPara) element);
            case 3 -> target.setBookmarkStartArray(value, (CTBookmark) element);
            case 4 -> target.setFArray(value, (CTF) element);
            case 5 -> target.setFuncArray(value, (CTFunc) element);
            case 6 -> target.setMoveFromRangeStartArray(value, (CTMoveBookmark) element);
            case 7 -> target.setRadArray(value, (CTRad) element);
            // Several lists share a type: MoveFromRangeEnd (8), BookmarkEnd (11),
            // CommentRangeStart (15) and MoveToRangeEnd (19) all take CTMarkupRange. The cast
            // therefore cannot catch a wrong selector among them.
            case 8 -> target.setMoveFromRangeEndArray(value, (CTMarkupRange) element);
            case 9 -> target.setNaryArray(value, (CTNary) element);
            // Del, Ins (28) and MoveFrom (the default) all take CTRunTrackChange, so an element of
            // that type fits any of the three.
            case 10 -> target.setDelArray(value, (CTRunTrackChange) element);
            case 11 -> target.setBookmarkEndArray(value, (CTMarkupRange) element);
            case 12 -> target.setMoveToRangeStartArray(value, (CTMoveBookmark) element);
            case 13 -> target.setAccArray(value, (CTAcc) element);
            case 14 -> target.setCustomXmlInsRangeEndArray(value, (CTMarkup) element);
            case 15 -> target.setCommentRangeStartArray(value, (CTMarkupRange) element);
            case 16 -> target.setCustomXmlMoveToRangeEndArray(value, (CTMarkup) element);
            case 17 -> target.setHyperlinkArray(value, (CTHyperlink) element);
            case 18 -> target.setGroupChrArray(value, (CTGroupChr) element);
            case 19 -> target.setMoveToRangeEndArray(value, (CTMarkupRange) element);
            // CustomXmlDelRangeStart and CustomXmlMoveToRangeStart (23) take CTTrackChange. Their
            // range-end lists (0, 14, 16, 24) take CTMarkup.
            case 20 -> target.setCustomXmlDelRangeStartArray(value, (CTTrackChange) element);
            case 21 -> target.setBarArray(value, (CTBar) element);
            case 22 -> target.setSSupArray(value, (CTSSup) element);
            case 23 -> target.setCustomXmlMoveToRangeStartArray(value, (CTTrackChange) element);
            case 24 -> target.setCustomXmlDelRangeEndArray(value, (CTMarkup) element);
            case 25 -> target.setSdtArray(value, (CTSdtRun) element);
            case 26 -> target.setSPreArray(value, (CTSPre) element);
            case 27 -> target.setLimUppArray(value, (CTLimUpp) element);
            case 28 -> target.setInsArray(value, (CTRunTrackChange) element);
            default -> target.setMoveFromArray(value, (CTRunTrackChange) element);
        }
    }
}
