/*
 * Runs one of two actions for WxMiniProgramFragment, chosen by classId. Case 0 dismisses the
 * fragment and then does one of two things. For a VIP user or an absent user, it starts generation
 * from the typed text and the selected sub-type. For a logged-in non-VIP user, it opens the
 * payment dialog. Any other classId only dismisses the fragment.
 */
package app.ui.dialog;

import com.qualeria.aippt.model.AppSubTypeWorkModel;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.params.ChannelSpecificParams;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;

import java.util.ArrayList;
import java.util.Iterator;

import app.account.UserInfo;
import app.agent.GenerateTaskPresenter;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateTaskRunnable implements Runnable {
    public final int classId;
    public final WxMiniProgramFragment owner;

    public GenerateTaskRunnable(WxMiniProgramFragment wxMiniProgramFragment, int classId) {
        this.classId = classId;
        this.owner = wxMiniProgramFragment;
    }

    @Override
    public final void run() {
        WxMiniProgramFragment wxMiniProgramFragment = this.owner;
        switch (this.classId) {
            case 0:
                // dismissLater is called before the user check, so it runs whether generation
                // starts or the payment dialog opens.
                wxMiniProgramFragment.dismissLater();
                UserInfo userInfo = AccountManager.getUser();
                // A null user passes this check just as a VIP does. Only a non-null, non-VIP user
                // reaches the payment dialog.
                if (userInfo == null || userInfo.isVip()) {
                    String inputText = wxMiniProgramFragment.getBinding().etInput.getText().toString();
                    ArrayList arrayList = wxMiniProgramFragment.models;
                    // Both models and template must be set on the fragment before this runs. If
                    // either is missing, an uninitialized-property exception is thrown.
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("models");
                        throw null;
                    }
                    // Finds the first model marked as selected. If no model is selected, the loop
                    // leaves next as null.
                    Iterator it = arrayList.iterator();
                    Object next;
                    while (true) {
                        if (it.hasNext()) {
                            next = it.next();
                            if (((AppSubTypeWorkModel) next).isSelected()) {
                                break;
                            }
                        } else {
                            next = null;
                            break;
                        }
                    }
                    AppSubTypeWorkModel appSubTypeWorkModel = (AppSubTypeWorkModel) next;
                    // Without a selection the sub-type id falls back to 1. For example, a list
                    // with nothing selected gives subTypeId 1, while a selected model with id 4
                    // gives 4.
                    int subTypeId = appSubTypeWorkModel != null ? appSubTypeWorkModel.getId() : 1;
                    ChannelSpecificParams channelSpecificParams = new ChannelSpecificParams();
                    TemplateModel templateModel = wxMiniProgramFragment.template;
                    if (templateModel != null) {
                        // The task parameters carry a fixed type 11 and a fixed label alongside
                        // the typed text and sub-type id. The presenter is built on the fragment
                        // and performs the validation and generation.
                        new GenerateTaskPresenter(wxMiniProgramFragment).validateAndGenerate(new GenerateTaskConfig(new CreateTaskParams(11, "自由输入文案", inputText, 0, "", "", null, subTypeId, 0), null, channelSpecificParams, -1, templateModel, null, null, null, null, 0, null, ""), null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("templateModel");
                        throw null;
                    }
                }
                // This line is reached only when the user check fails, so it shows the payment
                // dialog for the import-word scene, tagged with the fragment's eventSource.
                AppRouter.showPaymentDialog(PaymentScenes.TEMPLATE_DETAIL_IMPORT_WORD, 0, wxMiniProgramFragment.eventSource, null, 58);
                return;
            default:
                wxMiniProgramFragment.dismissLater();
                return;
        }
    }
}
