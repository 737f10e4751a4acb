/*
 * Adapts thirty indexed array setters of spreadsheet XML bean implementations to one BiConsumer,
 * so a caller can replace an element at a position without knowing the concrete bean type. An
 * instance is built once with a target bean and a mode number. Each accept call then casts the
 * target to the class tied to that mode and passes the unboxed index and the cast element to that
 * class's setter. The mode must agree with the target's runtime class: nothing is checked at
 * construction, and a mismatch only shows up as a ClassCastException on the first accept.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFutureMetadata;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTGroupLevel;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTGroupMember;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIgnoredError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTLevelGroup;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMdx;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMeasureDimensionMap;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMeasureGroup;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMember;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMemberProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMetadataBlock;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMetadataRecord;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMetadataStringIndex;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMetadataType;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPCDKPI;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTX;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXStringElement;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTGroupLevelsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTGroupMembersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMRUColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMdxMetadataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMdxSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMdxTupleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMeasureDimensionMapsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMeasureGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMemberPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMembersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMetadataBlockImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMetadataBlocksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMetadataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMetadataStringsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMetadataTypesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPCDKPIsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPCDSCPageImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;

/**
 * Lambda for all setXXXArray()
 */
public final class ArraySetterDispatcher implements BiConsumer<Object, Object> {
    /**
     * Selects which setter accept calls. Values 0 through 28 pick the explicit cases, and any
     * other value, negative or larger, falls to the page-field setter in the default branch. Being
     * final, it cannot change after construction, so one instance always drives the same setter.
     */
    public final int mode;
    /**
     * Held as the common XmlComplexContentImpl supertype and narrowed inside accept. Its concrete
     * class must be the one the mode expects, for example CTHyperlinksImpl for mode 3 or
     * CTPageBreakImpl for mode 28.
     */
    public final XmlComplexContentImpl target;
    
    /**
     * Stores both arguments without validating them, so a null target or a mode that does not
     * match the target type is only detected when accept runs.
     */
    public ArraySetterDispatcher(final XmlComplexContentImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    /**
     * The index arrives as Object and is unboxed by the (int) cast, which throws
     * NullPointerException for null and ClassCastException for anything that is not an Integer,
     * such as a Long. The element is cast to the chosen setter's schema type before the call, so a
     * wrong element type fails the same way before the bean is touched. Example: mode 3 with
     * accept(2, link) narrows the target to CTHyperlinksImpl and calls setHyperlinkArray(2, link).
     */
    @Override
    public final void accept(final Object integer, final Object o) {
        // Each case narrows the target and the element to one pair of types. Nothing is returned,
        // so the only effect is the change the setter makes to the target bean.
        switch (mode) {
            case 0:
                ((CTGroupLevelsImpl)this.target).setGroupLevelArray((int) integer, (CTGroupLevel) o);
                // Each break stops control from falling into the next case, which would recast the
                // same target to an unrelated bean class and throw ClassCastException after the
                // first setter had already run.
                break;
            case 1:
                ((CTGroupMembersImpl)this.target).setGroupMemberArray((int) integer, (CTGroupMember) o);
                break;
            case 2:
                ((CTGroupsImpl)this.target).setGroupArray((int) integer, (CTLevelGroup) o);
                break;
            case 3:
                ((CTHyperlinksImpl)this.target).setHyperlinkArray((int) integer, (CTHyperlink) o);
                break;
            case 4:
                ((CTIImpl)this.target).setXArray((int) integer, (CTX) o);
                break;
            case 5:
                ((CTIconSetImpl)this.target).setCfvoArray((int) integer, (CTCfvo) o);
                break;
            case 6:
                ((CTIgnoredErrorsImpl)this.target).setIgnoredErrorArray((int) integer, (CTIgnoredError) o);
                break;
            case 7:
                ((CTIndexedColorsImpl)this.target).setRgbColorArray((int) integer, (CTRgbColor) o);
                break;
            case 8:
                ((CTItemsImpl)this.target).setItemArray((int) integer, (CTItem) o);
                break;
            case 9:
                ((CTMRUColorsImpl)this.target).setColorArray((int) integer, (CTColor) o);
                break;
            case 10:
                ((CTMdxMetadataImpl)this.target).setMdxArray((int) integer, (CTMdx) o);
                break;
            // Modes 11 and 12 share the setter name setNArray and the element type
            // CTMetadataStringIndex, but they act on different targets, CTMdxSetImpl and
            // CTMdxTupleImpl. The mode therefore still has to match the target's concrete class.
            case 11:
                ((CTMdxSetImpl)this.target).setNArray((int) integer, (CTMetadataStringIndex) o);
                break;
            case 12:
                ((CTMdxTupleImpl)this.target).setNArray((int) integer, (CTMetadataStringIndex) o);
                break;
            case 13:
                ((CTMeasureDimensionMapsImpl)this.target).setMapArray((int) integer, (CTMeasureDimensionMap) o);
                break;
            case 14:
                ((CTMeasureGroupsImpl)this.target).setMeasureGroupArray((int) integer, (CTMeasureGroup) o);
                break;
            case 15:
                ((CTMemberPropertiesImpl)this.target).setMpArray((int) integer, (CTMemberProperty) o);
                break;
            case 16:
                ((CTMembersImpl)this.target).setMemberArray((int) integer, (CTMember) o);
                break;
            case 17:
                ((CTMergeCellsImpl)this.target).setMergeCellArray((int) integer, (CTMergeCell) o);
                break;
            case 18:
                ((CTMetadataBlockImpl)this.target).setRcArray((int) integer, (CTMetadataRecord) o);
                break;
            case 19:
                ((CTMetadataBlocksImpl)this.target).setBkArray((int) integer, (CTMetadataBlock) o);
                break;
            case 20:
                ((CTMetadataImpl)this.target).setFutureMetadataArray((int) integer, (CTFutureMetadata) o);
                break;
            case 21:
                ((CTMetadataStringsImpl)this.target).setSArray((int) integer, (CTXStringElement) o);
                break;
            case 22:
                ((CTMetadataTypesImpl)this.target).setMetadataTypeArray((int) integer, (CTMetadataType) o);
                break;
            case 23:
                ((CTNumFmtsImpl)this.target).setNumFmtArray((int) integer, (CTNumFmt) o);
                break;
            case 24:
                ((CTOleItemsImpl)this.target).setOleItemArray((int) integer, (CTOleItem) o);
                break;
            case 25:
                ((CTOleObjectsImpl)this.target).setOleObjectArray((int) integer, (CTOleObject) o);
                break;
            case 26:
                ((CTPCDKPIsImpl)this.target).setKpiArray((int) integer, (CTPCDKPI) o);
                break;
            case 27:
                ((CTPCDSCPageImpl)this.target).setPageItemArray((int) integer, (CTPageItem) o);
                break;
            // Mode 28 writes breaks into a CTPageBreakImpl, the same target type that
            // PageBreakArrayFunction reads from and inserts into. One bean can therefore be
            // handled by both classes: read or insert with one, replace with the other.
            case 28:
                ((CTPageBreakImpl)this.target).setBrkArray((int) integer, (CTBreak) o);
                break;
            // Catches mode 29 and every value outside 0 to 28. An unexpected mode is not ignored:
            // it casts the target to CTPageFieldsImpl, and for any other target class that throws
            // ClassCastException.
            default:
                ((CTPageFieldsImpl)this.target).setPageFieldArray((int) integer, (CTPageField) o);
                break;
        }
    }
}
