/*
 * Builds one header row followed by at most four recommended templates taken from the current
 * RecommendActivityModel. Callers set the change and more listeners and push data through
 * updateRecommendModel, which stores the model and schedules a rebuild. The header's click helpers
 * read the listener fields when a click happens, so a listener set after a build still receives
 * clicks. A null model or list leaves only the header on screen.
 */
package com.qualeria.aippt.modules.create.controller;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.modules.create.item.recommend.RecommendTemplateItem_;
import com.qualeria.aippt.modules.create.item.recommend.RecommendTemplateTitleItem_;

import app.analytics.AppGlobalCallbacks;

import clicks.ClickHandler;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.RecommendActivityModel;
import com.qualeria.aippt.model.RecommendItemModel;

import java.util.List;

import kotlin.Unit;

public final class ClassicTemplateController extends EpoxyController {
    /**
     * Null until updateRecommendModel is called; until then buildModels draws only the header.
     */
    private RecommendActivityModel recommendModel;
    private Function0 onChangeClickListener;
    private Function0 onMoreClickListener;

    // Entry points used by the generated lambda classes.
    public static int returnFirstInt(int totalSpanCount, int position, int itemCount) {
        return headerSpanSize(totalSpanCount, position, itemCount);
    }

    public static Unit changeClick(ClassicTemplateController controller) {
        return handleChangeClick(controller);
    }

    public static Unit moreClick(ClassicTemplateController controller) {
        return handleMoreClick(controller);
    }

    @Override
    public void buildModels() {
        RecommendTemplateTitleItem_ classicHeaderModel = new RecommendTemplateTitleItem_();
        classicHeaderModel.id("classic_template_header");
        classicHeaderModel.spanSizeOverride(new AppGlobalCallbacks(7));
        // The classic header has no title of its own: the item shows the default recommend title.
        classicHeaderModel.title = "";
        classicHeaderModel.showChange(true);

        classicHeaderModel.onChangeClickListener = new ClickHandler(this, 0);

        classicHeaderModel.onMoreClickListener = new ClickHandler(this, 1);

        add(classicHeaderModel);
        RecommendActivityModel model = this.recommendModel;
        if (model != null) {
            List list = model.getList();
            if (list != null) {
                // take keeps the first four entries, or all of them when the list is shorter: a
                // list of ten gives four template rows, and a list of two gives two.
                for (RecommendItemModel item : (List<RecommendItemModel>) CollectionsKt.take(list, 4)) {
                    RecommendTemplateItem_ templateModel = new RecommendTemplateItem_();
                    String id = item.getTemplateId();
                    // An empty template id falls back to the numeric id, so template id "" with id
                    // 42 gives the Epoxy id "classic_template_42" instead of a bare
                    // "classic_template_".
                    if (id.length() == 0) {
                        id = String.valueOf(item.getId());
                    }
                    templateModel.id("classic_template_" + id);
                    templateModel.model = item;
                    add(templateModel);
                }
            }
        }
    }

    // The header spans the whole row.
    private static final int headerSpanSize(int totalSpanCount, int position, int itemCount) {
        // Position and item count are ignored, so a three-column grid always gets 3.
        return totalSpanCount;
    }

    /**
     * A null listener makes the click a no-op; Unit.INSTANCE is returned to satisfy the Kotlin
     * function type.
     */
    private static final Unit handleChangeClick(ClassicTemplateController this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 provider = this$0.onChangeClickListener;
        if (provider != null) {
            provider.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same path as the change click, but for the more listener.
     */
    private static final Unit handleMoreClick(ClassicTemplateController this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 provider = this$0.onMoreClickListener;
        if (provider != null) {
            provider.invoke();
        }
        return Unit.INSTANCE;
    }

    public final void updateRecommendModel(RecommendActivityModel recommendActivityModel) {
        this.recommendModel = recommendActivityModel;
        // requestModelBuild schedules buildModels, so the new list replaces the old rows on the
        // next build.
        requestModelBuild();
    }

    public final void setOnChangeClickListener(Function0 provider) {
        // No rebuild is needed because the click helper reads this field when the click arrives.
        this.onChangeClickListener = provider;
    }

    public final void setOnMoreClickListener(Function0 provider) {
        this.onMoreClickListener = provider;
    }

    public final Function0 getOnChangeClickListener() {
        return this.onChangeClickListener;
    }

    public final Function0 getOnMoreClickListener() {
        return this.onMoreClickListener;
    }

}
