/*
 * Builds the rows of a paged share-history list with Epoxy. setData replaces the accumulated
 * entries with a first page and setMoreData appends a later page. Both recompute whether
 * pagination has ended, clear the loading and no-more flags, and request a rebuild. buildModels
 * emits one row per entry, or a full-width empty placeholder, then a no-more footer and a loading
 * footer according to the flags. showLoadingMore, hideLoadingMore and setNoMoreVisible request a
 * rebuild only when their flag actually changes.
 */
package com.qualeria.aippt.modules.works.controller;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.works.callbacks.ControllerDispatcher;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.R;
import com.qualeria.aippt.model.ShareAgentHistoryModel;
import com.qualeria.aippt.model.ShareAgentHistoryPageModel;

import app.attach.EmptyItemModel;
import app.attach.LoadingItem;
import app.attach.NoMoreItem;

import app.model.EmptyModel;


import app.works.ShareHistoryItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ShareHistoryListController extends EpoxyController {

    /**
     * Null until the first setData or setMoreData; updatePaginationState throws if it is read
     * while still null.
     */
    private ShareAgentHistoryPageModel mCurrentPageInfo;
    /**
     * Entries from every page received since the last setData, in arrival order; only setData
     * clears it.
     */
    private final List<ShareAgentHistoryModel> mAllModels = new ArrayList<>();
    /**
     * True once the entry count reaches the pagination total of the latest page.
     */
    private boolean paginationEnded;
    private boolean loadingMore;
    private boolean noMoreVisible;

    /**
     * Each span-size helper returns spanCount unchanged and ignores position and itemCount, so the
     * row fills the grid; e.g. with 3 spans the result is 3.
     */
    public static int noMoreSpanSize(int spanCount, int position, int itemCount) {
        return buildModels$lambda$8$lambda$7(spanCount, position, itemCount);
    }

    // 空视图占满整行
    private static final int buildModels$lambda$4$lambda$3(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    // “没有更多”占满整行
    private static final int buildModels$lambda$8$lambda$7(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    public static int emptySpanSize(int spanCount, int position, int itemCount) {
        return buildModels$lambda$4$lambda$3(spanCount, position, itemCount);
    }

    @Override
    public void buildModels() {
        EpoxyModel emptyModel;
        if (this.mAllModels.isEmpty()) {
            EmptyItemModel itemModel = new EmptyItemModel();
            itemModel.id("empty");
            EmptyModel placeholder = new EmptyModel(R.string.create_empty_tips);
            itemModel.emptyModel = placeholder;
            // The placeholder spans every column of the grid.
            itemModel.spanSizeOverride((totalSpanCount, position, itemCount) -> totalSpanCount);
            emptyModel = itemModel;
            add(emptyModel);
        } else {
            int index = 0;
            // Row ids come from list position ("item0", "item1", ...), not from the entry, so
            // after setData a row at a given position keeps its id even if its entry differs.
            for (Object item : mAllModels) {
                int nextIndex = index + 1;
                // index can only be negative after int overflow, which this turns into an
                // exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ShareAgentHistoryModel model = (ShareAgentHistoryModel) item;
                ShareHistoryItem modelA = new ShareHistoryItem();
                modelA.id("item" + index);
                modelA.model = model;
                add(modelA);
                index = nextIndex;
            }
        }

        // Neither flag clears the other here, so both footers can be added, no-more first.
        if (this.noMoreVisible) {
            NoMoreItem itemModel = new NoMoreItem();
            itemModel.id("noMore");
            itemModel.spanSizeOverride(new ControllerDispatcher(0));
            emptyModel = itemModel;
            this.add(emptyModel);
        }

        if (this.loadingMore) {
            LoadingItem itemModel = new LoadingItem();
            itemModel.id("loadingMore");
            emptyModel = itemModel;
            this.add(emptyModel);
        }

    }

    private final void updatePaginationState() {
        ShareAgentHistoryPageModel pageInfo = this.mCurrentPageInfo;

        if (pageInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentPageInfo");
            throw null;
        } else {
            ShareAgentHistoryPageModel.Pagination pagination = pageInfo.getPagination();
            // With 20 entries held and a total of 20, pagination has ended; a page without
            // pagination data always gives false, so the no-more footer can then never show.
            this.paginationEnded = pagination != null && this.mAllModels.size() >= pagination.getTotal();
            // Each new page hides both footers until the host sets them again.
            this.loadingMore = false;
            this.noMoreVisible = false;
        }
    }

    public final void setData(ShareAgentHistoryPageModel currentPageInfo) {
        Intrinsics.checkNotNullParameter(currentPageInfo, "currentPageInfo");
        // Clearing first makes setData a replacement; setMoreData skips this step and appends.
        this.mAllModels.clear();
        this.mCurrentPageInfo = currentPageInfo;
        ArrayList list = currentPageInfo.getList();

        if (list != null) {
            // A page with a null list adds nothing but still updates the page info and flags.
            this.mAllModels.addAll((Collection) list);
        }

        this.updatePaginationState();
        this.requestModelBuild();
    }

    public final void setMoreData(ShareAgentHistoryPageModel currentPageInfo) {
        Intrinsics.checkNotNullParameter(currentPageInfo, "currentPageInfo");
        this.mCurrentPageInfo = currentPageInfo;
        ArrayList list = currentPageInfo.getList();

        if (list != null) {
            this.mAllModels.addAll((Collection) list);
        }

        this.updatePaginationState();
        this.requestModelBuild();
    }

    public final void showLoadingMore() {
        if (this.loadingMore) {
            return;
        }
        this.loadingMore = true;
        this.requestModelBuild();
    }

    public final void hideLoadingMore() {
        if (!this.loadingMore) {
            return;
        }
        this.loadingMore = false;
        this.requestModelBuild();
    }

    public final void setNoMoreVisible(boolean visible) {
        boolean shouldShow = false;
        // Shown only if pagination has ended, the caller asks for it and there is at least one
        // entry; e.g. an empty first page with total 0 ends pagination (0 >= 0) but shows the
        // empty placeholder and no footer.
        if (this.paginationEnded && visible) {
            if (!this.mAllModels.isEmpty()) {
                shouldShow = true;
            }
        }

        // An unchanged value causes no rebuild.
        if (this.noMoreVisible == shouldShow) {
            return;
        }

        this.noMoreVisible = shouldShow;
        this.requestModelBuild();
    }

    public final boolean isPaginationEnded() {
        return this.paginationEnded;
    }

}
