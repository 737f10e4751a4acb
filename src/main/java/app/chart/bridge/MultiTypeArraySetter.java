/*
 * Writes one element into an indexed child list of an XMLBeans object, with thirty branches
 * covering chart, threaded-comment, Visio and diagram types. The constructor only stores target
 * and kind, and nothing ties them together until accept runs. Each accept call unboxes the index,
 * casts target to the implementation class the kind belongs to, casts the value to that list's
 * element type and calls the matching setter. A kind that does not match the target, or a value of
 * the wrong type, throws ClassCastException at call time.
 */
package app.chart.bridge;

/**
 * A BiConsumer that stores a value at the given index of an array-backed
 * element, using the {@code setXxxArray} method that {@code kind} selects
 * on the matching implementation class.
 */
public final class MultiTypeArraySetter implements java.util.function.BiConsumer<Object, Object> {

    /**
     * Selects the branch: 0 to 28 have their own cases, and every other int, negatives included,
     * lands on the choose-element default.
     */
    public final int kind;
    /**
     * Held as the common XMLBeans base type so that one class can take any of the targets; each
     * case downcasts it to its concrete implementation.
     */
    public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;

    /**
     * Stores both arguments without checking them, so a target whose class does not fit kind only
     * fails later, when accept is called.
     */
    public MultiTypeArraySetter(
            org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both parameters are Object because the BiConsumer is typed Object, Object; the first must be
     * an Integer index and the second the element type that the chosen case expects.
     */
    @Override
    public void accept(Object i, Object v) {
        // A null index throws NullPointerException on unboxing, and a non-Integer such as a Long
        // throws ClassCastException, before any setter runs.
        int idx = (Integer) i;

        // In each case the target cast runs before the value cast, so a wrong target throws even
        // when the value is also wrong; a null value passes its cast and reaches the setter as
        // null.
        switch (kind) {
            // Kind 0 sets a pie series in a pie chart's series list; for example, accept(2, ser)
            // calls setSerArray(2, ser).
            case 0: {
                org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl
                        t = (org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl) target;
                org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer
                        val = (org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer) v;
                t.setSerArray(idx, val);
                return;
            }

            // Kind 1 sets a data point on a pie series, the list that DPtAccessor gets from and
            // inserts into.
            case 1: {
                org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl
                        t = (org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl) target;
                org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt
                        val = (org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt) v;
                t.setDPtArray(idx, val);
                return;
            }

            // Kind 2 sets a pivot format in a pivot format list, the list that PivotFmtAccessor
            // works on.
            case 2: {
                org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPivotFmtsImpl
                        t = (org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPivotFmtsImpl) target;
                org.openxmlformats.schemas.drawingml.x2006.chart.CTPivotFmt
                        val = (org.openxmlformats.schemas.drawingml.x2006.chart.CTPivotFmt) v;
                t.setPivotFmtArray(idx, val);
                return;
            }

            // Kind 3 sets an extension list on a pivot source, the list that ExtLstAccessor reads.
            case 3: {
                org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPivotSourceImpl
                        t = (org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPivotSourceImpl) target;
                org.openxmlformats.schemas.drawingml.x2006.chart.CTExtensionList
                        val = (org.openxmlformats.schemas.drawingml.x2006.chart.CTExtensionList) v;
                t.setExtLstArray(idx, val);
                return;
            }

            // Kind 4 takes the same data-point type as kind 1, but its target must be a radar
            // series, so a pie series passed here fails its cast.
            case 4: {
                org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl
                        t = (org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl) target;
                org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt
                        val = (org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt) v;
                t.setDPtArray(idx, val);
                return;
            }

            // Kind 5 sets a string value point in string data; for example, kind 5 with index 0
            // calls setPtArray(0, val).
            case 5: {
                org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl
                        t = (org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl) target;
                org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal
                        val = (org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal) v;
                t.setPtArray(idx, val);
                return;
            }

            // Kind 6 is the only threaded-comments branch and sets a comment hyperlink on its
            // extension element.
            case 6: {
                com.microsoft.schemas.office.spreadsheetml.x2020.threadedcomments2.impl.CTThreadedComments2ExtImpl
                        t = (com.microsoft.schemas.office.spreadsheetml.x2020.threadedcomments2.impl.CTThreadedComments2ExtImpl) target;
                com.microsoft.schemas.office.spreadsheetml.x2020.threadedcomments2.CTCommentHyperlink val =
                        (com.microsoft.schemas.office.spreadsheetml.x2020.threadedcomments2.CTCommentHyperlink) v;
                t.setHyperlinkArray(idx, val);
                return;
            }

            // Kind 7 opens the Visio branches, which run through kind 24; it sets an author entry
            // in an author list.
            case 7: {
                com.microsoft.schemas.office.visio.x2012.main.impl.AuthorListTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.AuthorListTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.AuthorEntryType val =
                        (com.microsoft.schemas.office.visio.x2012.main.AuthorEntryType) v;
                t.setAuthorEntryArray(idx, val);
                return;
            }

            // Kind 8 sets a reference element on a cell, while kind 24 sets the same element type
            // on a trigger.
            case 8: {
                com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.RefByType
                        val = (com.microsoft.schemas.office.visio.x2012.main.RefByType) v;
                t.setRefByArray(idx, val);
                return;
            }

            // Kind 9 sets a color entry in a colors list.
            case 9: {
                com.microsoft.schemas.office.visio.x2012.main.impl.ColorsTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.ColorsTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.ColorEntryType val =
                        (com.microsoft.schemas.office.visio.x2012.main.ColorEntryType) v;
                t.setColorEntryArray(idx, val);
                return;
            }

            // Kind 10 sets a comment entry in a comment list.
            case 10: {
                com.microsoft.schemas.office.visio.x2012.main.impl.CommentListTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.CommentListTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.CommentEntryType val =
                        (com.microsoft.schemas.office.visio.x2012.main.CommentEntryType) v;
                t.setCommentEntryArray(idx, val);
                return;
            }

            // Kind 11 sets a connect element in a connects list.
            case 11: {
                com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.ConnectType val =
                        (com.microsoft.schemas.office.visio.x2012.main.ConnectType) v;
                t.setConnectArray(idx, val);
                return;
            }

            // Kind 12 sets a data column in a data columns element.
            case 12: {
                com.microsoft.schemas.office.visio.x2012.main.impl.DataColumnsTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.DataColumnsTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.DataColumnType val =
                        (com.microsoft.schemas.office.visio.x2012.main.DataColumnType) v;
                t.setDataColumnArray(idx, val);
                return;
            }

            // Kind 13 sets a data connection in its list.
            case 13: {
                com.microsoft.schemas.office.visio.x2012.main.impl.DataConnectionsTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.DataConnectionsTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.DataConnectionType val =
                        (com.microsoft.schemas.office.visio.x2012.main.DataConnectionType) v;
                t.setDataConnectionArray(idx, val);
                return;
            }

            // Kind 14 sets a data record set in its list.
            case 14: {
                com.microsoft.schemas.office.visio.x2012.main.impl.DataRecordSetsTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.DataRecordSetsTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.DataRecordSetType val =
                        (com.microsoft.schemas.office.visio.x2012.main.DataRecordSetType) v;
                t.setDataRecordSetArray(idx, val);
                return;
            }

            // Kind 15 sets an event item in an event list.
            case 15: {
                com.microsoft.schemas.office.visio.x2012.main.impl.EventListTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.EventListTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.EventItemType val =
                        (com.microsoft.schemas.office.visio.x2012.main.EventItemType) v;
                t.setEventItemArray(idx, val);
                return;
            }

            // Kind 16 sets a face name entry.
            case 16: {
                com.microsoft.schemas.office.visio.x2012.main.impl.FaceNamesTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.FaceNamesTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.FaceNameType val =
                        (com.microsoft.schemas.office.visio.x2012.main.FaceNameType) v;
                t.setFaceNameArray(idx, val);
                return;
            }

            // Kind 17 sets a page in a pages list.
            case 17: {
                com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.PageType val =
                        (com.microsoft.schemas.office.visio.x2012.main.PageType) v;
                t.setPageArray(idx, val);
                return;
            }

            // Kind 18 sets a row key value in a primary key.
            case 18: {
                com.microsoft.schemas.office.visio.x2012.main.impl.PrimaryKeyTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.PrimaryKeyTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.RowKeyValueType val =
                        (com.microsoft.schemas.office.visio.x2012.main.RowKeyValueType) v;
                t.setRowKeyValueArray(idx, val);
                return;
            }

            // Kind 19 sets a cell definition on a row definition; kind 20 sets the same element
            // type on a section definition, so the two differ only in their target.
            case 19: {
                com.microsoft.schemas.office.visio.x2012.main.impl.RowDefTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.RowDefTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.CellDefType val =
                        (com.microsoft.schemas.office.visio.x2012.main.CellDefType) v;
                t.setCellDefArray(idx, val);
                return;
            }

            // Kind 20 sets a cell definition on a section definition.
            case 20: {
                com.microsoft.schemas.office.visio.x2012.main.impl.SectionDefTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.SectionDefTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.CellDefType val =
                        (com.microsoft.schemas.office.visio.x2012.main.CellDefType) v;
                t.setCellDefArray(idx, val);
                return;
            }

            // Kind 21 sets a shape in a shapes list, with the value typed as a shape sheet.
            case 21: {
                com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.ShapeSheetType val =
                        (com.microsoft.schemas.office.visio.x2012.main.ShapeSheetType) v;
                t.setShapeArray(idx, val);
                return;
            }

            // Kind 22 sets a snap angle.
            case 22: {
                com.microsoft.schemas.office.visio.x2012.main.impl.SnapAnglesTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.SnapAnglesTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.SnapAngleType val =
                        (com.microsoft.schemas.office.visio.x2012.main.SnapAngleType) v;
                t.setSnapAngleArray(idx, val);
                return;
            }

            // Kind 23 sets a style sheet.
            case 23: {
                com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.StyleSheetType val =
                        (com.microsoft.schemas.office.visio.x2012.main.StyleSheetType) v;
                t.setStyleSheetArray(idx, val);
                return;
            }

            // Kind 24, the last Visio branch, sets a reference element on a trigger.
            case 24: {
                com.microsoft.schemas.office.visio.x2012.main.impl.TriggerTypeImpl
                        t = (com.microsoft.schemas.office.visio.x2012.main.impl.TriggerTypeImpl) target;
                com.microsoft.schemas.office.visio.x2012.main.RefByType val =
                        (com.microsoft.schemas.office.visio.x2012.main.RefByType) v;
                t.setRefByArray(idx, val);
                return;
            }

            // Kind 25 opens the diagram branches and sets an adjustment in an adjust list.
            case 25: {
                org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTAdjLstImpl
                        t = (org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTAdjLstImpl) target;
                org.openxmlformats.schemas.drawingml.x2006.diagram.CTAdj
                        val = (org.openxmlformats.schemas.drawingml.x2006.diagram.CTAdj) v;
                t.setAdjArray(idx, val);
                return;
            }

            // Kind 26 sets a parameter on an algorithm element.
            case 26: {
                org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTAlgorithmImpl
                        t = (org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTAlgorithmImpl) target;
                org.openxmlformats.schemas.drawingml.x2006.diagram.CTParameter
                        val = (org.openxmlformats.schemas.drawingml.x2006.diagram.CTParameter) v;
                t.setParamArray(idx, val);
                return;
            }

            // Kind 27 sets a category on a CT categories element; both this case and kind 28 call
            // setCatArray, but their element types differ.
            case 27: {
                org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCTCategoriesImpl
                        t = (org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCTCategoriesImpl) target;
                org.openxmlformats.schemas.drawingml.x2006.diagram.CTCTCategory
                        val = (org.openxmlformats.schemas.drawingml.x2006.diagram.CTCTCategory) v;
                t.setCatArray(idx, val);
                return;
            }

            // Kind 28 sets a category in a categories element.
            case 28: {
                org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCategoriesImpl
                        t = (org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCategoriesImpl) target;
                org.openxmlformats.schemas.drawingml.x2006.diagram.CTCategory
                        val = (org.openxmlformats.schemas.drawingml.x2006.diagram.CTCategory) v;
                t.setCatArray(idx, val);
                return;
            }

            // Any kind not matched above, including 29 and negatives, sets a when-typed entry
            // through setIfArray; for example, kind 99 still casts target to the choose
            // implementation and throws ClassCastException if the target is of another class.
            default: {
                org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTChooseImpl
                        t = (org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTChooseImpl) target;
                org.openxmlformats.schemas.drawingml.x2006.diagram.CTWhen
                        val = (org.openxmlformats.schemas.drawingml.x2006.diagram.CTWhen) v;
                t.setIfArray(idx, val);
                return;
            }
        }
    }
}
