/*
 * Packs many removal actions into one Consumer: the mode chosen at construction selects which type
 * the target is cast to and which remove method receives the argument. Nearly every mode treats
 * the argument as an Integer index and deletes the element at that position from the target's
 * list. Mode 8 instead stores a null mapping in a CountingMap and bumps its counter. Mode and
 * target must agree, since the target is only cast when accept runs.
 */
package app.ooxml.adapters;

import java.util.function.Consumer;

import collection.CountingMap;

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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTChartFormatsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTChartsheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;

public final class ListRemover implements Consumer {
	/**
	 * Held as Object so one class can cover every list type; its real type must match mode, or
	 * accept throws ClassCastException.
	 */
	public final Object target;
	/**
	 * Selects the branch in accept; values 0 through 28 are listed, and every other value,
	 * negative ones included, falls to the default branch.
	 */
	public final int mode;
	/**
	 * Parameter order is mode then target, the reverse of the single-list adapters in this
	 * package, which take the list first.
	 */
	public ListRemover(int mode, Object target) {
		super();
		this.mode = mode;
		this.target = target;
	}
	@Override
	public final void accept(Object arg0) {
		// The target is cast only inside the chosen branch, so a wrong mode and target pairing
		// shows up on the first call rather than at construction.
		switch (this.mode) {
			case 0: {
				// Unboxing cast: an argument that is not an Integer throws ClassCastException, and
				// null throws NullPointerException, before anything is removed.
				int index = (int) arg0;
				((CTSlideMasterIdListImpl) this.target).removeSldMasterId(index);
				return;
			}
			case 1: {
				int index = (int) arg0;
				((CTSlideRelationshipListImpl) this.target).removeSld(index);
				return;
			}
			case 2: {
				int index = (int) arg0;
				((CTTLBehaviorAttributeNameListImpl) this.target).removeAttrName(index);
				return;
			}
			case 3: {
				int index = (int) arg0;
				((CTTLTemplateListImpl) this.target).removeTmpl(index);
				return;
			}
			case 4: {
				int index = (int) arg0;
				((CTTLTimeAnimateValueListImpl) this.target).removeTav(index);
				return;
			}
			case 5: {
				int index = (int) arg0;
				((CTTLTimeConditionListImpl) this.target).removeCond(index);
				return;
			}
			case 6: {
				int index = (int) arg0;
				((CTTagListImpl) this.target).removeTag(index);
				return;
			}
			case 7: {
				int index = (int) arg0;
				((CTSchemaLibraryImpl) this.target).removeSchema(index);
				return;
			}
			case 8: {
				// The only branch that passes the argument on uncast, so the key can be any
				// object.
				CountingMap cache = (CountingMap) this.target;
				// The put comes before the increment, so if put throws the count is left
				// unchanged.
				cache.put(arg0, null);
				// The public count field rises by one on every call of this branch, whether or not
				// the key was already present.
				cache.count++;
				return;
			}
			case 9: {
				int index = (int) arg0;
				((CTAuthorsImpl) this.target).removeAuthor(index);
				return;
			}
			case 10: {
				int index = (int) arg0;
				((CTAutoFilterImpl) this.target).removeFilterColumn(index);
				return;
			}
			case 11: {
				int index = (int) arg0;
				((CTBookViewsImpl) this.target).removeWorkbookView(index);
				return;
			}
			case 12: {
				// Example: new ListRemover(12, item).accept(2) casts item to CTBooleanImpl and
				// removes its x element at index 2.
				int index = (int) arg0;
				((CTBooleanImpl) this.target).removeX(index);
				return;
			}
			case 13: {
				int index = (int) arg0;
				((CTBordersImpl) this.target).removeBorder(index);
				return;
			}
			case 14: {
				int index = (int) arg0;
				((CTCacheFieldImpl) this.target).removeMpMap(index);
				return;
			}
			case 15: {
				int index = (int) arg0;
				((CTCacheFieldsImpl) this.target).removeCacheField(index);
				return;
			}
			case 16: {
				int index = (int) arg0;
				((CTCacheHierarchiesImpl) this.target).removeCacheHierarchy(index);
				return;
			}
			case 17: {
				int index = (int) arg0;
				((CTCalcChainImpl) this.target).removeC(index);
				return;
			}
			case 18: {
				int index = (int) arg0;
				((CTCalculatedItemsImpl) this.target).removeCalculatedItem(index);
				return;
			}
			case 19: {
				int index = (int) arg0;
				((CTCalculatedMembersImpl) this.target).removeCalculatedMember(index);
				return;
			}
			case 20: {
				int index = (int) arg0;
				((CTCellSmartTagImpl) this.target).removeCellSmartTagPr(index);
				return;
			}
			case 21: {
				int index = (int) arg0;
				((CTCellSmartTagsImpl) this.target).removeCellSmartTag(index);
				return;
			}
			case 22: {
				int index = (int) arg0;
				((CTCellStyleXfsImpl) this.target).removeXf(index);
				return;
			}
			case 23: {
				int index = (int) arg0;
				((CTCellStylesImpl) this.target).removeCellStyle(index);
				return;
			}
			case 24: {
				int index = (int) arg0;
				((CTCellWatchesImpl) this.target).removeCellWatch(index);
				return;
			}
			// Modes 22 and 25 both call removeXf yet cast to different types, so swapping the
			// modes throws ClassCastException even though the method name matches.
			case 25: {
				int index = (int) arg0;
				((CTCellXfsImpl) this.target).removeXf(index);
				return;
			}
			case 26: {
				int index = (int) arg0;
				((CTCfRuleImpl) this.target).removeFormula(index);
				return;
			}
			case 27: {
				int index = (int) arg0;
				((CTChartFormatsImpl) this.target).removeChartFormat(index);
				return;
			}
			case 28: {
				int index = (int) arg0;
				((CTChartsheetViewsImpl) this.target).removeSheetView(index);
				return;
			}
			// Catches every mode not listed above, so a mistyped mode lands here and fails on the
			// cast to CTColFieldsImpl unless the target is one.
			default: {
				int index = (int) arg0;
				((CTColFieldsImpl) this.target).removeField(index);
				return;
			}
		}		
	}

}
