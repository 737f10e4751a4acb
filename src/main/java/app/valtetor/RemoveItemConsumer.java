/*
 * Removes one item, chosen by index, from one repeating child array of an XMLBeans-generated
 * element, as a Consumer that takes the index. The element and a numeric kind are fixed at
 * construction. accept casts the element to the implementation class that kind selects and calls
 * that class's remove method with the index. Kind numbers mean the same class and array as in
 * ItemCountSupplier, so a count taken there with the same element and kind bounds the indexes
 * valid here. Each removal leaves the array one shorter, so a count or index read before it can be
 * out of date.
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

import java.util.function.Consumer;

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
 * Keeps no state of its own. Every call to accept acts on the current contents of the same array,
 * so repeated calls with index 0 remove what was first, then what was second, and so on.
 */
public final class RemoveItemConsumer implements Consumer {

    /**
     * Same numbering as ItemCountSupplier: 0 to 28 select one class each, and every other value,
     * negative ones included, reaches the CTLvlImpl branch.
     */
    public final int kind;
    /**
     * Element that loses an item; it must be an instance of the class kind selects, or the cast in
     * accept throws ClassCastException before anything is removed.
     */
    public final XmlComplexContentImpl target;

    /**
     * Takes target first and kind second, the same order as ItemCountSupplier, and checks neither,
     * so a mismatch only shows when accept runs.
     */
    public RemoveItemConsumer(final XmlComplexContentImpl target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which generated type target is and which of its arrays loses the element at the given index
    @Override
    public final void accept(final Object o) {
        // Each branch converts o with (int) o, which on an Object casts to Integer and then
        // unboxes. A null argument throws NullPointerException, and a Long or other boxed type
        // throws ClassCastException; in both cases this happens before the array is touched.
        switch (this.kind)
        {
            case 0:
                ((AlternateContentDocumentImpl.AlternateContentImpl)this.target).removeChoice((int) o);
                // The break ends the switch after one removal; without it, control would fall into
                // the next case and attempt a second cast and removal on the same target.
                break;
            case 1:
                ((CRLRefsTypeImpl)this.target).removeCRLRef((int) o);
                break;
            case 2:
                ((CRLValuesTypeImpl)this.target).removeEncapsulatedCRLValue((int) o);
                break;
            case 3:
                ((CertIDListTypeImpl)this.target).removeCert((int) o);
                break;
            case 4:
                ((CertifiedRolesListTypeImpl)this.target).removeCertifiedRole((int) o);
                break;
            case 5:
                ((ClaimedRolesListTypeImpl)this.target).removeClaimedRole((int) o);
                break;
            case 6:
                ((CommitmentTypeIndicationTypeImpl)this.target).removeObjectReference((int) o);
                break;
            case 7:
                ((CommitmentTypeQualifiersListTypeImpl)this.target).removeCommitmentTypeQualifier((int) o);
                break;
            case 8:
                ((DocumentationReferencesTypeImpl)this.target).removeDocumentationReference((int) o);
                break;
            case 9:
                ((IntegerListTypeImpl)this.target).removeInt((int) o);
                break;
            case 10:
                ((OCSPRefsTypeImpl)this.target).removeOCSPRef((int) o);
                break;
            case 11:
                ((OCSPValuesTypeImpl)this.target).removeEncapsulatedOCSPValue((int) o);
                break;
            case 12:
                ((OtherCertStatusRefsTypeImpl)this.target).removeOtherRef((int) o);
                break;
            case 13:
                ((OtherCertStatusValuesTypeImpl)this.target).removeOtherValue((int) o);
                break;
            case 14:
                ((SigPolicyQualifiersListTypeImpl)this.target).removeSigPolicyQualifier((int) o);
                break;
            case 15:
                ((UnsignedDataObjectPropertiesTypeImpl)this.target).removeUnsignedDataObjectProperty((int) o);
                break;
            case 16:
                ((CTRImpl)this.target).removeProxy((int) o);
                break;
            case 17:
                ((CTRegroupTableImpl)this.target).removeEntry((int) o);
                break;
            case 18:
                ((CTRelationTableImpl)this.target).removeRel((int) o);
                break;
            case 19:
                 ((CTRulesImpl)this.target).removeR((int) o);
                break;
            case 20:
                 ((CTPersonListImpl)this.target).removePerson((int) o);
                break;
            case 21:
                ((CTThreadedCommentMentionsImpl)this.target).removeMention((int) o);
               break;
            case 22:
                ((CTThreadedCommentsImpl)this.target).removeThreadedComment((int) o);
                break;
            case 23:
                ((CTBandFmtsImpl)this.target).removeBandFmt((int) o);
                 break;
            case 24:
                ((CTCustSplitImpl)this.target).removeSecondPiePt((int) o);
                break;
            case 25:
                ((CTDLblsImpl)this.target).removeDLbl((int) o);
                break;
            case 26:
                ((CTDoughnutChartImpl)this.target).removeSer((int) o);
                break;
            case 27:
                ((CTExtensionListImpl)this.target).removeExt((int) o);
                break;
            case 28:
                ((CTLegendImpl)this.target).removeLegendEntry((int) o);
                break;
            default:
                ((CTLvlImpl)this.target).removePt((int) o);
                break;
        }
    }
}
