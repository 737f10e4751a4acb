/*
 * Click handler shared by the three buttons of ScoreDialogFragment, with ScoreType choosing the
 * action. Type 0 closes the dialog. Type 1 shows a loading dialog and then either posts a rating
 * request or opens the store page. Any other value closes the dialog and opens feedback. Every
 * branch ends with the analytics click call.
 */
package app.ppt.load;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.text.StringsKt;

import app.callback.ServiceResultCallback;
import app.databinding.ProgressTextBinding;
import app.dispatch.ServiceLocator;
import app.login2.AppRouter;
import app.net.download.NetworkClients;
import com.qualeria.basemodule.hint.ISJToast;
import app.ui.dialog.TextTipFragment;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ScoreClickListener implements View.OnClickListener {
    public final int ScoreType;
    public final ScoreDialogFragment createScore;

    public ScoreClickListener(ScoreDialogFragment mode, int type2) {
        this.ScoreType = type2;
        this.createScore = mode;
    }

    @Override
    public final void onClick(View view) {
        TextTipFragment dialog;
        switch (this.ScoreType) {
            case 0:
                final ScoreDialogFragment scoreDialogFragment = this.createScore;
                scoreDialogFragment.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                final ScoreDialogFragment scoreFragment = this.createScore;
                // The loading dialog comes from a lazy delegate on the fragment, so repeated
                // clicks reuse one TextTipFragment instance.
                dialog = (TextTipFragment) scoreFragment.loadingDialog$delegate.getValue();
                FragmentManager manager = scoreFragment.getChildFragmentManager();
                // Clears any earlier message; the bound text view is only written while the dialog
                // is resumed.
                dialog.text = null;
                if (dialog.isResumed()) {
                    ((ProgressTextBinding) dialog.getViewBinding()).text.setText(dialog.text);
                }

                // Skips showing when the dialog is already added, since adding the same fragment
                // instance twice makes FragmentManager throw.
                if (!dialog.isAdded()) {
                    dialog.showDialog(manager, "loading_dialog");
                }
                // When the channel check returns false, the score is posted to the server and the result goes
                // to ServiceResultCallback. Otherwise the store page for this package is opened.
                if (!StringsKt.startsWith("yingyongbao", "google", false)) {
                    // The request result goes to ServiceResultCallback with the fragment as
                    // lifecycle owner, so results stop arriving once the fragment is destroyed.
                    Object networkClients = NetworkClients.serializerLazy;
                    ((EsteemApi) ServiceLocator.get(EsteemApi.class)).createEsteem(1).observe(scoreFragment, new ServiceResultCallback(7, scoreFragment));
                } else {
                    scoreFragment.dismissDialog();
                    Context context = scoreFragment.requireContext();
                    String pkg = scoreFragment.requireContext().getPackageName();

                    try {
                        // The app's own package name becomes the id query value. When nothing can
                        // handle the URI, startActivity throws, and the catch reports it with a
                        // toast.
                        Uri uri = Uri.parse("market://details?id=" + pkg);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        ISJToast.Companion.showToast(context, "无法打开应用商店");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                final ScoreDialogFragment dialogFragment = this.createScore;
                dialogFragment.dismissDialog();
                // Feedback is opened with argument 1, after the dialog has been dismissed.
                AppRouter.instance.openFeedback(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
