/*
 * Writes one element into an indexed child array of a spreadsheet XML container, packaged as a
 * BiConsumer that takes an index and a value. The constructor fixes both the container and an
 * operation code, and each accept call casts the container to the concrete type that code names,
 * casts the index to Integer and the value to that array's element type, then calls the matching
 * positional setter. Codes 0 through 28 each name one container type, and every other value,
 * negatives included, falls through to the sheet-views setter. The code and the target's runtime
 * type must agree, or every call fails at the cast.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDeletedField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHierarchyUsage;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTI;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIndex;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTInputCells;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMembers;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPCDSCPage;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTParameter;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotArea;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotAreaReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotFilter;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotHierarchy;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTQuery;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTQueryTableField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRangeSet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRecord;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTReviewed;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRevisionHeader;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTScenario;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTServerFormat;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetId;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTuples;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPagesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTParametersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreasImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFiltersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotHierarchiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotHierarchyImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTQueryCacheImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTQueryTableDeletedFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTQueryTableFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRangeSetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTReviewedRevisionsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionHeadersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowHierarchiesUsageImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTScenarioImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTScenariosImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTServerFormatsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetIdMapImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;

public final class IndexedArraySetter implements BiConsumer
{
	// selects which container type the target is cast to and which array setter is called
	public final int operation;
	/**
	 * Held as the shared XMLBeans complex-content base type so one class can serve all thirty
	 * containers; its real type is checked only by the cast inside accept.
	 */
	public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;
	
	/**
	 * Nothing is checked here: a null target or a code that does not match the target's type is
	 * stored as given and only surfaces when accept runs.
	 */
	public IndexedArraySetter(org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, int operation)
	{
		this.operation = operation;
		this.target = target;
	}
	
	/**
	 * The index is unboxed for the setter, so it must be a non-null Integer (null gives a
	 * NullPointerException, any other type a ClassCastException), and the value must be an
	 * instance of the element type for the chosen code. These setters replace an element already
	 * at that position rather than appending, so the index must be within the current array;
	 * growing an array needs an insert first. Each branch returns right after its single setter
	 * call, so exactly one array is written per call.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final void accept(Object idx, Object value)
	{
		// For example, with operation 27 and a CTSheetDataImpl target, accept(2, row) becomes
		// setRowArray(2, row) and replaces the third row; the same call with operation 20 casts
		// the target to CTRowImpl instead and throws.
		switch (this.operation)
		{
			case 0:
				( (CTPagesImpl)this.target ).setPageArray( (Integer)idx, (CTPCDSCPage)value );
				return;
			case 1:
				( (CTParametersImpl)this.target ).setParameterArray( (Integer)idx, (CTParameter)value );
				return;
			case 2:
				( (CTPivotAreaReferenceImpl)this.target ).setXArray( (Integer)idx, (CTIndex)value );
				return;
			case 3:
				( (CTPivotAreaReferencesImpl)this.target ).setReferenceArray( (Integer)idx, (CTPivotAreaReference)value );
				return;
			case 4:
				( (CTPivotAreasImpl)this.target ).setPivotAreaArray( (Integer)idx, (CTPivotArea)value );
				return;
			case 5:
				( (CTPivotCacheRecordsImpl)this.target ).setRArray( (Integer)idx, (CTRecord)value );
				return;
			case 6:
				( (CTPivotCachesImpl)this.target ).setPivotCacheArray( (Integer)idx, (CTPivotCache)value );
				return;
			case 7:
				( (CTPivotFieldsImpl)this.target ).setPivotFieldArray( (Integer)idx, (CTPivotField)value );
				return;
			case 8:
				( (CTPivotFiltersImpl)this.target ).setFilterArray( (Integer)idx, (CTPivotFilter)value );
				return;
			// Code 9 addresses the hierarchies container while code 10 addresses the members
			// arrays inside one hierarchy; the two sit at different nesting levels, so only the
			// target object decides which is valid.
			case 9:
				( (CTPivotHierarchiesImpl)this.target ).setPivotHierarchyArray( (Integer)idx, (CTPivotHierarchy)value );
				return;
			case 10:
				( (CTPivotHierarchyImpl)this.target ).setMembersArray( (Integer)idx, (CTMembers)value );
				return;
			case 11:
				( (CTProtectedRangesImpl)this.target ).setProtectedRangeArray( (Integer)idx, (CTProtectedRange)value );
				return;
			case 12:
				( (CTQueryCacheImpl)this.target ).setQueryArray( (Integer)idx, (CTQuery)value );
				return;
			case 13:
				( (CTQueryTableDeletedFieldsImpl)this.target ).setDeletedFieldArray( (Integer)idx, (CTDeletedField)value );
				return;
			case 14:
				( (CTQueryTableFieldsImpl)this.target ).setQueryTableFieldArray( (Integer)idx, (CTQueryTableField)value );
				return;
			case 15:
				( (CTRangeSetsImpl)this.target ).setRangeSetArray( (Integer)idx, (CTRangeSet)value );
				return;
			case 16:
				( (CTReviewedRevisionsImpl)this.target ).setReviewedArray( (Integer)idx, (CTReviewed)value );
				return;
			case 17:
				( (CTRevisionHeadersImpl)this.target ).setHeaderArray( (Integer)idx, (CTRevisionHeader)value );
				return;
			case 18:
				( (CTRowFieldsImpl)this.target ).setFieldArray( (Integer)idx, (CTField)value );
				return;
			case 19:
				( (CTRowHierarchiesUsageImpl)this.target ).setRowHierarchyUsageArray( (Integer)idx, (CTHierarchyUsage)value );
				return;
			// Code 20 writes cells into a single row, whereas code 27 writes whole rows into the
			// sheet data; choosing the level that does not match the target fails at the cast
			// before anything is changed.
			case 20:
				( (CTRowImpl)this.target ).setCArray( (Integer)idx, (CTCell)value );
				return;
			case 21:
				( (CTRowItemsImpl)this.target ).setIArray( (Integer)idx, (CTI)value );
				return;
			case 22:
				( (CTScenarioImpl)this.target ).setInputCellsArray( (Integer)idx, (CTInputCells)value );
				return;
			case 23:
				( (CTScenariosImpl)this.target ).setScenarioArray( (Integer)idx, (CTScenario)value );
				return;
			case 24:
				( (CTServerFormatsImpl)this.target ).setServerFormatArray( (Integer)idx, (CTServerFormat)value );
				return;
			// Codes 25 and 26 follow the same nesting split: 26 replaces a set inside the sets
			// container, and 25 replaces a tpls child inside one set.
			case 25:
				( (CTSetImpl)this.target ).setTplsArray( (Integer)idx, (CTTuples)value );
				return;
			case 26:
				( (CTSetsImpl)this.target ).setSetArray( (Integer)idx, (CTSet)value );
				return;
			case 27:
				( (CTSheetDataImpl)this.target ).setRowArray( (Integer)idx, (CTRow)value );
				return;
			case 28:
				( (CTSheetIdMapImpl)this.target ).setSheetIdArray( (Integer)idx, (CTSheetId)value );
				return;
			// Any code outside 0 to 28 lands here, so a mistyped code is not rejected up front but
			// handled as a sheet-views write, which throws at the cast unless the target really is
			// a sheet-views container.
			default:
				( (CTSheetViewsImpl)this.target ).setSheetViewArray( (Integer)idx, (CTSheetView)value );
				return;
		}
	}
}
