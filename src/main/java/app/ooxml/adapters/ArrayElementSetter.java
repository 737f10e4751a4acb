/*
 * Writes one element of an XMLBeans repeated child list. The constructor fixes a list object and a
 * selector. accept(i, value) picks a branch by the selector, casts the list to that branch's
 * concrete impl class, unboxes i and casts value to the element type, then calls the impl's
 * generated setXxxArray(int, T). A generated setter of this form replaces an element that already
 * exists at position i; it does not append. Callers therefore must grow the list first (for
 * example with its insertNew or addNew method) and then call accept.
 */
package app.ooxml.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTStringTag;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTagListImpl;
import org.openxmlformats.schemas.schemaLibrary.x2006.main.CTSchema;
import org.openxmlformats.schemas.schemaLibrary.x2006.main.impl.CTSchemaLibraryImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheHierarchy;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalculatedItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalculatedMember;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellSmartTag;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellSmartTagPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellStyle;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTChartFormat;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTChartsheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormat;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConnection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomChartsheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFilterColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHierarchyUsage;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTI;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTX;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBooleanImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheHierarchiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalculatedItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalculatedMembersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellSmartTagImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellSmartTagsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTChartFormatsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTChartsheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColHierarchiesUsageImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormatsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConnectionsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomChartsheetViewsImpl;

public final class ArrayElementSetter implements BiConsumer {

    /**
     * Selector for accept. Each of 0 through 28 names one pairing of list class and setter. Every
     * other value, negatives included, falls to the custom-chartsheet-view branch.
     */
    public final int index;
    /**
     * Stored under the common XMLBeans base type, so any list type can be passed in. Each branch
     * downcasts it. A list whose class does not match the branch chosen by index fails with
     * ClassCastException on the first accept, not here.
     */
    public final XmlComplexContentImpl list;


    /**
     * Only stores both arguments. Nothing checks that list and index belong together, so a wrong
     * pairing surfaces later in accept.
     */
    public ArrayElementSetter(
        final XmlComplexContentImpl list,
        final int index
    ) {

        this.index = index;
        this.list = list;
    }


    /**
     * The raw BiConsumer signature makes both arguments Object. i must be a non-null Integer: the
     * (int) (Integer) cast throws NullPointerException on null and ClassCastException on a Long or
     * Short. value must be of the element type the branch casts to.
     */
    @Override
    public final void accept(
        final Object i,
        final Object value
    ) {

        // Arrow cases never fall through, so exactly one setter runs per call. Each branch
        // declares a local list of the concrete type that shadows the field.
        switch (
            this.index
        ) {

            case 0 -> {

                final var list = (
                    (CTTagListImpl)
                        this.list
                );

                // Example: index 0, a tag list holding three tags and i = 2 replaces the third tag
                // with value. The list size stays three.
                list.setTagArray(
                    (int) (Integer) i,
                    (CTStringTag) value
                );
            }

            case 1 -> {

                final var list = (
                    (CTSchemaLibraryImpl)
                        this.list
                );

                list.setSchemaArray(
                    (int) (Integer) i,
                    (CTSchema) value
                );
            }

            case 2 -> {

                final var list = (
                    (CTAutoFilterImpl)
                        this.list
                );

                list.setFilterColumnArray(
                    (int) (Integer) i,
                    (CTFilterColumn) value
                );
            }

            case 3 -> {

                final var list = (
                    (CTBookViewsImpl)
                        this.list
                );

                list.setWorkbookViewArray(
                    (int) (Integer) i,
                    (CTBookView) value
                );
            }

            // Branches 4 and 6 both take a CTX value but call different setters on different list
            // classes. Choosing between them decides which child collection is written.
            case 4 -> {

                final var list = (
                    (CTBooleanImpl)
                        this.list
                );

                list.setXArray(
                    (int) (Integer) i,
                    (CTX) value
                );
            }

            case 5 -> {

                final var list = (
                    (CTBordersImpl)
                        this.list
                );

                list.setBorderArray(
                    (int) (Integer) i,
                    (CTBorder) value
                );
            }

            case 6 -> {

                final var list = (
                    (CTCacheFieldImpl)
                        this.list
                );

                // Writes the mpMap children of a cache field, not its x children. Those belong to
                // branch 4's boolean list class.
                list.setMpMapArray(
                    (int) (Integer) i,
                    (CTX) value
                );
            }

            case 7 -> {

                final var list = (
                    (CTCacheFieldsImpl)
                        this.list
                );

                list.setCacheFieldArray(
                    (int) (Integer) i,
                    (CTCacheField) value
                );
            }

            case 8 -> {

                final var list = (
                    (CTCacheHierarchiesImpl)
                        this.list
                );

                list.setCacheHierarchyArray(
                    (int) (Integer) i,
                    (CTCacheHierarchy) value
                );
            }

            case 9 -> {

                final var list = (
                    (CTCalcChainImpl)
                        this.list
                );

                list.setCArray(
                    (int) (Integer) i,
                    (CTCalcCell) value
                );
            }

            case 10 -> {

                final var list = (
                    (CTCalculatedItemsImpl)
                        this.list
                );

                list.setCalculatedItemArray(
                    (int) (Integer) i,
                    (CTCalculatedItem) value
                );
            }

            case 11 -> {

                final var list = (
                    (CTCalculatedMembersImpl)
                        this.list
                );

                list.setCalculatedMemberArray(
                    (int) (Integer) i,
                    (CTCalculatedMember) value
                );
            }

            case 12 -> {

                final var list = (
                    (CTCellSmartTagImpl)
                        this.list
                );

                // The list class here is the single-smart-tag impl, and the elements are its
                // property entries. Branch 13 writes whole smart tags into the smart-tag
                // collection instead.
                list.setCellSmartTagPrArray(
                    (int) (Integer) i,
                    (CTCellSmartTagPr) value
                );
            }

            case 13 -> {

                final var list = (
                    (CTCellSmartTagsImpl)
                        this.list
                );

                list.setCellSmartTagArray(
                    (int) (Integer) i,
                    (CTCellSmartTag) value
                );
            }

            case 14 -> {

                final var list = (
                    (CTCellStyleXfsImpl)
                        this.list
                );

                // Branches 14 and 17 both call setXfArray with a CTXf. The cast to the
                // cell-style-xfs class here, versus the cell-xfs class in 17, is what separates
                // the two collections.
                list.setXfArray(
                    (int) (Integer) i,
                    (CTXf) value
                );
            }

            case 15 -> {

                final var list = (
                    (CTCellStylesImpl)
                        this.list
                );

                list.setCellStyleArray(
                    (int) (Integer) i,
                    (CTCellStyle) value
                );
            }

            case 16 -> {

                final var list = (
                    (CTCellWatchesImpl)
                        this.list
                );

                list.setCellWatchArray(
                    (int) (Integer) i,
                    (CTCellWatch) value
                );
            }

            case 17 -> {

                final var list = (
                    (CTCellXfsImpl)
                        this.list
                );

                // Same setter name and element type as branch 14. The list must be the cell-xfs
                // impl, or the cast above throws.
                list.setXfArray(
                    (int) (Integer) i,
                    (CTXf) value
                );
            }

            case 18 -> {

                final var list = (
                    (CTChartFormatsImpl)
                        this.list
                );

                list.setChartFormatArray(
                    (int) (Integer) i,
                    (CTChartFormat) value
                );
            }

            case 19 -> {

                final var list = (
                    (CTChartsheetViewsImpl)
                        this.list
                );

                // The element type is the chartsheet view, not the worksheet view, even though the
                // setter is named setSheetViewArray.
                list.setSheetViewArray(
                    (int) (Integer) i,
                    (CTChartsheetView) value
                );
            }

            case 20 -> {

                final var list = (
                    (CTColFieldsImpl)
                        this.list
                );

                list.setFieldArray(
                    (int) (Integer) i,
                    (CTField) value
                );
            }

            case 21 -> {

                final var list = (
                    (CTColHierarchiesUsageImpl)
                        this.list
                );

                list.setColHierarchyUsageArray(
                    (int) (Integer) i,
                    (CTHierarchyUsage) value
                );
            }

            case 22 -> {

                final var list = (
                    (CTColItemsImpl)
                        this.list
                );

                // Writes the i elements of a column items list. The unboxed argument i and the
                // element type CTI are unrelated despite the shared letter.
                list.setIArray(
                    (int) (Integer) i,
                    (CTI) value
                );
            }

            case 23 -> {

                final var list = (
                    (CTColsImpl)
                        this.list
                );

                list.setColArray(
                    (int) (Integer) i,
                    (CTCol) value
                );
            }

            case 24 -> {

                final var list = (
                    (CTCommentListImpl)
                        this.list
                );

                list.setCommentArray(
                    (int) (Integer) i,
                    (CTComment) value
                );
            }

            case 25 -> {

                final var list = (
                    (CTConditionalFormatsImpl)
                        this.list
                );

                list.setConditionalFormatArray(
                    (int) (Integer) i,
                    (CTConditionalFormat) value
                );
            }

            case 26 -> {

                final var list = (
                    (CTConditionalFormattingImpl)
                        this.list
                );

                // The list here is a single conditional-formatting block, and its elements are
                // rules. Branch 25 writes whole conditional formats instead.
                list.setCfRuleArray(
                    (int) (Integer) i,
                    (CTCfRule) value
                );
            }

            case 27 -> {

                final var list = (
                    (CTConnectionsImpl)
                        this.list
                );

                list.setConnectionArray(
                    (int) (Integer) i,
                    (CTConnection) value
                );
            }

            case 28 -> {

                final var list = (
                    (CTControlsImpl)
                        this.list
                );

                list.setControlArray(
                    (int) (Integer) i,
                    (CTControl) value
                );
            }

            // Catch-all branch. Any index above 28 or below 0 lands here, so a wrong selector
            // surfaces as a ClassCastException on this cast rather than as an unmatched case.
            default -> {

                final var list = (
                    (CTCustomChartsheetViewsImpl)
                        this.list
                );

                // Replaces the custom sheet view at position i of a custom chartsheet views list.
                list.setCustomSheetViewArray(
                    (int) (Integer) i,
                    (CTCustomChartsheetView) value
                );
            }
        }
    }
}
