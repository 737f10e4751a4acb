/*
 * Removes one child element, chosen by Integer index, from a target that may be any of thirty
 * spreadsheet XML container types, and exposes that removal as a raw Consumer. The mode given at
 * construction does double duty: it names the concrete class the stored XmlComplexContentImpl is
 * cast to, and it names the remove method called on that class. The mode and the target's real
 * type must therefore be chosen together. Each accept call casts the target, unboxes the argument
 * and delegates a single removal; nothing is returned, and no state is kept between calls.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFieldsUsageImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFormatsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFutureMetadataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTGradientFillImpl;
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

public final class ChildRemover implements Consumer {

    // selects both the concrete type of target and the child list to remove from
    public final int mode;
    /**
     * Held as the common XmlComplexContentImpl base so that one class can serve every container;
     * accept recovers the real subtype only through its cast.
     */
    public final XmlComplexContentImpl target;

    /**
     * Nothing is checked here, so a target whose type does not match mode is accepted and fails
     * only on the first accept call.
     */
    public ChildRemover(XmlComplexContentImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Nothing is returned; a null argument throws NullPointerException on unboxing, which happens
     * only after the target cast has succeeded.
     */
    @Override
    public final void accept(Object o) {
        // Each case casts target before it unboxes the index, so a failed cast throws
        // ClassCastException and removes nothing. For example, mode 3 with a CTFontsImpl target
        // fails on the CTFillsImpl cast, while mode 4 with the same target removes the font at the
        // index.
        switch (mode) {
            // Given the same target, modes 0 and 1 remove from the lists that
            // ExternalSheetDataAccessor and ExternalSheetNamesAccessor read from and insert into.
            case 0: {
                ((CTExternalSheetDataSetImpl) target).removeSheetData((Integer) o);
                break;
            }
            case 1: {
                ((CTExternalSheetNamesImpl) target).removeSheetName((Integer) o);
                break;
            }
            case 2: {
                ((CTFieldsUsageImpl) target).removeFieldUsage((Integer) o);
                break;
            }
            case 3: {
                ((CTFillsImpl) target).removeFill((Integer) o);
                break;
            }
            case 4: {
                ((CTFontsImpl) target).removeFont((Integer) o);
                break;
            }
            case 5: {
                ((CTFormatsImpl) target).removeFormat((Integer) o);
                break;
            }
            case 6: {
                ((CTFunctionGroupsImpl) target).removeFunctionGroup((Integer) o);
                break;
            }
            // Cases 7 and 28 both call removeBk, but on different container types, so the mode
            // alone decides which one is meant.
            case 7: {
                ((CTFutureMetadataImpl) target).removeBk((Integer) o);
                break;
            }
            case 8: {
                ((CTGradientFillImpl) target).removeStop((Integer) o);
                break;
            }
            case 9: {
                ((CTGroupLevelsImpl) target).removeGroupLevel((Integer) o);
                break;
            }
            case 10: {
                ((CTGroupMembersImpl) target).removeGroupMember((Integer) o);
                break;
            }
            case 11: {
                ((CTGroupsImpl) target).removeGroup((Integer) o);
                break;
            }
            case 12: {
                ((CTHyperlinksImpl) target).removeHyperlink((Integer) o);
                break;
            }
            // On CTIImpl the removal goes through removeX, not an item-named method, so mode 13
            // deletes an X child.
            case 13: {
                ((CTIImpl) target).removeX((Integer) o);
                break;
            }
            case 14: {
                ((CTIconSetImpl) target).removeCfvo((Integer) o);
                break;
            }
            case 15: {
                ((CTIgnoredErrorsImpl) target).removeIgnoredError((Integer) o);
                break;
            }
            case 16: {
                ((CTIndexedColorsImpl) target).removeRgbColor((Integer) o);
                break;
            }
            case 17: {
                ((CTItemsImpl) target).removeItem((Integer) o);
                break;
            }
            case 18: {
                ((CTMRUColorsImpl) target).removeColor((Integer) o);
                break;
            }
            case 19: {
                ((CTMdxMetadataImpl) target).removeMdx((Integer) o);
                break;
            }
            // Modes 20 and 21 share the removeN name on two distinct types; using either one with
            // the other's target fails the cast.
            case 20: {
                ((CTMdxSetImpl) target).removeN((Integer) o);
                break;
            }
            case 21: {
                ((CTMdxTupleImpl) target).removeN((Integer) o);
                break;
            }
            case 22: {
                ((CTMeasureDimensionMapsImpl) target).removeMap((Integer) o);
                break;
            }
            case 23: {
                ((CTMeasureGroupsImpl) target).removeMeasureGroup((Integer) o);
                break;
            }
            case 24: {
                ((CTMemberPropertiesImpl) target).removeMp((Integer) o);
                break;
            }
            case 25: {
                ((CTMembersImpl) target).removeMember((Integer) o);
                break;
            }
            case 26: {
                ((CTMergeCellsImpl) target).removeMergeCell((Integer) o);
                break;
            }
            // Mode 27 works on the same rc list that MetadataBlockRcAccessor reads from and
            // inserts into, and mode 28 on the bk list used by MetadataBlocksBkAccessor.
            case 27: {
                ((CTMetadataBlockImpl) target).removeRc((Integer) o);
                break;
            }
            case 28: {
                ((CTMetadataBlocksImpl) target).removeBk((Integer) o);
                break;
            }
            // The default case catches every mode outside 0 to 28, negative values included, and
            // assumes a CTMetadataImpl target, which is the type MetadataFutureAccessor wraps.
            default: {
                ((CTMetadataImpl) target).removeFutureMetadata((Integer) o);
                break;
            }
        }
    }

}
