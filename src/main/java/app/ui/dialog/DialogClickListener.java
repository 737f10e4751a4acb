package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.controller.UiActionSupplier;

/**
 * actionType 0 runs the owner's onCancelListener, when set, and then dismiss(). Any other value only
 * calls dismiss(). The view is tracked either way.
 */
public final class DialogClickListener implements View.OnClickListener {
  public final int actionType;

  @Override
  public void onClick(View view) {
    switch (actionType) {
      case 0:
        TwoButtonDialogFragment fragment = owner;

        UiActionSupplier okAction = fragment.onCancelListener;
        if (okAction != null) {
          okAction.invoke();
        }
        fragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      default:
        androidx.fragment.app.DialogFragment dialogFragment = owner;
        dialogFragment.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
    }
  }

  public final TwoButtonDialogFragment owner;

  public DialogClickListener(TwoButtonDialogFragment fragment, int i) {
    actionType = i;
    owner = fragment;
  }
}
