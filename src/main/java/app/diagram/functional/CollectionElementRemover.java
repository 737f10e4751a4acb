/*
 * Bundles position-based changes to many kinds of OOXML list containers behind one raw Consumer.
 * The constructor records an integer code and a target. Each accept call switches on the code,
 * casts the target to the matching container class and passes the unboxed Integer input to that
 * container's remove method. Code 13 works differently: it treats the target as an ArrayList and
 * adds the input to it as a String. Codes outside 0 to 28 all fall through to removing a table
 * row.
 */
package app.diagram.functional;

import com.microsoft.schemas.office.word.x2012.wordml.impl.CTCommentsExImpl;
import com.microsoft.schemas.office.word.x2012.wordml.impl.CTPeopleImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCTCategoriesImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCategoriesImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTChooseImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorTransformHeaderLstImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTConstraintsImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCxnListImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTDiagramDefinitionHeaderLstImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTPtListImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTRulesImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTSDCategoriesImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTStyleDefinitionHeaderLstImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTColorSchemeListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTCustomColorListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHeadersImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DQuadBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;

/**
 * Holds no state beyond its two final fields, so one instance can be reused for any number of
 * calls against the same target.
 */
public final class CollectionElementRemover implements Consumer {

  /**
   * Selects both the container type and the method to call. It has to agree with the runtime class
   * of target, or the cast in accept throws ClassCastException.
   */
  public final int caseIndex;

  /**
   * Typed only as Serializable so that one field can hold any of the container types listed in
   * accept; the concrete type is recovered by a cast on every call.
   */
  public final Serializable target;

  /**
   * Takes the code first and the target second, unlike the other classes in this package, which
   * take the target first.
   */
  public CollectionElementRemover(int caseIndex, Serializable target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final void accept(Object input) {
    // Removal shifts later elements down by one, so deleting several positions should go from
    // highest to lowest. For example, removing 1 and then 2 from [a, b, c, d] drops b and d, not b
    // and c.
    switch (caseIndex) {
      case 0:
        ((CTCTCategoriesImpl) target).removeCat(((Integer) input).intValue());
        break;
      case 1:
        ((CTCategoriesImpl) target).removeCat(((Integer) input).intValue());
        break;
      case 2:
        ((CTChooseImpl) target).removeIf(((Integer) input).intValue());
        break;
      case 3:
        ((CTColorTransformHeaderLstImpl) target).removeColorsDefHdr(((Integer) input).intValue());
        break;
      case 4:
        ((CTConstraintsImpl) target).removeConstr(((Integer) input).intValue());
        break;
      case 5:
        ((CTCxnListImpl) target).removeCxn(((Integer) input).intValue());
        break;
      case 6:
        ((CTDiagramDefinitionHeaderLstImpl) target).removeLayoutDefHdr(
                ((Integer) input).intValue());
        break;
      case 7:
        ((CTPtListImpl) target).removePt(((Integer) input).intValue());
        break;
      case 8:
        ((CTRulesImpl) target).removeRule(((Integer) input).intValue());
        break;
      case 9:
        ((CTSDCategoriesImpl) target).removeCat(((Integer) input).intValue());
        break;
      case 10:
        ((CTStyleDefinitionHeaderLstImpl) target).removeStyleDefHdr(((Integer) input).intValue());
        break;
      case 11:
        ((CTCommentsExImpl) target).removeCommentEx(((Integer) input).intValue());
        break;
      case 12:
        ((CTPeopleImpl) target).removePerson(((Integer) input).intValue());
        break;
      case 13:
        ((ArrayList) target).add((String) input);
        break;
      case 14:
        ((CTColorSchemeListImpl) target).removeExtraClrScheme(((Integer) input).intValue());
        break;
      case 15:
        ((CTConnectionSiteListImpl) target).removeCxn(((Integer) input).intValue());
        break;
      case 16:
        ((CTCustomColorListImpl) target).removeCustClr(((Integer) input).intValue());
        break;
      case 17:
        ((CTDashStopListImpl) target).removeDs(((Integer) input).intValue());
        break;
      case 18:
        ((CTEffectStyleListImpl) target).removeEffectStyle(((Integer) input).intValue());
        break;
      case 19:
        ((CTFontCollectionImpl) target).removeFont(((Integer) input).intValue());
        break;
      case 20:
        ((CTGeomGuideListImpl) target).removeGd(((Integer) input).intValue());
        break;
      case 21:
        ((CTGradientStopListImpl) target).removeGs(((Integer) input).intValue());
        break;
      case 22:
        ((CTHeadersImpl) target).removeHeader(((Integer) input).intValue());
        break;
      case 23:
        ((CTLineStyleListImpl) target).removeLn(((Integer) input).intValue());
        break;
      case 24:
        ((CTOfficeArtExtensionListImpl) target).removeExt(((Integer) input).intValue());
        break;
      case 25:
        ((CTPath2DCubicBezierToImpl) target).removePt(((Integer) input).intValue());
        break;
      case 26:
        ((CTPath2DListImpl) target).removePath(((Integer) input).intValue());
        break;
      case 27:
        ((CTPath2DQuadBezierToImpl) target).removePt(((Integer) input).intValue());
        break;
      case 28:
        ((CTTableGridImpl) target).removeGridCol(((Integer) input).intValue());
        break;
      default:
        ((CTTableImpl) target).removeTr(((Integer) input).intValue());
    }
  }

}
