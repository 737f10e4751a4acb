/*
 * Handles taps on the two bottom bar buttons of the template detail screen, chosen by action. Both
 * paths first hide the soft keyboard and send a logged-out user to the login screen of the top
 * activity, if there is one. Action 0 adds a reference file. It refuses once five files are
 * attached; otherwise it resets the page index and hands two DelayedTask runnables (codes 0 and 1)
 * to runIfLoggedIn. Code 0 opens the reference picker after one second, and code 1 calls onRetry.
 * Every other action generates from the typed outline requirement. It tags the channel, builds a
 * GenerateTaskConfig and passes it to the presenter's checkMemberAndCreate.
 */
package app.ppt.actions;

import android.app.Activity;

import app.activity2.ActivityStack;
import app.analytics.AppGlobals;
import app.attach.BaseFragment;
import app.login2.AccountManager;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.params.ChannelSpecificParams;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.modules.create.controller.InputThemeController;
import com.qualeria.aippt.modules.template.controller.BottomViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.text.StringUtils;

import app.keyboard.KeyboardUtils;

import java.util.Arrays;

public final class BottomButtonAction implements Function0<Unit> {
    public final int action;
    public final ConfigRepository fragment;
    public final BottomViewController controller;

    public BottomButtonAction(ConfigRepository fragment, BottomViewController controller, int action) {
        this.action = action;
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        InputThemeController controller = this.controller;
        ConfigRepository fragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    KeyboardUtils.hideSoftInput(fragment.getActivity());
                    AccountManager.accountStore.getClass();
                    AccountManager accountManager = AccountManager.instance;
                    // Checked before the file limit, so a logged-out user reaches login even with
                    // five files attached.
                    if (!AccountManager.isLoggedIn()) {
                        Activity topActivity = ActivityStack.getTopActivity();
                        if (topActivity != null) {
                            com.qualeria.aippt.ExtensionChinaKt.toLogin(topActivity, null, null, "", "");
                        }
                    } else if (controller.getFileCount() >= 5) {
                        String string = fragment.getString(R.string.up_to_str);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        fragment.showToastMessage(String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(5)}, 1)), null);
                    } else {
                        fragment.setPageIndex(null);
                        // The picker is not opened here. DelayedTask code 0 schedules it one
                        // second later.
                        accountManager.runIfLoggedIn(new DelayedTask(fragment, 0), new DelayedTask(fragment, 1));
                    }
                    return unit;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "");
                    KeyboardUtils.hideSoftInput(fragment.getActivity());
                    AccountManager.accountStore.getClass();
                    if (!AccountManager.isLoggedIn()) {
                        Activity topActivity = ActivityStack.getTopActivity();
                        if (topActivity != null) {
                            com.qualeria.aippt.ExtensionChinaKt.toLogin(topActivity, null, null, "", "");
                        }
                    } else if (kotlin.text.StringsKt.trim((CharSequence) controller.getInputText()).toString().length() == 0) {
                        String string = fragment.getString(R.string.plz_input_outline_requirement);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        fragment.showToastMessage(string, null);
                    } else {
                        String str;
                        // For example, eventSource "home" gives channel
                        // "home@template_detail_generate". An empty eventSource gives the bare
                        // "template_detail_generate".
                        if (fragment.eventSource.length() > 0) {
                            str = StringUtils.concat(fragment.eventSource, "@template_detail_generate", "");
                        } else {
                            str = "template_detail_generate";
                        }
                        Intrinsics.checkNotNullParameter(str, "<set-?>");
                        AppGlobals.channel = str;
                        String inputText = controller.getInputText();
                        // With no files, the task type is 1 and the files content is empty. With
                        // any file, the type is 17 and the content comes from getFilesContent. All
                        // other arguments are the same in both branches.
                        if (fragment.getInputController().getFileCount() == 0) {
                            GenerateTaskConfig config = new GenerateTaskConfig(new CreateTaskParams(1, inputText, "", 0, "", fragment.getInputController().getAdvConfigs(), fragment.getInputController().getAIModel(), 1, 0), null, new ChannelSpecificParams(true, false, false, null), -1, fragment.selectedModel, null, null, null, null, 0, null, "");
                            fragment.getBasePresenter().checkMemberAndCreate(config, fragment.getInputController().getMemberVipParams());
                        } else {
                            GenerateTaskConfig config = new GenerateTaskConfig(new CreateTaskParams(17, inputText, fragment.getInputController().getFilesContent(), 0, "", fragment.getInputController().getAdvConfigs(), fragment.getInputController().getAIModel(), 1, 0), null, new ChannelSpecificParams(true, false, false, null), -1, fragment.selectedModel, null, null, null, null, 0, null, "");
                            fragment.getBasePresenter().checkMemberAndCreate(config, fragment.getInputController().getMemberVipParams());
                        }
                    }
                    return unit;
                }
        }
    }
}
