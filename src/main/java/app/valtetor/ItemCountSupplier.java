/*
 * Reports how many items one repeating child array of an XMLBeans-generated element holds, as a
 * Supplier whose result depends on two values fixed at construction: the element and a numeric
 * kind. get casts the element to the implementation class that kind selects and returns that
 * class's sizeOf count as an Integer. The kind numbering matches RemoveItemConsumer case for case.
 * An instance of each class built with the same element and kind works on the same array, so the
 * count from here bounds the indexes valid for removal there: zero to count minus one.
 */
package app.valtetor;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.office.impl.CTRImpl;
import com.microsoft.schemas.office.office.impl.CTRegroupTableImpl;
import com.microsoft.schemas.office.office.impl.CTRelationTableImpl;
import com.microsoft.schemas.office.office.impl.CTRulesImpl;
import com.microsoft.schemas.office.spreadsheetml.x2018.threadedcomments.impl.CTPersonListImpl;
import com.microsoft.schemas.office.spreadsheetml.x2018.threadedcomments.impl.CTThreadedCommentMentionsImpl;
import com.microsoft.schemas.office.spreadsheetml.x2018.threadedcomments.impl.CTThreadedCommentsImpl;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertifiedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.DocumentationReferencesTypeImpl;
import org.etsi.uri.x01903.v13.impl.IntegerListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.OtherCertStatusRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OtherCertStatusValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedDataObjectPropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBandFmtsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLvlImpl;

/**
 * Keeps no state beyond its two final fields. Each call to get reads the current size of the same
 * array, so the value changes if items are added or removed between calls.
 */
public final class ItemCountSupplier implements Supplier {

    /**
     * Case label read by get: 0 to 28 each select one implementation class, and every other value,
     * negative ones included, falls to the CTLvlImpl branch.
     */
    public final int kind;
    /**
     * Element whose array is counted; it must be an instance of the class that kind selects, or
     * the cast in get throws ClassCastException.
     */
    public final XmlComplexContentImpl target;

    /**
     * Stores its arguments without checking them, so a mismatched kind and target, or a null
     * target, only fails when get runs.
     */
    public ItemCountSupplier(final XmlComplexContentImpl target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which generated type target is and which of its arrays is counted
    @Override
    public final Object get() {
        // Each branch returns an int from the generated sizeOf method, which autoboxing turns into
        // an Integer for the Object return type; callers cast the result back to Integer.
        switch (this.kind)
        {
            case 0:
                // Case 0 casts to the nested AlternateContent element class, so an instance of the
                // enclosing document implementation does not pass this cast.
                return ((AlternateContentDocumentImpl.AlternateContentImpl)this.target).sizeOfChoiceArray();
            case 1:
                return ((CRLRefsTypeImpl) this.target).sizeOfCRLRefArray();
            case 2:
                return ((CRLValuesTypeImpl) this.target).sizeOfEncapsulatedCRLValueArray();
            case 3:
                return ((CertIDListTypeImpl)this.target).sizeOfCertArray();
            case 4:
                return ((CertifiedRolesListTypeImpl) this.target).sizeOfCertifiedRoleArray();
            case 5:
                return ((ClaimedRolesListTypeImpl)this.target).sizeOfClaimedRoleArray();
            case 6:
                return ((CommitmentTypeIndicationTypeImpl)this.target).sizeOfObjectReferenceArray();
            case 7:
                return ((CommitmentTypeQualifiersListTypeImpl)this.target).sizeOfCommitmentTypeQualifierArray();
            case 8:
                return ((DocumentationReferencesTypeImpl) this.target).sizeOfDocumentationReferenceArray();
            case 9:
                // Example: with kind 9 and an IntegerListTypeImpl holding three int children, this
                // branch returns Integer 3, and with none it returns 0.
                return ((IntegerListTypeImpl)this.target).sizeOfIntArray();
            case 10:
                return ((OCSPRefsTypeImpl) this.target).sizeOfOCSPRefArray();
            case 11:
                return ((OCSPValuesTypeImpl)this.target).sizeOfEncapsulatedOCSPValueArray();
            case 12:
                return ((OtherCertStatusRefsTypeImpl)this.target).sizeOfOtherRefArray();
            case 13:
                return ((OtherCertStatusValuesTypeImpl)this.target).sizeOfOtherValueArray();
            case 14:
                return ((SigPolicyQualifiersListTypeImpl)this.target).sizeOfSigPolicyQualifierArray();
            case 15:
                return ((UnsignedDataObjectPropertiesTypeImpl)this.target).sizeOfUnsignedDataObjectPropertyArray();
            case 16:
                return ((CTRImpl) this.target).sizeOfProxyArray();
            case 17:
                return ((CTRegroupTableImpl) this.target).sizeOfEntryArray();
            case 18:
                return ((CTRelationTableImpl) this.target).sizeOfRelArray();
            case 19:
                return ((CTRulesImpl) this.target).sizeOfRArray();
            case 20:
                return ((CTPersonListImpl) this.target).sizeOfPersonArray();
            case 21:
                return ((CTThreadedCommentMentionsImpl)this.target).sizeOfMentionArray();
            case 22:
                return ((CTThreadedCommentsImpl) this.target).sizeOfThreadedCommentArray();
           case 23:
                return ((CTBandFmtsImpl)this.target).sizeOfBandFmtArray();
           case 24:
                return ((CTCustSplitImpl) this.target).sizeOfSecondPiePtArray();
           case 25:
                return ((CTDLblsImpl) this.target).sizeOfDLblArray();
           case 26:
                return ((CTDoughnutChartImpl)this.target).sizeOfSerArray();
           case 27:
                return ((CTExtensionListImpl)this.target).sizeOfExtArray();
           case 28:
                return ((CTLegendImpl) this.target).sizeOfLegendEntryArray();
           // The default has no case number, so kind 29 and kind -1 both land here; a target of
           // any other class then fails the cast with ClassCastException.
           default:
                return ((CTLvlImpl)this.target).sizeOfPtArray();
        }
    }
}
