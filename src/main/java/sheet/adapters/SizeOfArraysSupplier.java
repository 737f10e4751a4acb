/*
 * Reports the element count of one repeating child list for a range of spreadsheet schema objects
 * through a single raw Supplier. The target is held under the common XmlComplexContentImpl type,
 * and the kind decides both which concrete class it is cast to and which sizeOf method runs. Cases
 * 0–28 each name a distinct class, and every other kind uses CTMeasureGroupsImpl. The kind and the
 * target's actual class must therefore be chosen together when the instance is built.
 */
package sheet.adapters;

import java.util.function.Supplier;

public final class SizeOfArraysSupplier implements Supplier  {
    public final int kind;
    /**
     * This field holds the broad base type on purpose so that one class can serve many element
     * types. The narrowing happens per call inside get().
     */
    public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;

    /**
     * The constructor does not check that target matches kind. A mismatch shows up only when get()
     * runs, as a ClassCastException.
     */
    public SizeOfArraysSupplier(org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // For example, kind 10 with a CTFontsImpl holding three font children returns 3. Kind 10
        // with a CTFillsImpl throws instead, because the cast expects fonts.
        switch (kind) {
            case 0 :
                // Kind 0 counts x children of an error value. Kind 19 also calls sizeOfXArray, but
                // on CTIImpl, so the two codes are not interchangeable.
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTErrorImpl) target).sizeOfXArray();
            case 1 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTExtensionListImpl) target).sizeOfExtArray();
            case 2 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTExternalDefinedNamesImpl) target).sizeOfDefinedNameArray();
            case 3 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTExternalReferencesImpl) target).sizeOfExternalReferenceArray();
            case 4 :
                // Kinds 4 to 7 cover the external-link structure at different levels: cells in a
                // row, rows in sheet data, sheet-data blocks and sheet names. Each kind needs its
                // own target class.
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTExternalRowImpl) target).sizeOfCellArray();
            case 5 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTExternalSheetDataImpl) target).sizeOfRowArray();
            case 6 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTExternalSheetDataSetImpl) target).sizeOfSheetDataArray();
            case 7 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTExternalSheetNamesImpl) target).sizeOfSheetNameArray();
            case 8 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTFieldsUsageImpl) target).sizeOfFieldUsageArray();
            case 9 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTFillsImpl) target).sizeOfFillArray();
            case 10 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTFontsImpl) target).sizeOfFontArray();
            case 11 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTFormatsImpl) target).sizeOfFormatArray();
            case 12 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTFunctionGroupsImpl) target).sizeOfFunctionGroupArray();
            case 13 :
                // Kind 13 counts bk children of future metadata. SizeOfPivotArraysSupplier also
                // counts bk children, under its kind 4, on CTMetadataBlocksImpl.
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTFutureMetadataImpl) target).sizeOfBkArray();
            case 14 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTGradientFillImpl) target).sizeOfStopArray();
            case 15 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTGroupLevelsImpl) target).sizeOfGroupLevelArray();
            case 16 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTGroupMembersImpl) target).sizeOfGroupMemberArray();
            case 17 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTGroupsImpl) target).sizeOfGroupArray();
            case 18 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTHyperlinksImpl) target).sizeOfHyperlinkArray();
            case 19 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTIImpl) target).sizeOfXArray();
            case 20 :
                // Kind 20 counts the cfvo children of an icon set, not the icons.
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTIconSetImpl) target).sizeOfCfvoArray();
            case 21 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTIgnoredErrorsImpl) target).sizeOfIgnoredErrorArray();
            case 22 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTIndexedColorsImpl) target).sizeOfRgbColorArray();
            case 23 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTItemsImpl) target).sizeOfItemArray();
            case 24 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMRUColorsImpl) target).sizeOfColorArray();
            case 25 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMdxMetadataImpl) target).sizeOfMdxArray();
            case 26 :
                // Kinds 26 and 27 both call sizeOfNArray, on a set and on a tuple respectively, so
                // the target class alone decides which applies.
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMdxSetImpl) target).sizeOfNArray();
            case 27 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMdxTupleImpl) target).sizeOfNArray();
            case 28 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMeasureDimensionMapsImpl) target).sizeOfMapArray();

            // The default catches every kind from 29 upward and all negative kinds. Any unexpected
            // code is treated as a measure-groups count and fails unless the target really is a
            // CTMeasureGroupsImpl.
            default:
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMeasureGroupsImpl) target).sizeOfMeasureGroupArray();
        }
    }
}
