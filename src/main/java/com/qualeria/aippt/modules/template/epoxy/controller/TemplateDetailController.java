/*
 * Builds the Epoxy models for a two-column template detail list: full-width cover and title,
 * one-column preview images, and once recommendations arrive a closable recommendation header with
 * one-column tiles, a "no more" footer and a bottom spacer. submitDetail and submitRecommendations
 * replace the held state and request a rebuild, which buildModels reads. submitDetail clears
 * recommendations and hides their section until submitRecommendations is called. Closing the
 * header hides the header and tiles but keeps the footer and spacer.
 */
package com.qualeria.aippt.modules.template.epoxy.controller;

import app.attach.NoMoreItem;
import app.template.TemplateDetailContentItem;
import app.template.TemplateDetailCoverItem;
import app.template.TemplateDetailPlaceholderItem;
import app.template.TemplateDetailTitleItem;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.model.TemplateModel;

import java.util.ArrayList;
import java.util.List;

public final class TemplateDetailController extends EpoxyController {
    /**
     * Receives the tapped recommendation's TemplateModel; onPreviewClick takes no arguments.
     */
    private final Function1 onRecommendClick;
    private final Function0 onPreviewClick;
    private final List<String> previewUrls = new ArrayList();
    private final List<TemplateModel> recommendations = new ArrayList();
    private TemplateModel template;
    /**
     * Gates the recommendation section and the footer; recommendationsExpanded only gates the
     * header and tiles.
     */
    private boolean recommendationsLoaded;
    private boolean recommendationsExpanded = true;
    /**
     * Height of the trailing spacer; it stays 0 until setBottomHeight gets a positive value.
     */
    private int bottomHeight;

    public TemplateDetailController(Function1 onRecommendClick, Function0 onPreviewClick) {
        Intrinsics.checkNotNullParameter(onRecommendClick, "onRecommendClick");
        Intrinsics.checkNotNullParameter(onPreviewClick, "onPreviewClick");
        this.onRecommendClick = onRecommendClick;
        this.onPreviewClick = onPreviewClick;
        // With two spans, previews and recommendations (span 1) sit two per row, while every other
        // item returns totalSpanCount and fills a row.
        setSpanCount(2);
    }

    public final void setBottomHeight(int bottomHeight) {
        // Zero, negative and unchanged heights return early, so no rebuild is requested for them.
        if (bottomHeight <= 0 || this.bottomHeight == bottomHeight) {
            return;
        }
        this.bottomHeight = bottomHeight;
        requestModelBuild();
    }

    /**
     * A null URL list counts as empty. Resetting recommendationsLoaded hides any recommendations
     * left from an earlier template until new ones are submitted.
     */
    public final void submitDetail(TemplateModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        template = model;
        previewUrls.clear();
        List<String> urls = model.getUrlList();
        if (urls == null) {
            urls = (List) EmptyList.INSTANCE;
        }
        previewUrls.addAll(urls);
        recommendations.clear();
        recommendationsLoaded = false;
        recommendationsExpanded = true;
        requestModelBuild();
    }

    /**
     * Even an empty list marks recommendations as loaded, so the header, footer and spacer are
     * built with no tiles between them.
     */
    public final void submitRecommendations(List<TemplateModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        recommendations.clear();
        recommendations.addAll(items);
        recommendationsLoaded = true;
        recommendationsExpanded = true;
        requestModelBuild();
    }

    @Override
    public void buildModels() {
        // With no template yet, the cover and title are skipped but previews are still built from
        // previewUrls, which is empty until submitDetail runs.
        TemplateModel current = template;
        if (current != null) {
            TemplateDetailCoverItem coverItem = new TemplateDetailCoverItem();
            coverItem.id("template_detail_cover_" + current.getId());
            coverItem.template = current;
            coverItem.spanSizeOverride(TemplateDetailController::coverSpanSize);
            add(coverItem);
            TemplateDetailTitleItem titleItem = new TemplateDetailTitleItem();
            titleItem.id("template_detail_title_" + current.getId());
            titleItem.template = current;
            titleItem.recommendTitle = false;
            titleItem.spanSizeOverride(TemplateDetailController::titleSpanSize);
            add(titleItem);
        }
        int index = 0;
        for (String url : previewUrls) {
            TemplateDetailContentItem previewItem = new TemplateDetailContentItem();
            TemplateModel model = template;
            Integer templateId = model != null ? model.getId() : null;
            // The index keeps ids unique when URLs repeat; for template 5 the second preview gets
            // "template_detail_preview_5_1", and with no template the id holds "null".
            previewItem.id("template_detail_preview_" + templateId + "_" + index);
            previewItem.imageUrl = url;
            previewItem.onClick = () -> onPreviewClicked(this);
            previewItem.spanSizeOverride(TemplateDetailController::previewSpanSize);
            add(previewItem);
            index++;
        }
        if (recommendationsLoaded && recommendationsExpanded) {
            TemplateDetailTitleItem recommendTitle = new TemplateDetailTitleItem();
            recommendTitle.id("template_detail_recommend_title");
            recommendTitle.recommendTitle = true;
            recommendTitle.listener = () -> onCloseRecommendations(this);
            recommendTitle.spanSizeOverride(TemplateDetailController::recommendTitleSpanSize);
            add(recommendTitle);
            for (TemplateModel model : recommendations) {
                TemplateDetailContentItem recommendationItem = new TemplateDetailContentItem();
                recommendationItem.id("template_detail_recommend_" + model.getId());
                String cover = model.getCoverImg() != null ? model.getCoverImg() : "";
                // Protocol-relative cover URLs get an explicit https scheme
                String imageUrl = kotlin.text.StringsKt.startsWith(cover, "//", false) ? "https:" + cover : cover;
                recommendationItem.imageUrl = imageUrl;
                recommendationItem.onClick = () -> onRecommendClicked(this, model);
                recommendationItem.spanSizeOverride(TemplateDetailController::recommendationSpanSize);
                add(recommendationItem);
            }
        }
        // Depends only on recommendationsLoaded, so after the header is closed the footer and
        // spacer remain.
        if (recommendationsLoaded) {
            NoMoreItem noMoreItem = new NoMoreItem();
            noMoreItem.id("template_detail_no_more");
            noMoreItem.spanSizeOverride(TemplateDetailController::noMoreSpanSize);
            add(noMoreItem);
            TemplateDetailPlaceholderItem placeholderItem = new TemplateDetailPlaceholderItem();
            placeholderItem.id("template_detail_placeholder");
            // Uses bottomHeight as of this build; setBottomHeight requests a new build when it
            // changes.
            placeholderItem.height = bottomHeight;
            placeholderItem.spanSizeOverride(TemplateDetailController::placeholderSpanSize);
            add(placeholderItem);
        }
    }

    /**
     * Span callbacks ignore position and itemCount and return a fixed width: the full row or one
     * column.
     */
    private static int coverSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    private static int titleSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    private static int previewSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }

    private static int recommendTitleSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    private static int recommendationSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }

    private static int noMoreSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    private static int placeholderSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Adapts the Kotlin function field to the item's click callback, returning Unit as Function0
     * requires.
     */
    private static Unit onPreviewClicked(TemplateDetailController controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.onPreviewClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The tapped model itself reaches onRecommendClick.
     */
    private static Unit onRecommendClicked(TemplateDetailController controller, TemplateModel model) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(model, "model");
        controller.onRecommendClick.invoke(model);
        return Unit.INSTANCE;
    }

    /**
     * Only clears recommendationsExpanded; submitRecommendations sets it again, while submitDetail
     * also sets it but hides the section until recommendations arrive.
     */
    private static Unit onCloseRecommendations(TemplateDetailController controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.recommendationsExpanded = false;
        controller.requestModelBuild();
        return Unit.INSTANCE;
    }
}
