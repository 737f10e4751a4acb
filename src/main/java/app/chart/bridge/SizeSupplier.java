/*
 * Counts the entries in one repeated child list of any of 30 XMLBeans-generated element types and
 * returns the count as a boxed Integer through the raw Supplier interface. On each get call, the
 * selector chosen at construction picks the cast applied to target and the sizeOf method that
 * runs. Its numbering matches IndexedRemover case for case, so a caller can build both from the
 * same target and selector, read the size n here, and pass indexes 0 to n - 1 to the remover.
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

import java.util.function.Supplier;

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

/** Returns the size of a repeated element list; selector picks the concrete type of target and its list. */
public final class SizeSupplier implements Supplier {
    /**
     * Values 0 to 28 each select one type; any other value, negatives included, goes to the
     * default branch and the algorithm-parameter count.
     */
    public final int selector;
    /**
     * Typed as the shared XMLBeans base so that one supplier serves every listed type; the real
     * class is checked only when get casts it.
     */
    public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;
    /**
     * A selector that does not fit target goes undetected here; the first get call throws
     * ClassCastException instead.
     */
    public SizeSupplier(org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    @Override
    public Object get() {
        // Example: a CTPieSerImpl target with selector 4 and three data points returns 3; an empty
        // list returns 0, which leaves no index the remover can use.
        switch(selector) {
            // Cases 0 to 8 read DrawingML chart types, case 9 the spreadsheet threaded-comments
            // extension, cases 10 to 27 the x2012 main-schema types, and case 28 and the default
            // DrawingML diagram types.
            case 0:
                return ((CTMultiLvlStrDataImpl) target).sizeOfLvlArray();
            case 1:
                return ((CTNumDataImpl) target).sizeOfPtArray();
            case 2:
                return ((CTPie3DChartImpl) target).sizeOfSerArray();
            case 3:
                return ((CTPieChartImpl) target).sizeOfSerArray();
            case 4:
                return ((CTPieSerImpl) target).sizeOfDPtArray();
            case 5:
                return ((CTPivotFmtsImpl) target).sizeOfPivotFmtArray();
            case 6:
                return ((CTPivotSourceImpl) target).sizeOfExtLstArray();
            case 7:
                return ((CTRadarSerImpl) target).sizeOfDPtArray();
            case 8:
                return ((CTStrDataImpl) target).sizeOfPtArray();
            case 9:
                return ((CTThreadedComments2ExtImpl) target).sizeOfHyperlinkArray();
            case 10:
                return ((AuthorListTypeImpl) target).sizeOfAuthorEntryArray();
            // Cases 11 and 27 both call sizeOfRefByArray, and cases 22 and 23 both call
            // sizeOfCellDefArray, on different types, so the selector still has to match target's
            // class.
            case 11:
                return ((CellTypeImpl) target).sizeOfRefByArray();
            case 12:
                return ((ColorsTypeImpl) target).sizeOfColorEntryArray();
            case 13:
                return ((CommentListTypeImpl) target).sizeOfCommentEntryArray();
            case 14:
                return ((ConnectsTypeImpl) target).sizeOfConnectArray();
            case 15:
                return ((DataColumnsTypeImpl) target).sizeOfDataColumnArray();
            case 16:
                return ((DataConnectionsTypeImpl) target).sizeOfDataConnectionArray();
            case 17:
                return ((DataRecordSetsTypeImpl) target).sizeOfDataRecordSetArray();
            case 18:
                return ((EventListTypeImpl) target).sizeOfEventItemArray();
            case 19:
                return ((FaceNamesTypeImpl) target).sizeOfFaceNameArray();
            case 20:
                return ((PagesTypeImpl) target).sizeOfPageArray();
            case 21:
                return ((PrimaryKeyTypeImpl) target).sizeOfRowKeyValueArray();
            case 22:
                return ((RowDefTypeImpl) target).sizeOfCellDefArray();
            case 23:
                return ((SectionDefTypeImpl) target).sizeOfCellDefArray();
            case 24:
                return ((ShapesTypeImpl) target).sizeOfShapeArray();
            case 25:
                return ((SnapAnglesTypeImpl) target).sizeOfSnapAngleArray();
            case 26:
                return ((StyleSheetsTypeImpl) target).sizeOfStyleSheetArray();
            case 27:
                return ((TriggerTypeImpl) target).sizeOfRefByArray();
            case 28:
                return ((CTAdjLstImpl) target).sizeOfAdjArray();
            // Every unlisted selector reaches this branch, so a stray number meant for another
            // type throws ClassCastException here instead of returning a wrong count.
            default:
                return ((CTAlgorithmImpl) target).sizeOfParamArray();
        }
    }
}
