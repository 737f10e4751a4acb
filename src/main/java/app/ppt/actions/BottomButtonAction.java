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

import text.StringUtils;

import util.KeyboardUtils;

import java.util.Arrays;

public final class BottomButtonAction implements Function0 {
    public final int action;
    public final ConfigRepository fragment;
    public final BottomViewController controller;

    public BottomButtonAction(ConfigRepository fragment, BottomViewController controller, int action) {
        this.action = action;
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        InputThemeController controller = this.controller;
        ConfigRepository fragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    KeyboardUtils.hideKeyboard(fragment.getActivity());
                    AccountManager.accountStore.getClass();
                    AccountManager accountManager = AccountManager.instance;
                    if (!AccountManager.isLoggedIn()) {
                        Activity topActivity = ActivityStack.getTopActivity();
                        if (topActivity != null) {
                            com.bumptech.glide.d_2.h(topActivity, null, null, null, null, 15);
                        }
                    } else if (controller.getFileCount() >= 5) {
                        String string = fragment.getString(R.string.up_to_str);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        fragment.showToastMessage(String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(5)}, 1)), null);
                    } else {
                        BaseFragment.showLoading(fragment, null, 3);
                        accountManager.runIfLoggedIn(new DelayedTask(fragment, 0), new DelayedTask(fragment, 1));
                    }
                    return unit;
                }
            default:
                {
                    fragment.clearError("");
                    KeyboardUtils.hideKeyboard(fragment.getActivity());
                    AccountManager.accountStore.getClass();
                    if (!AccountManager.isLoggedIn()) {
                        Activity topActivity = ActivityStack.getTopActivity();
                        if (topActivity != null) {
                            com.bumptech.glide.d_2.h(topActivity, null, null, null, null, 15);
                        }
                    } else if (kotlin.text.StringsKt.trim((CharSequence) controller.getInputText()).toString().length() == 0) {
                        String string = fragment.getString(R.string.plz_input_outline_requirement);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        fragment.showToastMessage(string, null);
                    } else {
                        String str;
                        if (fragment.sourcePrefix.length() > 0) {
                            str = StringUtils.concat(fragment.sourcePrefix, "@template_detail_generate");
                        } else {
                            str = "template_detail_generate";
                        }
                        Intrinsics.checkNotNullParameter(str, "<set-?>");
                        AppGlobals.channel = str;
                        String inputText = controller.getInputText();
                        if (fragment.getInputController().getFileCount() == 0) {
                            GenerateTaskConfig config = new GenerateTaskConfig(new CreateTaskParams(1, inputText, null, 0, null, fragment.getInputController().getAdvConfigs(), fragment.getInputController().getAIModel(), 0, 0, 412, null), null, new ChannelSpecificParams(true, false, false, null, 14, null), 0, fragment.pageSource, null, null, null, null, 0, null, null, 4074, null);
                            fragment.getTaskSubmitter().submit(config, fragment.getInputController().getMemberVipParams());
                        } else {
                            GenerateTaskConfig config = new GenerateTaskConfig(new CreateTaskParams(17, inputText, fragment.getInputController().getFilesContent(), 0, null, fragment.getInputController().getAdvConfigs(), fragment.getInputController().getAIModel(), 0, 0, 408, null), null, new ChannelSpecificParams(true, false, false, null, 14, null), 0, fragment.pageSource, null, null, null, null, 0, null, null, 4074, null);
                            fragment.getTaskSubmitter().submit(config, fragment.getInputController().getMemberVipParams());
                        }
                    }
                    return unit;
                }
        }
    }
}
