/*
 * Shows a paged list of workspace sessions as Epoxy rows and drops every session whose status maps
 * to ERROR. Callers load the first page with setData and append later pages with setMoreData. They
 * drive the footer with showLoadingMore, hideLoadingMore and setNoMoreVisible, and remove rows
 * with deleteData; each of these updates the shared session list or flags and then requests a
 * rebuild. buildModels turns each kept session into a works card through toWorksModel. It routes
 * the card's item, share, download and delete taps to the listeners registered through the
 * setters.
 */
package com.qualeria.aippt.modules.works.controller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.ui.DateUtils;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.AgentWorkStatus;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.model.WorkspaceSessionItemModel;

import app.attach.EmptyItemModel;
import app.attach.LoadingItem;
import app.attach.NoMoreItem;

import app.works.WorksItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;

/**
 * 工作区列表 Controller
 */
public final class WorkspaceController extends EpoxyController {
    /**
     * Sessions in display order, with ERROR entries already removed; setData replaces them,
     * setMoreData appends to them and showEmptyState empties them.
     */
    private final List<WorkspaceSessionItemModel> models = new ArrayList<>();
    /**
     * Whether the last page said more data exists; only setNoMoreVisible and isPaginationEnded
     * read it.
     */
    private boolean hasMore;
    private boolean loadingMore;
    /**
     * Can only be true while models is non-empty and hasMore is false, because setNoMoreVisible
     * checks both and every data change resets it to false.
     */
    private boolean noMoreVisible;

    /**
     * The private forwarders read these listeners when a tap happens, so a listener set after a
     * build takes effect without rebuilding.
     */
    @Nullable
    private Function1<WorkspaceSessionItemModel, Unit> onItemClickListener;

    @Nullable
    private Function1<WorkspaceSessionItemModel, Unit> onShareClickListener;

    @Nullable
    private Function1<WorkspaceSessionItemModel, Unit> onDownloadClickListener;

    @Nullable
    private Function1<WorkspaceSessionItemModel, Unit> onDeleteClickListener;

    /**
     * Full-width spans of the rows that take the whole line (ControllerDispatcher kinds 4 to 6),
     * as the empty, loading and no-more rows here are built.
     */
    public static int sessionHeaderSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    public static int sessionItemSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    public static int sessionFooterSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    @Override
    public void buildModels() {
        // With no sessions only the empty row is shown, and the loading and no-more footers are
        // skipped even if their flags are set.
        if (models.isEmpty()) {
            EmptyItemModel empty = new EmptyItemModel();
            empty.id("empty");
            // span the whole row
            empty.spanSizeOverride((spanCount, position, itemCount) -> spanCount);
            add(empty);
            return;
        }

        // Counts how many times each session id has appeared so far, so that every model added to
        // Epoxy gets a distinct id.
        Map<String, Integer> seenIds = new HashMap<>();
        for (WorkspaceSessionItemModel model : models) {
            WorksModel worksModel = toWorksModel(model);
            WorksItem item = new WorksItem();
            String sessionId = model.getSessionId();
            Integer seenCount = seenIds.get(sessionId);
            // The count is read before this increment. For example, a session id listed three
            // times gets the ids sessionId, (sessionId, 1) and (sessionId, 2).
            seenIds.put(sessionId, seenCount == null ? 1 : seenCount + 1);
            // A repeated session gets its own id so it can be listed again.
            if (seenCount == null) {
                item.id(sessionId);
            } else {
                item.id(sessionId, seenCount);
            }
            item.model = worksModel;
            // A card is marked generating only when the status value maps to GENERATING.
            boolean generating = AgentWorkStatus.Companion.fromValue(model.getWorkStatus())
                    == AgentWorkStatus.GENERATING;
            item.generating = generating;
            // Each callback captures this session rather than the value the card passes back, so
            // listeners receive the original session model.
            item.onItemClickListener = works ->
                    onItemClickListener(model);
            item.onShareWorksClickListener = works ->
                    onShareClickListener(model);
            item.onDownloadWorksClickListener = works ->
                    onDownloadClickListener(model);
            item.onDeleteClickListener = position ->
                    onDeleteClickListener(model);
            item.onPreviewClickListener = (position, value) -> Unit.INSTANCE;
            add(item);
        }

        // Loading takes precedence: the no-more row appears only while no page is loading.
        if (loadingMore) {
            LoadingItem loading = new LoadingItem();
            loading.id("loading");
            loading.spanSizeOverride((spanCount, position, itemCount) -> spanCount);
            add(loading);
        } else if (noMoreVisible) {
            NoMoreItem noMore = new NoMoreItem();
            noMore.id("noMore");
            noMore.spanSizeOverride((spanCount, position, itemCount) -> spanCount);
            add(noMore);
        }
    }

    /**
     * Replaces the whole list with a first page and clears both footer flags, so a spinner or end
     * marker from the previous list is not carried over. If every session in data is ERROR, the
     * empty row is shown.
     */
    public void setData(@NonNull List<WorkspaceSessionItemModel> data, boolean more) {
        models.clear();
        List<WorkspaceSessionItemModel> items = new ArrayList<>();
        for (WorkspaceSessionItemModel model : data) {
            // ERROR sessions are dropped here, so models never holds one, while hasMore still
            // follows the caller's flag even if the page filters down to nothing.
            if (AgentWorkStatus.Companion.fromValue(model.getWorkStatus()) != AgentWorkStatus.ERROR) {
                items.add(model);
            }
        }
        models.addAll(items);
        hasMore = more;
        loadingMore = false;
        noMoreVisible = false;
        requestModelBuild();
    }

    public void showLoadingMore() {
        loadingMore = true;
        requestModelBuild();
    }

    public void hideLoadingMore() {
        loadingMore = false;
        requestModelBuild();
    }

    public void setNoMoreVisible(boolean visible) {
        // For example, with hasMore false and five sessions, setNoMoreVisible(true) shows the end
        // marker. With hasMore true, or with no sessions, the target is false whatever visible
        // says.
        boolean target = !hasMore && visible && !models.isEmpty();
        // Skips the rebuild when the flag would not change.
        if (noMoreVisible == target) return;
        noMoreVisible = target;
        requestModelBuild();
    }

    /**
     * Appends a later page after the same ERROR filtering as setData. Sessions already present are
     * not deduplicated; buildModels tells repeats apart with the id suffix.
     */
    public void setMoreData(@NonNull List<WorkspaceSessionItemModel> data, boolean more) {
        List<WorkspaceSessionItemModel> items = new ArrayList<>();
        for (WorkspaceSessionItemModel model : data) {
            if (AgentWorkStatus.Companion.fromValue(model.getWorkStatus()) != AgentWorkStatus.ERROR) {
                items.add(model);
            }
        }
        models.addAll(items);
        hasMore = more;
        loadingMore = false;
        noMoreVisible = false;
        requestModelBuild();
    }

    public boolean isContentEmpty() {
        return models.isEmpty();
    }

    /**
     * Removes every row with this session id, including repeats, and leaves hasMore unchanged so
     * paging can continue.
     */
    public void deleteData(String sessionId) {
        models.removeIf(
                m -> m.getSessionId().equals(sessionId));
        noMoreVisible = false;
        requestModelBuild();
    }

    /**
     * True once the latest page reported no more data, or after showEmptyState.
     */
    public boolean isPaginationEnded() {
        return !hasMore;
    }

    public void showEmptyState() {
        models.clear();
        hasMore = false;
        loadingMore = false;
        noMoreVisible = false;
        requestModelBuild();
    }

    public void setOnItemClickListener(@Nullable Function1<WorkspaceSessionItemModel, Unit> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnShareClickListener(@Nullable Function1<WorkspaceSessionItemModel, Unit> listener) {
        this.onShareClickListener = listener;
    }

    public void setOnDownloadClickListener(@Nullable Function1<WorkspaceSessionItemModel, Unit> listener) {
        this.onDownloadClickListener = listener;
    }

    public void setOnDeleteClickListener(@Nullable Function1<WorkspaceSessionItemModel, Unit> listener) {
        this.onDeleteClickListener = listener;
    }

    @Nullable
    public Function1<WorkspaceSessionItemModel, Unit> getOnItemClickListener() {
        return onItemClickListener;
    }

    @Nullable
    public Function1<WorkspaceSessionItemModel, Unit> getOnShareClickListener() {
        return onShareClickListener;
    }

    @Nullable
    public Function1<WorkspaceSessionItemModel, Unit> getOnDownloadClickListener() {
        return onDownloadClickListener;
    }

    @Nullable
    public Function1<WorkspaceSessionItemModel, Unit> getOnDeleteClickListener() {
        return onDeleteClickListener;
    }

    /**
     * Builds the card model from a session. A work id that is not an integer becomes 0, the work
     * title fills both the name and the creator-name slots, and the update time is reformatted for
     * display.
     */
    private WorksModel toWorksModel(@NonNull WorkspaceSessionItemModel model) {
        Integer workId = StringsKt.toIntOrNull(model.getWorkId());
        int id = workId != null ? workId : 0;
        String name = model.getWorkTitle();
        String coverImage = model.getCoverUrl();
        String createName = model.getWorkTitle();
        TimeZone timeZone = DateUtils.SHANGHAI_TIME_ZONE;
        String createTime = model.getUpdatedAt();
        // A blank update time is shown as an empty string.
        if (StringsKt.isBlank(createTime)) {
            createTime = "";
        } else {
            try {
                // Reads a UTC timestamp ending in a literal Z and renders it in the device's
                // default time zone; for example, 08:00:00Z shows as 16:00:00 on a device set to
                // UTC+8.
                DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                DateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                localFormat.setTimeZone(TimeZone.getDefault());
                Date date = utcFormat.parse(createTime);
                if (date != null) {
                    String formatted = localFormat.format(date);
                    if (formatted != null) {
                        createTime = formatted;
                    }
                }
            } catch (Exception e) {
                // keep the raw value when it can't be parsed
            }
        }
        // the mask 33423360 leaves fields 17 to 24 at their defaults
        return new WorksModel(id, name, null, coverImage, null, null, null, null, null, 3, null, null,
                createName, null, createTime, 0, 0, 0, 0, 0, 0, null, null, null, null);
    }

    /**
     * Each forwarder does nothing when its listener is null and returns Unit.INSTANCE, so it can
     * serve as the body of a Kotlin function type.
     */
    private Unit onItemClickListener(@NonNull WorkspaceSessionItemModel session) {
        if (onItemClickListener != null) {
            onItemClickListener.invoke(session);
        }
        return Unit.INSTANCE;
    }

    private Unit onShareClickListener(@NonNull WorkspaceSessionItemModel session) {
        if (onShareClickListener != null) {
            onShareClickListener.invoke(session);
        }
        return Unit.INSTANCE;
    }

    private Unit onDownloadClickListener(@NonNull WorkspaceSessionItemModel session) {
        if (onDownloadClickListener != null) {
            onDownloadClickListener.invoke(session);
        }
        return Unit.INSTANCE;
    }

    private Unit onDeleteClickListener(@NonNull WorkspaceSessionItemModel session) {
        if (onDeleteClickListener != null) {
            onDeleteClickListener.invoke(session);
        }
        return Unit.INSTANCE;
    }
}
