/*
 * A centred, non-cancellable dialog that lists coupons under a staged countdown, with close and
 * buy buttons. initView fills the list, reports the popup to VipApi and to analytics, and starts
 * the countdown when couponsState has items. startCountdown and updateCountdownViews share
 * countDownTimer, which onDestroyView cancels so the timer stops with the view. Close only
 * dismisses. Buy dismisses, records the click, picks the standard or pro payment scene from
 * retainType, and passes the plan, the first coupon id and the scene details to the optional
 * callback.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.api.VipApi;
import app.attach.BaseDialogFragment;
import app.presenter.Presenter;
import app.databinding.RetentionCouponBinding;
import app.dialog2.UrlRefreshCallback;
import app.dispatch.ServiceLocator;
import app.login2.PaymentScenes;
import app.ui.ActionDispatcher;
import kotlin.Lazy;
import kotlin.collections.MapsKt;

import mirora.MiroRaFunction;

import com.qualeria.aippt.R;
import com.qualeria.aippt.dialog.epoxy.controller.RetentionCouponController;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.ExchangeGroupModel.CouponItem;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.qualeria.aippt.widget.CountdownBoxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

import ui.ThrottledClickListener;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RetentionCouponDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Shown in the recycler and used for the coupon id sent on buy; initView calls size() on it,
     * so it must not be null.
     */
    public final List couponList;
    /**
     * Computed on first use; it decides whether the countdown container is shown and supplies the
     * expiry seconds that each countdown stage reads.
     */
    public final Lazy couponsState = kotlin.LazyKt.lazy(new ActionDispatcher(22, this));
    /**
     * Holds the current stage's timer; startCountdown cancels the old one before replacing it, so
     * the field never refers to two running timers.
     */
    public CountDownTimer countDownTimer;
    /**
     * Never assigned in this class; when it is null, buy only dismisses and tracks.
     */
    public UrlRefreshCallback callback;
    /**
     * 1 is reported as retain_type 2 and selects the standard plan; any other value is reported as
     * 1 and selects pro.
     */
    public final int retainType;
    /**
     * Gravity.CENTER, returned by getDialogGravity.
     */
    public final int requestCode = Gravity.CENTER;

    public RetentionCouponDialog(List couponList, int retainType) {
        this.couponList = couponList;
        this.retainType = retainType;
    }

    /**
     * Zero-pads to at least two digits in the default locale: 5 gives "05", while 123 stays "123".
     */
    public static String formatTwoDigits(long value) {
        return String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{value}, 1));
    }

    @Override
    public final int getDialogGravity() {
        return requestCode;
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    /**
     * Binds the layout by hand. Each required child is looked up in turn, and missingId is updated
     * before each lookup, so the exception names the first view that is absent. button_area and
     * container_coupon are only checked for presence and are not kept in the binding.
     */
    @Override
    public final ViewBinding createViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.retention_coupon, null, false);
        int missingId = R.id.centiseconds_box;
        CountdownBoxView centisecondsBox = (CountdownBoxView) ViewBindings.findChildViewById(root, R.id.centiseconds_box);
        if (centisecondsBox != null) {
            missingId = R.id.hours_box;
            CountdownBoxView hoursBox = (CountdownBoxView) ViewBindings.findChildViewById(root, R.id.hours_box);
            if (hoursBox != null) {
                missingId = R.id.minutes_box;
                CountdownBoxView minutesBox = (CountdownBoxView) ViewBindings.findChildViewById(root, R.id.minutes_box);
                if (minutesBox != null) {
                    missingId = R.id.seconds_box;
                    CountdownBoxView secondsBox = (CountdownBoxView) ViewBindings.findChildViewById(root, R.id.seconds_box);
                    if (secondsBox != null) {
                        missingId = R.id.buy_button;
                        TextView buyButton = (TextView) ViewBindings.findChildViewById(root, R.id.buy_button);
                        if (buyButton != null) {
                            missingId = R.id.button_area;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.button_area)) != null) {
                                missingId = R.id.close_icon;
                                AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.close_icon);
                                if (closeIcon != null) {
                                    missingId = R.id.container_coupon;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.container_coupon)) != null) {
                                        missingId = R.id.coupon_container;
                                        LinearLayout couponContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.coupon_container);
                                        if (couponContainer != null) {
                                            missingId = R.id.coupon_recycler;
                                            BaseEpoxyRecyclerView couponRecycler = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(root, R.id.coupon_recycler);
                                            if (couponRecycler != null) {
                                                return new RetentionCouponBinding((ConstraintLayout) root, centisecondsBox, hoursBox, minutesBox, secondsBox, buyButton, closeIcon, couponContainer, couponRecycler);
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
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Together with the next call, this stops back presses and outside taps from closing the
        // dialog, leaving only the close and buy buttons.
        setCancelable(false);
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            currentDialog.setCanceledOnTouchOutside(false);
        }
        List coupons = couponList;
        int size = coupons.size();
        int t = 2;
        // More than two coupons cap the list at two rows of 118 dp, so the list scrolls; two or
        // fewer use -2 (WRAP_CONTENT). Example: at density 3.0, 118 dp is 354 px, so the height is
        // 708 px.
        int unitHeight = size > 2 ? (int) (118 * getResources().getDisplayMetrics().density) * 2 : -2;
        RetentionCouponBinding binding = (RetentionCouponBinding) getViewBinding();
        ViewGroup.LayoutParams layoutParams = binding.couponRecycler.getLayoutParams();
        layoutParams.height = unitHeight;
        binding.couponRecycler.setLayoutParams(layoutParams);
        RetentionCouponController coupons1 = new RetentionCouponController();
        coupons1.submitList(coupons);
        binding.couponRecycler.setController(coupons1);
        VipApi service = (VipApi) ServiceLocator.getService(VipApi.class);

        // Reports that the popup was shown, passing retainType; the result is observed with
        // observeForever, which needs no lifecycle owner.
        LiveData response = service.reportRecoveryPopup(retainType);

        MiroRaFunction observer = new MiroRaFunction(9);

        response.observeForever(new ObserverWrapper(observer));

        AnalyticsTracker analytics = AppGlobals.analytics;
        // t becomes the reported retain_type: it stays 2 when retainType is 1 and is 1 otherwise.
        if (retainType != 1) {
            t = 1;
        }
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair("retain_type", t);
        analytics.track("visit_buy_retain_new_popup2_android", MapsKt.mapOf(pairs));

        Lazy state = couponsState;
        // 8 is View.GONE and 0 is View.VISIBLE: the container is hidden when couponsState is
        // empty, and the countdown starts only when couponsState has items.
        int visibility = ((List) state.getValue()).isEmpty() ? 8 : 0;
        binding.couponContainer.setVisibility(visibility);
        if (!((List) state.getValue()).isEmpty()) {
            startCountdown(0);
        }
    }

    @Override
    public final void initData() {
        RetentionCouponBinding binding = (RetentionCouponBinding) getViewBinding();
        // Both buttons use throttled listeners that call back into onClick.
        ThrottledClickListener closeIconListener = new ThrottledClickListener(this);
        binding.closeIcon.setOnClickListener(closeIconListener);
        ThrottledClickListener buyButtonListener = new ThrottledClickListener(this);
        binding.buyButton.setOnClickListener(buyButtonListener);
    }

    @Override
    public final void applyWindowLayout() {
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 17 is Gravity.CENTER; the width
                // set here is overwritten below.
                window.setLayout(-1, -2);
                window.setGravity(17);
                window.setBackgroundDrawableResource(17170445);
                int widthPixels = window.getContext().getResources().getDisplayMetrics().widthPixels;
                int lg = (int) (20 * window.getContext().getResources().getDisplayMetrics().density);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The width is the screen width minus 20 dp on each side; a 1080 px screen at
                // density 3.0 gives 1080 - 60 * 2 = 960 px.
                layoutParams.width = widthPixels - lg * 2;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // A null view throws at once; ids other than the two buttons only reach the tracking call.
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        RetentionCouponBinding binding = (RetentionCouponBinding) getViewBinding();
        if (id == binding.closeIcon.getId()) {
            dismiss();
        } else if (id == binding.buyButton.getId()) {
            // The dialog is dismissed before the analytics event and before the callback.
            dismiss();
            AnalyticsTracker analytics = AppGlobals.analytics;
            int n = retainType;
            // This local shadows the field and holds the analytics value; n keeps the raw field
            // value, which the plan choice below uses.
            int retainType = n == 1 ? 2 : 1;
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("retain_type", retainType);
            String text = binding.buyButton.getText().toString();
            pairs[1] = new Pair("button_name", text);
            analytics.track("click_buy_retain_new_popup2_buy_android", MapsKt.mapOf(pairs));

            String planName;
            PaymentSceneConfig sceneConfig;
            if (n == 1) {
                planName = "standard";
                sceneConfig = PaymentScenes.NEW_POPUP2_STANDARD_BUY_ANDROID;
            } else {
                planName = "pro";
                sceneConfig = PaymentScenes.NEW_POPUP2_PROFESSIONAL_BUY_ANDROID;
            }
            UrlRefreshCallback cb = callback;
            if (cb != null) {
                // Only the first coupon's id is sent; an empty list sends an empty string.
                CouponItem firstOrNull = (CouponItem) CollectionsKt.firstOrNull(couponList);
                String couponId;
                if (firstOrNull != null) {
                    couponId = Integer.valueOf(firstOrNull.getId()).toString();
                    if (couponId == null) {
                        couponId = "";
                    }
                } else {
                    couponId = "";
                }
                // orderType and sourceLocation come from whichever scene config was chosen above.
                cb.invoke(planName, couponId, sceneConfig.orderType, sceneConfig.sourceLocation);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onDestroyView() {
        // Stops the stage timer before the view goes away, and clears the field so a later
        // startCountdown has nothing to cancel.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        countDownTimer = null;
        super.onDestroyView();
    }

    /**
     * Stages follow couponsState in order, and each call first cancels any running timer. An index
     * past the last coupon shows all zeros and starts no timer, which also covers an empty list.
     */
    public final void startCountdown(int index) {
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        Lazy state = couponsState;
        if (index >= ((List) state.getValue()).size()) {
            updateCountdownViews(0L);
            return;
        }
        // each stage counts down from the previous coupon's expiry to this one's
        int expireSeconds = index > 0 ? ((CouponItem) ((List) state.getValue()).get(index - 1)).getExpireSeconds() : 0;
        // Example: expiries of 60 and 300 seconds give a 60,000 ms first stage and a 240,000 ms
        // second stage; multiplying by 1000L makes the product a long.
        long millisInFuture = (((CouponItem) ((List) state.getValue()).get(index)).getExpireSeconds() - expireSeconds) * 1000L;

        // The timer receives this dialog and the stage index; it is started and stored so the next
        // stage or onDestroyView can cancel it.
        countDownTimer = new SecondsCountdownTimer(millisInFuture, this, index).start();
    }

    /**
     * Splits the milliseconds into hours, minutes, seconds and hundredths. Example: 3,723,456 ms
     * gives hours 1, minutes 123,456 / 60,000 = 2, seconds 3,456 / 1000 = 3 and centiseconds 456 /
     * 10 = 45, shown as 01 02 03 45. Hours are not capped, so 100 hours shows as 100.
     */
    public final void updateCountdownViews(long millisUntilFinished) {
        long hours = millisUntilFinished / 3600000;
        long minutes = (millisUntilFinished % 3600000) / 60000;
        long seconds = (millisUntilFinished % 60000) / 1000;
        long centiseconds = (millisUntilFinished % 1000) / 10;
        RetentionCouponBinding binding = (RetentionCouponBinding) getViewBinding();

        String hoursText = formatTwoDigits(hours);
        binding.hoursBox.setText(hoursText);
        String minutesText = formatTwoDigits(minutes);
        binding.minutesBox.setText(minutesText);
        String secondsText = formatTwoDigits(seconds);
        binding.secondsBox.setText(secondsText);
        String centisecondsText = formatTwoDigits(centiseconds);
        binding.centisecondsBox.setText(centisecondsText);
    }
}
