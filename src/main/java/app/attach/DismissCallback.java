package app.attach;

/**
 * Told when a dialog or sheet of BaseDialogFragment / BaseBottomSheetDialog has been dismissed.
 */
public interface DismissCallback {
    void onDismissed();
}
