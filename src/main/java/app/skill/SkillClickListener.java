package app.skill;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTracker;
import app.convert.ActionLambda;
import app.home.EditorFragment;
import app.home.GenerationType;
import app.login2.AppRouter;
import app.ui.dialog.ReferenceFileDialogFragment;
import app.ui.dialog.RenameFragment;
import app.works.WorksItem;

import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.CallModel;
import com.qualeria.aippt.model.SkillModel;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.modules.create.epoxy.controller.SkillsController;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.qualeria.aippt.R;

/**
 * One click/choice handler for several screens; kind says what the three values are:
 * 0 a skill card of SkillsController (controller, item key, skill): onSkillClick toggles the
 * selection; 1 the answer of PriorityConfig.loadDocPriorityChoice (channel, payment scene, the
 * generate action): "B" opens the template page to choose a template first, otherwise the action
 * runs; 2 the generation type chosen in EditorFragment's type dialog for a call model (fragment,
 * call model, payment scene): generates with that mode; 3 a click in a works row's more dialog
 * (row item, activity, dialog): rename, delete, then the dialog closes.
 */
public final class SkillClickListener implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SkillClickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Kind 0: a tap on a skill card. */
    public final void onSkillClick(SkillModel model) {
        SkillsController.buildContentModels$lambda$3$lambda$2$lambda$1((SkillsController) first, (String) second, (SkillModel) third, model);
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1: {
                GenerationType channel = (GenerationType) first;
                PaymentSceneConfig scene = (PaymentSceneConfig) second;
                if ((Boolean) value) {
                    AppRouter.openTemplatePage(1, true, channel.generatorType, scene.orderType, scene.sourceLocation, null, 32);
                } else {
                    ((Function0) third).invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EditorFragment fragment = (EditorFragment) first;
                fragment.startImportTask((CallModel) second, (Integer) value, (PaymentSceneConfig) third);
                return Unit.INSTANCE;
            }
            case 3: {
                View view = (View) value;
                WorksItem worksItem = (WorksItem) first;
                FragmentActivity activity = (FragmentActivity) second;
                ReferenceFileDialogFragment dialog = (ReferenceFileDialogFragment) third;
                WorksModel model = worksItem.getModel();
                int id = view.getId();
                if (id == R.id.rename_button) {
                    // rename_button: the name is asked in its own dialog, whose save goes to the
                    // row's rename listener.
                    RenameFragment renameDialog = new RenameFragment(model);
                    renameDialog.helper = new ActionLambda(worksItem, 15, renameDialog);
                    renameDialog.showDialog(activity.getSupportFragmentManager(), "rename_dialog");
                } else if (id == R.id.delete_button) {
                    // delete_button
                    worksItem.onDeleteClickListener.invoke(Integer.valueOf(model.getId()));
                }
                HashMap params = MapsKt.hashMapOf(new Pair("design_id", String.valueOf(model.getId())));
                AnalyticsTracker.track("WorkOperationClick", params);
                dialog.dismissDialog();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SkillClickListener kind " + kind + " takes no value");
        }
    }
}
