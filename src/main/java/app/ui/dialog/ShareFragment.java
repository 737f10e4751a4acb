/*
 * Runs a bottom-sheet share panel for one work: it sets link access, lists the available share
 * targets, and exports the work as a PPT, PDF or image zip. initView reads a ShareInfoModel from
 * the arguments, picks a ShareMode and shows or hides views for that mode, and initData sends
 * every click to onClick and then handleClick. Access changes go through requestAuth and come back
 * through updateShareMode, which also reloads the viewer history that refreshHeader draws. Exports
 * open a WorksDownloadDialogFragment through startDownload, then either a presenter export or
 * downloadFiles. activeCalls, downloadDialog, format and dismissOnResume carry state between these
 * steps and are reset when an export ends, fails or the view is destroyed.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.account.UserInfo;
import app.activity2.ActivityStack;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.analytics.DispatchRunnable;
import app.animation.SpacingItemDecoration;
import app.api4.ShareApi;
import app.attach.BaseBottomSheetDialog;
import app.attach.PickerView;
import app.callback.ServiceResultCallback;
import android.text.TextUtils;
import ui.ThrottledClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import app.databinding.GuidedFormBinding;
import app.databinding.ShareFragmentBinding;
import app.net.download.FileDownloader;
import app.dispatch.ServiceLocator;
import app.export.CombineAction;
import app.export.ExportPresenter;
import app.export.ExportPresenter2;
import app.export.LoginGuardPresenter;
import app.export.PointsCallback;
import app.export.SetConfigTask;
import app.export.WorksSharePresenter;
import app.generate.AuthResultObserver;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.json.GsonUtils;
import app.keyboard.ViewTask;
import kotlin.Result;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import app.livedata.BaseRequestLiveData;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import errors.ErrorReporter;
import kotlinx.coroutines.GlobalScope;
import app.session.UserSession;
import app.works.ShareMethod;
import app.sheet.Dismissable;
import app.convert.ActionLambda;
import com.qualeria.basemodule.hint.ISJToast;
import app.view.ViewExtensionsKt;
import com.bumptech.glide.Glide;
import app.works.ActionListener;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.AgentShareModel;
import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.ShareInfoModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.modules.works.activity.CollaboratorActivity;
import com.qualeria.aippt.modules.works.epoxy.controller.ShareMethodController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.qualeria.aippt.anew.widget.PileLayout;
import com.qualeria.aippt.widget.round.NewRoundImageView;
import com.qualeria.basemodule.tools.NumberFormatUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Ref;

import okhttp3.Call;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;

/**
 * Acts as its own click listener, share-result listener and presenter action listener, so results
 * from the share library and from the presenters come back into this one object.
 */
public final class ShareFragment extends BaseBottomSheetDialog<WorksSharePresenter, ShareFragmentBinding>
        implements View.OnClickListener, UMShareListener, ActionListener {

    /**
     * Model parsed from the "shareInfo" argument in initView; most methods do nothing or take a
     * default branch while it is null.
     */
    public ShareInfoModel shareInfo;
    /**
     * Checked by resetShare and onDownload, which return early while it is true; startDownload
     * clears it for each new export.
     */
    public boolean cancelled;
    /**
     * Auth type chosen in agent mode while its config request is in flight; onLinkShared uses it
     * ahead of the server's flag, and onLinkShared and onEmpty clear it.
     */
    public Integer pendingAuthType;
    /**
     * Progress dialog of the export in progress; startDownload replaces it, and onItemAction,
     * resetShare and onDestroyView drop it so a later failure does not dismiss a dialog that is
     * already gone.
     */
    public WorksDownloadDialogFragment downloadDialog;
    public PageResult historyPage;
    /**
     * Last auth type and open type applied by updateShareMode, kept in step with the four option
     * views.
     */
    public int shareType = 2;
    public int openType = 1;
    /**
     * When true, onResume and onStart call dismissLater. Export paths set it to false so the sheet
     * stays alive while it waits for the download, and set it back to true when they give up or
     * finish.
     */
    public boolean dismissOnResume = true;
    /**
     * Runs a task only once the user is logged in; the export buttons and options B and D go
     * through it.
     */
    public final LoginGuardPresenter loginGuard = new LoginGuardPresenter(this);
    public ShareMode mode = ShareMode.STANDARD;
    /**
     * Session id used by agent-mode access changes; requestAuth does nothing in agent mode while
     * it is empty.
     */
    public String sessionId = "";
    /**
     * Work id from the model, passed to the agent export in startExport.
     */
    public String shareCode = "";
    /**
     * OkHttp calls started by downloadFiles. Every path that starts over or tears down cancels
     * each call and then clears the list, so no stale callback writes to a replaced dialog.
     */
    public final ArrayList activeCalls = new ArrayList<>();
    /**
     * Export format, one of "ppt", "pdf" or "png"; buildFileName reads it, so it must be set
     * before startDownload builds the progress dialog's file name.
     */
    public String format = "ppt";
    public final Lazy viewModel$delegate;
    public final Lazy downloadModel$delegate;
    public final ArrayList shareMethods;
    public final Lazy methodController$delegate;

    /**
     * Each delegate is lazy, so the presenter, the export presenter and the list controller are
     * built on first use and not while the fragment is being constructed.
     */
    public ShareFragment() {
        ExportTaskAction viewModelFactory = new ExportTaskAction(this, 1);
        viewModel$delegate = LazyKt.lazy(viewModelFactory);
        ExportTaskAction downloadModelFactory = new ExportTaskAction(this, 2);
        downloadModel$delegate = LazyKt.lazy(downloadModelFactory);
        shareMethods = new ArrayList<>();
        ExportTaskAction controllerFactory = new ExportTaskAction(this, 3);
        methodController$delegate = LazyKt.lazy(controllerFactory);
    }

    /**
     * Static so callbacks outside the instance can end a failed export. After a user cancel,
     * cancelled is set and the reset is skipped. Otherwise it drops the dialog reference and the
     * call list, reports the message, closes the sheet and restores dismissOnResume.
     */
    public static final void resetShare(ShareFragment fragment, String message) {
        if (!fragment.cancelled) {
            fragment.downloadDialog = null;
            fragment.activeCalls.clear();
            ErrorReporter.report(fragment, message);
            fragment.dismissDialog();
            fragment.dismissOnResume = true;
        }
    }

    /**
     * Rebuilds the header from shareInfo and historyPage. The badge and the text are cleared first
     * so a change of auth type never leaves the previous state showing.
     */
    public final void refreshHeader() {
        ViewExtensionsKt.setGone(getBinding().unreadBadge);
        ViewExtensionsKt.setGone(getBinding().unreadIcon);
        TextView shareTypeText = getBinding().shareTypeText;
        String imageUrl = "";
        shareTypeText.setText("");
        getBinding().shareTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        ImageView userAvatar = getBinding().userAvatar;
        UserInfo user = AccountManager.getUser();
        // A missing user or image url leaves imageUrl as the empty string, which is still handed
        // to Glide.
        if (user != null) {
            String url = user.getImage_url();
            if (url != null) {
                imageUrl = url;
            }
        }
        Glide.with(userAvatar.getContext()).load(imageUrl).into(userAvatar);
        ShareInfoModel model = shareInfo;
        Integer authType;
        if (model != null) {
            authType = model.getAuthType();
        } else {
            authType = null;
        }
        // Auth type 1 gets an arrow and a viewer count, 2 and 0 get their own label, and null or
        // any other value keeps the empty text set above.
        if (authType == null || authType.intValue() != 1) {
            if (authType == null || authType.intValue() != 2) {
                if (authType != null && authType.intValue() == 0) {
                    ShareFragmentBinding binding = getBinding();
                    String text = getString(R.string.only_you_can_view);
                    binding.shareTypeText.setText(text);
                }
            } else {
                ShareFragmentBinding binding = getBinding();
                String text = getString(R.string.anyone_with_link_can_view);
                binding.shareTypeText.setText(text);
            }
        } else {
            ShareFragmentBinding binding = getBinding();
            Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right);
            binding.shareTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            PageResult history = this.historyPage;
            int total = 0;
            ArrayList list;
            int size;
            if (history != null && (list = history.getList()) != null) {
                size = list.size();
            } else {
                size = 0;
            }
            // The list holds the first page of viewers; with one entry or none, otherCount is 0 or
            // less and no badge is shown.
            int otherCount = size - 1;
            PageResult page = this.historyPage;
            if (page != null) {
                PageResult.Pagination pagination = page.getPagination();
                if (pagination != null) {
                    total = pagination.getTotal();
                }
            }
            // One is taken off the server total before the count is shown, and anything above 99
            // is capped. For example, a total of 150 gives 149 and shows "99+", and a total of 50
            // shows "49".
            int unread = total - 1;
            String countText = unread > 99 ? "99+" : String.valueOf(unread);
            if (otherCount > 0) {
                ViewExtensionsKt.setVisible(getBinding().unreadBadge);
                ViewExtensionsKt.setVisible(getBinding().unreadIcon);
                // Runs on the main dispatcher in the view's lifecycle scope, so the pile load is
                // cancelled with the view; the count text is passed in as already formatted.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new LoadPileCoroutine(this, countText, null));
            }
        }
    }

    /**
     * Opens the history list as a separate dialog in the activity's fragment manager, with the
     * page and the rewards table passed as parcelable arguments under the keys it reads.
     */
    @Override
    public final void showHistoryDialog(ShareAgentHistoryPageModel historyList, ShareInfoModel.PointsTotal rewardsTable) {
        FragmentActivity activity = requireActivity();
        ShareHistoryFragment fragment = new ShareHistoryFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("historyList", historyList);
        arguments.putParcelable("shareHistoryTable", rewardsTable);
        fragment.setArguments(arguments);
        FragmentManager manager = activity.getSupportFragmentManager();
        fragment.showDialog(manager, "share_history_dialog");
    }

    /**
     * Shows a loading dialog and requests the viewer list for the work with fixed arguments 1 and
     * 3; the callback is given this fragment so it can deliver the result back here. It does
     * nothing without shareInfo.
     */
    public final void loadShareStatus() {
        ShareInfoModel model = shareInfo;
        if (model != null) {
            BaseBottomSheetDialog.showLoadingDialog(this, null, 2);
            ((ShareApi) ServiceLocator.get(ShareApi.class)).getShareViewUsers(model.getDesignId(), 1, 3)
                    .observe(this, new ServiceResultCallback(10, this));
        }
    }

    /**
     * Below Android Q the public Documents folder needs WRITE_EXTERNAL_STORAGE, so the download
     * runs only after the permission is granted, through a runnable that carries the urls. From Q
     * on it starts at once.
     */
    public final void saveFilesWithPermission(ArrayList urls) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ArrayList permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            String rationale = getString(R.string.storage_permission_is_needed_0348);
            BaseBottomSheetDialog.runWithPermission(this, permissions, rationale, new DispatchRunnable(this, 19, urls));
        } else {
            downloadFiles(urls);
        }
    }

    /**
     * Export path used in agent mode. A logged-out user is sent to login and nothing else happens.
     */
    public final void startExport(String format) {
        if (!AccountManager.isLoggedIn()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                com.qualeria.aippt.ExtensionChinaKt.toLogin(activity, null, null, "", "");
            }
            return;
        }
        UserInfo user = AccountManager.getUser();
        // Only a VIP whose vip type is not 3 may export; everyone else gets a toast, the payment
        // dialog and a closed sheet.
        if (user != null && user.isVip() && user.getVipType() != 3) {
            // format is set before startDownload because the progress dialog's file name comes
            // from buildFileName, which reads it.
            this.format = format;
            dismissOnResume = false;
            startDownload();
            ((ExportPresenter) downloadModel$delegate.getValue())
                    .startExport(shareCode, format, buildFileName(), new ExportTaskAction(this, 4), new ExportTaskAction(this, 5),
                            new ExportCallbacks(this, 0), new ExportCallbacks(this, 1));
            return;
        }
        ISJToast.Companion toaster = ISJToast.Companion;
        Context context = getContext();
        String message = getString(R.string.members_only_feature);
        toaster.showCenterToast(context, message, null, 0);
        AppRouter.showPaymentDialog(PaymentScenes.AGENT_WORK_SHARE_EXPORT, 0, null, null, 62);
        dismissDialog();
    }

    /**
     * Starts a fresh export UI: it cancels leftover calls, dismisses any earlier progress dialog,
     * then shows a new one in the parent fragment manager so it can outlive this sheet.
     */
    public final void startDownload() {
        cancelled = false;
        ArrayList calls = activeCalls;
        for (Call call : (ArrayList<Call>) calls) {
            call.cancel();
        }
        calls.clear();
        Dismissable previous = this.downloadDialog;
        if (previous != null) {
            previous.dismiss();
        }
        String fileName = buildFileName();
        ShareInfoModel model = shareInfo;
        // The cover may be null when there is no model; the bundle stores the null as it is.
        String coverUrl = model != null ? model.getShareCoverThumbUrl() : null;
        WorksDownloadDialogFragment dialogFragment = new WorksDownloadDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("file_name", fileName);
        bundle.putString("cover_url", coverUrl);
        // A new random token is made on every call, so each progress dialog has its own download
        // token.
        bundle.putString("download_token", UUID.randomUUID().toString());
        dialogFragment.setArguments(bundle);
        // The dialog reports its result through this action, which keeps a handle back to this
        // fragment.
        dialogFragment.resultCallback = new ExportTaskAction(this, 0);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        dialogFragment.showDialog(parentFragmentManager, "works_share_download_progress_dialog");
        this.downloadDialog = dialogFragment;
        // The share sheet stays hidden while the download progress dialog is shown
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            currentDialog.hide();
        }
    }

    /**
     * Selects exactly one of the four options for the pairs (2,0), (2,1), (1,0) and (1,1), taken
     * as A to D. Any other pair, such as (0,0), leaves none selected.
     */
    public final void updateShareMode(int authType, int openType) {
        ShareFragmentBinding binding = getBinding();
        boolean selected = authType == 2 && openType == 0;
        binding.optionA.setSelected(selected);
        ShareFragmentBinding binding2 = getBinding();
        boolean selected2 = authType == 2 && openType == 1;
        binding2.optionB.setSelected(selected2);
        ShareFragmentBinding binding3 = getBinding();
        boolean selected3 = authType == 1 && openType == 0;
        binding3.optionC.setSelected(selected3);
        ShareFragmentBinding binding4 = getBinding();
        boolean selected4 = authType == 1 && openType == 1;
        binding4.optionD.setSelected(selected4);
        this.shareType = authType;
        this.openType = openType;
        // Only the classic, non-marketing header shows viewers: auth type 1 fetches them, and any
        // other type clears the cached page and redraws an empty header.
        if (!isAgentMode()) {
            ShareInfoModel model = shareInfo;
            if (model != null && !model.hasCopywriting()) {
                if (authType == 1) {
                    loadShareStatus();
                } else {
                    historyPage = null;
                    refreshHeader();
                }
            }
        }
    }

    /**
     * An action received while a progress dialog is open is treated as a failed export: it
     * dismisses the dialog, cancels the calls, shows a toast on the top activity and closes the
     * sheet. Without a dialog it falls back to the base handling.
     */
    @Override
    public final void onItemAction(Object item, String message) {
        Dismissable dialogFragment = this.downloadDialog;
        int hadDialog = dialogFragment != null ? 1 : 0;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        this.downloadDialog = null;
        for (Call call : (ArrayList<Call>) activeCalls) {
            call.cancel();
        }
        activeCalls.clear();
        if (hadDialog != 0) {
            // Only a BaseActivity can show the toast, so any other top activity gets no message
            // but the sheet still closes.
            Activity activity = ActivityStack.getTopActivity();
            BaseActivity baseActivity;
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            } else {
                baseActivity = null;
            }
            if (baseActivity != null) {
                String text = getString(R.string.export_error);
                baseActivity.showToast(text, null, 0);
            }
            dismissDialog();
        } else {
            super.onItemAction(item, message);
        }
        // Set on both branches so the sheet again closes itself on the next resume.
        dismissOnResume = true;
    }

    @Override
    public final void onModelsLoaded(PageResult models) {
    }

    @Override
    public final void onItemDeleted(int status) {}

    @Override
    public final void onHistoryLoaded(ShareAgentHistoryPageModel model) {}

    @Override
    public final void onItemShared(int count) {}

    /**
     * Restores the options to the model's current auth type with open type 0 and drops any pending
     * agent choice.
     */
    @Override
    public final void onEmpty() {
        pendingAuthType = null;
        ShareInfoModel model = shareInfo;
        if (model != null) {
            updateShareMode(model.getAuthType(), 0);
        }
    }

    /**
     * Called with the urls of a finished export. A cancelled export or an empty list is ignored;
     * otherwise the dialog switches to its saving state before the files are fetched.
     */
    @Override
    public final void onDownload(String ext, ArrayList urls) {
        if (cancelled) {
            return;
        }
        if (urls.isEmpty()) {
            return;
        }
        WorksDownloadDialogFragment dialogFragment = this.downloadDialog;
        if (dialogFragment != null) {
            dialogFragment.onSaving();
        }
        saveFilesWithPermission(urls);
    }

    /**
     * Binds the layout by hand. Each lookup first stores its id in id, so when a view is missing
     * the code falls out of the nested checks and the exception names the first id that failed.
     */
    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.share_fragment, null, false);
        int id = R.id.share_barrier;
        // Some ids, such as the barrier, the titles and the scroll view, are checked only for
        // presence and are not kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.share_barrier) != null) {
            id = R.id.points_view;
            View pointsView = ViewBindings.findChildViewById(view, R.id.points_view);
            if (pointsView != null) {
                GuidedFormBinding pointsBinding = GuidedFormBinding.bind(pointsView);
                id = R.id.option_group;
                Group optionGroup = (Group) ViewBindings.findChildViewById(view, R.id.option_group);
                if (optionGroup != null) {
                    id = R.id.marketing_group;
                    Group marketingGroup = (Group) ViewBindings.findChildViewById(view, R.id.marketing_group);
                    if (marketingGroup != null) {
                        id = R.id.iv_close;
                        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                        if (closeButton != null) {
                            id = R.id.user_avatar;
                            ImageView userAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.user_avatar);
                            if (userAvatar != null) {
                                id = R.id.avatar_view;
                                NewRoundImageView avatarView = (NewRoundImageView) ViewBindings.findChildViewById(view, R.id.avatar_view);
                                if (avatarView != null) {
                                    id = R.id.collaborator_layout;
                                    LinearLayout collaboratorLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.collaborator_layout);
                                    if (collaboratorLayout != null) {
                                        id = R.id.download_buttons_layout;
                                        if (ViewBindings.findChildViewById(view, R.id.download_buttons_layout) != null) {
                                            id = R.id.unread_icon;
                                            PileLayout unreadIcon = (PileLayout) ViewBindings.findChildViewById(view, R.id.unread_icon);
                                            if (unreadIcon != null) {
                                                id = R.id.include_view;
                                                if (ViewBindings.findChildViewById(view, R.id.include_view) != null) {
                                                    id = R.id.share_scroll_view;
                                                    if (ViewBindings.findChildViewById(view, R.id.share_scroll_view) != null) {
                                                        id = R.id.share_methods_list;
                                                        BaseEpoxyRecyclerView shareMethodsList = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view,
                                                                R.id.share_methods_list);
                                                        if (shareMethodsList != null) {
                                                            id = R.id.tv_download_title;
                                                            if (ViewBindings.findChildViewById(view, R.id.tv_download_title) != null) {
                                                                id = R.id.tv_share_rewards_title;
                                                                if (ViewBindings.findChildViewById(view, R.id.tv_share_rewards_title) != null) {
                                                                    id = R.id.tv_link_access_title;
                                                                    if (ViewBindings.findChildViewById(view, R.id.tv_link_access_title) != null) {
                                                                        id = R.id.option_a;
                                                                        TextView optionA = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.option_a);
                                                                        if (optionA != null) {
                                                                            id = R.id.option_b;
                                                                            TextView optionB = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.option_b);
                                                                            if (optionB != null) {
                                                                                id = R.id.option_c;
                                                                                TextView optionC = (TextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.option_c);
                                                                                if (optionC != null) {
                                                                                    id = R.id.option_d;
                                                                                    TextView optionD = (TextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.option_d);
                                                                                    if (optionD != null) {
                                                                                        id = R.id.share_type_text;
                                                                                        TextView shareTypeText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                R.id.share_type_text);
                                                                                        if (shareTypeText != null) {
                                                                                            id = R.id.reward_desc_text;
                                                                                            TextView rewardDescText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                    R.id.reward_desc_text);
                                                                                            if (rewardDescText != null) {
                                                                                                id = R.id.id_04fe;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.id_04fe)
                                                                                                        != null) {
                                                                                                id = R.id.id_04ff;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.id_04ff)
                                                                                                        != null) {
                                                                                                id = R.id.points_button;
                                                                                                TextView pointsButton = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.points_button);
                                                                                                if (pointsButton != null) {
                                                                                                id = R.id.zip_button;
                                                                                                AppCompatTextView zipButton = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.zip_button);
                                                                                                if (zipButton != null) {
                                                                                                id = R.id.pdf_button;
                                                                                                AppCompatTextView pdfButton = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.pdf_button);
                                                                                                if (pdfButton != null) {
                                                                                                id = R.id.ppt_button;
                                                                                                AppCompatTextView pptButton = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.ppt_button);
                                                                                                if (pptButton != null) {
                                                                                                id = R.id.copy_title_text;
                                                                                                TextView copyTitleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.copy_title_text);
                                                                                                if (copyTitleText != null) {
                                                                                                id = R.id.copy_title_desc_text;
                                                                                                TextView copyTitleDescText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.copy_title_desc_text);
                                                                                                if (copyTitleDescText != null) {
                                                                                                id = R.id.subtitle_text_053b;
                                                                                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.subtitle_text_053b);
                                                                                                if (subtitleText != null) {
                                                                                                id = R.id.name_text_053c;
                                                                                                TextView nameText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        R.id.name_text_053c);
                                                                                                if (nameText != null) {
                                                                                                id = R.id.unread_badge;
                                                                                                View unreadBadge = ViewBindings.findChildViewById(view, R.id.unread_badge);
                                                                                                if (unreadBadge != null) {
                                                                                                return new ShareFragmentBinding((ConstraintLayout) view, pointsBinding,
                                                                                                        optionGroup, marketingGroup, closeButton, userAvatar, avatarView,
                                                                                                        collaboratorLayout, unreadIcon, shareMethodsList, optionA, optionB,
                                                                                                        optionC, optionD, shareTypeText, rewardDescText, pointsButton,
                                                                                                        zipButton, pdfButton, pptButton, copyTitleText, copyTitleDescText,
                                                                                                        subtitleText, nameText, unreadBadge);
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
        // Reached only when a required child was not found; id still holds that child's id, which
        // is turned into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the sheet from the "shareInfo" argument: it sets the mode, session and work id, logs
     * the show event, fills the header and visibility, then fills the share-method list.
     */
    @Override
    public final void initView() {
        boolean visible = true;
        ArrayList methods = this.shareMethods;
        // Cleared first so a second initView call does not add the share methods twice.
        methods.clear();
        Bundle arguments = getArguments();
        ShareInfoModel.PointsTotal pointsTotal = null;
        ShareInfoModel info;
        if (arguments != null) {
            info = (ShareInfoModel) arguments.getParcelable("shareInfo");
        } else {
            info = null;
        }
        shareInfo = info;
        ShareMode shareMode;
        if (info != null) {
            String modeName = info.getShareMode();
            if (modeName != null) {
                Object result;
                // An unknown mode name makes valueOf throw; the failure is caught as a
                // Result.Failure and mapped to STANDARD, the same as a null name or no model.
                try {
                    result = ShareMode.valueOf(modeName);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                shareMode = (ShareMode) (result instanceof Result.Failure ? null : result);
                if (shareMode == null) {
                    shareMode = ShareMode.STANDARD;
                }
            } else {
                shareMode = ShareMode.STANDARD;
            }
        } else {
            shareMode = ShareMode.STANDARD;
        }
        mode = shareMode;
        ShareInfoModel model = shareInfo;
        String session;
        if (model != null) {
            session = model.getSessionId();
        } else {
            session = null;
        }
        String fallback = "";
        // A null session id or work id becomes "", which later makes requestAuth skip agent
        // changes.
        sessionId = session == null ? "" : session;
        ShareInfoModel model1 = shareInfo;
        String workId;
        if (model1 != null) {
            workId = model1.getWorkId();
        } else {
            workId = null;
        }
        shareCode = workId == null ? "" : workId;
        ShareInfoModel model2 = shareInfo;
        if (model2 != null) {
            String sourcePage = model2.getSourcePage();
            String source = sourcePage != null ? sourcePage : fallback;
            Map map = MapsKt.mutableMapOf(new Pair("source_page", source));
            // The analytics label comes from the mode's ordinal: 0 is "classic", 1 and 2 are
            // "drawing", 3 is "agent", and any other ordinal throws.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    map.put("generation_mode", "agent");
                } else {
                    map.put("generation_mode", "drawing");
                }
            } else {
                map.put("generation_mode", "classic");
            }
            AnalyticsTracker.track("share_show", map);
        }
        ShareInfoModel model3 = shareInfo;
        if (model3 != null) {
            NewRoundImageView avatarView = getBinding().avatarView;
            String coverUrl = model3.getShareCoverThumbUrl();
            Glide.with(avatarView.getContext()).load(coverUrl).placeholder(R.drawable.img_placeholder).into(avatarView);
            getBinding().nameText.setText(model3.getName());
            ShareFragmentBinding binding = getBinding();
            String subtitle = getString(R.string.created_by_me);
            binding.subtitleText.setText(subtitle);
            // The model's auth and open type select the matching option, and in classic mode this
            // may also start the viewer load.
            updateShareMode(model3.getAuthType(), model3.getOpenType());
            // PPT and zip export show in agent mode, or when the work is neither design type 4 nor
            // a marketing (copywriting) work.
            ViewExtensionsKt.setVisibleFlag(getBinding().pptButton, isAgentMode() || !model3.isDesignType4() && !model3.hasCopywriting());
            ViewExtensionsKt.setVisibleFlag(getBinding().zipButton, isAgentMode() || !model3.isDesignType4() && !model3.hasCopywriting());
            ShareInfoModel.Copywriting copywriting = model3.getCopywriting();
            if (copywriting != null) {
                // Agent mode ignores the copywriting block, so its texts are filled only outside
                // agent mode.
                if (isAgentMode()) {
                    copywriting = null;
                }
                if (copywriting != null) {
                    getBinding().copyTitleText.setText(copywriting.getTitle());
                    getBinding().copyTitleDescText.setText(copywriting.getTitleDesc());
                    getBinding().rewardDescText.setText(copywriting.getRewardDesc());
                }
            }
            ShareInfoModel.PointsTotal history = model3.getShareHistory();
            if (history != null) {
                // Points statistics are likewise filled only outside agent mode; pointsTotal stays
                // null otherwise.
                if (!isAgentMode()) {
                    pointsTotal = history;
                }
                if (pointsTotal != null) {
                    ((TextView) getBinding().pointsBinding.pointsValueText)
                            .setText(NumberFormatUtils.INSTANCE.formatLargeNumber(pointsTotal.getShareRewards()));
                    getBinding().pointsBinding.shareCountText.setText(NumberFormatUtils.INSTANCE.formatLargeNumber(pointsTotal.getShareWatch()));
                    getBinding().pointsBinding.viewCountText.setText(NumberFormatUtils.INSTANCE.formatLargeNumber(pointsTotal.getShareRegister()));
                }
            }
            boolean marketing;
            // marketing is true only for a copywriting work outside agent mode; it shows the
            // reward texts and marketing group and hides option C and the option group.
            if (model3.hasCopywriting() && !isAgentMode()) {
                marketing = true;
            } else {
                marketing = false;
            }
            ViewExtensionsKt.setVisibleFlag(getBinding().copyTitleDescText, marketing);
            ViewExtensionsKt.setVisibleFlag(getBinding().rewardDescText, marketing);
            ViewExtensionsKt.setVisibleFlag(getBinding().optionC, !marketing);
            ViewExtensionsKt.setVisibleFlag(getBinding().optionGroup, !marketing && !isAgentMode());
            ViewExtensionsKt.setVisibleFlag(getBinding().optionB, !isAgentMode());
            // Option D shows only when the sheet is neither in agent mode nor on a copywriting
            // work; visible is always true here.
            ViewExtensionsKt.setVisibleFlag(getBinding().optionD, isAgentMode() || model3.hasCopywriting() ? false : visible);
            ViewExtensionsKt.setVisibleFlag(getBinding().marketingGroup, marketing);
        }
        Context context = requireActivity();
        // getPackageInfo throws NameNotFoundException when the package is not installed, and the
        // labelled break then skips adding its two share methods.
        weChat: {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            } catch (PackageManager.NameNotFoundException e) {
                break weChat;
            }
            methods.addAll((Collection) CollectionsKt.listOf(new ShareMethod[]{new ShareMethod(R.string.wechat, R.drawable.ic_share_to_wechat),
                    new ShareMethod(R.string.moments, R.drawable.ic_share_moments)}));
        }
        Context context1 = requireActivity();
        qq: {
            try {
                context1.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            } catch (PackageManager.NameNotFoundException e) {
                break qq;
            }
            methods.add(new ShareMethod(R.string.qq, R.drawable.ic_share_to_qq));
        }
        // Copy link is always offered; the QR code entry is left out in agent mode.
        methods.add(new ShareMethod(R.string.copy_link, R.drawable.ic_share_copy_link));
        if (!isAgentMode()) {
            methods.add(new ShareMethod(R.string.qr_code, R.drawable.ic_share_to_qrcode));
        }
        ShareFragmentBinding binding = getBinding();
        // Only the right edge gets 16dp, which spaces the horizontal share items apart.
        SpacingItemDecoration decoration = new SpacingItemDecoration(0);
        Context context2 = requireContext();
        int spacing = ViewExtensionsKt.dpToPx(context2, 16.0F);
        decoration.left = 0;
        decoration.top = 0;
        decoration.right = spacing;
        decoration.bottom = 0;
        BaseEpoxyRecyclerView methodsList = binding.shareMethodsList;
        methodsList.addItemDecoration(decoration);
        Lazy controller = this.methodController$delegate;
        // The same lazily built controller is attached to the list and then fed the method list,
        // so both calls use one instance.
        methodsList.setController((ShareMethodController) controller.getValue());
        ((ShareMethodController) controller.getValue()).submitList(methods);
    }

    /**
     * Every clickable view gets its own ThrottledClickListener wrapping this fragment, so the
     * clicks end up in onClick.
     */
    @Override
    public final void initData() {
        ShareFragmentBinding binding = getBinding();
        ThrottledClickListener listener = new ThrottledClickListener(this);
        binding.optionC.setOnClickListener(listener);
        ShareFragmentBinding binding1 = getBinding();
        ThrottledClickListener listener1 = new ThrottledClickListener(this);
        binding1.optionD.setOnClickListener(listener1);
        ShareFragmentBinding binding2 = getBinding();
        ThrottledClickListener listener3 = new ThrottledClickListener(this);
        binding2.optionA.setOnClickListener(listener3);
        ShareFragmentBinding binding3 = getBinding();
        ThrottledClickListener listener4 = new ThrottledClickListener(this);
        binding3.optionB.setOnClickListener(listener4);
        ShareFragmentBinding binding4 = getBinding();
        ThrottledClickListener listener5 = new ThrottledClickListener(this);
        binding4.collaboratorLayout.setOnClickListener(listener5);
        ShareFragmentBinding binding5 = getBinding();
        ThrottledClickListener listener6 = new ThrottledClickListener(this);
        binding5.closeButton.setOnClickListener(listener6);
        ShareFragmentBinding binding6 = getBinding();
        ThrottledClickListener listener7 = new ThrottledClickListener(this);
        binding6.pptButton.setOnClickListener(listener7);
        ShareFragmentBinding binding7 = getBinding();
        ThrottledClickListener listener8 = new ThrottledClickListener(this);
        binding7.pdfButton.setOnClickListener(listener8);
        ShareFragmentBinding binding8 = getBinding();
        ThrottledClickListener listener9 = new ThrottledClickListener(this);
        binding8.zipButton.setOnClickListener(listener9);
        ShareFragmentBinding binding9 = getBinding();
        ThrottledClickListener listener10 = new ThrottledClickListener(this);
        binding9.pointsButton.setOnClickListener(listener10);
    }

    @Override
    public final int getNavigationBarColor() {
        return R.color.status_bar_white;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Everything except the three export buttons is handled directly.
        if (id != R.id.ppt_button && id != R.id.pdf_button && id != R.id.zip_button) {
            handleClick(view);
        } else {
            // File exports go through the login guard, which replays the click afterwards
            ActionLambda task = new ActionLambda(this, 14, view);
            loginGuard.ensureLoggedIn(task);
        }
        // The click is tracked for analytics on both branches.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Cancels in-flight downloads, cancels the export presenter's coroutine scope and clears its
     * view before the base teardown, so no late result reaches a destroyed binding.
     */
    @Override
    public final void onDestroyView() {
        ArrayList calls = activeCalls;
        for (Call call : (ArrayList<Call>) calls) {
            call.cancel();
        }
        calls.clear();
        downloadDialog = null;
        ExportPresenter downloadModel = (ExportPresenter) downloadModel$delegate.getValue();
        CoroutineScopeKt.cancel(downloadModel.scope, null);
        ((app.presenter.Presenter) downloadModel).view = null;
        super.onDestroyView();
    }

    /**
     * Share failure from the share library: the sheet is set to close and a failure toast shows on
     * the top activity if it is a BaseActivity.
     */
    @Override
    public final void onError(SHARE_MEDIA media, Throwable error) {
        dismissLater();
        Activity activity = ActivityStack.getTopActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            String message = baseActivity.getString(R.string.sharing_failed);
            baseActivity.showToast(message, null, 0);
        }
    }

    /**
     * A logout event closes the sheet after the base class has handled it.
     */
    @Override
    public final void onLoginEvent(UserSession event) {
        super.onLoginEvent(event);
        if (!event.isLogin) {
            dismissDialog();
        }
    }

    /**
     * After a successful share the sheet closes, and a follow-up dialog is shown after a 500 ms
     * delay.
     */
    @Override
    public final void onResult(SHARE_MEDIA media) {
        dismissLater();
        dismissDialog();
        ViewExtensionsKt.showOfflineDialogDelayed(this, 500L, 2);
    }

    /**
     * Logs the page view on every resume. A logged-out user loses the sheet at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.track("PageView", MapsKt.mutableMapOf(new Pair("page_name", "share_half"),
                new Pair("source_page", "share_window")));
        if (AccountManager.isLoggedIn()) {
            if (!isAgentMode()) {
                ShareInfoModel model = shareInfo;
                // For classic, non-marketing works with auth type 1 the viewer list is reloaded,
                // and the early return skips dismissLater even when dismissOnResume is true.
                if (model != null && model.getAuthType() == 1) {
                    ShareInfoModel model1 = shareInfo;
                    if (model1 != null && !model1.hasCopywriting()) {
                        loadShareStatus();
                        return;
                    }
                }
            }
        } else {
            dismissDialog();
        }
        // Otherwise the sheet closes itself after a share or export unless an export path has kept
        // it open by clearing dismissOnResume.
        if (dismissOnResume) {
            dismissLater();
        }
    }

    /**
     * Called when a share starts; the same flag decides whether the sheet closes.
     */
    @Override
    public final void onStart(SHARE_MEDIA media) {
        if (dismissOnResume) {
            dismissLater();
        }
    }

    /**
     * A task is posted to the view so it runs after the first layout pass.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.post(new ViewTask(3, view));
    }

    /**
     * Applies an access choice. Choosing the option that is already selected does nothing, so
     * repeated taps send no request.
     */
    public final void requestAuth(int authType, int openType) {
        boolean allowed = true;
        if (getBinding().optionA.isSelected() && authType == 2 && openType == 0
                || getBinding().optionB.isSelected() && authType == 2 && openType == 1
                || getBinding().optionC.isSelected() && authType == 1 && openType == 0
                || getBinding().optionD.isSelected() && authType == 1 && openType == 1) {
            return;
        }
        Integer noDesignId = null;
        // Restricted sharing needs VIP, creative and marketing works need professional VIP
        check: {
            // Only the open type 1 pairs are gated. For standard, drawing and agent modes on a
            // non-copywriting work any VIP whose vip type is not 3 passes; creative mode and
            // copywriting works need a professional VIP.
            if (authType == 1 && openType == 1 || authType == 2 && openType == 1) {
                UserInfo user = AccountManager.getUser();
                if (mode != ShareMode.CREATIVE) {
                    ShareInfoModel model = shareInfo;
                    if (model == null || !model.hasCopywriting()) {
                        // The second clause reduces to vip type not being 3, since isVip is
                        // already true; that case jumps past the professional check.
                        if (user != null && user.isVip() && (!user.isVip() || user.getVipType() != 3)) {
                            break check;
                        }
                        AppRouter.showPaymentDialog(authType == 1 ? PaymentScenes.SHARE_PART_DOWNLOAD : PaymentScenes.SHARE_ALL_DOWNLOAD,
                                0, null, null, 62);
                        dismissDialog();
                        return;
                    }
                }
                if (user == null || !user.isProfessionalVip()) {
                    ISJToast.Companion toaster = ISJToast.Companion;
                    Context context = getContext();
                    String message = getString(R.string.pro_members_only);
                    toaster.showCenterToast(context, message, null, 0);
                    AppRouter.showPaymentDialog(authType == 1 ? PaymentScenes.SHARE_PART_DOWNLOAD : PaymentScenes.SHARE_ALL_DOWNLOAD,
                            0, null,
                            MapsKt.hashMapOf(new Pair("show_tabs", "pro"), new Pair("select_tab", "pro"),
                            new Pair("select_index", "0")), 30);
                    dismissDialog();
                    return;
                }
            }
        }
        AnalyticsTracker tracker = AppGlobals.analytics;
        // Auth type 1 is logged as "someone", 2 as "everyone" and anything else as "oneself".
        String permissionType = authType != 1 ? authType != 2 ? "oneself" : "everyone" : "someone";
        AnalyticsTracker.sendCommonEvent(tracker, MapsKt.linkedMapOf(new Pair("event_name", "share_permission_app"),
                new Pair("permission_type", permissionType)), null, 6);
        // Agent mode writes the setting through the presenter's coroutine and not through the HTTP
        // endpoints below; the chosen type waits in pendingAuthType until onLinkShared.
        if (isAgentMode()) {
            if (TextUtils.isEmpty(sessionId)) {
                return;
            }
            pendingAuthType = authType;
            WorksSharePresenter presenter = createPresenter();
            String session = sessionId;
            // Only auth type 2 is sent as open to everyone, so types 1 and 0 both send false.
            boolean everyone = authType != 2 ? false : allowed;
            PickerView host = presenter.shareView;
            host.setPageIndex(null);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetConfigTask(presenter, session, everyone, null));
            return;
        }
        // Classic path: one JSON body with design_id, auth_type and open_type goes to the
        // marketing endpoint for copywriting works or to the plain auth endpoint otherwise.
        BaseBottomSheetDialog.showLoadingDialog(this, null, 2);
        ShareInfoModel model = shareInfo;
        BaseRequestLiveData<BaseModel<Object>> request;
        if (model != null && model.hasCopywriting()) {
            ShareApi api = (ShareApi) ServiceLocator.get(ShareApi.class);
            ShareInfoModel model1 = shareInfo;
            // design_id is sent as null when there is no model; the body is still built and
            // posted.
            Integer designId = model1 != null ? Integer.valueOf(model1.getDesignId()) : noDesignId;
            Pair[] params = new Pair[3];
            params[0] = new Pair("design_id", designId);
            Integer auth = authType;
            params[1] = new Pair("auth_type", auth);
            Integer open = openType;
            params[2] = new Pair("open_type", open);
            HashMap map = MapsKt.hashMapOf(params);
            String json = GsonUtils.toJson(map);
            MediaType contentType = MediaType.get("application/json;charset=UTF-8");
            request = api.updateMarketingShare(RequestBody.create(json, contentType));
        } else {
            ShareApi api = (ShareApi) ServiceLocator.get(ShareApi.class);
            ShareInfoModel model1 = shareInfo;
            Integer designId = model1 != null ? Integer.valueOf(model1.getDesignId()) : noDesignId;
            Pair[] params = new Pair[3];
            params[0] = new Pair("design_id", designId);
            Integer auth = authType;
            params[1] = new Pair("auth_type", auth);
            Integer open = openType;
            params[2] = new Pair("open_type", open);
            HashMap map = MapsKt.hashMapOf(params);
            String json = GsonUtils.toJson(map);
            MediaType contentType = MediaType.get("application/json;charset=UTF-8");
            request = api.updateShareAuth(RequestBody.create(json, contentType));
        }
        // The observer is given the requested pair so the options can be updated once the server
        // accepts it.
        request.observe(this, new AuthResultObserver(this, authType, openType, 1));
    }

    @Override
    public final void onModelShared(WorkGenInfoModel model, int position) {}

    /**
     * Starts one download per url and keeps each call in activeCalls. The list is cleared without
     * cancelling, so callers cancel any old calls first, as startDownload does.
     */
    public final void downloadFiles(ArrayList urls) {
        ArrayList calls = activeCalls;
        calls.clear();
        Iterator iterator = urls.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // index counts every url, including those skipped without a model, and the callback
            // receives that position together with the full url list.
            int nextIndex = index + 1;
            String url = (String) next;
            if (shareInfo != null) {
                // Every url in a batch gets the name from buildFileName, so the name depends on
                // format and, for png and unknown formats, on the current time.
                String fileName = buildFileName();
                File documentsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                String separator = File.separator;
                String directoryPath = documentsDirectory + separator + "AiPPT";
                File file = new File(directoryPath, fileName);
                // Any earlier file with the same name in Documents/AiPPT is removed before the
                // download starts; fixed names such as "Deck.pptx" make this likely on a second
                // export.
                if (file.exists()) {
                    file.delete();
                }
                calls.add(FileDownloader.getInstance().downloadFile(url, fileName, new UploadProgressCallback(this, index, urls, fileName)));
            }
            index = nextIndex;
        }
    }

    /**
     * Server-side export for classic works: it opens the progress dialog, then asks the
     * presenter's request helper for the current format, with "true" and the given zip flag. It
     * does nothing without a model.
     */
    public final void startServerExport(String needZip) {
        ShareInfoModel model = shareInfo;
        if (model != null) {
            startDownload();
            WorksSharePresenter presenter = createPresenter();
            int designId = model.getDesignId();
            String exportFormat = format;
            ((ExportPresenter2) presenter.requestHelper.getValue()).requestZipExport(designId, exportFormat, "true", needZip);
        }
    }

    /**
     * The hash branches are each confirmed by equals on their literal. For a work named "Deck":
     * ppt gives "Deck.pptx", pdf gives "Deck.pdf", png gives "Deck_<millis>.zip", and any other
     * format gives "Deck_<millis>.<format>". With no model it returns "".
     */
    public final String buildFileName() {
        ShareInfoModel model = shareInfo;
        String fileName;
        if (model != null) {
            String currentFormat = format;
            int hashCode = currentFormat.hashCode();
            String missing = null;
            if (hashCode != 110834) {
                if (hashCode != 111145) {
                    if (hashCode == 111220 && currentFormat.equals("ppt")) {
                        String name = model.getName();
                        return String.valueOf(name != null ? name + "." + format + "x" : missing);
                    }
                } else if (currentFormat.equals("png")) {
                    String name = model.getName();
                    return String.valueOf(name != null ? name + "_" + System.currentTimeMillis() + ".zip" : missing);
                }
            } else if (currentFormat.equals("pdf")) {
                String name = model.getName();
                return String.valueOf(name != null ? name + "." + format : missing);
            }
            String name = model.getName();
            fileName = String.valueOf(name != null ? name + "_" + System.currentTimeMillis() + "." + format : missing);
        } else {
            fileName = "";
        }
        return fileName;
    }

    /**
     * Returns the lazily created presenter, so every call shares one instance.
     */
    @Override
    public final WorksSharePresenter createPresenter() {
        return (WorksSharePresenter) viewModel$delegate.getValue();
    }

    /**
     * Handles every click that is not already routed elsewhere: close, the collaborator screen,
     * the export buttons, the points summary and the four access options.
     */
    public final void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismissDialog();
        } else {
            AppRouter router = AppRouter.instance;
            if (id == R.id.collaborator_layout) {
                ShareInfoModel model = shareInfo;
                // The collaborator screen opens only for auth type 1 and gets the design id as
                // "worksId".
                if (model != null && model.getAuthType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("worksId", model.getDesignId());
                    AppRouter.launchActivity(router, CollaboratorActivity.class, bundle, 0, 0, null, 28);
                }
            } else if (id != R.id.option_a && id != R.id.option_b && id != R.id.option_c && id != R.id.option_d) {
                ISJToast.Companion toaster = ISJToast.Companion;
                if (id == R.id.ppt_button) {
                    AnalyticsTracker.track("share_files", MapsKt.mutableMapOf(new Pair("file_type", "PPT1")));
                    if (isAgentMode()) {
                        startExport("ppt");
                        return;
                    }
                    // dismissOnResume is cleared before the membership check so the sheet stays
                    // while the export runs; the failure branch sets it back before closing.
                    dismissOnResume = false;
                    Pair[] params = new Pair[1];
                    String modeLabel = mode.label;
                    params[0] = new Pair("mode", modeLabel);
                    AnalyticsTracker.track("send_ppt_button_click_app", MapsKt.mutableMapOf(params));
                    UserInfo user = AccountManager.getUser();
                    // The same VIP rule as the other exports; PPT is exported as a zip on the
                    // server.
                    if (user != null && user.isVip() && user.getVipType() != 3) {
                        format = "ppt";
                        startServerExport("true");
                        return;
                    }
                    Context context = getContext();
                    String message = getString(R.string.members_only_feature);
                    toaster.showCenterToast(context, message, null, 0);
                    AppRouter.showPaymentDialog(PaymentScenes.SHARE_PPT_SENDING, 0, null, null, 62);
                    dismissOnResume = true;
                    dismissDialog();
                } else if (id == R.id.pdf_button) {
                    AnalyticsTracker.track("share_files", MapsKt.mutableMapOf(new Pair("file_type", "pdf")));
                    if (isAgentMode()) {
                        startExport("pdf");
                        return;
                    }
                    // Creative mode and copywriting works need a professional VIP before the
                    // ordinary VIP check; other modes skip straight to it.
                    proCheck: {
                        if (mode != ShareMode.CREATIVE) {
                            ShareInfoModel model = shareInfo;
                            if (model == null || !model.hasCopywriting()) {
                                break proCheck;
                            }
                        }
                        UserInfo user = AccountManager.getUser();
                        if (user == null || !user.isProfessionalVip()) {
                            Context context = getContext();
                            String message = getString(R.string.pro_members_only);
                            toaster.showCenterToast(context, message, null, 0);
                            AppRouter.showPaymentDialog(PaymentScenes.SHARE_PDF_SENDING, 0, null,
                                    MapsKt.hashMapOf(new Pair("show_tabs", "pro"), new Pair("select_tab", "pro"),
                                    new Pair("select_index", "0")), 30);
                            dismissDialog();
                            return;
                        }
                    }
                    dismissOnResume = false;
                    Pair[] params = new Pair[1];
                    String modeLabel = mode.label;
                    params[0] = new Pair("mode", modeLabel);
                    AnalyticsTracker.track("send_pdf_button_click_app", MapsKt.mutableMapOf(params));
                    UserInfo user = AccountManager.getUser();
                    if (user != null && user.isVip() && user.getVipType() != 3) {
                        format = "pdf";
                        ShareInfoModel model = shareInfo;
                        if (model != null) {
                            // Copywriting works use the presenter's plain export; design type 4
                            // works download their ready pdfUrl; everything else goes through the
                            // server export.
                            if (model.hasCopywriting()) {
                                startDownload();
                                WorksSharePresenter presenter = createPresenter();
                                int designId = model.getDesignId();
                                String exportFormat = format;
                                ((ExportPresenter2) presenter.requestHelper.getValue()).requestExport(designId, exportFormat);
                                return;
                            }
                            if (model.isDesignType4()) {
                                String pdfUrl = model.getPdfUrl();
                                // An empty PDF url ends with a failure toast and lets the sheet
                                // close on resume again, without opening a progress dialog.
                                if (pdfUrl == null || TextUtils.isEmpty(pdfUrl)) {
                                    dismissOnResume = true;
                                    Context context = getContext();
                                    String message = getString(R.string.works_download_failed);
                                    toaster.showCenterToast(context, message, null, 0);
                                    return;
                                }
                                // startDownload is called first so that onSaving reaches the new
                                // dialog and not an old one.
                                startDownload();
                                WorksDownloadDialogFragment dialogFragment = this.downloadDialog;
                                if (dialogFragment != null) {
                                    dialogFragment.onSaving();
                                }
                                saveFilesWithPermission(CollectionsKt.arrayListOf(new String[]{pdfUrl}));
                            } else {
                                startServerExport("true");
                            }
                        }
                        return;
                    }
                    Context context = getContext();
                    String message = getString(R.string.members_only_feature);
                    toaster.showCenterToast(context, message, null, 0);
                    AppRouter.showPaymentDialog(PaymentScenes.SHARE_PDF_SENDING, 0, null, null, 62);
                    dismissOnResume = true;
                    dismissDialog();
                } else if (id == R.id.zip_button) {
                    AnalyticsTracker.track("share_files", MapsKt.mutableMapOf(new Pair("file_type", "zip")));
                    if (isAgentMode()) {
                        startExport("png");
                        return;
                    }
                    dismissOnResume = false;
                    Pair[] params = new Pair[1];
                    String modeLabel = mode.label;
                    params[0] = new Pair("mode", modeLabel);
                    AnalyticsTracker.track("export_picture_button_click_app", MapsKt.mutableMapOf(params));
                    UserInfo user = AccountManager.getUser();
                    if (user != null && user.isVip() && user.getVipType() != 3) {
                        // The zip button exports with format "png"; buildFileName turns this into
                        // a timestamped ".zip" name.
                        format = "png";
                        startServerExport("true");
                        return;
                    }
                    Context context = getContext();
                    String message = getString(R.string.members_only_feature);
                    toaster.showCenterToast(context, message, null, 0);
                    AppRouter.showPaymentDialog(PaymentScenes.SHARE_EXPORT_PICTURE, 0, null, null, 62);
                    dismissOnResume = true;
                    dismissDialog();
                } else if (id == R.id.points_button) {
                    // Loads the history page and the points total in parallel; the shared
                    // AtomicInteger counts completions so the combining step runs once both have
                    // arrived.
                    WorksSharePresenter presenter = createPresenter();
                    PickerView host = presenter.shareView;
                    host.setPageIndex(null);
                    AtomicInteger completed = new AtomicInteger(0);
                    Ref.ObjectRef historyRef = new Ref.ObjectRef();
                    Ref.ObjectRef pointsRef = new Ref.ObjectRef();
                    Ref.ObjectRef errorRef = new Ref.ObjectRef();
                    // Both requests report into the same refs; whichever finishes last combines the results
                    WorksSharePresenter.fetchHistoryPage(presenter, 0,
                            new CombineAction(historyRef, errorRef, completed, presenter, pointsRef, 0), 1);
                    CombineAction pointsAction = new CombineAction(pointsRef, errorRef, completed, presenter, historyRef, 1);
                    ((ShareApi) ServiceLocator.get(ShareApi.class)).getInvitePointsTotal().observe(host, new PointsCallback(pointsAction));
                }
            } else {
                int optionId = view.getId();
                // Options A and C apply straight away, while B and D run through the login guard
                // first.
                if (optionId == R.id.option_a) {
                    requestAuth(2, 0);
                } else {
                    LoginGuardPresenter guard = loginGuard;
                    if (optionId == R.id.option_b) {
                        guard.ensureLoggedIn(new OwnerActionHandler(this, 2));
                    } else if (optionId == R.id.option_c) {
                        requestAuth(1, 0);
                    } else {
                        guard.ensureLoggedIn(new OwnerActionHandler(this, 1));
                    }
                }
            }
        }
    }

    /**
     * Agent-mode config result: a pending choice wins; otherwise an enabled link means auth type 2
     * and a disabled one means 1. For example, pending null and enabled false gives 1.
     */
    @Override
    public final void onLinkShared(AgentShareModel config) {
        Integer pending = this.pendingAuthType;
        int authType;
        if (pending != null) {
            authType = pending;
        } else if (config.getEnabled()) {
            authType = 2;
        } else {
            authType = 1;
        }
        this.pendingAuthType = null;
        ShareInfoModel model = shareInfo;
        if (model != null) {
            // The model is updated too, so later checks on getAuthType see the new value.
            model.setAuthType(authType);
        }
        // Open type is always 0 here, so option A or C is the one selected.
        updateShareMode(authType, 0);
    }

    /**
     * Agent mode hides options, statistics and the QR method, and sends exports and access changes
     * down their own paths.
     */
    public final boolean isAgentMode() {
        return mode == ShareMode.AGENT;
    }
}
