/*
 * Adapts a two-argument callback to three different receivers, depending on the action. Action 0
 * stores an image source and model on the activity's task config and refreshes the shown label.
 * Action 1 sends a rename request for a work through DesignApi and hands the result to an
 * ItemCallback. The default action delegates to WorksController.onRenameClick. Actions 0 and 1
 * return Unit; the default returns whatever onRenameClick returns.
 */
package app.generate.flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.modules.works.controller.WorksController;

import app.api4.DesignApi;

import app.attach.BaseFragment;

import app.callback.DataPresenter;

import app.dispatch.ServiceLocator;

import app.export.ItemCallback;

import app.net.download.NetworkClients;

import app.works.WorksView;

import com.qualeria.aippt.R;

/**
 * Two-argument callback; action picks the target type. 0 means GenerateActivity, 1 means a
 * works list (WorksView: WorksFragment2 or WorksFragment), and anything else means
 * WorksController. The first argument is cast to Integer in every case.
 */
public final class GenerateCallback implements Function2 {
    public final int action;
    public final Object target;

    public GenerateCallback(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object target = this.target;
        int action = this.action;
        // The cast runs before the switch, so a first argument that is not an Integer throws
        // ClassCastException for every action.
        Integer integer = (Integer) o;
        switch (action) {
            case 0:
                {
                    Integer integer1 = (Integer) o1;
                    int i = GenerateActivity.INITIAL_STATE;
                    GenerateActivity activity = (GenerateActivity) target;
                    activity.taskConfig.setSmartImageSource(integer);
                    activity.taskConfig.setSmartImageModel(integer1);
                    activity.updateSelectedImageLabel();
                    return unit;
                }
            case 1:
                {
                    // Unboxing here means a null first argument throws only in this branch; action
                    // 0 passes the Integer through as is.
                    int intValue = integer;
                    String s = (String) o1;
                    WorksView fragment = (WorksView) target;
                    DataPresenter context = new DataPresenter(fragment);
                    Integer integer1 = R.string.saving;
                    // The presenter's view is the owner of both the saving state and the
                    // subscription. ItemCallback receives the presenter, the id and the new title
                    // so it can act on the server's answer.
                    WorksView owner = (WorksView) context.view;
                    ((BaseFragment) owner).setPageIndex(integer1);
                    Object h = NetworkClients.serializerLazy;
                    ((DesignApi) ServiceLocator.get(DesignApi.class)).editTalkTitle(intValue, s)
                            .subscribe(owner, new ItemCallback(context, intValue, s));
                    return unit;
                }
            default:
                {
                    String s = (String) o1;
                    // The second argument is taken as the new name. The result is returned as is
                    // rather than replaced by Unit.
                    return WorksController.onRenameClick((WorksController) target, integer, s);
                }
        }
    }
}
