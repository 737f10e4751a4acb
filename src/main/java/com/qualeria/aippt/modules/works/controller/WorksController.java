/*
 * Builds the rows of a paged works list with Epoxy from pages given to setData, which replaces the
 * list, and setMoreData, which appends. On every rebuild, each item is stamped with the work type
 * of the most recent page. Row actions reach the host through the nullable listener fields: the
 * public static wrappers such as onShareWorksClick forward to private lambdas, which read the
 * field when invoked and drop the action if it is null. updateItemName and deleteData edit the
 * accumulated list in place and rebuild. The loading and no-more footers are driven by
 * showLoadingMore, hideLoadingMore and setNoMoreVisible, guarded by the paginationEnded state that
 * each page recomputes.
 */
package com.qualeria.aippt.modules.works.controller;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.works.callbacks.ControllerDispatcher;
import app.works.callbacks.ModelCallback;
import app.works.callbacks.WorksCallback;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.model.WorksModel;

import app.attach.EmptyItemModel;
import app.attach.LoadingItem;
import app.attach.NoMoreItem;


import app.generate.flow.GenerateCallback;

import app.works.WorksItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WorksController extends EpoxyController {

    /**
     * The latest page received; its work type is applied to every item during buildModels, so
     * after setMoreData items from earlier pages also take the newest page's type.
     */
    private PageResult<WorksModel> mCurrentPageInfo;
    /**
     * The listener fields stay null until the host sets them; a null listener makes the matching
     * row action do nothing.
     */
    private Function1 onItemClickListener;
    private Function1 onShareWorksClickListener;
    private Function1 onDownloadWorksClickListener;
    private Function1 onDelWorksClickListener;
    private Function2 onRenameClickListener;
    /**
     * Works from every page since the last setData; updateItemName and deleteData change it in
     * place.
     */
    private final List<WorksModel> mAllModels = new ArrayList<>();
    private boolean paginationEnded;
    private boolean loadingMore;
    private boolean noMoreVisible;

    /**
     * Each span-size helper returns spanCount unchanged, making its row full width; e.g. with 2
     * spans the result is 2.
     */
    public static int emptySpanSize(int spanCount, int position, int itemCount) {
        return buildModels$lambda$6$lambda$5(spanCount, position, itemCount);
    }

    /**
     * checkNotNull only runs when a listener is set, so a null id is ignored with no listener and
     * throws with one.
     */
    private static final Unit buildModels$lambda$14$lambda$13$lambda$10(WorksController this$0, Integer worksId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 onDelWorksClickListener = this$0.onDelWorksClickListener;
        if (onDelWorksClickListener != null) {
            Intrinsics.checkNotNull(worksId);
            onDelWorksClickListener.invoke(worksId);
        }
        return Unit.INSTANCE;
    }

    /**
     * When a rename listener is set, both the id and the new name must be non-null or checkNotNull
     * throws.
     */
    private static final Unit buildModels$lambda$14$lambda$13$lambda$11(WorksController this$0, Integer worksId,
            String name) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function2 onRenameClickListener = this$0.onRenameClickListener;
        if (onRenameClickListener != null) {
            Intrinsics.checkNotNull(worksId);
            Intrinsics.checkNotNull(name);
            onRenameClickListener.invoke(worksId, name);
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the clicked model unchanged to the item-click listener, if one is set.
     */
    private static final Unit buildModels$lambda$14$lambda$13$lambda$12(WorksController this$0, WorksModel model) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 onItemClickListener = this$0.onItemClickListener;
        if (onItemClickListener != null) {
            Intrinsics.checkNotNull(model);
            onItemClickListener.invoke(model);
        }
        return Unit.INSTANCE;
    }

    private static final Unit buildModels$lambda$14$lambda$13$lambda$8(WorksController this$0, WorksModel model) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 onShareWorksClickListener = this$0.onShareWorksClickListener;
        if (onShareWorksClickListener != null) {
            Intrinsics.checkNotNull(model);
            onShareWorksClickListener.invoke(model);
        }
        return Unit.INSTANCE;
    }

    private static final Unit buildModels$lambda$14$lambda$13$lambda$9(WorksController this$0, WorksModel model) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 onDownloadWorksClickListener = this$0.onDownloadWorksClickListener;
        if (onDownloadWorksClickListener != null) {
            Intrinsics.checkNotNull(model);
            onDownloadWorksClickListener.invoke(model);
        }
        return Unit.INSTANCE;
    }

    // “没有更多”占满整行
    private static final int buildModels$lambda$16$lambda$15(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    // 加载中占满整行
    private static final int buildModels$lambda$18$lambda$17(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    // 空视图占满整行
    private static final int buildModels$lambda$6$lambda$5(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * Unboxes the predicate's Boolean result, so a predicate returning null would throw here.
     */
    public static boolean testRemoval(ModelCallback predicate, Object item) {
        return deleteData$lambda$3(predicate, item);
    }

    public static Unit onDownloadWorksClick(WorksController controller, WorksModel model) {
        return buildModels$lambda$14$lambda$13$lambda$9(controller, model);
    }

    /**
     * Compares only ids; every entry with that id matches, not just the first.
     */
    private static final boolean deleteData$lambda$2(int id, WorksModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId() == id;
    }

    private static final boolean deleteData$lambda$3(Function1 $tmp0, Object item) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.invoke(item);
    }

    public static Unit onShareWorksClick(WorksController controller, WorksModel model) {
        return buildModels$lambda$14$lambda$13$lambda$8(controller, model);
    }

    public static Unit onItemClick(WorksController controller, WorksModel model) {
        return buildModels$lambda$14$lambda$13$lambda$12(controller, model);
    }

    public static boolean matchesId(int id, WorksModel model) {
        return deleteData$lambda$2(id, model);
    }

    public static int noMoreSpanSize(int spanCount, int position, int itemCount) {
        return buildModels$lambda$16$lambda$15(spanCount, position, itemCount);
    }

    public static Unit onDelWorksClick(WorksController controller, Integer worksId) {
        return buildModels$lambda$14$lambda$13$lambda$10(controller, worksId);
    }

    public static int loadingSpanSize(int spanCount, int position, int itemCount) {
        return buildModels$lambda$18$lambda$17(spanCount, position, itemCount);
    }

    public static Unit onRenameClick(WorksController controller, Integer worksId, String name) {
        return buildModels$lambda$14$lambda$13$lambda$11(controller, worksId, name);
    }

    public final Function1 getOnDelWorksClickListener() {
        return this.onDelWorksClickListener;
    }

    /**
     * The forwarding lambdas read this field at click time, so a new listener takes effect without
     * rebuilding the rows.
     */
    public final void setOnDelWorksClickListener(Function1<? super Integer, Unit> onDelWorksClickListener) {
        this.onDelWorksClickListener = onDelWorksClickListener;
    }

    public final Function1 getOnDownloadWorksClickListener() {
        return this.onDownloadWorksClickListener;
    }

    public final void setOnDownloadWorksClickListener(Function1<? super WorksModel, Unit> onDownloadWorksClickListener) {
        this.onDownloadWorksClickListener = onDownloadWorksClickListener;
    }

    public final Function1 getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final void setOnItemClickListener(Function1<? super WorksModel, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final Function2 getOnRenameClickListener() {
        return this.onRenameClickListener;
    }

    public final void setOnRenameClickListener(Function2<? super Integer, ? super String, Unit> onRenameClickListener) {
        this.onRenameClickListener = onRenameClickListener;
    }

    public final Function1 getOnShareWorksClickListener() {
        return this.onShareWorksClickListener;
    }

    public final void setOnShareWorksClickListener(Function1<? super WorksModel, Unit> onShareWorksClickListener) {
        this.onShareWorksClickListener = onShareWorksClickListener;
    }

    @Override
    public void buildModels() {
        EpoxyModel emptyModel;
        if (this.mAllModels.isEmpty()) {
            EmptyItemModel itemModel = new EmptyItemModel();
            itemModel.id("empty");
            itemModel.spanSizeOverride(new ControllerDispatcher(1));
            emptyModel = itemModel;
            add(emptyModel);
        } else {
            for (WorksModel it : mAllModels) {
                WorksItem itemModel = new WorksItem();
                // Row id is the work's id, so a row keeps its identity when items before it are
                // deleted.
                itemModel.id(it.getId());
                PageResult<WorksModel> pageInfo = this.mCurrentPageInfo;
                // Throws if no page was ever set; the shown code fills the list only through
                // setData or setMoreData, which assign the page first.
                if (pageInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentPageInfo");
                    throw null;
                }
                // Writes into the shared WorksModel object itself, overwriting its type with the
                // newest page's on each rebuild.
                it.setWorkType(pageInfo.getWorkType());
                itemModel.model = it;
                itemModel.onShareWorksClickListener = new WorksCallback(this, 0);
                itemModel.onDownloadWorksClickListener = new WorksCallback(this, 1);
                itemModel.onDeleteClickListener = new WorksCallback(this, 2);
                itemModel.onPreviewClickListener = new GenerateCallback(2, this);
                itemModel.onItemClickListener = new WorksCallback(this, 3);
                this.add(itemModel);
            }
        }

        if (this.noMoreVisible) {
            NoMoreItem itemModel = new NoMoreItem();
            itemModel.id("noMore");
            itemModel.spanSizeOverride(new ControllerDispatcher(2));
            emptyModel = itemModel;
            this.add(emptyModel);
        }

        if (this.loadingMore) {
            LoadingItem itemModel = new LoadingItem();
            itemModel.id("loadingMore");
            itemModel.spanSizeOverride(new ControllerDispatcher(3));
            emptyModel = itemModel;
            this.add(emptyModel);
        }

    }

    /**
     * Unlike the share-history version, this leaves loadingMore alone; setData and setMoreData
     * clear it themselves right after.
     */
    private final void updatePaginationState() {
        PageResult<WorksModel> pageInfo = this.mCurrentPageInfo;

        if (pageInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentPageInfo");
            throw null;
        } else {
            PageResult.Pagination pagination = pageInfo.getPagination();
            // E.g. 40 works held with a total of 40 ends pagination; without pagination data the
            // result is false.
            this.paginationEnded = pagination != null && this.mAllModels.size() >= pagination.getTotal();
            this.noMoreVisible = false;
        }
    }

    public final void setData(PageResult<WorksModel> currentPageInfo) {
        Intrinsics.checkNotNullParameter(currentPageInfo, "currentPageInfo");
        // Clearing first makes this a full replacement; setMoreData appends instead.
        this.mAllModels.clear();
        this.mCurrentPageInfo = currentPageInfo;
        ArrayList list = currentPageInfo.getList();

        if (list != null) {
            this.mAllModels.addAll((Collection) list);
        }

        this.updatePaginationState();
        // A page has arrived, so the loading footer is dropped on the rebuild below.
        this.loadingMore = false;
        this.requestModelBuild();
    }

    public final void setMoreData(PageResult<WorksModel> currentPageInfo) {
        Intrinsics.checkNotNullParameter(currentPageInfo, "currentPageInfo");
        this.mCurrentPageInfo = currentPageInfo;
        ArrayList list = currentPageInfo.getList();

        // A null list still updates the page info and pagination state.
        if (list != null) {
            this.mAllModels.addAll((Collection) list);
        }

        this.updatePaginationState();
        this.loadingMore = false;
        this.requestModelBuild();
    }

    /**
     * Finds the first work with this id by a linear scan; with no match index is -1 and nothing is
     * changed or rebuilt.
     */
    public final void updateItemName(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Iterator<WorksModel> iterator = this.mAllModels.iterator();

        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next().getId() == id) {
                break;
            }
            index++;
        }

        if (index >= 0) {
            WorksModel oldModel = this.mAllModels.get(index);
            // 根据作品类型决定更新哪个名称字段
            WorksModel newModel = oldModel.getWorkType() == 1
                    ? oldModel.copy(oldModel.getId(), name, oldModel.getPdfUrl(), oldModel.getCoverUrl(), oldModel.getDateTime(), oldModel.getDesignType(), oldModel.getCreatedAt(), oldModel.isDelete(), oldModel.getSceneId(), oldModel.getWorkType(), oldModel.getSource(), oldModel.getStatus(), oldModel.getTitle(), oldModel.getUserId(), oldModel.getUpdatedTime(), oldModel.getGenerateType(), oldModel.getLayoutType(), oldModel.getDesignerTemplateId(), oldModel.getAiPptTextType(), oldModel.getCreateOutlineType(), oldModel.getImageType(), oldModel.getOutlineId(), oldModel.getSessionId(), oldModel.getWorkId(), oldModel.getWorkStatus())
                    : oldModel.copy(oldModel.getId(), oldModel.getName(), oldModel.getPdfUrl(), oldModel.getCoverUrl(), oldModel.getDateTime(), oldModel.getDesignType(), oldModel.getCreatedAt(), oldModel.isDelete(), oldModel.getSceneId(), oldModel.getWorkType(), oldModel.getSource(), oldModel.getStatus(), name, oldModel.getUserId(), oldModel.getUpdatedTime(), oldModel.getGenerateType(), oldModel.getLayoutType(), oldModel.getDesignerTemplateId(), oldModel.getAiPptTextType(), oldModel.getCreateOutlineType(), oldModel.getImageType(), oldModel.getOutlineId(), oldModel.getSessionId(), oldModel.getWorkId(), oldModel.getWorkStatus());
            // The replacement keeps its list position and id, so Epoxy updates that row in place.
            this.mAllModels.set(index, newModel);
            this.requestModelBuild();
        }

    }

    public final void showLoadingMore() {
        if (this.loadingMore) {
            return;
        }

        this.loadingMore = true;
        // Starting a load hides the no-more footer, so the two footers are not shown together
        // after this call.
        this.noMoreVisible = false;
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
        // Shown only if pagination has ended, the caller asks for it and the list is not empty; an
        // empty list shows the placeholder instead.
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

    /**
     * Removes every work with this id, then hides the no-more footer and rebuilds even when
     * nothing was removed; paginationEnded keeps its old value, and removing the last work brings
     * back the empty placeholder.
     */
    public final void deleteData(int id) {
        Collection allModels = this.mAllModels;
        ModelCallback matcher = new ModelCallback(id, 0);
        // ModelCallback(id, 0) is passed as the predicate; testRemoval runs it on each entry and
        // unboxes the result.
        allModels.removeIf(item -> testRemoval(matcher, item));

        this.noMoreVisible = false;
        this.requestModelBuild();
    }

}
