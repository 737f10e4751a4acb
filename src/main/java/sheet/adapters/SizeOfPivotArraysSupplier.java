/*
 * Counts the elements of one repeating child list for another group of spreadsheet schema types,
 * mostly pivot, metadata, page and query structures, behind a raw Supplier. The stored target is
 * cast according to kind, and the matching sizeOf method is called on each get(). Kinds 0–28 name
 * distinct classes, and every other kind uses CTQueryTableDeletedFieldsImpl. Kind numbers here are
 * independent of those in SizeOfArraysSupplier, so kind 0 means member properties here but error x
 * values there.
 */
package sheet.adapters;

import java.util.function.Supplier;

public final class SizeOfPivotArraysSupplier implements Supplier  {
    public final int kind;
    /**
     * The target is kept as the shared XmlComplexContentImpl base type. Its real class must match
     * what the chosen kind casts to.
     */
    public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;

    /**
     * Nothing is validated at construction, so a wrong pairing stays latent until the first get()
     * throws ClassCastException.
     */
    public SizeOfPivotArraysSupplier(org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // For example, kind 8 on a CTNumFmtsImpl with two numFmt children returns Integer 2. An
        // empty list returns 0.
        switch (kind) {
            case 0 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMemberPropertiesImpl) target).sizeOfMpArray();
            case 1 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMembersImpl) target).sizeOfMemberArray();
            case 2 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMergeCellsImpl) target).sizeOfMergeCellArray();
            case 3 :
                // Kind 3 counts rc children of one metadata block, and kind 4 counts the blocks
                // themselves. A block object and a blocks container are not interchangeable
                // targets.
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMetadataBlockImpl) target).sizeOfRcArray();
            case 4 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMetadataBlocksImpl) target).sizeOfBkArray();
            case 5 :
                // Kind 5 counts futureMetadata children of the top-level metadata object.
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMetadataImpl) target).sizeOfFutureMetadataArray();
            case 6 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMetadataStringsImpl) target).sizeOfSArray();
            case 7 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTMetadataTypesImpl) target).sizeOfMetadataTypeArray();
            case 8 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTNumFmtsImpl) target).sizeOfNumFmtArray();
            case 9 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTOleItemsImpl) target).sizeOfOleItemArray();
            case 10 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTOleObjectsImpl) target).sizeOfOleObjectArray();
            case 11 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPCDKPIsImpl) target).sizeOfKpiArray();
            case 12 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPCDSCPageImpl) target).sizeOfPageItemArray();
            case 13 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPageBreakImpl) target).sizeOfBrkArray();
            case 14 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPageFieldsImpl) target).sizeOfPageFieldArray();
            case 15 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPagesImpl) target).sizeOfPageArray();
            case 16 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTParametersImpl) target).sizeOfParameterArray();
            case 17 :
                // Kind 17 calls sizeOfXArray on a single pivot-area reference, while kind 18
                // counts reference children on the enclosing references container.
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPivotAreaReferenceImpl) target).sizeOfXArray();
            case 18 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPivotAreaReferencesImpl) target).sizeOfReferenceArray();
            case 19 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPivotAreasImpl) target).sizeOfPivotAreaArray();
            case 20 :
                // Kind 20 counts r children of pivot cache records.
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPivotCacheRecordsImpl) target).sizeOfRArray();
            case 21 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPivotCachesImpl) target).sizeOfPivotCacheArray();
            case 22 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPivotFieldsImpl) target).sizeOfPivotFieldArray();
            case 23 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPivotFiltersImpl) target).sizeOfFilterArray();
            case 24 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPivotHierarchiesImpl) target).sizeOfPivotHierarchyArray();
            case 25 :
                // Kind 25 counts members children of one pivot hierarchy, whereas kind 24 counts
                // the hierarchies in a CTPivotHierarchiesImpl.
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTPivotHierarchyImpl) target).sizeOfMembersArray();
            case 26 :
                // Kind 26 counts securityDescriptor children of a single protected range.
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTProtectedRangeImpl) target).sizeOfSecurityDescriptorArray();
            case 27 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTProtectedRangesImpl) target).sizeOfProtectedRangeArray();
            case 28 :
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTQueryCacheImpl) target).sizeOfQueryArray();

            // The default covers kind 29 and above as well as negative kinds, and expects a
            // CTQueryTableDeletedFieldsImpl target. Any other target class throws
            // ClassCastException here.
            default:
                return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl
                        .CTQueryTableDeletedFieldsImpl) target).sizeOfDeletedFieldArray();
        }
    }
}
