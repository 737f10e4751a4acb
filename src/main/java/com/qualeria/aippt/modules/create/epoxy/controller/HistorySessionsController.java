/*
 * Builds a paged list of past sessions on a pagination base controller. buildContentModels draws
 * one row per stored session, or a single "no history" row when there are none. submitList
 * replaces the stored sessions and addMore appends a page. Both record whether more pages remain
 * through updatePaginationEnded and schedule a rebuild. Every row gets the same click function
 * that was passed to the constructor.
 */
package com.qualeria.aippt.modules.create.epoxy.controller;

import com.qualeria.aippt.R;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.composer.items.HistorySessionItemModel;

import com.qualeria.aippt.base.BasePaginationEpoxyController;
import com.qualeria.aippt.model.SessionItem;

import app.attach.EmptyItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.EmptyModel;

public final class HistorySessionsController extends BasePaginationEpoxyController {
    /**
     * This list belongs to the controller and is never replaced: submitList clears and refills it,
     * and addMore extends it.
     */
    private final List<SessionItem> sessions;
    private final Function1 onItemClick;

    public HistorySessionsController(final Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
        this.sessions = new ArrayList();
    }

    @Override
    public void buildContentModels() {
        if (this.sessions.isEmpty()) {
            EmptyItemModel emptyItem = new EmptyItemModel();
            emptyItem.id("empty");

            EmptyModel itemData = new EmptyModel(R.string.no_history_yet);
            emptyItem.emptyModel = itemData;

            add(emptyItem);
        } else {
            Map<String, Integer> seenIds = new HashMap<>();
            for (SessionItem sessionItem : this.sessions) {
                HistorySessionItemModel item = new HistorySessionItemModel();
                // The session id is the row string. addMore does not remove duplicates, so a
                // session repeated across pages gets its own id and is listed again.
                String sessionId = sessionItem.getSessionId();
                Integer seenCount = seenIds.get(sessionId);
                // Counts occurrences so far. For session ids a, b, a the rows get a, b, and then a
                // with the number 1; a third a would get 2.
                seenIds.put(sessionId, seenCount == null ? 1 : seenCount + 1);
                if (seenCount == null) {
                    item.id(sessionId);
                } else {
                    item.id(sessionId, seenCount);
                }

                item.model = sessionItem;

                // The constructor rejects a null function, so every row has a click handler.
                Function1 itemClick = this.onItemClick;
                item.clickHandler = itemClick;

                add(item);
            }
        }
    }

    public final boolean isEmpty() {
        return this.sessions.isEmpty();
    }

    public final void submitList(List<SessionItem> items, boolean hasMore) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.sessions.clear();
        this.sessions.addAll(items);
        // hasMore false marks pagination as ended; true keeps it open for the next page.
        updatePaginationEnded(!hasMore);
        requestModelBuild();
    }

    public final void addMore(List<SessionItem> items, boolean hasMore) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Appends without clearing or checking for duplicates; buildContentModels gives repeated
        // ids their own row ids.
        this.sessions.addAll(items);
        updatePaginationEnded(!hasMore);
        requestModelBuild();
    }

    @Override
    public boolean hasPaginationContent() {
        // Same test as isEmpty: false while there are no sessions, so only the base controller's
        // pagination handling depends on this.
        return !this.sessions.isEmpty();
    }

}
