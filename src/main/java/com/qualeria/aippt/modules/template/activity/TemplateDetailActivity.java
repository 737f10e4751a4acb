/*
 * Hosts the template detail screen: resolves a template id plus optional purpose, color and style
 * ids from the launching intent, then places a ConfigRepository fragment in the container with
 * those values as arguments. initView parses suitId from the routed templateId, falls back to an
 * integer "suitId" extra, and closes the screen with a toast when both give 0. Otherwise
 * showTemplateFragment turns the activity's fields into the fragment's bundle. onNewIntent
 * re-reads template_id and replaces the fragment again, so the fields are the state shared by both
 * paths.
 */
package com.qualeria.aippt.modules.template.activity;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.databinding.ConstraintImageSwitchBinding;
import app.databinding.ConstraintWrappedContentBinding;
import app.ppt.actions.ConfigRepository;
import app.presenter.Presenter;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;

@Route(path = "/template/detail")
public final class TemplateDetailActivity extends BaseActivity<Presenter, ConstraintWrappedContentBinding> {
    @Autowired(name = "template_id")
    public String templateId = "";
    @Autowired(name = "detail_content")
    public String outerDetailContent = "";
    @Autowired(name = "title")
    public String outerTile = "";
    @Autowired(name = "cover_image")
    public String outerCoverImage = "";
    @Autowired(name = "event_source")
    public String eventSource = "";
    /**
     * A value of 0 means no usable template; initView finishes the activity in that case.
     */
    public int suitId;
    /**
     * These three ids are null when there is no intent, the extra is absent, or it equals 0; null
     * ids are left out of the fragment's arguments.
     */
    public Integer purposeId;
    public Integer colorId;
    public Integer styleId;

    @Override
    public final ConstraintWrappedContentBinding createViewBinding() {
        // The layout is inflated with no parent; the binding is built only when both required
        // children are found.
        View view = getLayoutInflater().inflate(R.layout.template_detail_activity, null, false);
        // missingId tracks which lookup failed so the exception names it: a missing container
        // reports container, and a present container with a missing include_view reports
        // include_view.
        int missingId = R.id.container;
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.container) != null) {
            missingId = R.id.include_view;
            View titleBarRoot = ViewBindings.findChildViewById(view, R.id.include_view);
            if (titleBarRoot != null) {
                ConstraintImageSwitchBinding contentBinding = ConstraintImageSwitchBinding.bind(titleBarRoot);
                return new ConstraintWrappedContentBinding((ConstraintLayout) view, contentBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean needsStatusBarPadding() {
        return false;
    }

    @Override
    public final String getTitleName() {
        return "template_detail";
    }

    @Override
    public final int getToolbarColor() {
        return R.color.page_background;
    }

    @Override
    public final int getStatusBarColor() {
        return R.color.page_background;
    }

    @Override
    public final boolean isImmersive() {
        return false;
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final void setupInsets() {
    }

    @Override
    public final void initView() {
        setTitleRes(R.string.template_details);
        // The padded view is looked up inside the included title bar, not in the activity's root
        // layout.
        View contentView = getBinding().contentBinding.getRoot().findViewById(R.id.content_0574);
        int statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this);
        // Grow the title bar by the status bar height and push its content below it
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // Example: a height of 48 with a 24 px status bar becomes 72, and the extra 24 px of top
        // padding keeps the content in its original visible height.
        params.height += statusBarHeight;
        contentView.setLayoutParams(params);
        int top = contentView.getPaddingTop() + statusBarHeight;
        contentView.setPadding(contentView.getPaddingLeft(), top, contentView.getPaddingRight(), contentView.getPaddingBottom());
        // "123" parses to 123; "", "abc" or an out-of-range number give null, so suitId becomes 0
        // and the integer "suitId" extra is tried next.
        Integer parsedSuitId = StringsKt.toIntOrNull(templateId);
        suitId = parsedSuitId != null ? parsedSuitId : 0;
        if (suitId == 0) {
            Intent passedIntent = getIntent();
            suitId = passedIntent != null ? passedIntent.getIntExtra("suitId", 0) : 0;
        }
        Intent passedIntent = getIntent();
        // getIntExtra defaults to 0, so an absent extra becomes 0 and is then turned into null
        // below.
        purposeId = passedIntent != null ? passedIntent.getIntExtra("purposeId", 0) : null;
        if (purposeId != null && purposeId == 0) {
            purposeId = null;
        }
        passedIntent = getIntent();
        colorId = passedIntent != null ? passedIntent.getIntExtra("colorId", 0) : null;
        if (colorId != null && colorId == 0) {
            colorId = null;
        }
        passedIntent = getIntent();
        styleId = passedIntent != null ? passedIntent.getIntExtra("styleId", 0) : null;
        if (styleId != null && styleId == 0) {
            styleId = null;
        }
        // The screen is finished before the toast is shown, and the return keeps the fragment from
        // being created.
        if (suitId == 0) {
            finish();
            String invalidMessage = getString(R.string.invalid_page_parameters);
            Intrinsics.checkNotNullExpressionValue(invalidMessage, "getString(...)");
            // Kotlin default-argument form: only the message is passed explicitly
            showToast(invalidMessage, null, 0);
            return;
        }
        showTemplateFragment();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void clearPendingAttribution() {
        AnalyticsTracker tracker = AppGlobals.analytics;
        // Sends a page view whose only entry is template_id, holding suitId as a string.
        AnalyticsTracker.trackPageView(
                kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("template_id", String.valueOf(suitId))})
        );
    }

    /**
     * Fields are copied into locals first; the null checks throw if any string field was set to
     * null. Argument keys differ from intent keys, e.g. the "title" extra arrives in the fragment
     * as "outerTile".
     */
    public final void showTemplateFragment() {
        int suitId = this.suitId;
        Number purposeId = this.purposeId;
        Number colorId = this.colorId;
        Number styleId = this.styleId;
        String outerTile = this.outerTile;
        String outerCoverImage = this.outerCoverImage;
        String outerDetailContent = this.outerDetailContent;
        String eventSource = this.eventSource;
        Intrinsics.checkNotNullParameter(outerTile, "outerTile");
        Intrinsics.checkNotNullParameter(outerCoverImage, "outerCoverImage");
        Intrinsics.checkNotNullParameter(outerDetailContent, "outerDetailContent");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        ConfigRepository fragment = new ConfigRepository();
        Bundle args = new Bundle();
        args.putInt("suitId", suitId);
        // Null filter ids are not written at all, so the fragment sees those keys as absent
        // instead of 0.
        if (purposeId != null) {
            args.putInt("purposeId", purposeId.intValue());
        }
        if (colorId != null) {
            args.putInt("colorId", colorId.intValue());
        }
        if (styleId != null) {
            args.putInt("styleId", styleId.intValue());
        }
        args.putString("outerTile", outerTile);
        args.putString("outerCoverImage", outerCoverImage);
        args.putString("outerDetailContent", outerDetailContent);
        args.putString("eventSource", eventSource);
        fragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container already holds, so calling this again
        // from onNewIntent leaves one ConfigRepository in the container.
        fragmentTransaction.replace(R.id.container, fragment, null);
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, at the cost of the transaction possibly not surviving a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        BaseBundle extras = intent.getExtras();
        // A new intent with no extras or no template_id sets templateId to "". Only templateId and,
        // when it parses to a non-zero number, suitId are refreshed here; the other ids keep the
        // values set in initView.
        String newTemplateId = "";
        if (extras != null) {
            String value = extras.getString("template_id", "");
            if (value != null) {
                newTemplateId = value;
            }
        }
        templateId = newTemplateId;
        Integer parsedSuitId = StringsKt.toIntOrNull(templateId);
        // Example: template_id "7" sets suitId to 7, while "abc" or "0" keeps the earlier suitId,
        // so the fragment is rebuilt for the previous template.
        if (parsedSuitId != null && parsedSuitId != 0) {
            suitId = parsedSuitId;
        }
        showTemplateFragment();
    }
}
