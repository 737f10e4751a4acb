/*
 * Reports the length of one repeated child array from any of thirty XMLBeans list types, spanning
 * presentation, spreadsheet and schema-library schemas, through a single Supplier. The list is
 * held as the common base type XmlComplexContentImpl, and kind tells get which concrete type to
 * cast it to and which sizeOf method to call. The constructor does not compare the two, so a
 * mismatch only shows when get runs.
 */
package app.ooxml.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListModifyImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGuideListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTOutlineViewSlideListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideLayoutIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideRelationshipListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLBehaviorAttributeNameListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTemplateListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeAnimateValueListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTagListImpl;
import org.openxmlformats.schemas.schemaLibrary.x2006.main.impl.CTSchemaLibraryImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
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

public final class ListSizeSupplier implements Supplier {

	/**
	 * Must be chosen from the table in get for the runtime class of list; values 0 to 28 name one
	 * type each, and every other int, negative ones included, selects CTCellStylesImpl.
	 */
	public final int kind;
	/**
	 * Held as the shared base class so one adapter type can serve every list type; get downcasts
	 * it on each call.
	 */
	public final XmlComplexContentImpl list;

	public ListSizeSupplier(XmlComplexContentImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	// The kind selects which concrete list type the shared field holds.
	@Override public final Object get() {
		// A kind naming a class other than the list's runtime type makes the cast throw
		// ClassCastException: for example kind 3 with a CTSlideIdListImpl fails, while kind 5 with
		// it returns its SldId count.
		return switch (kind) {
			case 0 -> ((CTEmbeddedFontListImpl)list).sizeOfEmbeddedFontArray();
			// Kinds 1 and 2 call the same-named sizeOfExtArray but on two distinct classes, so the
			// casts keep them apart and neither kind can stand in for the other.
			case 1 -> ((CTExtensionListImpl)list).sizeOfExtArray();
			case 2 -> ((CTExtensionListModifyImpl)list).sizeOfExtArray();
			case 3 -> ((CTGuideListImpl)list).sizeOfGuideArray();
			case 4 -> ((CTOutlineViewSlideListImpl)list).sizeOfSldArray();
			case 5 -> ((CTSlideIdListImpl)list).sizeOfSldIdArray();
			case 6 -> ((CTSlideLayoutIdListImpl)list).sizeOfSldLayoutIdArray();
			case 7 -> ((CTSlideMasterIdListImpl)list).sizeOfSldMasterIdArray();
			case 8 -> ((CTSlideRelationshipListImpl)list).sizeOfSldArray();
			case 9 -> ((CTTLBehaviorAttributeNameListImpl)list).sizeOfAttrNameArray();
			case 10 -> ((CTTLTemplateListImpl)list).sizeOfTmplArray();
			case 11 -> ((CTTLTimeAnimateValueListImpl)list).sizeOfTavArray();
			case 12 -> ((CTTLTimeConditionListImpl)list).sizeOfCondArray();
			case 13 -> ((CTTagListImpl)list).sizeOfTagArray();
			// From here on the kinds cover types from other schema packages; the numbering is one
			// flat table, not grouped by package.
			case 14 -> ((CTSchemaLibraryImpl)list).sizeOfSchemaArray();
			case 15 -> ((CTAuthorsImpl)list).sizeOfAuthorArray();
			case 16 -> ((CTAutoFilterImpl)list).sizeOfFilterColumnArray();
			case 17 -> ((CTBookViewsImpl)list).sizeOfWorkbookViewArray();
			case 18 -> ((CTBooleanImpl)list).sizeOfXArray();
			case 19 -> ((CTBordersImpl)list).sizeOfBorderArray();
			case 20 -> ((CTCacheFieldImpl)list).sizeOfMpMapArray();
			case 21 -> ((CTCacheFieldsImpl)list).sizeOfCacheFieldArray();
			case 22 -> ((CTCacheHierarchiesImpl)list).sizeOfCacheHierarchyArray();
			case 23 -> ((CTCalcChainImpl)list).sizeOfCArray();
			case 24 -> ((CTCalculatedItemsImpl)list).sizeOfCalculatedItemArray();
			case 25 -> ((CTCalculatedMembersImpl)list).sizeOfCalculatedMemberArray();
			case 26 -> ((CTCellSmartTagImpl)list).sizeOfCellSmartTagPrArray();
			case 27 -> ((CTCellSmartTagsImpl)list).sizeOfCellSmartTagArray();
			case 28 -> ((CTCellStyleXfsImpl)list).sizeOfXfArray();
			// The int count is autoboxed to Integer because the raw Supplier's get returns Object.
			default -> ((CTCellStylesImpl)list).sizeOfCellStyleArray();
		};
	}
}
