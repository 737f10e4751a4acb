/*
 * Zero-argument callback whose type code picks one action on a ClassicHomeFragment, so one class
 * can serve as several listeners. Types 1 to 5 run a side effect and return Unit. Type 0 returns a
 * new SubTypePresenter for the fragment. Any other type returns a ClassicTemplateController wired
 * to new handlers of types 2 and 3. ValueHandler creates type 1 for AI model selection and type 4
 * for saved advanced settings.
 */
package app.ui.home;

import com.qualeria.aippt.R;
import androidx.fragment.app.Fragment;

import app.agent.SubTypePresenter;
import app.login2.AppRouter;

import com.qualeria.aippt.modules.create.controller.ClassicTemplateController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0 {
    /**
     * Fixed at construction and read on every invoke to choose the branch.
     */
    public final int type;
    public final ClassicHomeFragment fragment;

    public ClickHandler(ClassicHomeFragment classicHomeFragment, int type) {
        this.type = type;
        this.fragment = classicHomeFragment;
    }

    @Override
    public final Object invoke() {
        // Callers that create type 0 or a default type must use the returned object; all other
        // types only return Unit.
        switch (type) {
            case 0:
                {
                    ClassicHomeFragment classicHomeFragment = this.fragment;
                    return new SubTypePresenter(classicHomeFragment);
                }
            case 1:
                {
                    ClassicHomeFragment classicHomeFragment = this.fragment;
                    classicHomeFragment.getBasePresenter().restoreAiModels();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ClassicHomeFragment classicHomeFragment = this.fragment;
                    // Cases 2 and 3 record the button label before acting, so the click is tracked
                    // even if the following call throws.
                    String string = classicHomeFragment.getString(R.string.refresh);
                    ClassicHomeFragment.trackButtonClick(string);
                    classicHomeFragment.getBasePresenter().loadActivityList();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Fragment classicHomeFragment = this.fragment;
                    String string = classicHomeFragment.getString(R.string.try_another_batch);
                    ClassicHomeFragment.trackButtonClick(string);
                    AppRouter.openMain(0, 4);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ClassicHomeFragment classicHomeFragment = this.fragment;
                    classicHomeFragment.getBasePresenter().restoreAdvancedConfigs();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ClassicHomeFragment classicHomeFragment = this.fragment;
                    classicHomeFragment.refreshData();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any type outside 0 to 5 lands here. Each call builds a fresh controller
                    // whose change and "more" clicks loop back into this class as types 2 and 3.
                    ClassicHomeFragment classicHomeFragment = this.fragment;
                    ClassicTemplateController classicTemplateController = new ClassicTemplateController();
                    classicTemplateController.setOnChangeClickListener(new ClickHandler(classicHomeFragment, 2));
                    classicTemplateController.setOnMoreClickListener(new ClickHandler(classicHomeFragment, 3));
                    return classicTemplateController;
                }
        }
    }
}
