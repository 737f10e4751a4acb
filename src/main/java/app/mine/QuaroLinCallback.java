/*
 * Function1 adapter that forwards a clicked WorksModel to QuaroLinController and returns that
 * handler's result. Mode 0 routes it to the share-works handler, and any other mode to the
 * item-click handler.
 */
package app.mine;

import kotlin.jvm.functions.Function1;

import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.modules.mine.controller.QuaroLinController;

public final class QuaroLinCallback implements Function1 {
  public final int mode;

  public final QuaroLinController controller;

  public QuaroLinCallback(QuaroLinController quaroLinController, int mode) {
    this.mode = mode;
    this.controller = quaroLinController;
  }

  /**
   * The argument must be a WorksModel; any other type fails the cast with ClassCastException.
   */
  @Override public final Object invoke(Object obj) {
    switch (this.mode) {
      case 0:
      {
        WorksModel worksModel = (WorksModel) obj;
        return QuaroLinController.invokeShareWorksClick(this.controller, worksModel);
      }
      default:
      {
        WorksModel worksModel = (WorksModel) obj;
        return QuaroLinController.invokeItemClick(this.controller, worksModel);
      }
    }
  }
}
