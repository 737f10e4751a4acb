package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom sheet fragment the app's sheets extend (BaseBottomSheetDialog); held by screens that
 * keep an open sheet to dismiss it later.
 */
public abstract class Dismissable extends BottomSheetDialogFragment {
}
