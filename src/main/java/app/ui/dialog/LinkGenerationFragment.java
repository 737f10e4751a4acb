/*
 * Runs a bottom sheet where the user enters a link and starts a generation task from it through a
 * link parse presenter. The view binding is built by hand, the initial text comes from the
 * "content" argument, and three click listeners close the sheet, switch to the link analysis
 * sheet, or submit. On start a global layout listener is registered on the activity's decor view
 * to keep the sheet above the keyboard, and on stop it is removed, so the two calls stay paired.
 * Submission checks the link, network, login and VIP status in turn, and non-VIP users are sent to
 * the payment dialog, whose success event is handled here.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.UserInfo;
import app.activity2.ActivityStack;
import app.agent.LinkParsePresenter;
import app.agent.LinkParseView;
import app.attach.BaseBottomSheetDialog;
import app.databinding.DialogLinkGenerationBinding;
import com.qualeria.aippt.modules.event.PaySuccessEvent;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import app.network.NetworkState;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.params.ChannelSpecificParams;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.modules.web.WebActivity;

import java.util.Stack;

import org.greenrobot.eventbus.ThreadMode;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Displays a bottom sheet to collect a link and start PPT generation.
 */
public final class LinkGenerationFragment extends BaseBottomSheetDialog<LinkParsePresenter, DialogLinkGenerationBinding> implements LinkParseView {
    /**
     * Lazily computed link value, produced on first access by FragmentLambda with code 1 and read
     * both when submitting and when opening the link analysis sheet.
     */
    public final kotlin.Lazy link;
    /**
     * Lazily created presenter, returned by createPresenter and reused by submitTask, so both see
     * the same instance.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Listener registered in onStart and kept so onStop can remove that same instance; null while
     * stopped.
     */
    public InsetLayoutListener layoutListener;

    public LinkGenerationFragment() {
        this.link = kotlin.LazyKt.lazy(new FragmentLambda(this, 1));
        this.viewModel = kotlin.LazyKt.lazy(new FragmentLambda(this, 2));
    }

    @Override
    public void onItemAction(Object item, String e) {
        // When a context exists and the network is down, the action is not passed to the
        // superclass; onRetry is called and a toast is shown instead. With no context the check is
        // skipped and the superclass handles the action.
        Intrinsics.checkNotNullParameter(e, "e");
        Context context = getContext();
        if (context != null && !NetworkState.isNetworkConnected(context)) {
            onRetry();
            String string = getString(R.string.network_unavailable_please_check);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BaseBottomSheetDialog.showToastInMain(this, string);
            return;
        }
        super.onItemAction(item, e);
    }

    @Override
    public ViewBinding createViewBinding() {
        // Each required child is looked up in turn, with id tracking the one being checked, so a
        // missing view makes the error name the first absent resource; the header and result views
        // must exist but are not passed to the binding.
        View rootView = getLayoutInflater().inflate(R.layout.dialog_link_generation, null, false);
        int id = R.id.btnNext;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.btnNext);
        if (button != null) {
            id = R.id.etLink;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.etLink);
            if (editText != null) {
                id = R.id.ivClassicLink;
                ImageView classicLink = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClassicLink);
                if (classicLink != null) {
                    id = R.id.ivClose;
                    ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
                    if (close != null) {
                        id = R.id.llInputHeader;
                        ConstraintLayout inputHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.llInputHeader);
                        if (inputHeader != null) {
                            id = R.id.tvResult;
                            TextView resultTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvResult);
                            if (resultTextView != null) {
                                return new DialogLinkGenerationBinding((ConstraintLayout) rootView, button, editText, classicLink, close);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinkParsePresenter createPresenter() {
        return (LinkParsePresenter) viewModel.getValue();
    }

    @Override
    public void initView() {
        DialogLinkGenerationBinding binding = (DialogLinkGenerationBinding) getBinding();
        // A missing bundle and a missing "content" key both fall back to an empty field.
        BaseBundle baseBundle = getArguments();
        String argContent;
        if (baseBundle != null) {
            argContent = baseBundle.getString("content");
        } else {
            argContent = null;
        }
        if (argContent == null) {
            argContent = "";
        }
        binding.linkInput.setText(argContent);
    }

    /**
     * Listener codes map to the branches of ButtonClickListener: 0 closes, 1 switches to the link
     * analysis sheet, 2 submits.
     */
    @Override
    public void initData() {
        ((DialogLinkGenerationBinding) getBinding()).closeButton.setOnClickListener(new ButtonClickListener(this, 0));
        ((DialogLinkGenerationBinding) getBinding()).classicLinkButton.setOnClickListener(new ButtonClickListener(this, 1));
        ((DialogLinkGenerationBinding) getBinding()).nextButton.setOnClickListener(new ButtonClickListener(this, 2));
    }

    @Override
    public void showUrl(String url) {
    }

    /**
     * Runs on the main thread for payment success events; events of any other order type are
     * ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPaySuccess(PaySuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getOrder_type() != PaymentScenes.CLASSIC_URL.orderType) {
            return;
        }
        Stack stack = ActivityStack.activities;
        // When a web page is on top of the activity stack, it is closed before the follow-up work.
        Activity topActivity = ActivityStack.getTopActivity();
        WebActivity webActivity;
        if (topActivity instanceof WebActivity) {
            webActivity = (WebActivity) topActivity;
        } else {
            webActivity = null;
        }
        if (webActivity != null) {
            webActivity.finish();
        }
        // The follow-up runs in a coroutine tied to this fragment's lifecycle scope, so it is
        // cancelled if the fragment is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateTabsContinuation(this, null));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lookup can fail while detached; any missing piece skips registration and leaves
        // layoutListener unset.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = ((DialogLinkGenerationBinding) getBinding()).root.getLayoutParams();
        FrameLayout.LayoutParams bottomSheetParams = null;
        if ((layoutParams instanceof FrameLayout.LayoutParams)) {
            bottomSheetParams = (FrameLayout.LayoutParams) layoutParams;
        }
        if (bottomSheetParams == null) {
            return;
        }
        // The current bottom margin is captured as the default the listener restores when the
        // keyboard is hidden; type 0 selects the link generation branch.
        InsetLayoutListener listener = new InsetLayoutListener(decorView, this, bottomSheetParams.bottomMargin, 0);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        layoutListener = listener;
    }

    @Override
    public void onStop() {
        Window window;
        Activity activity = getActivity();
        View decorView = null;
        // The decor view is looked up again rather than cached, and the listener is removed only
        // while the observer is still alive, since removing from a dead observer throws.
        if (activity != null && (window = activity.getWindow()) != null) {
            decorView = window.getDecorView();
        }
        InsetLayoutListener listener = layoutListener;
        if (listener != null && decorView != null) {
            ViewTreeObserver observer = decorView.getViewTreeObserver();
            if (observer != null && observer.isAlive()) {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        }
        // Cleared even when removal was skipped, so the stored listener never outlives a stop.
        layoutListener = null;
        super.onStop();
    }

    public final void submitTask() {
        // The input is trimmed, so a link of only spaces counts as empty and submission stops
        // without any message.
        Editable editable = ((DialogLinkGenerationBinding) getBinding()).linkInput.getText();
        String link = null;
        if (editable != null) {
            String trimmed = editable.toString();
            link = kotlin.text.StringsKt.trim((CharSequence) trimmed).toString();
        }
        if (link == null) {
            link = "";
        }
        if (link.length() == 0) {
            return;
        }
        // Network, then login, then membership are checked; each failing check ends the call after
        // its feedback.
        if (!NetworkState.isNetworkConnected(requireContext())) {
            String string = getString(R.string.network_unavailable_please_check);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BaseBottomSheetDialog.showToastInMain(this, string);
            return;
        }
        AccountManager.accountStore.getClass();
        AccountManager.instance.getClass();
        if (!AccountManager.isLoggedIn()) {
            String string = getString(R.string.please_log_in_first);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BaseBottomSheetDialog.showToastInMain(this, string);
            Stack stack = ActivityStack.activities;
            Activity topActivity = ActivityStack.getTopActivity();
            if (topActivity != null) {
                // A user who is not logged in gets a toast and, when an activity is on top, is
                // sent to login with a callback built from code 0.
                com.qualeria.aippt.ExtensionChinaKt.toLogin(topActivity, new FragmentLambda(this, 0), null, "", "");
            }
            return;
        }
        UserInfo user = AccountManager.getUser();
        // Only a logged-in VIP user creates the task; a null user or a non-VIP user falls through
        // to the payment dialog for the classic URL scene.
        if (user != null && user.isVip()) {
            LinkParsePresenter presenter = (LinkParsePresenter) viewModel.getValue();
            String linkDetail = (String) this.link.getValue();
            presenter.getClass();
            Intrinsics.checkNotNullParameter(linkDetail, "link");
            ((BaseBottomSheetDialog) presenter.view).setPageIndex(null);
            // The task carries both the lazy link value and the trimmed input text; the other
            // numeric and flag arguments are fixed values.
            GenerateTaskConfig config = new GenerateTaskConfig(new CreateTaskParams(16, linkDetail, link, 0, "", "", null, 1, 0), null, new ChannelSpecificParams(true, false, false, null), -1, null, null, null, null, null, 0, null, "");
            presenter.generate(config.getBaseParams(), false, new app.core2.TaggedDispatcher(presenter, config, 14, false));
            return;
        }
        AppRouter.showPaymentDialog(PaymentScenes.CLASSIC_URL, 0, null, null, 62);
    }
}
