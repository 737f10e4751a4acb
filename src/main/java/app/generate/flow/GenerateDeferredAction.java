/*
 * Supplies two deferred actions for a GenerateActivity through a single Function0. Action 0
 * finishes the activity and dismisses its loading dialog, returning Unit. Any other action builds
 * and returns a new GenerateV3Controller for the activity with an outline-edit callback attached.
 */
package app.generate.flow;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.modules.generate.epoxy.controller.GenerateV3Controller;

import app.ui.dialog.DraftFragment;

import app.callback.IndexedCallback;

public final class GenerateDeferredAction implements Function0 {
    public final int action;
    public final GenerateActivity activity;

    public GenerateDeferredAction(GenerateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        GenerateActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    // finish runs before the dialog is dismissed. Reading
                    // loadingDialogLazy.getValue creates the dialog if it was never created, just
                    // to dismiss it.
                    activity.finish();
                    ((DraftFragment) activity.loadingDialogLazy.getValue()).dismiss();
                    return Unit.INSTANCE;
                }
            default:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    GenerateV3Controller controller = new GenerateV3Controller(activity);
                    // This branch returns the controller instead of Unit, so callers of this
                    // action must expect a GenerateV3Controller.
                    controller.setOnOutlineEdit(new IndexedCallback(9));
                    return controller;
                }
        }
    }
}
