/*
 * Holds the points-detail entries of a paginated list and renders one row per entry inside the
 * base controller's pagination handling. submitList replaces the entries and addMore appends a
 * page; both negate the boolean z into updatePaginationEnded and request a rebuild.
 */
package com.qualeria.aippt.modules.mine.epoxy;

import app.ui.points.PointsDetailItemModel;

import com.qualeria.aippt.base.BasePaginationEpoxyController;
import com.qualeria.aippt.model.PointsDetailItem;

import java.util.ArrayList;
import java.util.List;

public final class PointsDetailController extends BasePaginationEpoxyController {
    private final List<PointsDetailItem> items = new ArrayList();

    public final void addMore(List<PointsDetailItem> list, boolean z) {
        this.items.addAll(list);
        // z true leaves pagination open; false marks the last page.
        updatePaginationEnded(!z);
        requestModelBuild();
    }

    @Override // com.qualeria.aippt.base.BasePaginationEpoxyController
    public void buildContentModels() {
        int i = 0;
        for (Object item : this.items) {
            int next = i + 1;
            PointsDetailItem pointsDetailItem = (PointsDetailItem) item;
            PointsDetailItemModel pointsDetailItemModel = new PointsDetailItemModel();
            // The id is the entry's hash code followed by its index as text, e.g. hash 42 at index
            // 3 gives "423".
            pointsDetailItemModel.id("" + pointsDetailItem.hashCode() + i);
            pointsDetailItemModel.model = pointsDetailItem;
            add(pointsDetailItemModel);
            i = next;
        }
    }

    @Override // com.qualeria.aippt.base.BasePaginationEpoxyController
    public boolean hasPaginationContent() {
        // Tells the base controller whether any entries exist; false after submitList with an
        // empty list.
        return !this.items.isEmpty();
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    public final void submitList(List<PointsDetailItem> list, boolean z) {
        this.items.clear();
        this.items.addAll(list);
        updatePaginationEnded(!z);
        requestModelBuild();
    }
}
