/*
 * Overwrites one item in one of a system color's 28 child lists through the raw BiConsumer
 * interface, taking a boxed position and the replacement element. The target list is fixed by a
 * selector at construction. accept unboxes the position, casts the value to the element type that
 * list holds, and calls the matching set...Array method on impl. This numbering agrees with the
 * remover and size supplier only for selectors 0 to 3, so each class's selectors must come from
 * its own table.
 */
package app.drawing.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGammaTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGrayscaleTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTInverseGammaTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTInverseTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorArraySetter implements BiConsumer {
  public final CTSystemColorImpl impl;
  public final int index;

  public SystemColorArraySetter(CTSystemColorImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void accept(Object index, Object value) {
    // A null or non-Integer position fails here with NullPointerException or ClassCastException,
    // before the value is cast or impl is changed.
    int i = (int) index;
    // Several lists share an element type. Most take CTPercentage, Tint, Shade and Alpha take
    // CTPositiveFixedPercentage, and HueMod and AlphaMod take CTPositivePercentage. A value of a
    // shared type therefore passes the cast for any of those lists, and only the selector decides
    // where it lands.
    switch (this.index) {
      case 0:
        impl.setHueArray(i, (CTPositiveFixedAngle) value);
        break;
      case 1:
        impl.setSatModArray(i, (CTPercentage) value);
        break;
      case 2:
        impl.setBlueArray(i, (CTPercentage) value);
        break;
      case 3:
        impl.setSatArray(i, (CTPercentage) value);
        break;
      case 4:
        impl.setBlueModArray(i, (CTPercentage) value);
        break;
      case 5:
        impl.setLumArray(i, (CTPercentage) value);
        break;
      case 6:
        impl.setLumOffArray(i, (CTPercentage) value);
        break;
      case 7:
        impl.setGrayArray(i, (CTGrayscaleTransform) value);
        break;
      case 8:
        impl.setAlphaArray(i, (CTPositiveFixedPercentage) value);
        break;
      case 9:
        impl.setGreenModArray(i, (CTPercentage) value);
        break;
      case 10:
        impl.setCompArray(i, (CTComplementTransform) value);
        break;
      case 11:
        impl.setTintArray(i, (CTPositiveFixedPercentage) value);
        break;
      case 12:
        impl.setGammaArray(i, (CTGammaTransform) value);
        break;
      case 13:
        impl.setShadeArray(i, (CTPositiveFixedPercentage) value);
        break;
      case 14:
        impl.setRedOffArray(i, (CTPercentage) value);
        break;
      case 15:
        impl.setInvGammaArray(i, (CTInverseGammaTransform) value);
        break;
      case 16:
        impl.setHueModArray(i, (CTPositivePercentage) value);
        break;
      case 17:
        impl.setBlueOffArray(i, (CTPercentage) value);
        break;
      case 18:
        impl.setAlphaModArray(i, (CTPositivePercentage) value);
        break;
      case 19:
        impl.setRedModArray(i, (CTPercentage) value);
        break;
      case 20:
        impl.setRedArray(i, (CTPercentage) value);
        break;
      case 21:
        impl.setHueOffArray(i, (CTAngle) value);
        break;
      case 22:
        impl.setInvArray(i, (CTInverseTransform) value);
        break;
      case 23:
        impl.setAlphaOffArray(i, (CTFixedPercentage) value);
        break;
      case 24:
        impl.setSatOffArray(i, (CTPercentage) value);
        break;
      case 25:
        impl.setLumModArray(i, (CTPercentage) value);
        break;
      case 26:
        impl.setGreenArray(i, (CTPercentage) value);
        break;
      // Selector 27 and any value outside 0 to 26, negatives included, write the GreenOff list.
      // For example, selector 27 with accept(0, p) replaces the first GreenOff item with p, while
      // a p that is not a CTPercentage throws ClassCastException first.
      default:
        impl.setGreenOffArray(i, (CTPercentage) value);
        break;
    }
  }
}
