/*
 * Bottom sheet where the user pastes a web link to be parsed. The typed text controls the clear
 * action and the submit button. submitLink trims the text, checks that it is an http(s) URL with a
 * host, that the network is up and that the user is logged in. It then posts the link as JSON to
 * the parse endpoint through a lazily created LinkParsePresenter. showUrl closes this sheet and
 * opens LinkGenerationFragment with the link and the given content. onStart registers a global
 * layout listener on the activity's decor view and onStop removes it, so the two must stay paired.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.activity2.ActivityStack;
import app.agent.LinkParsePresenter;
import app.agent.LinkParseView;
import app.api3.AiPptApi;
import app.attach.BaseBottomSheetDialog;
import app.callback.ServiceCallback;
import app.databinding.LinkAnalysisBinding;
import app.dispatch.ServiceLocator;
import app.login2.AccountManager;
import app.presenter.Presenter;
import app.net.download.NetworkClients;
import app.network.NetworkState;
import app.view.binding.TalkTextWatcher;

import java.util.HashMap;
import java.util.Stack;
import java.util.regex.Pattern;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class LinkAnalysisFragment extends BaseBottomSheetDialog<LinkParsePresenter, LinkAnalysisBinding> implements LinkParseView {
    /**
     * Non-null only between a successful onStart registration and the next onStop.
     */
    public InsetLayoutListener layoutListener;
    /**
     * Created on first access from DeferredInitializer code 0. createPresenter and submitLink both
     * read this same instance.
     */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(new DeferredInitializer(this, 0));

    @Override
    public final void showUrl(String content) {
        Editable text = ((LinkAnalysisBinding) getBinding()).etLink.getText();
        String rawText;
        // The link is re-read from the edit text rather than taken from the response. It is
        // trimmed, and null text becomes an empty string.
        String link = (text == null || (rawText = text.toString()) == null) ? null : kotlin.text.StringsKt.trim((CharSequence) rawText).toString();
        if (link == null) {
            link = "";
        }
        // Obtained before dismissDialog, because getParentFragmentManager throws once the fragment
        // is no longer attached to a manager.
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        dismissDialog();
        LinkGenerationFragment linkGenerationFragment = new LinkGenerationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        bundle.putString("content", content);
        linkGenerationFragment.setArguments(bundle);
        linkGenerationFragment.showDialog(parentFragmentManager, "classic_link_analysis_dialog");
    }

    @Override
    public final void onItemAction(Object obj, String str) {
        Intrinsics.checkNotNullParameter(str, "e");
        Context context = getContext();
        // A null context, or a connected network, goes to the base handling. Only a context that
        // is known to be offline takes the retry-and-toast path.
        if (context == null || NetworkState.isNetworkConnected(context)) {
            super.onItemAction(obj, str);
            return;
        }
        onRetry();
        String string = getString(R.string.network_unavailable_please_check);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        BaseBottomSheetDialog.showToastInMain(this, string);
    }

    @Override
    public final Presenter createPresenter() {
        return (LinkParsePresenter) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.link_analysis_fragment, null, false);
        // As in other sheets, i names the view whose lookup failed. link_extra_layout,
        // tv_vip_expire and copy_title_text only have to exist; the binding keeps the root, submit
        // button, edit text, close icon and clear text.
        int i = R.id.btn_link_submit;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_link_submit);
        if (button != null) {
            i = R.id.et_link;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_link);
            if (editText != null) {
                i = R.id.iv_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
                if (imageView != null) {
                    i = R.id.link_extra_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.link_extra_layout);
                    if (constraintLayout != null) {
                        i = R.id.tv_clear_link;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_clear_link);
                        if (textView != null) {
                            i = R.id.tv_vip_expire;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_vip_expire);
                            if (textView2 != null) {
                                i = R.id.copy_title_text;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.copy_title_text);
                                if (textView3 != null) {
                                    return new LinkAnalysisBinding((ConstraintLayout) inflate, button, editText, imageView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        String string;
        LinkAnalysisBinding linkAnalysisBinding = (LinkAnalysisBinding) getBinding();
        Bundle arguments = getArguments();
        String str = "";
        // A missing bundle or a missing "link" entry leaves the field empty.
        if (!(arguments == null || (string = arguments.getString("link")) == null)) {
            str = string;
        }
        linkAnalysisBinding.etLink.setText(str);
        // Set explicitly so the submit button and clear action reflect the prefilled text, even an
        // empty one, without relying on a text watcher.
        updateSubmitState(((LinkAnalysisBinding) getBinding()).etLink.getText());
    }

    @Override
    public final void initData() {
        LinkAnalysisBinding linkAnalysisBinding = (LinkAnalysisBinding) getBinding();
        // Close, clear and submit each get this fragment plus their own integer code, which
        // selects that listener's action.
        linkAnalysisBinding.ivClose.setOnClickListener(new PopupButtonClickListener(this, 0));
        LinkAnalysisBinding linkAnalysisBinding2 = (LinkAnalysisBinding) getBinding();
        linkAnalysisBinding2.tvClear.setOnClickListener(new PopupButtonClickListener(this, 1));
        ((LinkAnalysisBinding) getBinding()).etLink.addTextChangedListener(new TalkTextWatcher(5, this));
        LinkAnalysisBinding linkAnalysisBinding3 = (LinkAnalysisBinding) getBinding();
        linkAnalysisBinding3.btnSubmit.setOnClickListener(new PopupButtonClickListener(this, 2));
    }

    @Override
    public final void onParseComplete() {
    }

    @Override
    public final void onStart() {
        View view;
        Window window;
        super.onStart();
        Activity activity = getActivity();
        // Registration needs the activity, its window and its decor view. If any of them is null,
        // nothing is registered and layoutListener keeps its previous value.
        if (!(activity == null || (window = activity.getWindow()) == null || (view = window.getDecorView()) == null)) {
            ViewGroup.LayoutParams layoutParams2 = ((LinkAnalysisBinding) getBinding()).rootView.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = layoutParams2 instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams2 : null;
            // Root layout params other than FrameLayout.LayoutParams leave no listener registered,
            // because there is no bottom margin to base it on.
            if (layoutParams == null) {
                return;
            }
            // Keeps the sheet's bottom margin in step with the window's visible area.
            InsetLayoutListener insetLayoutListener = new InsetLayoutListener(view, this, layoutParams.bottomMargin, 1);
            view.getViewTreeObserver().addOnGlobalLayoutListener(insetLayoutListener);
            this.layoutListener = insetLayoutListener;
        }
    }

    @Override
    public final void onStop() {
        View view;
        Window window;
        InsetLayoutListener insetLayoutListener = this.layoutListener;
        Activity activity = getActivity();
        if (activity == null || (window = activity.getWindow()) == null || (view = window.getDecorView()) == null) {
            view = null;
        }
        if (insetLayoutListener != null) {
            // Removal is attempted only on a live observer, since a dead ViewTreeObserver throws
            // on use. The field is cleared either way.
            if ((!(view == null || view.getViewTreeObserver() == null) ? view.getViewTreeObserver().isAlive() : false) && view != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(insetLayoutListener);
            }
        }
        this.layoutListener = null;
        // super.onStop runs last, after the listener has been detached.
        super.onStop();
    }

    public final void submitLink() {
        Editable text = ((LinkAnalysisBinding) getBinding()).etLink.getText();
        String rawText;
        // Same trimming as showUrl, so validation and the request body use the identical string.
        String str = (text == null || (rawText = text.toString()) == null) ? null : kotlin.text.StringsKt.trim((CharSequence) rawText).toString();
        if (str == null) {
            str = "";
        }
        Object parsed;
        try {
            // Any Throwable from parsing is turned into a failure and then into null, so
            // unparseable text reaches the invalid-link toast instead of escaping.
            parsed = Uri.parse(str);
        } catch (Throwable th) {
            parsed = kotlin.ResultKt.createFailure(th);
        }
        if (parsed instanceof kotlin.Result.Failure) {
            parsed = null;
        }
        Uri uri = (Uri) parsed;
        // Only http(s) links with a non-blank host are accepted.
        if (uri == null || (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https"))) {
            String string = getString(R.string.please_enter_a_valid);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            BaseBottomSheetDialog.showToastInMain(this, string);
            return;
        }
        String host = uri.getHost();
        if (host == null || kotlin.text.StringsKt.isBlank(host)) {
            String string2 = getString(R.string.please_enter_a_valid);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            BaseBottomSheetDialog.showToastInMain(this, string2);
        } else if (!NetworkState.isNetworkConnected(requireContext())) {
            String string3 = getString(R.string.network_unavailable_please_check);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            BaseBottomSheetDialog.showToastInMain(this, string3);
        } else {
            AccountManager.instance.getClass();
            AccountManager.accountStore.getClass();
            // If the user is logged out, the request is not sent. The login screen opens on the
            // top activity with DeferredInitializer code 1 as its callback. With no top activity,
            // only the toast appears.
            if (!AccountManager.isLoggedIn()) {
                String string4 = getString(R.string.please_log_in_first);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                BaseBottomSheetDialog.showToastInMain(this, string4);
                Stack stack = ActivityStack.activities;
                Activity topActivity = ActivityStack.getTopActivity();
                if (topActivity != null) {
                    com.qualeria.aippt.ExtensionChinaKt.toLogin(topActivity, new DeferredInitializer(this, 1), null, "", "");
                }
                return;
            }
            LinkParsePresenter presenter = (LinkParsePresenter) this.viewModel.getValue();
            presenter.getClass();
            LinkParseView parseView = presenter.view;
            // The loading dialog is shown on the presenter's view, which is cast to a bottom sheet
            // and later also serves as the lifecycle owner for the response.
            BaseBottomSheetDialog.showLoadingDialog((BaseBottomSheetDialog) parseView, null, 1);
            AiPptApi api = (AiPptApi) ServiceLocator.getService(AiPptApi.class);
            HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("link", str));
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.disableHtmlEscaping();
            Gson gson = gsonBuilder.create();
            String json = gson.toJson(map);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            okhttp3.MediaType mediaType = okhttp3.MediaType.get("application/json;charset=UTF-8");
            // The body is {"link": <trimmed text>}. The response is observed on the view's
            // lifecycle and handled by ServiceCallback code 8, which is given the same link
            // string.
            api.parseChatLink(okhttp3.RequestBody.create(json, mediaType)).observe((BaseBottomSheetDialog) parseView, new ServiceCallback(presenter, 8, str));
        }
    }

    public final void updateSubmitState(Editable editable) {
        boolean isBlank;
        // Null text, or blank text, hides the clear action and disables submit. Any
        // other text shows the clear action and enables submit.
        if (editable == null || kotlin.text.StringsKt.isBlank(editable)) {
            isBlank = true;
        } else {
            isBlank = false;
        }
        boolean hasText = !isBlank;
        ((LinkAnalysisBinding) getBinding()).tvClear.setVisibility(isBlank ? View.GONE : View.VISIBLE);
        ((LinkAnalysisBinding) getBinding()).btnSubmit.setEnabled(hasText);
    }
}
