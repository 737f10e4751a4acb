/*
 * Exposes one child list of an effect container as a raw Function from a boxed position to an
 * element. A selector fixed at construction decides which list it uses and whether it reads the
 * item at that position or inserts a new item there and returns it. apply unboxes the position and
 * dispatches once on that selector. The selector numbers belong to this class only; 14 here
 * inserts a SoftEdge, while 14 in the size supplier counts AlphaBiLevel items.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerElementFunction implements Function {
  public final CTEffectContainerImpl impl;
  /**
   * Reads and inserts mostly sit on adjacent selectors (0/1, 2/3 and so on), but AlphaModFix is
   * read at 12 and inserted at 21.
   */
  public final int index;

  public EffectContainerElementFunction(CTEffectContainerImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object apply(Object index) {
    // The cast unboxes an Integer, so a null position throws NullPointerException and any other
    // boxed type throws ClassCastException before impl is touched.
    int i = (int) index;
    switch (this.index) {
      case 0:
        return impl.getAlphaBiLevelArray(i);
      case 1:
        return impl.insertNewAlphaBiLevel(i);
      case 2:
        return impl.getAlphaReplArray(i);
      case 3:
        return impl.insertNewAlphaRepl(i);
      case 4:
        return impl.getBlurArray(i);
      case 5:
        return impl.insertNewBlur(i);
      case 6:
        return impl.getXfrmArray(i);
      case 7:
        return impl.insertNewXfrm(i);
      case 8:
        return impl.getClrReplArray(i);
      case 9:
        return impl.insertNewClrRepl(i);
      case 10:
        return impl.getContArray(i);
      case 11:
        return impl.insertNewCont(i);
      case 12:
        return impl.getAlphaModFixArray(i);
      case 13:
        return impl.getSoftEdgeArray(i);
      case 14:
        return impl.insertNewSoftEdge(i);
      case 15:
        return impl.getDuotoneArray(i);
      case 16:
        return impl.insertNewDuotone(i);
      case 17:
        return impl.getHslArray(i);
      case 18:
        return impl.insertNewHsl(i);
      case 19:
        return impl.getLumArray(i);
      case 20:
        return impl.insertNewLum(i);
      case 21:
        return impl.insertNewAlphaModFix(i);
      case 22:
        return impl.getAlphaModArray(i);
      case 23:
        return impl.insertNewAlphaMod(i);
      case 24:
        return impl.getGlowArray(i);
      case 25:
        return impl.insertNewGlow(i);
      case 26:
        return impl.getOuterShdwArray(i);
      case 27:
        return impl.insertNewOuterShdw(i);
      case 28:
        return impl.getFillArray(i);
      // Any selector not matched above, including negatives and values past 28, inserts a Fill at
      // i; selector 4 with apply(2) returns impl.getBlurArray(2).
      default:
        return impl.insertNewFill(i);
    }
  }
}
