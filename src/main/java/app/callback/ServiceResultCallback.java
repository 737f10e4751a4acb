/*
 * Applies the result of one of many unrelated requests to the screen or presenter that started it,
 * with the int type choosing the branch and the Object target cast to the type that branch
 * expects. Each success branch casts the result value to the model its request returns and then
 * updates views, cached account data or navigation. Each error branch mostly ends a loading state
 * and shows the message. Type and target must be paired consistently when the callback is built,
 * since a mismatch only surfaces as a ClassCastException when a result arrives. Types 0 to 13 have
 * their own cases, and every other value handles a works page.
 */
package app.callback;

import account.presenter.BindMailPresenter;
import account.presenter.LogoutNoticePresenter;
import account.presenter.LogoutRealPresenter;
import account.presenter.ViewPresenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import app.account.LoginSession;
import app.account.UserInfo;
import app.activity.ActivityPresenter;
import app.agent.ResultCallback;
import app.attach.BaseDialogFragment;
import app.attach.PickerView;
import app.controller.UiActionSupplier;
import app.databinding.CollaboratorBinding;
import app.databinding.ConstraintSwipeRecyclerBinding;
import app.databinding.LogoutNoticeBinding;
import app.databinding.PayRetentionDialogBinding;
import databinding.LayoutPointsBinding;
import app.databinding.WorksBinding;
import app.dispatch.ErrorHandler;
import app.export.CollaboratorPresenter;
import app.export.ExportPresenter;
import app.export.WorksPresenter;
import com.bumptech.glide.Glide;
import app.livedata.ResultObserver;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.CacheStore;
import app.marker.MarkerServiceB;
import app.presenter.Presenter;
import app.ppt.load.ScoreDialogFragment;
import app.ui3.UiTask;
import ui.NavigationAction;
import ui.LoadMoreController;
import app.ui.agentworks.WorksFragment2;
import app.ui.agentworks.WorksFragmentAction;
import app.ui.dialog.PayRetentionDialog;
import app.ui.dialog.ShareFragment;
import app.ui.dialog.TextTipFragment;
import app.util.ToastUtils;
import app.view.ViewExtensionsKt;
import app.works.WorksView;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.DesignCountModel;
import com.qualeria.aippt.model.CreateTaskModel;
import com.qualeria.aippt.model.LabelModel;
import com.qualeria.aippt.model.ListModel;
import com.qualeria.aippt.model.PointsInfoModel;
import com.qualeria.aippt.model.UserViewModel;
import com.qualeria.aippt.model.VipListModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.modules.account.activity.logout.AccountLogoutNoticeActivity;
import com.qualeria.aippt.modules.account.activity.logout.AccountLogoutRealActivity;
import com.qualeria.aippt.modules.mine.activity.FeedbackReportActivity;
import com.qualeria.aippt.modules.mine.activity.PointsActivity;
import com.qualeria.aippt.modules.works.WorksActivity;
import com.qualeria.aippt.modules.works.activity.CollaboratorActivity;
import com.qualeria.aippt.modules.works.controller.WorksController;
import com.qualeria.aippt.modules.works.epoxy.controller.CollaboratorController;

import java.util.ArrayList;

import kotlin.Unit;
import com.qualeria.aippt.R;

// One observer class for many requests; `type` selects which target and reaction apply.
public final class ServiceResultCallback extends ResultObserver {
    /**
     * Branch selector shared by onError and onSuccess2; in both methods a given number casts the
     * target to the same type.
     */
    public final int type;
    /**
     * Held as Object and cast per branch, so it must match the type for its number, for example a
     * FeedbackCallback for 0 or a DataPresenter for the default.
     */
    public final Object target;

    public ServiceResultCallback(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * Most branches first end a loading or retry state and then show the message, either on the
     * target's view through onItemAction with a null first argument or through the global
     * ErrorHandler.
     */
    @Override
    public final void onError(String error) {
        switch (type) {
            case 0:
                ((FeedbackCallback) target).activity.onItemAction(null, error);
                return;
            case 1:
                {
                    // The points view may be null, in which case the error is dropped.
                    MarkerServiceB view = (MarkerServiceB) ((PointsPresenter) target).view;
                    if (view != null) {
                        ((PointsActivity) view).onItemAction(null, error);
                    }
                    return;
                }
            case 2:
                {
                    BindMailPresenter presenter = (BindMailPresenter) target;
                    presenter.activity.onRetry();
                    presenter.activity.onItemAction(null, error);
                    return;
                }
            case 3:
                {
                    LogoutNoticePresenter presenter = (LogoutNoticePresenter) target;
                    presenter.activity.stopLoading();
                    presenter.activity.onItemAction(null, error);
                    return;
                }
            case 4:
                ((LogoutRealPresenter) target).activity.onRetry();
                // Here and in types 7 and 10, the message goes to the global handler instead of a
                // view of the target.
                ErrorHandler.handleError(null, error);
                return;
            case 5:
                ((BaseDialogFragment) ((ViewPresenter) target).view).onItemAction(null, error);
                return;
            case 6:
                {
                    ActivityPresenter presenter = (ActivityPresenter) target;
                    presenter.activity.onItemAction(null, error);
                    return;
                }
            case 7:
                ((TextTipFragment) ((ScoreDialogFragment) target).loadingDialog$delegate.getValue()).dismissDialog();
                ErrorHandler.handleError(null, error);
                return;
            case 8:
                ((ResultCallback) target).onFailure(error);
                return;
            case 9:
                {
                    PickerView view = (PickerView) target;
                    view.onRetry();
                    view.onItemAction(null, error);
                    return;
                }
            case 10:
                ((ShareFragment) target).onRetry();
                ErrorHandler.handleError(null, error);
                return;
            case 11:
                {
                    CollaboratorPresenter presenter = (CollaboratorPresenter) target;
                    presenter.activity.onRetry();
                    presenter.activity.onItemAction(null, error);
                    return;
                }
            case 12:
                // A failed design-count request for the works screen changes nothing, so the
                // initial tab is left as it is.
                return;
            case 13:
                ((app.export.ExportPresenter2) target).view.onItemAction(null, error);
                return;
            default:
                ((WorksFragment2) (WorksView) ((DataPresenter) target).pageView).onItemAction(null, error);
                return;
        }
    }

    /**
     * Each branch casts value to the model its request returns; null values are handled per
     * branch, mostly by showing "Service error".
     */
    @Override
    public final void onSuccess2(Object value) {
        switch (type) {
            case 0:
                {
                    FeedbackCallback callback = (FeedbackCallback) target;
                    // After the loading state ends, a thank-you toast is shown and the feedback
                    // screen closes.
                    callback.activity.onRetry();
                    FeedbackReportActivity activity = callback.activity;
                    String notice = activity.getString(R.string.feedback_submitted_thank_you);
                    activity.showToast(notice, null, 0);
                    activity.finish();
                    return;
                }
            case 1:
                {
                    BaseModel model = (BaseModel) value;
                    Presenter presenter = (PointsPresenter) target;
                    if (model != null) {
                        PointsInfoModel data = (PointsInfoModel) model.getData();
                        if (data != null) {
                            MarkerServiceB view = (MarkerServiceB) presenter.view;
                            // result is non-null only when the view existed and was updated; a
                            // null view, model or data falls through to the error below.
                            Unit result;
                            if (view != null) {
                                BaseActivity activity = (PointsActivity) view;
                                CacheStore store = AccountManager.accountStore;
                                int totalPoints = data.getTotalPoints();
                                // The new total is also written into the cached session's user
                                // info, which is saved with the flag true.
                                LoginSession session = CacheStore.getLoginSession(store);
                                if (session != null) {
                                    UserInfo userInfo = session.getUserinfo();
                                    if (userInfo != null) {
                                        userInfo.setUserPoint(totalPoints);
                                        AccountManager.updateUserInfo(userInfo, true);
                                    }
                                }
                                // Four labels are filled from the data: total, monthly, free and
                                // pack points, each written as its decimal string.
                                LayoutPointsBinding b = (LayoutPointsBinding) activity.getBinding();
                                String content = String.valueOf(data.getTotalPoints());
                                b.tvAvailablePoints.setText(content);
                                b = (LayoutPointsBinding) activity.getBinding();
                                content = String.valueOf(data.getMonthlyPoints());
                                b.textView6.setText(content);
                                b = (LayoutPointsBinding) activity.getBinding();
                                content = String.valueOf(data.getFreePoints());
                                b.tvFree.setText(content);
                                b = (LayoutPointsBinding) activity.getBinding();
                                content = String.valueOf(data.getPackPoints());
                                b.textView7.setText(content);
                                result = Unit.INSTANCE;
                            } else {
                                result = null;
                            }

                            if (result != null) {
                                return;
                            }
                        }
                    }

                    // With a null view this shows nothing, so the error appears only while the
                    // presenter still holds a view.
                    MarkerServiceB view = (MarkerServiceB) presenter.view;
                    if (view != null) {
                        ((PointsActivity) view).onItemAction(null, "Service error");
                    }
                    return;
                }
            case 2:
                {
                    BaseModel model = (BaseModel) value;
                    BindMailPresenter presenter = (BindMailPresenter) target;
                    BaseActivity activity = presenter.activity;
                    String msg;
                    // The server message is shown through showError even on success, falling back
                    // to "success" when the model or its message is null; refreshUserInfo is
                    // called afterwards.
                    if (model == null || (msg = model.getMsg()) == null) {
                        msg = "success";
                    }
                    activity.showError(msg);
                    presenter.activity.onRetry();
                    com.qualeria.aippt.manager.AccountManager.INSTANCE.refreshUserInfo();
                    return;
                }
            case 3:
                {
                    DesignCountModel model = (DesignCountModel) value;
                    LogoutNoticePresenter presenter = (LogoutNoticePresenter) target;
                    presenter.activity.stopLoading();
                    AccountLogoutNoticeActivity activity = presenter.activity;
                    // The header view is hidden once counts arrive, and a null model shows both
                    // counts as 0.
                    ViewExtensionsKt.setGone(((LogoutNoticeBinding) activity.getBinding()).headerBinding.root);
                    LogoutNoticeBinding b = (LogoutNoticeBinding) activity.getBinding();
                    String content = String.valueOf(model != null ? model.getDesignCount() : 0);
                    b.designCountView.setText(content);
                    b = (LogoutNoticeBinding) activity.getBinding();
                    content = String.valueOf(model != null ? model.getTemplateDesignCount() : 0);
                    b.templateCountView.setText(content);
                    b = (LogoutNoticeBinding) activity.getBinding();
                    int color;
                    // Each count is coloured text_error when positive and text_accent otherwise;
                    // for example, 3 designs and 0 template designs show 3 in the error colour and
                    // 0 in the accent colour.
                    if ((model != null ? model.getTemplateDesignCount() : 0) > 0) {
                        color = activity.getColor(R.color.text_error);
                    } else {
                        color = activity.getColor(R.color.text_accent);
                    }

                    b.templateCountView.setTextColor(color);
                    b = (LogoutNoticeBinding) activity.getBinding();
                    if ((model != null ? model.getDesignCount() : 0) > 0) {
                        color = activity.getColor(R.color.text_error);
                    } else {
                        color = activity.getColor(R.color.text_accent);
                    }

                    b.designCountView.setTextColor(color);
                    return;
                }
            case 4:
                {
                    LogoutRealPresenter presenter = (LogoutRealPresenter) target;
                    presenter.activity.onRetry();
                    AccountLogoutRealActivity activity = presenter.activity;
                    String notice = activity.getString(R.string.your_account_has_been);
                    activity.showToast(notice, null, 0);
                    // The order is: toast, log out, close this screen, then open the main activity
                    // with arguments 6 and 0.
                    AccountManager.instance.logout();
                    activity.finish();
                    AppRouter.openMainActivity(6, 0);
                    return;
                }
            case 5:
                {
                    VipListModel model = (VipListModel) value;
                    PayRetentionDialog dialog = ((ViewPresenter) target).view;
                    ListModel product = null;
                    Object found = null;
                    if (model != null) {
                        Iterable list = model.getList();
                        if (list != null) {
                            // first product with VIP level 4
                            for (Object element : list) {
                                // selectedProduct is set to the first product with VIP level 4, or
                                // to null when there is none, on every result.
                                if (((ListModel) element).getVipLevel() == 4) {
                                    found = element;
                                    break;
                                }
                            }
                            product = (ListModel) found;
                            found = product;
                        }
                    }

                    dialog.selectedProduct = product;

                    // Price labels change only when a level-4 product exists; otherwise the dialog
                    // keeps its current texts while selectedProduct becomes null.
                    if (found != null) {
                        String price = PayRetentionDialog.formatPrice(product.getPrice());
                        String oldPrice = PayRetentionDialog.formatPrice(product.getOldPrice());
                        PayRetentionDialogBinding b = (PayRetentionDialogBinding) dialog.getViewBinding();
                        b.tvPrice.setText(dialog.getString(R.string.price_value, price));
                        b.tvOriginalPrice.setText(dialog.getString(R.string.original_price_032e, oldPrice));
                        b.btnPay.setText(dialog.getString(R.string.pay, price));
                    }

                    return;
                }
            case 6:
                {
                    ActivityPresenter presenter = (ActivityPresenter) target;
                    presenter.activity.showToast(R.string.operation_successful);
                    return;
                }
            case 7:
                {
                    ScoreDialogFragment fragment = (ScoreDialogFragment) target;
                    ((TextTipFragment) fragment.loadingDialog$delegate.getValue()).dismissDialog();
                    // Both the loading dialog and this score dialog close before the store page is
                    // opened.
                    fragment.dismissDialog();
                    Context context = fragment.requireContext();
                    String packageName = fragment.requireContext().getPackageName();

                    try {
                        // Opens the store listing for this app's package through a market URI;
                        // when no app can handle it, startActivity throws and a toast is shown
                        // instead.
                        Uri uri = Uri.parse("market://details?id=" + packageName);
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Exception e) {
                        ToastUtils.instance.showToast(context, "无法打开应用商店");
                    }

                    return;
                }
            case 8:
                {
                    CreateTaskModel idModel = (CreateTaskModel) value;
                    // A null model passes a null id to the caller rather than an error.
                    Integer id = idModel != null ? Integer.valueOf(idModel.getId()) : null;
                    ((ResultCallback) target).onSuccess(id);
                    return;
                }
            case 9:
                {
                    BaseModel model = (BaseModel) value;
                    PickerView view = (PickerView) target;
                    if (model != null) {
                        LabelModel data = (LabelModel) model.getData();
                        if (data != null) {
                            // A label model opens the work detail; a missing model or missing data
                            // shows the error on the same view.
                            view.showWorkDetail(data);
                            return;
                        }
                    }

                    view.onItemAction(null, "Service error");
                    return;
                }
            case 10:
                {
                    PageResult page = (PageResult) value;
                    ShareFragment fragment = (ShareFragment) target;
                    // The loading state ends even when the page is null; only a non-null page
                    // replaces historyPage and redraws the header.
                    fragment.onRetry();
                    if (page != null) {
                        fragment.historyPage = page;
                        fragment.refreshHeader();
                    }

                    return;
                }
            case 11:
                {
                    PageResult page = (PageResult) value;
                    CollaboratorPresenter presenter = (CollaboratorPresenter) target;
                    presenter.activity.onRetry();
                    if (page != null) {
                        CollaboratorActivity activity = presenter.activity;
                        // The header view is hidden only when a page arrives; a null page leaves
                        // it as it is.
                        ViewExtensionsKt.setGone(((CollaboratorBinding) activity.getBinding()).headerBinding.root);
                        ArrayList list = page.getList();
                        // the first entry is shown in the header, the rest in the list
                        if (list != null && !list.isEmpty()) {
                            // The first user fills the avatar and name views, with an empty string
                            // loaded when the image URL is null, and is then removed from the
                            // page's list before the list is read again for the controller.
                            UserViewModel user = (UserViewModel) list.get(0);
                            ImageView avatarView = ((CollaboratorBinding) activity.getBinding()).avatarView;
                            String imageUrl = user.getImageUrl();
                            Glide.with(avatarView.getContext()).load(imageUrl == null ? "" : imageUrl).into(avatarView);
                            ((CollaboratorBinding) activity.getBinding()).nameView.setText(user.getNickName());
                            list.remove(0);
                        }

                        ((CollaboratorController) activity.controller$delegate.getValue()).submitList(page.getList());
                    }

                    return;
                }
            case 12:
                {
                    DesignCountModel count = (DesignCountModel) value;
                    WorksActivity activity = ((WorksPresenter) target).activity;
                    // A null count is treated as zero sessions.
                    int sessionCount = count != null ? count.getAgentSessionCount() : 0;

                    // The tab is chosen only if none was set yet: one or more agent sessions opens
                    // tab 0 and none opens tab 1, so a count of 2 gives tab 0; the range check
                    // keeps the index within 0 to 2.
                    if (!activity.hasInitialTab) {
                        int initialTab;
                        if (sessionCount > 0) {
                            initialTab = 0;
                        } else {
                            initialTab = 1;
                        }
                        if (initialTab >= 0 && initialTab < 3) {
                            activity.currentTabIndex = initialTab;
                            ((WorksBinding) activity.getBinding()).pager.setCurrentItem(initialTab, false);
                        }
                    }

                    return;
                }
            case 13:
                {
                    PageResult page = (PageResult) value;
                    app.export.ExportPresenter2 presenter = (app.export.ExportPresenter2) target;
                    if (page != null) {
                        // A null page is reported as "Service error" instead of an empty list.
                        presenter.view.onModelsLoaded(page);
                    } else {
                        presenter.view.onItemAction(null, "Service error");
                    }
                    return;
                }
            default:
                {
                    PageResult page = (PageResult) value;
                    WorksView holder = (WorksView) ((DataPresenter) target).pageView;
                    if (page != null) {
                        WorksFragment2 workFragment = (WorksFragment2) holder;
                        // A UiTask is posted with a 500 ms delay, the header is hidden and the
                        // page is stored as the paginator before the data is applied.
                        workFragment.runDelayed(new UiTask(7, workFragment), 500L);
                        ViewExtensionsKt.setGone(((ConstraintSwipeRecyclerBinding) workFragment.getBinding()).headerBinding.rootView);
                        workFragment.paginator = page;
                        PageResult.Pagination pagination = page.getPagination();
                        // A page without pagination stops here, with its data unapplied.
                        if (pagination != null) {
                            // Page 1 or below replaces the list: loadingMore is cleared, an action
                            // is registered for the controller's next build, the page's workType
                            // is set from the fragment, and updateNoMoreState runs after setData.
                            if (pagination.getCurrentPage() <= 1) {
                                workFragment.loadingMore = false;
                                WorksController controller = workFragment.getController();
                                WorksFragmentAction action = new WorksFragmentAction(workFragment, 4);
                                app.works.ModelBuildActions.afterNextBuild(controller, new NavigationAction(0), action);
                                WorksController dataController = workFragment.getController();
                                page.setWorkType(workFragment.page);
                                dataController.setData(page);
                                workFragment.updateNoMoreState();
                            } else {
                                // Later pages go to the footer's load-more controller, which
                                // schedules the action carrying this page.
                                UiActionSupplier action = new UiActionSupplier(workFragment, 17, page);
                                ((LoadMoreController) workFragment.footerHolder.getValue()).scheduleAction(action);
                            }
                        }
                    } else {
                        ((WorksFragment2) holder).onItemAction(null, "Service error");
                    }
                    return;
                }
        }
    }
}
