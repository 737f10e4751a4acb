/*
 * Writes one element into a chosen array of a CTRevisionsImpl through the BiConsumer interface.
 * The first argument is the index and the second is the record stored there. The op is fixed at
 * construction and picks which of the twelve arrays is written, and so which record type the
 * second argument is cast to.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionAutoFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionCellChange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionComment;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionConflict;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionCustomView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionInsertSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionMove;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionQueryTableField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionRowColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionSheetRename;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionsImpl;

/**
 * These op numbers belong to this class alone: RevisionsCounter and RevisionsRemover use another
 * order, so op 2 sets the ris array here but selects rcft there.
 */
public final class RevisionArraySetter implements BiConsumer
{
    // selects which revision array gets set
    public final int op;
    public final CTRevisionsImpl target;

    public RevisionArraySetter(CTRevisionsImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object o1, Object o2)
    {
        switch (op){
            // o1 is cast to Integer and unboxed for the index, so a null index throws
            // NullPointerException. o2 must match this op's record type, or the cast throws
            // ClassCastException before the target changes.
            case 0: target.setRrcArray((Integer) o1, (CTRevisionRowColumn) o2); break;
            case 1: target.setRfmtArray((Integer) o1, (CTRevisionFormatting) o2); break;
            case 2: target.setRisArray((Integer) o1, (CTRevisionInsertSheet) o2); break;
            case 3: target.setRcftArray((Integer) o1, (CTRevisionConflict) o2); break;
            case 4: target.setRcmtArray((Integer) o1, (CTRevisionComment) o2); break;
            case 5: target.setRafArray((Integer) o1, (CTRevisionAutoFormatting) o2); break;
            case 6: target.setRcvArray((Integer) o1, (CTRevisionCustomView) o2); break;
            case 7: target.setRsnmArray((Integer) o1, (CTRevisionSheetRename) o2); break;
            case 8: target.setRccArray((Integer) o1, (CTRevisionCellChange) o2); break;
            case 9: target.setRqtArray((Integer) o1, (CTRevisionQueryTableField) o2); break;
            case 10: target.setRdnArray((Integer) o1, (CTRevisionDefinedName) o2); break;
            // Any op outside 0 to 10, negatives included, sets the rm array with a CTRevisionMove.
            default: target.setRmArray((Integer) o1, (CTRevisionMove) o2); break;
        }
    }
}
