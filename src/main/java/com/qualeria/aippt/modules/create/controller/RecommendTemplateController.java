/*
 * Builds a title row, then either one row per recommended template or a single empty-state row
 * when there is no model or no list. The title text and the visibility of its change action come
 * from the current RecommendActivityModel. Change clicks go to an optional listener that is read
 * when the click happens. The static entry points delegate to private helpers for the lambda
 * classes. updateRecommendModel stores the model and schedules a rebuild, while setRecommendModel
 * only stores it.
 */
package com.qualeria.aippt.modules.create.controller;

import kotlin.collections.CollectionsKt;

import app.di.ProviderFactory;

import app.ui.ActionDispatcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.modules.create.item.recommend.RecommendEmptyItem_;
import com.qualeria.aippt.modules.create.item.recommend.RecommendTemplateItem_;
import com.qualeria.aippt.modules.create.item.recommend.RecommendTemplateTitleItem_;

import app.analytics.AppGlobalCallbacks;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.RecommendActivityModel;
import com.qualeria.aippt.model.RecommendItemModel;

import java.util.List;

import app.login2.AppRouter;

import kotlin.Unit;

public final class RecommendTemplateController extends EpoxyController {
    /**
     * Null means nothing has been loaded; hasRecommendModel reports this.
     */
    private RecommendActivityModel recommendModel;
    private Function0 onChangeClickListener;

    // Entry points used by the generated lambda classes.
    public static Unit invokeLoadAction() {
        return openMainScreen();
    }

    public static Unit initView$lambda$3(RecommendTemplateController controller) {
        return handleChangeClick(controller);
    }

    public static int keepFirstInt(int totalSpanCount, int position, int itemCount) {
        return emptySpanSize(totalSpanCount, position, itemCount);
    }

    public static int keepFirstIntAlt(int totalSpanCount, int position, int itemCount) {
        return firstInt(totalSpanCount, position, itemCount);
    }

    @Override
    public void buildModels() {
        RecommendTemplateTitleItem_ titleModel = new RecommendTemplateTitleItem_();
        titleModel.id("title");
        titleModel.spanSizeOverride(new AppGlobalCallbacks(8));
        RecommendActivityModel local = this.recommendModel;
        CharSequence name = local != null ? local.getName() : null;
        // Only a String name is used. A null model, a null name or any other CharSequence type
        // gives an empty title.
        String value = name instanceof String ? (String) name : null;
        if (value == null) {
            value = "";
        }

        titleModel.title = value;

        RecommendActivityModel recommendModel = this.recommendModel;
        int i = 0;
        // True only for a non-empty list: three entries show the change action, while an empty or
        // null list hides it.
        boolean k = (recommendModel != null ? recommendModel.getList() != null ? recommendModel.getList().size() : 0 : 0) > 0;

        titleModel.showChange(k);

        ActionDispatcher dispatcher = new ActionDispatcher(4, this);
        titleModel.onChangeClickListener = dispatcher;

        ProviderFactory supplier = new ProviderFactory(5);
        titleModel.onMoreClickListener = supplier;

        add(titleModel);
        RecommendActivityModel recommendModel1 = this.recommendModel;
        if (recommendModel1 != null) {
            List list = recommendModel1.getList();
            if (list != null) {
                // i counts rows by position, so the ids run item_0, item_1 and so on.
                for (Object recommend : list) {
                    int next = i + 1;
                    // Index overflow guard
                    if (i < 0) {
                        // i turns negative only after int overflow past Integer.MAX_VALUE rows,
                        // and throwIndexOverflow then throws ArithmeticException.
                        CollectionsKt.throwIndexOverflow();
                    }
                    RecommendItemModel recommend1 = (RecommendItemModel) recommend;
                    RecommendTemplateItem_ itemModel = new RecommendTemplateItem_();
                    itemModel.id("item_" + i);
                    itemModel.model = recommend1;
                    add(itemModel);
                    i = next;
                }


                // Returning here skips the empty row, so a non-null but empty list shows the title
                // alone, with no empty state.
                return;
            }
        }

        // Reached only when the model or its list is null.
        RecommendEmptyItem_ emptyModel = new RecommendEmptyItem_();
        emptyModel.id("empty");
        emptyModel.spanSizeOverride(new AppGlobalCallbacks(9));
        add(emptyModel);

    }

    private static final int firstInt(int i, int type, int changeId) {
        // Ignores the second and third arguments and returns the first one unchanged.
        return i;
    }

    private static final Unit handleChangeClick(RecommendTemplateController this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 provider = this$0.onChangeClickListener;
        // An unset listener makes the change click a no-op.
        if (provider != null) {
            provider.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit openMainScreen() {
        AppRouter.openMain(6, 4);
        return Unit.INSTANCE;
    }

    // The empty state spans the whole row.
    private static final int emptySpanSize(int totalSpanCount, int position, int itemCount) {
        // Position and item count are ignored, so every call returns the full span count.
        return totalSpanCount;
    }


    public final void updateRecommendModel(RecommendActivityModel recommendActivityModel) {
        this.recommendModel = recommendActivityModel;
        // requestModelBuild schedules buildModels, so the title and rows reflect the new model on
        // the next build.
        requestModelBuild();
    }

    public final boolean hasRecommendModel() {
        return this.recommendModel != null;
    }

    public final RecommendActivityModel getRecommendModel() {
        return this.recommendModel;
    }

    public final void setRecommendModel(RecommendActivityModel recommendActivityModel) {
        // Does not request a rebuild, unlike updateRecommendModel, so the screen keeps its old
        // rows until something else triggers a build.
        this.recommendModel = recommendActivityModel;
    }

    public final Function0 getOnChangeClickListener() {
        return this.onChangeClickListener;
    }

    public final void setOnChangeClickListener(Function0 provider) {
        this.onChangeClickListener = provider;
    }

}
