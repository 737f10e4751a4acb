/*
 * BiConsumer that writes one element into an array property of an XmlBeans complex-content object.
 * The first argument is an Integer index, the second the value, and kind picks which typed
 * set...Array method of the target is called. Kind 0 covers alternate-content choices, 1 to 12 the
 * org.etsi.uri.x01903 list types, 13 to 16 office tables and rules, 17 to 19 threaded comments,
 * and 20 onward chart elements. Target and value are cast for the chosen kind, so a mismatch
 * throws ClassCastException before anything is written.
 */
package app.valtetor;

import com.microsoft.schemas.compatibility.AlternateContentDocument;
import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.office.CTEntry;
import com.microsoft.schemas.office.office.CTProxy;
import com.microsoft.schemas.office.office.CTR;
import com.microsoft.schemas.office.office.CTRelation;
import com.microsoft.schemas.office.office.impl.CTRImpl;
import com.microsoft.schemas.office.office.impl.CTRegroupTableImpl;
import com.microsoft.schemas.office.office.impl.CTRelationTableImpl;
import com.microsoft.schemas.office.office.impl.CTRulesImpl;
import com.microsoft.schemas.office.spreadsheetml.x2018.threadedcomments.CTMention;
import com.microsoft.schemas.office.spreadsheetml.x2018.threadedcomments.CTPerson;
import com.microsoft.schemas.office.spreadsheetml.x2018.threadedcomments.CTThreadedComment;
import com.microsoft.schemas.office.spreadsheetml.x2018.threadedcomments.impl.CTPersonListImpl;
import com.microsoft.schemas.office.spreadsheetml.x2018.threadedcomments.impl.CTThreadedCommentMentionsImpl;
import com.microsoft.schemas.office.spreadsheetml.x2018.threadedcomments.impl.CTThreadedCommentsImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.CRLRefType;
import org.etsi.uri.x01903.v13.CertIDType;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.OCSPRefType;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertifiedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.OtherCertStatusRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OtherCertStatusValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedDataObjectPropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBandFmt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDLbl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTExtension;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLvl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBandFmtsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLvlImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTMultiLvlStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;

public final class XmlArraySetter implements BiConsumer {
    /**
     * Fixed at construction; values 0 to 28 select their own case and every other value falls to
     * the pie-3D chart case.
     */
    public final int kind;
    /**
     * Held as XmlComplexContentImpl and narrowed to a concrete impl class in each case.
     */
    public final XmlComplexContentImpl target;

    /**
     * Takes the target before the kind, the reverse of the field order.
     */
    public XmlArraySetter(XmlComplexContentImpl target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Each case casts target and value, delegates index and value to one setter, and returns.
     */
    @Override
    public final void accept(Object indexObject, Object value) {
        int i = this.kind;
        // Unboxed before the switch, so a null index throws NullPointerException for every kind.
        int index = ((Integer) indexObject).intValue();
        XmlComplexContentImpl target = this.target;
        switch (i) {
            case 0:
                AlternateContentDocument.AlternateContent.Choice choice = (AlternateContentDocument.AlternateContent.Choice) value;
                ((AlternateContentDocumentImpl.AlternateContentImpl) target).setChoiceArray(index, choice);
                return;
            // Kinds 1 to 12 target list types from the org.solsavan x01903 schema.
            case 1:
                ((CRLRefsTypeImpl) target).setCRLRefArray(index, (CRLRefType) value);
                return;
            // Kinds 2, 4 and 8 all take EncapsulatedPKIDataType values but write into different
            // list types.
            case 2:
                ((CRLValuesTypeImpl) target).setEncapsulatedCRLValueArray(index, (EncapsulatedPKIDataType) value);
                return;
            case 3:
                ((CertIDListTypeImpl) target).setCertArray(index, (CertIDType) value);
                return;
            case 4:
                ((CertifiedRolesListTypeImpl) target).setCertifiedRoleArray(index, (EncapsulatedPKIDataType) value);
                return;
            // Kinds 5, 6 and 9 to 12 take AnyType values; only the target class decides which list
            // is written.
            case 5:
                ((ClaimedRolesListTypeImpl) target).setClaimedRoleArray(index, (AnyType) value);
                return;
            case 6:
                ((CommitmentTypeQualifiersListTypeImpl) target).setCommitmentTypeQualifierArray(index, (AnyType) value);
                return;
            case 7:
                ((OCSPRefsTypeImpl) target).setOCSPRefArray(index, (OCSPRefType) value);
                return;
            case 8:
                ((OCSPValuesTypeImpl) target).setEncapsulatedOCSPValueArray(index, (EncapsulatedPKIDataType) value);
                return;
            case 9:
                ((OtherCertStatusRefsTypeImpl) target).setOtherRefArray(index, (AnyType) value);
                return;
            case 10:
                ((OtherCertStatusValuesTypeImpl) target).setOtherValueArray(index, (AnyType) value);
                return;
            case 11:
                ((SigPolicyQualifiersListTypeImpl) target).setSigPolicyQualifierArray(index, (AnyType) value);
                return;
            case 12:
                AnyType anyType = (AnyType) value;
                ((UnsignedDataObjectPropertiesTypeImpl) target).setUnsignedDataObjectPropertyArray(index, anyType);
                return;
            // Kinds 13 to 16 write proxies, regroup entries, relations and rules into
            // office-namespace tables.
            case 13:
                CTProxy proxy = (CTProxy) value;
                ((CTRImpl) target).setProxyArray(index, proxy);
                return;
            case 14:
                CTEntry entry = (CTEntry) value;
                ((CTRegroupTableImpl) target).setEntryArray(index, entry);
                return;
            case 15:
                ((CTRelationTableImpl) target).setRelArray(index, (CTRelation) value);
                return;
            case 16:
                ((CTRulesImpl) target).setRArray(index, (CTR) value);
                return;
            // Kinds 17 to 19 write persons, mentions and threaded comments of the spreadsheet
            // threaded-comments schema.
            case 17:
                ((CTPersonListImpl) target).setPersonArray(index, (CTPerson) value);
                return;
            case 18:
                ((CTThreadedCommentMentionsImpl) target).setMentionArray(index, (CTMention) value);
                return;
            case 19:
                ((CTThreadedCommentsImpl) target).setThreadedCommentArray(index, (CTThreadedComment) value);
                return;
            // Kinds 20 to 28 and the default write chart elements.
            case 20:
                ((CTBandFmtsImpl) target).setBandFmtArray(index, (CTBandFmt) value);
                return;
            // setSecondPiePtArray takes CTUnsignedInt values, not a point type.
            case 21:
                ((CTCustSplitImpl) target).setSecondPiePtArray(index, (CTUnsignedInt) value);
                return;
            case 22:
                ((CTDLblsImpl) target).setDLblArray(index, (CTDLbl) value);
                return;
            // Kind 23 and the default both take CTPieSer values; kind 23 needs a
            // CTDoughnutChartImpl target, the default a CTPie3DChartImpl.
            case 23:
                ((CTDoughnutChartImpl) target).setSerArray(index, (CTPieSer) value);
                return;
            case 24:
                ((CTExtensionListImpl) target).setExtArray(index, (CTExtension) value);
                return;
            case 25:
                ((CTLegendImpl) target).setLegendEntryArray(index, (CTLegendEntry) value);
                return;
            // Kinds 26 and 28 both call setPtArray: here with CTStrVal on a CTLvlImpl, in kind 28
            // with CTNumVal on a CTNumDataImpl.
            case 26:
                ((CTLvlImpl) target).setPtArray(index, (CTStrVal) value);
                return;
            case 27:
                ((CTMultiLvlStrDataImpl) target).setLvlArray(index, (CTLvl) value);
                return;
            case 28:
                CTNumVal numVal = (CTNumVal) value;
                ((CTNumDataImpl) target).setPtArray(index, numVal);
                return;
            // Also reached for negative kinds or any kind above 28, so such a kind works only if
            // the target is a CTPie3DChartImpl.
            default:
                CTPieSer pieSer = (CTPieSer) value;
                ((CTPie3DChartImpl) target).setSerArray(index, pieSer);
                return;
        }
    }
}
