/*
 * Handles clicks for SkillPreviewDialogFragment, picked by actionType: 0 only dismisses, and 1
 * marks the sheet as confirmed and then dismisses it. Any other value runs onSelectionCallback
 * when set and leaves the sheet open.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.attach.BaseBottomSheetDialog;
import app.controller.UiActionSupplier;

public final class PreviewDialogClickListener implements View.OnClickListener {
  public final int actionType;

  @Override
  public void onClick(View view) {
    switch (actionType) {
      case 0:
        BaseBottomSheetDialog baseBottomSheetDialog = owner;
        baseBottomSheetDialog.dismissDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      case 1:
        SkillPreviewDialogFragment skillPreviewDialogFragment = owner;

        // This is set before dismissDialog because onDismiss runs onCloseCallback only when
        // confirmed is true. The fragment gives type 1 to addButton.
        skillPreviewDialogFragment.confirmed = true;
        skillPreviewDialogFragment.dismissDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      default:
        SkillPreviewDialogFragment skillPreviewDialogFragment2 = owner;

        // The fragment gives this type, 2, to confirmText.
        UiActionSupplier okAction = skillPreviewDialogFragment2.onSelectionCallback;
        if (okAction != null) {
          okAction.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
    }
  }

  public final SkillPreviewDialogFragment owner;

  public PreviewDialogClickListener(SkillPreviewDialogFragment skillPreviewDialogFragment, int i) {
    actionType = i;
    owner = skillPreviewDialogFragment;
  }
}
