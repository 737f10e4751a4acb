/*
 * Shows the user's points balance and a paged log of points tasks, and is reached by the route
 * "/mine/points". `initView` attaches the lazily built list controller, labels the points button
 * by membership level, requests the balance and loads page 1. Later pages go through `loadPoints`,
 * which sets `pendingReload` and shows a footer through the lazily created `LoadMoreController`.
 * When `pendingReload` is set, `onItemAction` runs a reset on that controller once and clears the
 * flag. Each response is observed against the presenter's view, and the page-log callback is given
 * the page number it was requested for.
 */
package com.qualeria.aippt.modules.mine.activity;

import app.marker.MarkerServiceB;

import app.callback.ServiceResultCallback;
import app.callback.PointsCallback;
import app.callback.PointsPresenter;

import app.dispatch.ServiceLocator;

import app.attach.PickerView;

import app.home.SkillsLoadTask;

import app.presenter.Presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.PointsDetailItem;
import com.qualeria.aippt.model.PointsInfoModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.modules.mine.epoxy.PointsDetailController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import app.click.ActionClickListener;

import app.api.PointsApi;

import app.dorterix.PointsLoadingTask;

import app.livedata.BaseRequestLiveData;

import app.account.UserInfo;

import app.login2.AccountManager;
import app.login2.AppRouter;

import java.util.Arrays;

import app.databinding.ConstraintImageSwitchBinding;
import databinding.LayoutPointsBinding;

import ui.NavigationAction;

import ui.LoadMoreController;

import ui.EpoxyVisibility;

import app.di.ActionDispatcher;

import app.view.ViewExtensionsKt;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

@Route(path = "/mine/points")
public final class PointsActivity extends BaseActivity<PointsPresenter, LayoutPointsBinding> implements MarkerServiceB {
    public static final int $stable = 0;
    /**
     * The page most recently requested through `loadPoints`; it starts at 1.
     */
    public int page;
    /**
     * Built on first access through `getPointsController`, so the first call in `initView` creates
     * it.
     */
    public final Lazy pointsController;
    /**
     * Set when a page after the first starts loading. `onItemAction` consumes it by running a
     * reset task once and then clearing it.
     */
    public boolean pendingReload;
    /**
     * Created lazily and cast to `LoadMoreController` wherever it is used.
     */
    public final Lazy requestManager;

    public PointsActivity() {
        NavigationAction controllerFactory = new NavigationAction(6);
        this.page = 1;
        this.pointsController = LazyKt.lazy(controllerFactory);
        PointsLoadingTask requestManagerFactory = new PointsLoadingTask(this, 2);
        this.requestManager = LazyKt.lazy(requestManagerFactory);
    }

    @Override
    public final LayoutPointsBinding createViewBinding() {
        View viewInflate = LayoutInflater.from(this).inflate(R.layout.layout_points, null, false);
        // `i` tracks the view currently looked up, so the exception below names the first missing
        // required view.
        int i = R.id.bt_free_points;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.bt_free_points);
        if (textView != null) {
            i = R.id.points_extra_frame;
            if (ViewBindings.findChildViewById(viewInflate, R.id.points_extra_frame) != null) {
                i = R.id.clBalance;
                if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.clBalance)) != null) {
                    i = R.id.clRuleBalance;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.clRuleBalance)) != null) {
                        i = R.id.clRulePoints;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.clRulePoints)) != null) {
                            i = R.id.img_icon1;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.img_icon1);
                            if (appCompatImageView != null) {
                                i = R.id.inRules;
                                View inRules = ViewBindings.findChildViewById(viewInflate, R.id.inRules);
                                if (inRules != null) {
                                    // The included rules layout is bound only to check that it
                                    // exists; the result is discarded.
                                    ConstraintImageSwitchBinding.bind(inRules);
                                    i = R.id.rvPointsGet;
                                    BaseEpoxyRecyclerView baseEpoxyRecyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvPointsGet);
                                    if (baseEpoxyRecyclerView != null) {
                                        i = R.id.tvAvailablePoints;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvAvailablePoints);
                                        if (textView2 != null) {
                                            i = R.id.tvAvailablePointsTitle;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvAvailablePointsTitle);
                                            if (textView3 != null) {
                                                i = R.id.tvDetails;
                                                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvDetails)) != null) {
                                                    i = R.id.tvFree;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvFree);
                                                    if (textView4 != null) {
                                                        i = R.id.tvGetIntegral;
                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvGetIntegral)) != null) {
                                                            i = R.id.tvListTile;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvListTile);
                                                            if (textView5 != null) {
                                                                i = R.id.tv_monthly_points_title;
                                                                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_monthly_points_title)) != null) {
                                                                    i = R.id.tv_monthly_points;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_monthly_points);
                                                                    if (textView6 != null) {
                                                                        i = R.id.tv_free_points_title;
                                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_free_points_title)) != null) {
                                                                            i = R.id.tv_pack_points_title;
                                                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_pack_points_title)) != null) {
                                                                                i = R.id.tv_pack_points;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_pack_points);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.id_0558;
                                                                                    if (ViewBindings.findChildViewById(viewInflate, R.id.id_0558) != null) {
                                                                                        i = R.id.id_0559;
                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.id_0559)) != null) {
                                                                                            i = R.id.id_055b;
                                                                                            if (ViewBindings.findChildViewById(viewInflate, R.id.id_055b) != null) {
                                                                                                i = R.id.id_055c;
                                                                                                if (ViewBindings.findChildViewById(viewInflate, R.id.id_055c) != null) {
                                                                                                    // Only views that were assigned to locals are passed
                                                                                                    // on; the views checked only for presence are not in
                                                                                                    // the binding.
                                                                                                    return new LayoutPointsBinding((ConstraintLayout) viewInflate, textView, appCompatImageView, baseEpoxyRecyclerView, textView2, textView3, textView4, textView5, textView6, textView7);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView() {
        String string = getString(R.string.my_points);
        // The back icon is on the left and the rules text on the right; tapping the right side
        // goes to `onClickTitleRight`.
        setTitleBar(R.drawable.ic_title_back, string, getString(R.string.points_rule));

        getBinding().rvPointsGet.setController(getPointsController());

        UserInfo user = AccountManager.getUser();
        // A missing user counts as non-professional, so the button reads "obtain by buy" instead
        // of "free points".
        final boolean isProfessionalVip = user != null && user.isProfessionalVip();
        LayoutPointsBinding binding = getBinding();
        int i = R.string.obtain_by_buy;
        if (isProfessionalVip) {
            i = R.string.free_points;
        }
        String buttonText = getString(i);
        binding.btFreePoints.setText(buttonText);
        PointsPresenter pointsPresenter = (PointsPresenter) presenter;
        // The balance request and the first page load both depend on the presenter. Without it,
        // `loadPoints` still updates `page` but sends no request.
        if (pointsPresenter != null) {
            BaseRequestLiveData<BaseModel<PointsInfoModel>> pointsInfo = ((PointsApi) ServiceLocator.getService(PointsApi.class)).getPointsInfo();
            PickerView baseView = (PickerView) pointsPresenter.view;
            ServiceResultCallback callback = new ServiceResultCallback(1, pointsPresenter);
            pointsInfo.observe(baseView, callback);
        }
        loadPoints(1);
    }

    @Override
    public final void initData() {
        LayoutPointsBinding binding = getBinding();
        ActionClickListener clickListener = new ActionClickListener(1);
        binding.btFreePoints.setOnClickListener(clickListener);
        // The scroll listener holds a reference to this activity; the loading it may start is not
        // shown here.
        getBinding().rvPointsGet.addOnScrollListener(new SkillsLoadTask(3, this));
    }

    @Override
    public final void onItemAction(Object data, String e) {
        // The reset task runs at most once per `pendingReload`, because the flag is cleared right
        // away, and it runs before the base handling.
        if (pendingReload) {
            ((LoadMoreController) this.requestManager.getValue()).runAfterReset(new PointsLoadingTask(this, 1));
            pendingReload = false;
        }
        super.onItemAction(data, e);
    }

    public final PointsDetailController getPointsController() {
        return (PointsDetailController) this.pointsController.getValue();
    }

    public final void loadPoints(int page) {
        this.page = page;
        // Pages after the first show a load-more footer and set `pendingReload`. Page 1 instead
        // calls `setPageIndex(null)` on the presenter's view.
        if (page > 1) {
            this.pendingReload = true;
            ((LoadMoreController) this.requestManager.getValue()).showFooter(new PointsLoadingTask(this, 0));
        }
        PointsPresenter pointsPresenter = (PointsPresenter) presenter;
        if (pointsPresenter != null) {
            if (page == 1) {
                MarkerServiceB view = (MarkerServiceB) pointsPresenter.view;
                if (view != null) {
                    ((BaseActivity) view).setPageIndex(null);
                }
            }
            BaseRequestLiveData<BaseModel<PageResult<PointsDetailItem>>> pointsTaskLog =
                    ((PointsApi) ServiceLocator.getService(PointsApi.class)).getPointsTaskLog(0, page, 10);
            PickerView baseView = (PickerView) pointsPresenter.view;
            // The callback is given the page number, so the response can be matched to its page.
            PointsCallback callback = new PointsCallback(page, pointsPresenter);
            pointsTaskLog.observe(baseView, callback);
        }
    }

    public final void updateEmptyState(boolean isEmpty) {
        // The flag passed is true only when `isEmpty` is false and the controller holds content.
        // For example, a false `isEmpty` with an empty controller still gives false.
        EpoxyVisibility.observeVisibility(getBinding().rvPointsGet, !isEmpty && !getPointsController().isEmpty(), new ActionDispatcher(24, this));
    }

    @Override
    public void onClickTitleRight(View view) {
        super.onClickTitleRight(view);
        if (view != null) {
            // Logs the rules-button event with an empty property map before opening the page.
            ViewExtensionsKt.trackButtonClick(view, "mine_click_integral_rules_btn_app", new java.util.HashMap());
        }
        AppRouter appRouter = AppRouter.instance;
        // Builds the web rules page with contract type 5. The `Arrays.copyOf` call only copies the
        // one-element argument array for the format string.
        String url = com.qualeria.aippt.constant.Url.getH5Url(String.format("/web-view/contract/index.html?contractType=%d", Arrays.copyOf(new Object[]{Integer.valueOf(5)}, 1)));
        String string = getString(R.string.points_rule);
        // The page opens with the same rules string that labels the title bar button.
        AppRouter.openUrl(appRouter, url, string, 0, false, 12);
    }

    @Override
    public final PointsPresenter createPresenter() {
        return new PointsPresenter(this);
    }

    @Override
    public final String getTitleName() {
        return "points_detail";
    }
}
