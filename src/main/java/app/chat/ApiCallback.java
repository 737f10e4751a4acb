/*
 * Handles the result of three kinds of request, chosen by kind. Kind 0 creates a talk, kind 1
 * loads a page of the user's skills, and any other kind loads a page of session history. Each
 * branch casts target to the presenter type for its kind and reports to that presenter's view. For
 * the paged kinds, talkId is a request id checked against the fragment's current id so stale
 * replies are dropped, and text is the page cursor that was requested, with null meaning the first
 * page.
 */
package app.chat;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import app.home.SkillsLoadedAction;

import app.presenter.Presenter;

import app.agent.HistoryPresenter;
import app.agent.SkillPresenter;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.base.BasePaginationEpoxyController;
import com.qualeria.aippt.model.SessionListModel;
import com.qualeria.aippt.model.SkillPageModel;
import com.qualeria.aippt.model.base.BaseModel;

import java.util.HashMap;
import java.util.List;

import app.databinding.SessionBinding;

import app.ui.dialog.HistoryFragment;

import app.listener.SimpleListener;

import app.livedata.ResultObserver;

import app.home.HomeAgentFragment;
import app.home.MySkillsFragment;

import ui.LoadMoreController;
import ui.EpoxyVisibility;

import app.ui.dialog.NegatedBooleanProvider;

import app.action2.DeferredUpdateAction;

import kotlin.jvm.functions.Function1;

/**
 * The casts in onError and onSuccess require target to be a ChatPresenter for kind 0, a
 * SkillPresenter for kind 1, and a HistoryPresenter otherwise; a mismatch throws
 * ClassCastException.
 */
public final class ApiCallback extends ResultObserver {

    public final Presenter target;
    /**
     * Holds the local talk id for kind 0 and the request id for the paged kinds.
     */
    public final long talkId;
    /**
     * Holds the talk title for kind 0 and the requested page cursor for the paged kinds.
     */
    public final String text;

    // 0: talk start, 1: my skills page, otherwise: session list page
    public final int kind;

    public ApiCallback(Presenter holder, long talkId, String title, int kind) {
        this.kind = kind;
        this.target = holder;
        this.talkId = talkId;
        this.text = title;
    }

    @Override
    public final void onError(String msg) {
        // Kind 0 needs the chat view to be a BaseActivity to show the message. Kind 1 reports
        // through onMySkillsLoaded, the same call made on a null skills page.
        switch (kind) {
            case 0:
                ChatPresenter cp = (ChatPresenter) target;
                cp.view.onTalkStopped(talkId);
                ((BaseActivity) cp.view).showError(msg);
                break;
            case 1:
                SimpleListener simpleListener = ((SkillPresenter) target).view;
                ((HomeAgentFragment) simpleListener).onMySkillsLoaded(talkId, text);
                break;
            default:
                HistoryPresenter simpleListener2 = ((HistoryPresenter) target);
                simpleListener2.view.onSessionsLoadFailed(talkId, text);
                break;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (kind) {
            case 0:
                // A reply such as data {"talk_id": 42} calls onTalkCreated(42) and then startTalk
                // with the local id, the title and 42.
                BaseModel model = (BaseModel) data;
                if (model != null) {
                    HashMap res = (HashMap) model.getData();
                    if (res != null) {
                        Integer id = (Integer) res.get("talk_id");
                        if (id != null) {
                            // The local variable hides the field, so the field is read below as
                            // this.talkId.
                            int talkId = id;
                            ChatPresenter cp = (ChatPresenter) target;
                            cp.view.onTalkCreated(talkId);
                            cp.startTalk(this.talkId, this.text, talkId, 0);
                            return;
                        }
                    }
                }
                // A null model, a null data map or a missing talk_id all end here, which stops the
                // talk and shows the error.
                onError("Service error");
                break;
            case 1:
                SkillPageModel data2 = (SkillPageModel) data;
                boolean isError = data2 == null;
                String str2 = text;
                long j = talkId;
                SkillPresenter presenter = (SkillPresenter) target;
                if (isError) {
                    ((HomeAgentFragment) presenter.view).onMySkillsLoaded(j, str2);
                    return;
                }
                SimpleListener dispatcher = presenter.view;
                List skills = data2.getSkills();
                if (skills == null) {
                    skills = EmptyList.INSTANCE;
                }
                String cursor = data2.getCursor();
                HomeAgentFragment senderFactory = (HomeAgentFragment) dispatcher;
                // A reply to an older request is dropped here, before mySkillsLoading is cleared
                // or the page token is overwritten.
                if (j != senderFactory.mySkillsRequestId) {
                    return;
                }

                senderFactory.mySkillsLoading = false;
                // Example: the first request has a null cursor and the reply's cursor is "c2", so
                // the list is replaced and paging continues. The request for "c2" then replies
                // with a null cursor, and that page is appended with ended set to true.
                boolean firstPage = str2 == null;
                senderFactory.mySkillsPageToken = cursor;
                if (firstPage) {
                    MySkillsFragment fragment = senderFactory.mySkillsFragment;
                    fragment.submitSkills(skills);
                } else {
                    MySkillsFragment fragment = senderFactory.mySkillsFragment;

                    boolean ended = cursor == null;
                    // If the fragment is detached or has no binding, this page is not shown, even
                    // though the page token was already stored.
                    if (fragment.isAdded() && fragment.hasBinding()) {
                        LoadMoreController loadMore = (LoadMoreController) fragment.lazyRequest.getValue();
                        loadMore.scheduleAction(new SkillsLoadedAction(fragment, skills, ended, 0));
                    }
                }

                // A first page with no next cursor marks the end of pagination at once, since no
                // later page will arrive to do it.
                if (firstPage && cursor == null) {
                    MySkillsFragment fragment = senderFactory.mySkillsFragment;
                    fragment.showPaginationEnd();
                }
                break;
            default:
                SessionListModel data3 = (SessionListModel) data;
                boolean isError2 = data3 == null;
                String str = text;

                long j2 = talkId;
                HistoryPresenter holder2 = (HistoryPresenter) target;
                if (isError2) {
                    holder2.view.onSessionsLoadFailed(j2, str);
                    return;
                }
                HistoryFragment historyFragment = holder2.view;

                List items = data3.getSessions();
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }

                String cursor2 = data3.getCursor();
                boolean hasMore = data3.getHasMore();
                // As in the skills branch, a reply whose request id no longer matches the
                // fragment's requestId is ignored.
                if (j2 != historyFragment.requestId) {
                    return;
                }

                boolean firstPage2 = str == null;
                // Only a first-page load came from pull-to-refresh, so only then is the refresh
                // indicator stopped.
                if (firstPage2) {
                    ((SessionBinding) historyFragment.getViewBinding()).refreshLayout.setRefreshing(false);
                }
                // Stores the next cursor for the following page request.
                historyFragment.pendingQuery = cursor2;
                Lazy lazy = historyFragment.loadMoreLazy;
                if (firstPage2) {
                    historyFragment.loading = false;
                    historyFragment.noMore = !items.isEmpty();
                    historyFragment.getController().submitList(items, hasMore);
                    if (historyFragment.noMore) {
                        LoadMoreController loadMore = (LoadMoreController) lazy.getValue();
                        BasePaginationEpoxyController controller = historyFragment.getController();
                        Function1 listener = loadMore.onShow;
                        // Visibility is watched only when the load-more controller has an onShow
                        // listener. The watch is passed the controller's current pagination-ended
                        // state.
                        if (listener != null) {
                            boolean paginationEnded = controller.isPaginationEnded();
                            EpoxyVisibility.observeVisibility(loadMore.recyclerView, paginationEnded, listener);
                        }
                    }
                } else {
                    LoadMoreController loadMore = (LoadMoreController) lazy.getValue();
                    // A later page is appended through a DeferredUpdateAction scheduled on the
                    // load-more controller. The action wraps the items and hasMore, and
                    // NegatedBooleanProvider is given hasMore.
                    NegatedBooleanProvider booleanSlice = new NegatedBooleanProvider(hasMore);
                    SkillsLoadedAction action = new SkillsLoadedAction(historyFragment, items, hasMore, 3);
                    loadMore.scheduleAction(new DeferredUpdateAction(loadMore, action, booleanSlice, 6));
                }
                break;
        }
    }
}
