/*
 * A non-cancelable retention offer dialog that shows a pay agreement line with three tappable
 * links and a shuffled, rotating set of texts in a ViewFlipper. initView builds these, posts
 * flipRunnable on the main-thread handler and requests the VIP list, observed with the presenter's
 * view as lifecycle owner. onDestroyView removes the runnable and stops the flipper. Close and pay
 * clicks go through onClick, which records an analytics event, runs closeCallback or passes
 * selectedProduct to payCallback, then dismisses. formatTwoDigits and formatPrice are static text
 * helpers.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.qualeria.aippt.model.ListModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import app.attach.BaseDialogFragment;
import app.attach.PickerView;
import account.presenter.ViewPresenter;
import app.databinding.PayRetentionDialogBinding;
import app.di.ActionDispatcher;
import app.di.ProviderFactory;
import app.dialog2.BridgeSupplier;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.api2.VipListApi;
import app.dispatch.ServiceLocator;
import app.callback.ServiceResultCallback;
import app.net.download.NetworkClients;
import app.loader2.FlipAction;
import ui.ThrottledClickListener;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.presenter.Presenter;

public final class PayRetentionDialog extends BaseDialogFragment<ViewPresenter, PayRetentionDialogBinding> implements View.OnClickListener, PickerView {
    /**
     * Run on the close click before dismissal; may be null.
     */
    public BridgeSupplier closeCallback;
    /**
     * Receives selectedProduct on the pay click; skipped when either of them is null.
     */
    public ActionDispatcher payCallback;
    public final int gravity = 17;
    /**
     * A main-looper handler, so flipRunnable runs on the UI thread; the same runnable object is
     * posted in initView and removed in onDestroyView.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final FlipAction flipRunnable = new FlipAction(7, this);
    /**
     * kotlin lazy creates the presenter once and caches it, so createPresenter and initView share
     * one instance.
     */
    public final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(new app.ui.ActionDispatcher(21, this));
    /**
     * Only read by the pay click; when it is null, paying just dismisses.
     */
    public ListModel selectedProduct;

    /**
     * Pads to at least two digits using the default locale: 5 gives 05, 42 stays 42 and 123 stays
     * 123.
     */
    public static String formatTwoDigits(long value) {
        return String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Long.valueOf(value)}, 1));
    }

    public static String formatPrice(int cents) {
        // Divides by 100 in floating point; a whole result prints with no decimal part, and any
        // other result keeps up to two decimals with no trailing zeros.
        double d = ((double) cents) / 100.0d;
        // For example, 1900 gives 19.0, whose remainder by 1 is 0, so the result is 19; 1990
        // formats as 19.9 and 1999 as 19.99.
        if (d % 1.0d == 0.0d) {
            return String.valueOf((int) d);
        }
        // DecimalFormat uses the default locale, so the decimal separator can differ from a dot.
        String format = new DecimalFormat("0.##").format(d);
        return format;
    }

    /**
     * Puts a ClickableLinkSpan over the first case-sensitive match of str inside str2; nothing is
     * spanned when str is absent, and any later matches are ignored.
     */
    public final void addClickSpan(SpannableString spannableString, String str, String str2, kotlin.jvm.functions.Function0 provider) {
        int start = kotlin.text.StringsKt.indexOf(str2, str, 0, false);
        if (start != -1) {
            // The span ends at start plus the match length, so link text found at index 10 with 8
            // characters covers 10 up to 18.
            spannableString.setSpan(new ClickableLinkSpan(provider, this), start, str.length() + start, 33);
        }
    }

    @Override
    public final int getDialogGravity() {
        return this.gravity;
    }

    @Override
    public final Presenter createPresenter() {
        // Returns the lazily created presenter rather than building a new one.
        return (ViewPresenter) this.viewModelLazy.getValue();
    }

    @Override
    public final ViewBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.pay_retention_dialog, (ViewGroup) null, false);
        // id follows each lookup so the exception names the first missing view;
        // iv_retention_offer, ll_retention_price_row, subtitle and copy_title_text are only
        // checked for presence.
        int id = R.id.btn_retention_pay;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_retention_pay);
        if (textView != null) {
            id = R.id.iv_retention_offer;
            if (ViewBindings.findChildViewById(inflate, R.id.iv_retention_offer) != null) {
                id = R.id.iv_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
                if (imageView != null) {
                    id = R.id.ll_retention_price_row;
                    if (ViewBindings.findChildViewById(inflate, R.id.ll_retention_price_row) != null) {
                        id = R.id.tv_pay_agreement;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_pay_agreement);
                        if (textView2 != null) {
                            id = R.id.tv_countdown_hours;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_countdown_hours);
                            if (textView3 != null) {
                                id = R.id.tv_original_price;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_original_price);
                                if (textView4 != null) {
                                    id = R.id.tv_countdown_minutes;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_countdown_minutes);
                                    if (textView5 != null) {
                                        id = R.id.tv_retention_price;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_retention_price);
                                        if (textView6 != null) {
                                            id = R.id.tv_countdown_seconds;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_countdown_seconds);
                                            if (textView7 != null) {
                                                id = R.id.tv_countdown_hundredths;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_countdown_hundredths);
                                                if (textView8 != null) {
                                                    id = R.id.subtitle;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.subtitle) != null) {
                                                        id = R.id.copy_title_text;
                                                        if (ViewBindings.findChildViewById(inflate, R.id.copy_title_text) != null) {
                                                            id = R.id.view_flipper;
                                                            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(inflate, R.id.view_flipper);
                                                            if (viewFlipper != null) {
                                                                return new PayRetentionDialogBinding((ConstraintLayout) inflate, textView, imageView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, viewFlipper);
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
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        // setCancelable(false) blocks the back key and outside touches, and the dialog's own
        // outside-touch flag is also cleared when the dialog exists.
        setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // Strike-through plus anti-alias paint flags
        ((PayRetentionDialogBinding) getViewBinding()).tvOriginalPrice.getPaint().setFlags(17);
        String string = getString(R.string.membership_service_agreement);
        String string2 = getString(R.string.privacy_policy_link);
        String string3 = getString(R.string.user_agreement_link);
        // The agreement sentence is formatted with the three link texts as arguments; a link whose
        // text does not appear in the result gets no span.
        String string4 = getString(R.string.i_have_read_and, new Object[]{string, string2, string3});
        SpannableString spannableString = new SpannableString(string4);
        addClickSpan(spannableString, string, string4, new ProviderFactory(24));
        addClickSpan(spannableString, string2, string4, new ProviderFactory(25));
        addClickSpan(spannableString, string3, string4, new ProviderFactory(26));
        TextView textView = ((PayRetentionDialogBinding) getViewBinding()).tvAgreement;
        textView.setText(spannableString);
        // LinkMovementMethod lets the TextView pass taps to the ClickableLinkSpans; without it the
        // links do not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A color of 0 is fully transparent, so a tapped link shows no highlight.
        textView.setHighlightColor(0);
        Context context = getContext();
        // The flipper texts are only built when the fragment has a context.
        if (context != null) {
            String[] stringArray = getResources().getStringArray(2130903045);
            ArrayList list = new ArrayList<>(java.util.Arrays.asList(stringArray));
            // Shuffling gives a different text order each time the view is built.
            Collections.shuffle(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                TextView textView2 = new TextView(context);
                textView2.setText(str);
                textView2.setTextColor(ContextCompat.getColor(context, R.color.text_unselected));
                textView2.setTextSize(12.0f);
                textView2.setGravity(17);
                textView2.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                ((PayRetentionDialogBinding) getViewBinding()).viewFlipper.addView(textView2);
            }
            // Flipping starts only when there is at least one text to show.
            if (!list.isEmpty()) {
                ((PayRetentionDialogBinding) getViewBinding()).viewFlipper.startFlipping();
            }
        }
        // Posted once here; removeCallbacks in onDestroyView must use this same instance to cancel
        // it.
        this.handler.post(this.flipRunnable);
        ViewPresenter viewPresenter = (ViewPresenter) this.viewModelLazy.getValue();
        // The current time in whole seconds, sent with the platform tag to the VIP list call.
        String valueOf = String.valueOf(System.currentTimeMillis() / 1000);
        Object obj = NetworkClients.serializerLazy;
        ((VipListApi) ServiceLocator.create(VipListApi.class)).getVipList("app-android", valueOf).observe(viewPresenter.view, new ServiceResultCallback(5, viewPresenter));
        // Recorded on every initView, so a recreated view reports the window view again.
        AnalyticsTracker.trackEventName(AppGlobals.analytics, "pay_retention_window_view");
    }

    @Override
    public final void applyWindowLayout() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width set here is replaced a few lines below by the attributes width.
                window.setLayout(-1, -2);
                window.setGravity(17);
                window.setBackgroundDrawableResource(17170445);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Width is the screen width minus the sheet_top_margin dimension on both sides;
                // for a 1080 px screen and a 48 px margin that is 1080 minus 96, or 984 px.
                attributes.width = window.getContext().getResources().getDisplayMetrics().widthPixels - (window.getContext().getResources().getDimensionPixelSize(R.dimen.sheet_top_margin) * 2);
                // setAttributes is needed for the changed width to reach the window.
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Dispatch is by view id; an id that matches neither close nor pay only reaches the
        // tracking call at the end.
        if (id == ((PayRetentionDialogBinding) getViewBinding()).ivClose.getId()) {
            AnalyticsTracker.trackEventName(AppGlobals.analytics, "pay_retention_window_close_click");
            BridgeSupplier bridgeSupplier = this.closeCallback;
            if (bridgeSupplier != null) {
                bridgeSupplier.invoke();
            }
            // Dismisses even when closeCallback is null.
            dismissDialog();
        } else if (id == ((PayRetentionDialogBinding) getViewBinding()).btnPay.getId()) {
            AnalyticsTracker.trackEventName(AppGlobals.analytics, "pay_retention_window_pay_click");
            ListModel listModel = this.selectedProduct;
            // Without a selected product the pay callback is skipped, but the dialog still
            // dismisses.
            if (listModel != null) {
                ActionDispatcher actionDispatcher = this.payCallback;
                if (actionDispatcher != null) {
                    actionDispatcher.invoke(listModel);
                }
            }
            dismissDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onDestroyView() {
        // Removing the pending runnable and stopping the flipper before super keeps them from
        // running on a view that is being torn down.
        this.handler.removeCallbacks(this.flipRunnable);
        ((PayRetentionDialogBinding) getViewBinding()).viewFlipper.stopFlipping();
        super.onDestroyView();
    }

    @Override
    public final void initData() {
        ((PayRetentionDialogBinding) getViewBinding()).ivClose.setOnClickListener(new ThrottledClickListener(this));
        ((PayRetentionDialogBinding) getViewBinding()).btnPay.setOnClickListener(new ThrottledClickListener(this));
    }
}
