/*
 * Handles the three click actions of a RenameFragment sheet, picked by actionType: 0 clears the
 * etName field, 1 dismisses the sheet, and any other value validates the entered name. A valid
 * name is trimmed and passed to the fragment's helper function. This listener does not dismiss the
 * sheet when it submits.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.text.Editable;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.attach.BaseBottomSheetDialog;
import app.databinding.RenameFragmentBinding;
import kotlin.jvm.functions.Function1;

public final class InputDialogClickListener implements View.OnClickListener {
  public final int actionType;

  @Override
  public void onClick(View view) {
    switch (actionType) {
      case 0:
        BaseBottomSheetDialog baseBottomSheetDialog = owner;

        ((RenameFragmentBinding) baseBottomSheetDialog.getViewBinding()).etName.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      case 1:
        BaseBottomSheetDialog baseBottomSheetDialog2 = owner;

        baseBottomSheetDialog2.dismissDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      default:
        RenameFragment renameFragment = owner;

        Editable inputText = ((RenameFragmentBinding) renameFragment.getViewBinding()).etName.getText();
        // Trimming strips leading and trailing whitespace, so "  Deck 1 " becomes "Deck 1", and
        // input made only of spaces trims to length 0.
        CharSequence trimmedInput = inputText != null ? kotlin.text.StringsKt.trim((CharSequence) inputText) : null;
        // Null or empty text shows a message through updateProgress and submits nothing. The sheet
        // stays open.
        if (trimmedInput != null && trimmedInput.length() != 0) {
          Function1 inputHandler = renameFragment.helper;
          if (inputHandler != null) {
            // The field is read and trimmed again here, so helper receives the trimmed text as a
            // String. A null helper skips the submit, but the click is still tracked.
            Editable trimmedInput2 = ((RenameFragmentBinding) renameFragment.getViewBinding()).etName.getText();
            inputHandler.invoke(String.valueOf(trimmedInput2 != null ? kotlin.text.StringsKt.trim((CharSequence) trimmedInput2) : null));
          }

          SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
          renameFragment.updateProgress(R.string.please_enter_a_name);
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        return;
    }
  }

  public final RenameFragment owner;

  public InputDialogClickListener(RenameFragment renameFragment, int i) {
    actionType = i;
    owner = renameFragment;
  }
}
