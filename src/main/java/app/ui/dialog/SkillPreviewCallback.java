/*
 * Serves as two kinds of callback for SkillPreviewController, picked by actionType: 0 handles a
 * delete tap, and any other value handles an item-count change. The fragment registers type 0 with
 * setOnDeleteClick and type 1 with setOnItemsChanged, and both paths return Unit.
 */
package app.ui.dialog;

import com.qualeria.aippt.model.ReferenceFileModel;
import com.qualeria.aippt.modules.create.epoxy.controller.SkillPreviewController;

import app.attach.BaseBottomSheetDialog;
import app.databinding.SkillPreviewDialogBinding;
import app.home.AgentActionHandler;

public final class SkillPreviewCallback implements kotlin.jvm.functions.Function1 {
  public final int actionType;

  @Override
  public Object invoke(Object obj) {
    switch (actionType) {
      case 0:
        ReferenceFileModel itemData = (ReferenceFileModel) obj;
        SkillPreviewDialogFragment skillPreviewDialogFragment = owner;

        SkillPreviewController skillPreviewController = skillPreviewDialogFragment.previewController;

        // The removal listener and the empty check run only when removeItem reports that it
        // removed the item. Removing the last item dismisses the sheet. The controller field is
        // read again after the listener call.
        if (skillPreviewController.removeItem(itemData)) {
          AgentActionHandler agentActionHandler = skillPreviewDialogFragment.onItemRemovedListener;
          if (agentActionHandler != null) {
            agentActionHandler.invoke(itemData);
          }

          skillPreviewController = skillPreviewDialogFragment.previewController;

          if (skillPreviewController.getItems().isEmpty()) {
            skillPreviewDialogFragment.dismissDialog();
          }
        }

        return kotlin.Unit.INSTANCE;
      default:
        int intValue = (Integer) obj;
        BaseBottomSheetDialog baseBottomSheetDialog = owner;
        ((SkillPreviewDialogBinding) baseBottomSheetDialog.getViewBinding()).confirmText.setEnabled(intValue > 0);
        return kotlin.Unit.INSTANCE;
    }
  }

  public final SkillPreviewDialogFragment owner;

  public SkillPreviewCallback(SkillPreviewDialogFragment skillPreviewDialogFragment, int i) {
    actionType = i;
    owner = skillPreviewDialogFragment;
  }
}
