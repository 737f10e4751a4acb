package app.home;

import android.os.Handler;

import app.agent.SubTypePresenter;
import app.login2.AppRouter;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.CallModel;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.params.GenerateTaskConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The template chosen on the web page (TemplateH5Event), applied to the editor 500 ms later and
 * only while the fragment is still attached. Users without VIP get the payment dialog of the
 * editor's input scene (the case input skips that gate); imports then generate from the stored
 * import with the template, every other input generates from the template.
 * Launched in the fragment's lifecycle scope; the delay runs on its main handler, whose posts go
 * when the fragment is destroyed (EditorLifecycleObserver).
 */
public final class TemplateResultTask implements Function2<Object, Object, Object>, Runnable {
    public final EditorFragment fragment;
    public final PaymentSceneConfig sceneConfig;
    public final TemplateModel templateModel;

    public TemplateResultTask(EditorFragment fragment, PaymentSceneConfig sceneConfig, TemplateModel templateModel) {
        this.fragment = fragment;
        this.sceneConfig = sceneConfig;
        this.templateModel = templateModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((Handler) this.fragment.mainHandler.getValue()).postDelayed(this, 500L);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        EditorFragment fragment = this.fragment;
        if (!fragment.isAdded() || fragment.requireActivity().isFinishing() || fragment.requireActivity().isDestroyed()) {
            return;
        }
        if (!EditorFragment.isLoggedIn() && fragment.inputType != GenerationType.FREE_INPUT_CASE) {
            AppRouter.showPaymentDialog(this.sceneConfig, 0, null, null, 62);
            return;
        }
        switch (fragment.inputType) {
            case MINI_PROGRAM:
            case UPLOAD_DOCUMENT: {
                // Imports need the stored import; the chosen template replaces the one it carries.
                CallModel callModel = fragment.importTaskInfo;
                if (callModel == null) {
                    return;
                }
                GenerateTaskConfig config = EditorFragment.buildImportTaskConfig(fragment, callModel, fragment.generationMode);
                new SubTypePresenter(fragment).importFile(new GenerateTaskConfig(config.getBaseParams(), config.getImportParams(), config.getChannelParams(), -1, this.templateModel, null, null, null, null, 0, null, ""), null);
                return;
            }
            default:
                fragment.generateFromTemplate(this.templateModel, fragment.generationMode);
        }
    }
}
