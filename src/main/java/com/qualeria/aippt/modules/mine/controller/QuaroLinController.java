/*
 * Builds a short Epoxy list: a title row, then either an empty-state row or rows for at most the
 * first two works in dataList. Each work row gets two callbacks built with this controller, and
 * share and item clicks end up in the listeners set from outside. setData swaps the list and
 * requests a rebuild; listeners can be set or replaced at any time, since they are read only when
 * a click happens.
 */
package com.qualeria.aippt.modules.mine.controller;

import kotlin.jvm.functions.Function1;

import app.mine.QuaroLinCallback;

import app.quarolin.QuaroLinEmptyItem;
import app.quarolin.QuaroLinItem;
import app.quarolin.QuaroLinTitleItem;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.WorksModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class QuaroLinController extends EpoxyController {
    /**
     * Starts empty, so a build before setData shows the empty row; setData stores the caller's
     * list itself, not a copy.
     */
    private List<WorksModel> dataList = new ArrayList();
    private Function1 onItemClickListener;
    private Function1 onShareWorksClickListener;

    /**
     * Static bridges to the private lambdas below; they read the listener field at click time, so
     * a listener set after the build still receives the click.
     */
    public static Unit invokeItemClick(QuaroLinController controller, WorksModel worksModel) {
        return buildModels$lambda$3(controller, worksModel);
    }

    public static Unit invokeShareWorksClick(QuaroLinController controller, WorksModel worksModel) {
        return buildModels$lambda$2(controller, worksModel);
    }

    /**
     * With no share listener set the click is dropped; Unit is returned to satisfy the Function1
     * contract.
     */
    private static final Unit buildModels$lambda$2(QuaroLinController quaroLinController, WorksModel it) {
        Function1 action1 = quaroLinController.onShareWorksClickListener;
        if (action1 != null) {
            action1.invoke(it);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern for whole-item clicks.
     */
    private static final Unit buildModels$lambda$3(QuaroLinController quaroLinController, WorksModel it) {
        Function1 action1 = quaroLinController.onItemClickListener;
        if (action1 != null) {
            action1.invoke(it);
        }
        return Unit.INSTANCE;
    }

    @Override // com.airbnb.epoxy.EpoxyController
    public void buildModels() {
        QuaroLinTitleItem quaroLinTitleItem = new QuaroLinTitleItem();
        // Ids are fixed strings or position-based ("item0", "item1"), so Epoxy matches rows by
        // position, not by which work they hold.
        quaroLinTitleItem.id("title");
        add(quaroLinTitleItem);
        // The empty row replaces the work rows entirely; the title row stays.
        if (this.dataList.isEmpty()) {
            QuaroLinEmptyItem quaroLinEmptyItem = new QuaroLinEmptyItem();
            quaroLinEmptyItem.id("empty");
            add(quaroLinEmptyItem);
            return;
        }
        // i counts rows added; with five works the loop adds item0 and item1 and returns when i
        // reaches 2.
        int i = 0;
        for (Object item : this.dataList) {
            int next = i + 1;
            WorksModel workModel = (WorksModel) item;
            // Only the first two works are shown
            if (i >= 2) {
                return;
            }
            QuaroLinItem quaroLinItem = new QuaroLinItem();
            quaroLinItem.id("item" + i);
            quaroLinItem.model = workModel;
            QuaroLinCallback quaroLinCallback = new QuaroLinCallback(this, 0);
            quaroLinItem.onShareWorksClickListener = quaroLinCallback;
            QuaroLinCallback quaroLinCallback2 = new QuaroLinCallback(this, 1);
            quaroLinItem.onItemClickListener = quaroLinCallback2;
            add(quaroLinItem);
            i = next;
        }
    }

    public final Function1 getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final Function1 getOnShareWorksClickListener() {
        return this.onShareWorksClickListener;
    }

    /**
     * The list must not be null, since buildModels calls isEmpty on it.
     */
    public final void setData(List<WorksModel> newData) {
        this.dataList = newData;
        requestModelBuild();
    }

    /**
     * Replaces any earlier listener; passing null makes item clicks do nothing.
     */
    public final void setOnItemClickListener(Function1<? super WorksModel, Unit> action1) {
        this.onItemClickListener = action1;
    }

    public final void setOnShareWorksClickListener(Function1<? super WorksModel, Unit> action1) {
        this.onShareWorksClickListener = action1;
    }
}
