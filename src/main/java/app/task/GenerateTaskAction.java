package app.task;

import app.home.EditorFragment;

import com.qualeria.aippt.model.TemplateModel;

/**
 * Kind 1: what EditorFragment.generateFromTemplate runs once the user info has been refreshed
 * (AccountManager.runIfLoggedIn): the template's task is built from the bundled sub.json and
 * generated (generateFromSubJson).
 */
public final class GenerateTaskAction implements Runnable {
    public final EditorFragment fragment;
    public final int actionType;
    public final TemplateModel model;
    public final int kind;

    public GenerateTaskAction(EditorFragment fragment, int actionType, TemplateModel model, int kind) {
        this.fragment = fragment;
        this.actionType = actionType;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.generateFromSubJson(model, actionType);
    }
}
