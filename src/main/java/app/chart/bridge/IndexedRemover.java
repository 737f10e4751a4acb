/*
 * Deletes one entry, chosen by an Integer index, from a repeated child list of any of 30
 * XMLBeans-generated element types, all held behind one base-typed field. On every accept call,
 * the selector fixed at construction decides which concrete type target is cast to and which
 * remove method runs. The numbering matches SizeSupplier's case for case, so a pair built with the
 * same target and selector reads and trims the same list. The instance keeps no state beyond its
 * two final fields.
 */
package app.chart.bridge;

import com.microsoft.schemas.office.spreadsheetml.x2020.threadedcomments2.impl.CTThreadedComments2ExtImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.AuthorListTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ColorsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CommentListTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.DataColumnsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.DataConnectionsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.DataRecordSetsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.EventListTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.FaceNamesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PrimaryKeyTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowDefTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.SectionDefTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.SnapAnglesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.TriggerTypeImpl;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTMultiLvlStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPivotFmtsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPivotSourceImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTAdjLstImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTAlgorithmImpl;

/** Removes the element at the given index; selector picks the concrete type of target and its list. */
public final class IndexedRemover implements Consumer {
    /**
     * Values 0 to 28 each name one type; every other value, negatives included, falls to the
     * default branch and the algorithm-parameter list.
     */
    public final int selector;
    /**
     * Held as the shared XMLBeans base so that one class serves all types; its real class is
     * checked only by the cast inside accept.
     */
    public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;
    /**
     * Nothing here ties selector to target, so a mismatched pair is accepted now and throws
     * ClassCastException on the first accept call.
     */
    public IndexedRemover(org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    @Override
    public void accept(Object o) {int selector = this.selector, i = (Integer) o;
        // Example: with a CTNumDataImpl target and selector 1, accept(2) removes the third point;
        // the same target with selector 8 throws ClassCastException at the cast, because case 8
        // expects CTStrDataImpl.
        switch(selector) {
            // Cases 0 to 8 act on DrawingML chart types; after a removal, the later entries move
            // down one index.
            case 0:
                ((CTMultiLvlStrDataImpl) target).removeLvl(i);
                break;
            case 1:
                ((CTNumDataImpl) target).removePt(i);
                break;
            case 2:
                ((CTPie3DChartImpl) target).removeSer(i);
                break;
            case 3:
                ((CTPieChartImpl) target).removeSer(i);
                break;
            case 4:
                ((CTPieSerImpl) target).removeDPt(i);
                break;
            case 5:
                ((CTPivotFmtsImpl) target).removePivotFmt(i);
                break;
            case 6:
                ((CTPivotSourceImpl) target).removeExtLst(i);
                break;
            case 7:
                ((CTRadarSerImpl) target).removeDPt(i);
                break;
            case 8:
                ((CTStrDataImpl) target).removePt(i);
                break;
            // Case 9 is the only spreadsheet threaded-comments extension type.
            case 9:
                ((CTThreadedComments2ExtImpl) target).removeHyperlink(i);
                break;
            // Cases 10 to 27 cover the x2012 main-schema list types.
            case 10:
                ((AuthorListTypeImpl) target).removeAuthorEntry(i);
                break;
            // Cases 11 and 27 both call removeRefBy, and cases 22 and 23 both call removeCellDef,
            // yet each pair casts to different types, so the selector must match target's class
            // even where the method names agree.
            case 11:
                ((CellTypeImpl) target).removeRefBy(i);
                break;
            case 12:
                ((ColorsTypeImpl) target).removeColorEntry(i);
                break;
            case 13:
                ((CommentListTypeImpl) target).removeCommentEntry(i);
                break;
            case 14:
                ((ConnectsTypeImpl) target).removeConnect(i);
                break;
            case 15:
                ((DataColumnsTypeImpl) target).removeDataColumn(i);
                break;
            case 16:
                ((DataConnectionsTypeImpl) target).removeDataConnection(i);
                break;
            case 17:
                ((DataRecordSetsTypeImpl) target).removeDataRecordSet(i);
                break;
            case 18:
                ((EventListTypeImpl) target).removeEventItem(i);
                break;
            case 19:
                ((FaceNamesTypeImpl) target).removeFaceName(i);
                break;
            case 20:
                ((PagesTypeImpl) target).removePage(i);
                break;
            case 21:
                ((PrimaryKeyTypeImpl) target).removeRowKeyValue(i);
                break;
            case 22:
                ((RowDefTypeImpl) target).removeCellDef(i);
                break;
            case 23:
                ((SectionDefTypeImpl) target).removeCellDef(i);
                break;
            case 24:
                ((ShapesTypeImpl) target).removeShape(i);
                break;
            case 25:
                ((SnapAnglesTypeImpl) target).removeSnapAngle(i);
                break;
            case 26:
                ((StyleSheetsTypeImpl) target).removeStyleSheet(i);
                break;
            case 27:
                ((TriggerTypeImpl) target).removeRefBy(i);
                break;
            // Case 28 and the default act on DrawingML diagram types.
            case 28:
                ((CTAdjLstImpl) target).removeAdj(i);
                break;
            // Every selector not listed above reaches this branch, so a wrong number meant for
            // another type fails here with ClassCastException instead of doing nothing.
            default:
                ((CTAlgorithmImpl) target).removeParam(i);
                break;
        }
    }
}
