/*
 * Reacts to the results of the mine page's requests, with the int type fixed at construction
 * deciding how each success or error is applied to the MineFragment reached through the owner
 * presenter. Type 0 takes a certification code and launches a WeChat mini program, 1 fills the
 * banner, 2 sets the message badge, 3 stores point totals and 4 feeds the works list. Any other
 * type applies fetched user info. Both the default success path and the default error path start a
 * points request observed by a new type-3 instance, so a user-info result is always followed by a
 * points refresh.
 */
package app.callback;

import kotlin.collections.CollectionsKt;

import app.account.LoginSession;
import app.account.UserInfo;
import app.api.PointsApi;
import app.attach.BaseFragment;
import app.databinding.MineBinding;
import app.livedata.BaseRequestLiveData;
import app.livedata.ResultObserver;
import app.login2.AccountManager;
import app.login2.CacheStore;
import com.qualeria.aippt.modules.mine.mvp.contract.MineView;
import app.net.download.NetworkClients;
import ui.mine.MineFragment;
import app.view.ViewExtensionsKt;

import com.qualeria.aippt.model.BannerModel;
import com.qualeria.aippt.model.CertificationModel;
import com.qualeria.aippt.model.MessageModel;
import com.qualeria.aippt.model.PointsInfoModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.modules.mine.controller.QuaroLinController;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

// Observer for the requests of the mine page; `type` selects the request it answers.
public final class MineCallback extends ResultObserver {
    /**
     * Selects the branch in both onError and onSuccess2; values 0 to 4 have their own cases and
     * every other value takes the default user-info branch.
     */
    public final int type;
    /**
     * Presenter whose owner field is cast to MineView, and further to BaseFragment or
     * MineFragment, in every branch, so the owner must be a MineFragment for these casts to hold.
     */
    public final LocaleListWrapper owner;

    public MineCallback(LocaleListWrapper owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    /**
     * Most branches show the error through onItemAction with a null first argument; type 1 falls
     * back to the built-in banners instead, and type 3 ignores the error.
     */
    @Override
    public final void onError(String error) {
        LocaleListWrapper presenter = this.owner;
        int type = this.type;
        switch (type) {
            case 0:
                {
                    // For the certification request, the fragment's refreshData runs before the
                    // message is shown, as it does on the success path.
                    MineView view = (MineView) presenter.owner;
                    ((BaseFragment) view).refreshData();
                    ((BaseFragment) view).onItemAction(null, error);
                    return;
                }
            case 1:
                loadDefaultIcons();
                return;
            case 2:
                ((BaseFragment) (MineView) presenter.owner).onItemAction(null, error);
                return;
            case 3:
                // A failed points refresh is dropped without a message, so the displayed points
                // keep their previous value.
                break;
            case 4:
                ((BaseFragment) (MineView) presenter.owner).onItemAction(null, error);
                break;
            default:
                {
                    ((BaseFragment) (MineView) presenter.owner).onItemAction(null, error);
                    Object clients = NetworkClients.instance;
                    BaseRequestLiveData<BaseModel<PointsInfoModel>> request = ((PointsApi) NetworkClients.create(PointsApi.class)).getPointsInfo();
                    // Type 3 routes the points result to the branch that writes totalPoints into
                    // the cached session.
                    MineCallback callback = new MineCallback(presenter, 3);
                    request.observe((MineView) presenter.owner, callback);
                    return;
                }
        }
    }

    /**
     * Each branch casts value to what its request returns: BaseModel for 0, 2, 3 and 4, a List of
     * banners for 1, and UserInfo for the default; null values are caught by each branch's own
     * check.
     */
    @Override
    public final void onSuccess2(Object value) {
        String message = "Service error";
        LocaleListWrapper presenter = this.owner;
        switch (this.type) {
            case 0: {
                BaseModel model = (BaseModel) value;
                MineView view = (MineView) presenter.owner;
                ((BaseFragment) view).refreshData();
                if (model != null) {
                    CertificationModel data = (CertificationModel) model.getData();
                    if (data != null) {
                        String code = data.getCode();
                        MineFragment fragment = (MineFragment) view;

                        try {
                            // The mini program is opened only when WeChat is installed; otherwise
                            // a string resource is shown as an error and no request is sent.
                            IWXAPI api = WXAPIFactory.createWXAPI(fragment.getContext(), "YOUR_WECHAT_APP_ID");
                            if (api.isWXAppInstalled()) {
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ID";
                                // The certification code is concatenated as-is onto the
                                // author_code query parameter of the mini program page path.
                                req.path = "pages/student-auth/index?author_code=" + code;
                                req.miniprogramType = 0;
                                api.sendReq(req);
                                return;
                            }

                            fragment.showError(fragment.getString(2131887178));
                            return;
                        } catch (Exception e) {
                            e.getMessage();
                            e.printStackTrace();
                            return;
                        }
                    }
                }

                // Reached when the model or its CertificationModel data is null; the call goes
                // through the type-0 error branch.
                onError("Service error");
                return;
            }
            case 1: {
                List list = (List) value;
                // A null or empty banner list is treated like an error and replaced by the three
                // default images.
                if (list != null && !list.isEmpty()) {
                    BaseFragment fragment = (MineFragment) (MineView) presenter.owner;
                    ((MineBinding) fragment.getFragmentBinding()).bannerBinding.bannerView.setDatas(list);
                } else {
                    loadDefaultIcons();
                }

                return;
            }
            case 2: {
                BaseModel model = (BaseModel) value;
                if (model != null && model.getData() != null) {
                    MineView view = (MineView) presenter.owner;
                    // The unread total is also stored in the fragment's userType field.
                    int totalNum = ((MessageModel) model.getData()).getTotalNum();
                    MineFragment fragment = (MineFragment) view;
                    fragment.userType = totalNum;
                    // Badge text: 150 becomes "99+" at 6 sp, 12 becomes "12" at 8 sp, and 0 or a
                    // negative total clears the text and hides the badge; unit 2 in setTextSize is
                    // the scaled-pixel unit.
                    if (totalNum > 0) {
                        if (totalNum > 99) {
                            ((MineBinding) fragment.getFragmentBinding()).badgeView.setText("99+");
                            ((MineBinding) fragment.getFragmentBinding()).badgeView.setTextSize(2, 6.0F);
                        } else {
                            ((MineBinding) fragment.getFragmentBinding()).badgeView.setText(String.valueOf(totalNum));
                            ((MineBinding) fragment.getFragmentBinding()).badgeView.setTextSize(2, 8.0F);
                        }

                        ViewExtensionsKt.setVisible(((MineBinding) fragment.getFragmentBinding()).badgeView);
                    } else {
                        ((MineBinding) fragment.getFragmentBinding()).badgeView.setText(null);
                        ViewExtensionsKt.setGone(((MineBinding) fragment.getFragmentBinding()).badgeView);
                    }
                } else {
                    ((BaseFragment) (MineView) presenter.owner).onItemAction(null, "Service error");
                }

                return;
            }
            case 3: {
                BaseModel model = (BaseModel) value;
                if (model != null) {
                    PointsInfoModel data = (PointsInfoModel) model.getData();
                    if (data != null) {
                        // The new total is written into the cached session's UserInfo and saved
                        // with the flag false; the fragment redraws whenever data is non-null,
                        // even if no session or user info exists.
                        CacheStore store = AccountManager.accountStore;
                        int totalPoints = data.getTotalPoints();
                        LoginSession session = CacheStore.getLoginSession(store);
                        if (session != null) {
                            UserInfo userInfo = session.getUserinfo();
                            if (userInfo != null) {
                                userInfo.setUserPoint(totalPoints);
                                AccountManager.updateUserInfo(userInfo, false);
                            }
                        }
                        ((MineFragment) (MineView) presenter.owner).updateUserInfo();
                    }
                }

                return;
            }
            case 4: {
                BaseModel model = (BaseModel) value;
                // Success needs a non-null model, a true isSuccess and non-null data; the data is
                // then treated as the works list.
                if (model != null && model.isSuccess() && model.getData() != null) {
                    MineView view = (MineView) presenter.owner;
                    Object data = model.getData();
                    List list = (List) data;
                    MineFragment fragment = (MineFragment) view;
                    QuaroLinController worksController = fragment.worksController;
                    // The works controller may not exist yet, in which case the list is dropped.
                    if (worksController != null) {
                        worksController.setData(list);
                    }
                } else {
                    MineView view = (MineView) presenter.owner;
                    // The error text is the model's message when present, else the "Service error"
                    // default set at the top.
                    if (model != null) {
                        String msg = model.getMsg();
                        if (msg != null) {
                            message = msg;
                        }
                    }

                    ((BaseFragment) view).onItemAction(null, message);
                }

                return;
            }
            default: {
                UserInfo userInfo = (UserInfo) value;
                if (userInfo != null) {
                    // The user info is saved with the flag true before the fragment redraws from
                    // it.
                    AccountManager.updateUserInfo(userInfo, true);
                    ((MineFragment) (MineView) presenter.owner).updateUserInfo();
                } else {
                    ((BaseFragment) (MineView) presenter.owner).onItemAction(null, "Service error");
                }

                Object clients = NetworkClients.instance;
                BaseRequestLiveData<BaseModel<PointsInfoModel>> request = ((PointsApi) NetworkClients.create(PointsApi.class)).getPointsInfo();
                MineCallback callback = new MineCallback(presenter, 3);
                request.observe((MineView) presenter.owner, callback);
                return;
            }
        }
    }

    // Shows the built-in banner images when no banners could be loaded.
    public void loadDefaultIcons() {
        LocaleListWrapper presenter = this.owner;
        // Three banners built from local drawable resources, identical apart from the image id.
        List icons = CollectionsKt.listOf(new BannerModel[]{new BannerModel(null, Integer.valueOf(2131231095), null, null, 13, null),
                new BannerModel(null, Integer.valueOf(2131231096), null, null, 13, null),
                new BannerModel(null, Integer.valueOf(2131231097), null, null, 13, null)});
        // Reached from both the type-1 error path and the empty-list success path.
        BaseFragment fragment = (MineFragment) (MineView) presenter.owner;
        ((MineBinding) fragment.getFragmentBinding()).bannerBinding.bannerView.setDatas(icons);
    }
}
