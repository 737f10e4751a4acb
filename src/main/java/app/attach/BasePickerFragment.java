package app.attach;

import android.net.Uri;

import androidx.fragment.app.Y;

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

/**
 * Base for fragments that pick files. The three launchers are registered in the constructor and
 * must not be created later.
 */
public abstract class BasePickerFragment<P extends GenerateTaskPresenter, VB extends L0.a_2> extends BaseFragment<P, VB> {
    public final q.b_2 uriPickerLauncher;
    public final q.b_2 listPickerLauncher;
    public final q.b_2 documentPickerLauncher;

    /**
     * registerForActivityResult has to run before the fragment is created, which is why it is
     * called here.
     */
    public BasePickerFragment() {
        int i = 0;
        // Handler kind 0 serves uriPickerLauncher, 1 serves listPickerLauncher and 2 serves
        // documentPickerLauncher.
        q.b_2 registerForActivityResult = registerForActivityResult(new Y(1), new ActivityResultHandler(this, i));
        N7.g.e(registerForActivityResult, "registerForActivityResult(...)");
        this.uriPickerLauncher = registerForActivityResult;
        q.b_2 registerForActivityResult2 = registerForActivityResult(new Y(3), new ActivityResultHandler(this, 1));
        N7.g.e(registerForActivityResult2, "registerForActivityResult(...)");
        this.listPickerLauncher = registerForActivityResult2;
        q.b_2 registerForActivityResult3 = registerForActivityResult(new Y(2), new ActivityResultHandler(this, 2));
        N7.g.e(registerForActivityResult3, "registerForActivityResult(...)");
        this.documentPickerLauncher = registerForActivityResult3;
    }

    public int getDefaultSubType() {
        return 0;
    }

    public int getKeepOriginalSubTypeId() {
        return AppSubTypeWork.KEEP_ORIGINAL.getId();
    }

    /**
     * Null by default; subclasses override it to attach a template to new tasks.
     */
    public TemplateModel getTemplate() {
        return null;
    }

    public void onListPicked(ArrayList<FileModel> arrayList) {
    }

    public void onUriPicked(Uri uri, GenerateTaskConfig generateTaskConfig) {
        N7.g.f(uri, "uri");
    }

    public void onUriPickedDefault(Uri uri, GenerateTaskConfig generateTaskConfig) {
        N7.g.f(uri, "uri");
    }

    /**
     * When z is set, a signed-in non-VIP user gets a refresh and payment tracking instead of the
     * picker. A null user passes. A null launcher does nothing.
     */
    public final void launchDocumentPicker(q.b_2 activityLauncher, boolean z, PaymentSceneConfig paymentSceneConfig, String str) {
        N7.g.f(str, "eventSource");
        if (z) {
            AccountManager.accountStore.getClass();
            AccountManager.instance.getClass();
            UserInfo user = AccountManager.getUser();
            if (user != null && !user.isVip()) {
                refreshData();
                if (paymentSceneConfig != null) {
                    AppRouter.trackPaymentScene$default(paymentSceneConfig, 0, str, null, 58);
                    return;
                }
                return;
            }
        }
        if (activityLauncher != null) {
            // Accepted types are .doc, .docx, PDF and plain text.
            activityLauncher.a(new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf", "text/plain"});
        }
    }
}
