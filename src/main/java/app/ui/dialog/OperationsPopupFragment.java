/*
 * Centered promotional popup built from an ActivitiesModel passed in the arguments. initData reads
 * the model and a source string, makes the dialog non-cancelable, and loads the model's image into
 * rightImage, or dismisses when no model is present. initView routes both images through
 * ThrottledClickListener to this fragment's onClick. There the close icon logs
 * OperationsPositionCloseClick and dismisses, while the image opens the model's URL, logs app-side
 * events and OperationsPositionClick, then dismisses. Both Sensors events carry source as their
 * location.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.model.ActivitiesModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Stack;

import app.activity2.ActivityStack;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.attach.BaseDialogFragment;
import app.config.UrlConfig;
import app.databinding.ConstraintDualImageBinding;
import app.dialog2.MemberWebFragment;
import app.login2.AppRouter;
import app.presenter.Presenter;
import app.ui.home.HomeFragment;
import app.view.ViewExtensionsKt;
import kotlin.Pair;
import ui.ThrottledClickListener;
import androidx.viewbinding.ViewBindings;

public final class OperationsPopupFragment
extends BaseDialogFragment<Presenter, ConstraintDualImageBinding>
implements View.OnClickListener {
    /**
     * Null until initData reads the "model" argument, and stays null if that argument is absent;
     * onClick checks it again before reading the URL.
     */
    public ActivitiesModel activitiesModel;
    /**
     * Starts empty and is replaced by the "source" argument, or kept empty when that argument is
     * missing; it is sent as location in both Sensors events.
     */
    public String source = "";

    // Gravity.CENTER
    @Override
    public final int getDialogGravity() {
        return 17;
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    // Inflates the layout and checks that every required child view exists.
    @Override
    public final ViewBinding createViewBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.operations_popup_fragment, null, false);
        int missingId;
        check: {
            missingId = R.id.iv_close;
            ImageView leftImage = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (leftImage == null) break check;
            missingId = R.id.round_image_021c;
            ImageView rightImage = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (rightImage == null) break check;
            // iv_close becomes leftImage and round_image_021c becomes rightImage; onClick tells
            // the two apart by these IDs.
            return new ConstraintDualImageBinding((ConstraintLayout) view, leftImage, rightImage);
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        Bundle bundle = this.getArguments();
        // A missing bundle or model leaves activitiesModel null, and dismiss is then called instead of
        // loading an image.
        this.activitiesModel = bundle != null ? (ActivitiesModel) bundle.getParcelable("model") : null;
        Bundle bundle2 = this.getArguments();
        String source = bundle2 != null ? bundle2.getString("source") : null;
        if (source == null) {
            source = "";
        }
        this.source = source;
        // Back press and outside taps cannot close the popup, so it is dismissed through the close
        // icon or the image tap.
        this.setCancelableOnTouchOutside(false);
        this.setCancelable(false);
        ActivitiesModel activitiesModel2 = this.activitiesModel;
        if (activitiesModel2 != null) {
            ImageView imageView2 = this.getViewBinding().rightImage;
            ViewExtensionsKt.loadImage(imageView2, activitiesModel2.getImage());
        } else {
            this.dismiss();
        }
    }

    @Override
    public final void initView() {
        ConstraintDualImageBinding constraintDualImageBinding = this.getViewBinding();
        constraintDualImageBinding.leftImage.setOnClickListener(new ThrottledClickListener(this));
        ConstraintDualImageBinding constraintDualImageBinding2 = this.getViewBinding();
        constraintDualImageBinding2.rightImage.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override
    public final void onClick(View view) {
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        // A null view, or an ID other than the two known ones, does nothing except the final
        // tracking call.
        if (clickedId == null || clickedId != R.id.round_image_021c) {
            if (clickedId != null && clickedId == R.id.iv_close) {
                AnalyticsTracker analyticsTracker = AppGlobals.analytics;
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair("location", this.source);
                AnalyticsTracker.track("OperationsPositionCloseClick", kotlin.collections.MapsKt.mutableMapOf(pairs));
                this.dismiss();
            }
        } else {
            ActivitiesModel activitiesModel2 = this.activitiesModel;
            String url;
            if (activitiesModel2 != null && (url = activitiesModel2.getUrl()) != null) {
                // A URL containing UrlConfig.appScheme leads to ActivityStack.popToMain instead of
                // AppRouter, and the URL itself is not passed on in that branch.
                if (kotlin.text.StringsKt.contains(url, UrlConfig.appScheme, false)) {
                    Stack stack = ActivityStack.activities;
                    ActivityStack.popToMain(1);
                } else {
                    AppRouter.openUrl(AppRouter.instance, url, "", 0, false, 12);
                }
                Pair keyPair = new Pair("key", "id");
                ActivitiesModel activitiesModel3 = this.activitiesModel;
                // The id becomes text through String.valueOf, giving "null" if the model is gone.
                // For example, id 42 yields data = [{key: "id", value: "42"}].
                Integer id = activitiesModel3 != null ? Integer.valueOf(activitiesModel3.getId()) : null;
                Pair[] pairs = new Pair[2];
                pairs[0] = keyPair;
                String value = String.valueOf(id);
                pairs[1] = new Pair("value", value);
                List list = kotlin.collections.CollectionsKt.listOf(kotlin.collections.MapsKt.mutableMapOf(pairs));
                // The app-side event name depends on the parent fragment: home_popup_click_app
                // under HomeFragment, member_page_popup_click_app under MemberWebFragment, and no
                // event otherwise.
                if (this.getParentFragment() instanceof HomeFragment) {
                    ViewExtensionsKt.trackEvent(view, "home_popup_click_app", kotlin.collections.MapsKt.mapOf(new Pair("data", list)));
                }
                if (this.getParentFragment() instanceof MemberWebFragment) {
                    ViewExtensionsKt.trackEvent(view, "member_page_popup_click_app", kotlin.collections.MapsKt.mapOf(new Pair("data", list)));
                }
            }
            // This event is logged and dismiss is called even when there is no model or URL, so an
            // image tap always closes the popup.
            AnalyticsTracker analyticsTracker = AppGlobals.analytics;
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair("location", this.source);
            AnalyticsTracker.track("OperationsPositionClick", kotlin.collections.MapsKt.mutableMapOf(pairs));
            this.dismiss();
        }
        // Every click, including one with an unknown ID, reaches the Sensors auto-tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
