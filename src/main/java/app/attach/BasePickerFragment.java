/*
 * Base fragment for screens that let the user pick files. At construction it registers three
 * Activity Result launchers, each paired with an ActivityResultHandler that calls back into the
 * overridable hooks below. Subclasses override onUriPicked, onUriPickedDefault, onListPicked and
 * getTemplate to receive picks; the defaults do nothing. launchDocumentPicker can gate a launch
 * behind a membership check and then opens the system picker for Word, PDF and plain-text files.
 */
package app.attach;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import app.account.UserInfo;
import app.agent.GenerateTaskPresenter;
import app.login2.AccountManager;
import app.login2.AppRouter;

import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.AppSubTypeWork;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.params.GenerateTaskConfig;

import java.util.ArrayList;

public abstract class BasePickerFragment<P extends GenerateTaskPresenter, VB extends ViewBinding> extends BaseFragment<P, VB> {
    public final ActivityResultLauncher uriPickerLauncher;
    public final ActivityResultLauncher listPickerLauncher;
    public final ActivityResultLauncher documentPickerLauncher;

    public BasePickerFragment() {
        int i = 0;
        // Registering in the constructor meets the Activity Result API rule that launchers be
        // registered before the fragment is created; registering later throws
        // IllegalStateException.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultHandler(this, i));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.uriPickerLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), new ActivityResultHandler(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.listPickerLauncher = registerForActivityResult2;
        ActivityResultLauncher registerForActivityResult3 = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new ActivityResultHandler(this, 2));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult3, "registerForActivityResult(...)");
        this.documentPickerLauncher = registerForActivityResult3;
    }

    /**
     * Returns 0 here; subclasses return their own sub-type.
     */
    public int getDefaultSubType() {
        return 0;
    }

    /**
     * Read by the OpenDocument result path when it builds CreateTaskParams.
     */
    public int getKeepOriginalSubTypeId() {
        return AppSubTypeWork.KEEP_ORIGINAL.getId();
    }

    /**
     * Null here, so the GenerateTaskConfig built for a pick carries no template unless a subclass
     * supplies one.
     */
    public TemplateModel getTemplate() {
        return null;
    }

    public void onListPicked(ArrayList<FileModel> arrayList) {
    }

    public void onUriPicked(Uri uri, GenerateTaskConfig generateTaskConfig) {
        Intrinsics.checkNotNullParameter(uri, "uri");
    }

    public void onUriPickedDefault(Uri uri, GenerateTaskConfig generateTaskConfig) {
        Intrinsics.checkNotNullParameter(uri, "uri");
    }

    /**
     * When the flag is true and a signed-in user is not VIP, no picker opens: the fragment
     * refreshes and, if a payment config is given, the payment dialog opens with eventSource. With
     * the flag false, no signed-in user, or a VIP user, the given launcher starts.
     */
    public final void launchDocumentPicker(ActivityResultLauncher activityLauncher, boolean z, PaymentSceneConfig paymentSceneConfig, String str) {
        Intrinsics.checkNotNullParameter(str, "eventSource");
        if (z) {
            AccountManager.accountStore.getClass();
            AccountManager.instance.getClass();
            UserInfo user = AccountManager.getUser();
            if (user != null && !user.isVip()) {
                refreshData();
                if (paymentSceneConfig != null) {
                    AppRouter.showPaymentDialog(paymentSceneConfig, 0, str, null, 58);
                    return;
                }
                return;
            }
        }
        if (activityLauncher != null) {
            // The input is a MIME-type array, the type the OpenDocument and OpenMultipleDocuments
            // contracts accept; a null launcher skips the launch.
            activityLauncher.launch(new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf", "text/plain"});
        }
    }
}
