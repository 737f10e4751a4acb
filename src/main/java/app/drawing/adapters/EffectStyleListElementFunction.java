/*
 * Gives raw Function access to an effect style list's EffectStyle items: selector 0 returns the
 * item at the boxed position, and any other selector inserts a new EffectStyle there and returns
 * it.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;

public final class EffectStyleListElementFunction implements Function {
  public final CTEffectStyleListImpl impl;
  public final int index;

  public EffectStyleListElementFunction(CTEffectStyleListImpl impl, int index) {
    this.index = index;
    this.impl = impl;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object apply(Object index) {
    int i = (int) index;
    switch (this.index) {
      case 0:
        return impl.getEffectStyleArray(i);
      default:
        return impl.insertNewEffectStyle(i);
    }
  }
}
