/*
 * Bottom-sheet dialog where the user types free text, picks one of three generation styles and
 * sends the text for generation. The chosen style is read from MMKV in initView and reflected in
 * the option rows by updateSelectionState. Sending goes through generateText, which checks that
 * the user is logged in and has VIP before it asks the presenter to generate. Other users get the
 * payment dialog, and a matching payment-success event then launches a coroutine in the fragment's
 * lifecycle scope. onStart and onStop pair the registration and removal of a global-layout
 * listener on the activity's decor view.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.UserInfo;
import app.activity2.ActivityStack;
import app.agent.ContentPresenter;
import app.attach.BaseBottomSheetDialog;
import app.attach.PickerView;
import app.core2.TaggedDispatcher;
import kotlin.text.StringsKt;
import app.databinding.FreeTextBinding;
import com.qualeria.aippt.modules.event.PaySuccessEvent;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import app.presenter.Presenter;
import app.storage.KeyValueStore;
import app.view.binding.TalkTextWatcher;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.params.ChannelSpecificParams;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.modules.web.WebActivity;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FreeTextFragment extends BaseBottomSheetDialog<ContentPresenter, FreeTextBinding> implements PickerView {
    /**
     * Set only by a successful onStart and cleared in onStop, so onStop removes the same instance
     * that was added.
     */
    public InsetLayoutListener globalLayoutListener;
    /**
     * Lazily built presenter, so createPresenter and generateText share one ContentPresenter
     * instance.
     */
    public final kotlin.Lazy viewModel$delegate;
    /**
     * Current style, 1 to 3. It matches the values updateSelectionState checks.
     */
    public int styleType;

    public FreeTextFragment() {
        this.viewModel$delegate = kotlin.LazyKt.lazy(new AnalysisSupplier(this, 0));
        // Default style until initView restores the stored one.
        this.styleType = 1;
    }

    @Override
    public final Presenter createPresenter() {
        return (ContentPresenter) viewModel$delegate.getValue();
    }

    @Override
    public final ViewBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.free_text_fragment, null, false);
        // i always holds the id being looked up, so if a lookup fails, the exception after the
        // chain names the view that is missing.
        int i = R.id.send_btn;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.send_btn);
        if (button != null) {
            i = R.id.et_content;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_content);
            if (editText != null) {
                i = R.id.iv_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
                if (imageView != null) {
                    i = R.id.lay_expand;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lay_expand);
                    if (constraintLayout != null) {
                        i = R.id.lay_keep_original;
                        ConstraintLayout layKeepOriginal = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lay_keep_original);
                        if (layKeepOriginal != null) {
                            i = R.id.lay_polish;
                            ConstraintLayout layPolish = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lay_polish);
                            if (layPolish != null) {
                                i = R.id.radio_button;
                                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_button);
                                if (radioButton != null) {
                                    i = R.id.radio_button2;
                                    RadioButton rbKeepOriginal = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_button2);
                                    if (rbKeepOriginal != null) {
                                        i = R.id.radio_button3;
                                        RadioButton rbPolish = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_button3);
                                        if (rbPolish != null) {
                                            i = R.id.tv_vip_expire;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_vip_expire);
                                            if (textView != null) {
                                                i = R.id.copy_title_text;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.copy_title_text);
                                                if (textView2 != null) {
                                                    // Only reached when every lookup above found its
                                                    // view.
                                                    return new FreeTextBinding((ConstraintLayout) inflate, button, editText, imageView, constraintLayout, layKeepOriginal, layPolish, radioButton, rbKeepOriginal, rbPolish);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fails fast with the resource name of the first id that was not found in the inflated
        // layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        FreeTextBinding binding = (FreeTextBinding) getBinding();
        // Caps the input at 200000 characters.
        InputFilter[] filters = new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(200000)};
        binding.editText.setFilters(filters);
        MMKV mmkv = KeyValueStore.INSTANCE.mmkv;
        // A missing key yields the default 1.
        int stored = mmkv.decodeInt("classic_long_text_generation_type", 1);
        Integer integer = stored;
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1, 3);
        // Only values 1..3 are valid generation types; anything else falls back to 1.
        if (1 > stored || stored > range.getLast()) {
            integer = null;
        }
        this.styleType = (integer != null) ? integer : 1;
        // Brings the rows and radio buttons in line with the restored style before the user
        // interacts.
        updateSelectionState();
    }

    /**
     * Each clickable view gets a GenerationTypeClickListener with its own tag: 0 for the close
     * icon, 1 to 3 for the keep-original, expand and polish rows, and 4 for the send button. The
     * row tags line up with the styleType values, but the listener decides what each tag does.
     */
    @Override
    public final void initData() {
        ((FreeTextBinding) getBinding()).imageView.setOnClickListener(new GenerationTypeClickListener(this, 0));
        ((FreeTextBinding) getBinding()).editText.addTextChangedListener(new TalkTextWatcher(6, this));
        ((FreeTextBinding) getBinding()).layKeepOriginal.setOnClickListener(new GenerationTypeClickListener(this, 1));
        ((FreeTextBinding) getBinding()).layExpand.setOnClickListener(new GenerationTypeClickListener(this, 2));
        ((FreeTextBinding) getBinding()).layPolish.setOnClickListener(new GenerationTypeClickListener(this, 3));
        ((FreeTextBinding) getBinding()).button.setOnClickListener(new GenerationTypeClickListener(this, 4));
    }

    /**
     * When EventBus delivers the event, it runs on the main thread. Payments from other scenes are
     * ignored, so only the HOME_INPUT payment that generateText opens is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPaySuccess(final PaySuccessEvent paySuccessEvent) {
        Intrinsics.checkNotNullParameter(paySuccessEvent, "event");
        if (paySuccessEvent.getOrder_type() != PaymentScenes.HOME_INPUT.orderType) {
            return;
        }
        // A WebActivity at the top of the stack is finished. Any other activity is left alone.
        final Activity topActivity = ActivityStack.getTopActivity();
        BaseActivity webActivity;
        if (topActivity instanceof WebActivity) {
            webActivity = (WebActivity) topActivity;
        }
        else {
            webActivity = null;
        }
        if (webActivity != null) {
            webActivity.finish();
        }
        // Launched in the fragment's lifecycle scope, so the coroutine is cancelled when that
        // lifecycle is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GenerateTextContinuation(this, null));
    }

    /**
     * Registration needs an activity, a window, a decor view and FrameLayout params on the root.
     * If any of these is missing, it returns without registering, and globalLayoutListener keeps
     * its previous value.
     */
    @Override
    public final void onStart() {
        super.onStart();
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        final Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        final View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = ((FreeTextBinding) this.getBinding()).root.getLayoutParams();
        FrameLayout.LayoutParams params;
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            params = (FrameLayout.LayoutParams)layoutParams;
        }
        else {
            params = null;
        }
        if (params == null) {
            return;
        }
        // The root's bottom margin at this moment is passed to the listener as its baseline.
        final InsetLayoutListener globalLayoutListener = new InsetLayoutListener(decorView, this, params.bottomMargin, 2);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)globalLayoutListener);
        // Kept so onStop can remove this exact instance.
        this.globalLayoutListener = globalLayoutListener;
    }

    @Override
    public final void onStop() {
        final Activity activity = getActivity();
        final Window window;
        View decorView;
        // A missing activity or window leaves decorView null, and removal is then skipped.
        if (activity != null && (window = activity.getWindow()) != null) {
            decorView = window.getDecorView();
        }
        else {
            decorView = null;
        }
        final InsetLayoutListener globalLayoutListener = this.globalLayoutListener;
        if (globalLayoutListener != null && decorView != null) {
            final ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
            // Removing from an observer that is no longer alive is skipped.
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)globalLayoutListener);
            }
        }
        // Cleared in every case, so a later onStart always starts from a fresh listener.
        this.globalLayoutListener = null;
        super.onStop();
    }

    /**
     * Gets the result in stages: it trims the text, stops on empty input, then sends the user to
     * log in, to generation or to payment.
     */
    public final void generateText() {
        final Editable text = ((FreeTextBinding)this.getBinding()).editText.getText();
        final String string;
        String trim;
        if (text != null && (string = text.toString()) != null) {
            trim = StringsKt.trim(string).toString();
        }
        else {
            trim = null;
        }
        // Null text becomes an empty string, so it falls into the empty check below. For example,
        // input of only spaces trims to "" and nothing happens.
        final String content = trim == null ? "" : trim;
        if (content.length() == 0) {
            return;
        }
        if (!AccountManager.isLoggedIn()) {
            final Activity topActivity = ActivityStack.getTopActivity();
            // With no top activity, there is nowhere to show login, so the tap does nothing.
            if (topActivity != null) {
                com.qualeria.aippt.ExtensionChinaKt.toLogin(topActivity, new AnalysisSupplier(this, 1), null, "", "");
            }
            return;
        }
        final UserInfo user = AccountManager.getUser();
        // A null user is treated like a non-VIP user and goes to the payment dialog.
        if (user != null && user.isVip()) {
            final ContentPresenter contentPresenter = (ContentPresenter)this.viewModel$delegate.getValue();
            final int styleType = this.styleType;
            // The loading dialog is shown on the presenter's view before the request starts.
            BaseBottomSheetDialog.showLoadingDialog((BaseBottomSheetDialog) contentPresenter.view, null, 1);
            // The request carries the trimmed content and the current styleType. The other values
            // are passed as they stand.
            final GenerateTaskConfig config = new GenerateTaskConfig(new CreateTaskParams(11,
                    "\u81ea\u7531\u8f93\u5165\u6587\u6848", content, 0, "", "", null, styleType, 0), null,
                    new ChannelSpecificParams(), -1, null, null, null, null, null, 0,
                    null, "");
            // The TaggedDispatcher gets both the presenter and the config that was built here.
            contentPresenter.generate(config.getBaseParams(), false, new TaggedDispatcher(contentPresenter, config, 14, false));
            return;
        }
        // A logged-in user without VIP lands here. A successful payment in this scene is what
        // onPaySuccess listens for.
        AppRouter.showPaymentDialog(PaymentScenes.HOME_INPUT, 0, null, null, 62);
    }

    /**
     * Each row and its radio button are selected and checked exactly when styleType equals that
     * row's value: 1 for keep-original, 2 for expand and 3 for polish. A value from 1 to 3 turns
     * on exactly one pair. Any other value turns on none.
     */
    public final void updateSelectionState() {
        final ConstraintLayout layKeepOriginal = ((FreeTextBinding)this.getBinding()).layKeepOriginal;
        Intrinsics.checkNotNullExpressionValue(layKeepOriginal, "layKeepOriginal");
        final RadioButton rbKeepOriginal = ((FreeTextBinding)this.getBinding()).rbKeepOriginal;
        Intrinsics.checkNotNullExpressionValue(rbKeepOriginal, "rbKeepOriginal");
        final int styleType = this.styleType;
        boolean selected = true;
        final boolean keepOriginalSelected = styleType == 1;
        layKeepOriginal.setSelected(keepOriginalSelected);
        ((CompoundButton)rbKeepOriginal).setChecked(keepOriginalSelected);
        final ConstraintLayout layExpand = ((FreeTextBinding)this.getBinding()).layExpand;
        Intrinsics.checkNotNullExpressionValue(layExpand, "layExpand");
        final RadioButton rbExpand = ((FreeTextBinding)this.getBinding()).rbExpand;
        Intrinsics.checkNotNullExpressionValue(rbExpand, "rbExpand");
        final boolean expandSelected = this.styleType == 2;
        layExpand.setSelected(expandSelected);
        ((CompoundButton)rbExpand).setChecked(expandSelected);
        final ConstraintLayout layPolish = ((FreeTextBinding)this.getBinding()).layPolish;
        Intrinsics.checkNotNullExpressionValue(layPolish, "layPolish");
        final RadioButton rbPolish = ((FreeTextBinding)this.getBinding()).rbPolish;
        Intrinsics.checkNotNullExpressionValue(rbPolish, "rbPolish");
        // selected starts true and is cleared here unless styleType is 3.
        if (this.styleType != 3) {
            selected = false;
        }
        layPolish.setSelected(selected);
        ((CompoundButton)rbPolish).setChecked(selected);
    }
}
