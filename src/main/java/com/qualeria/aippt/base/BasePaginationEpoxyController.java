/*
 * An Epoxy controller base that appends at most one pagination footer after the subclass's content
 * models. buildModels first calls buildContentModels, then adds a loading footer while loadingMore
 * is set, or otherwise a no-more footer while noMoreVisible is set. The show, hide and set methods
 * request a rebuild only when the state changes. updatePaginationEnded and hideNoMoreFooter change
 * flags without rebuilding.
 */
package com.qualeria.aippt.base;

import app.analytics.AppGlobalCallbacks;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.attach.LoadingItem;
import app.attach.NoMoreItem;

public abstract class BasePaginationEpoxyController extends EpoxyController {
    @Deprecated
    public static final String PAGINATION_LOADING_ID = "pagination_loading";
    @Deprecated
    public static final String PAGINATION_NO_MORE_ID = "pagination_no_more";
    /**
     * This flag takes precedence over noMoreVisible in buildModels.
     */
    private boolean loadingMore;
    private boolean noMoreVisible;
    /**
     * setNoMoreVisible can turn the no-more footer on only while this flag is true.
     */
    private boolean paginationEnded;

    public static int noMoreSpanSize(int totalSpanCount, int position, int itemCount) {
        return buildModels$lambda$3$lambda$2(totalSpanCount, position, itemCount);
    }

    // Span size of the loading footer: the whole span count.
    private static final int buildModels$lambda$1$lambda$0(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    // Span size of the no-more footer: the whole span count.
    private static final int buildModels$lambda$3$lambda$2(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    public static int loadingSpanSize(int totalSpanCount, int position, int itemCount) {
        return buildModels$lambda$1$lambda$0(totalSpanCount, position, itemCount);
    }

    public abstract void buildContentModels();

    /**
     * setNoMoreVisible checks this, so a list without content never shows the no-more footer.
     */
    public abstract boolean hasPaginationContent();

    public final void hideLoadingMore() {
        if (!this.loadingMore) {
            return;
        }
        this.loadingMore = false;
        requestModelBuild();
    }

    public final void hideNoMoreFooter() {
        // No rebuild is requested here, so the footer stays on screen until the next build.
        this.noMoreVisible = false;
    }

    public final boolean isPaginationEnded() {
        return this.paginationEnded;
    }

    public final void setNoMoreVisible(boolean visible) {
        // The requested value is ANDed with the state; for example, true before pagination has
        // ended still yields false.
        visible = (this.paginationEnded && visible && hasPaginationContent());
        if (this.noMoreVisible == visible) {
            return;
        }
        this.noMoreVisible = visible;
        requestModelBuild();
    }

    public final void showLoadingMore() {
        if (this.loadingMore) {
            return;
        }
        this.loadingMore = true;
        // Clearing this flag means the no-more footer returns after loading only through a new
        // setNoMoreVisible(true).
        this.noMoreVisible = false;
        requestModelBuild();
    }

    /**
     * Both footer flags are reset without a rebuild, so the footers change only on the next model
     * build.
     */
    public final void updatePaginationEnded(boolean paginationEnded) {
        this.paginationEnded = paginationEnded;
        this.loadingMore = false;
        this.noMoreVisible = false;
    }

    @Override
    public final void buildModels() {
        buildContentModels();
        // The else-if keeps at most one footer, and its IDs equal the deprecated constants.
        if (this.loadingMore) {
            EpoxyModel model = new LoadingItem();
            model.id("pagination_loading");
            model.spanSizeOverride(new AppGlobalCallbacks(28));
            add(model);
        } else if (this.noMoreVisible) {
            EpoxyModel model = new NoMoreItem();
            model.id("pagination_no_more");
            model.spanSizeOverride(new AppGlobalCallbacks(29));
            add(model);
        }

    }

    /** Span size of the loading footer (AppGlobalCallbacks(28)): the whole row. */
    public static int firstArgumentAlt(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /** Span size of the no-more footer (AppGlobalCallbacks(29)) and the callback's default: the whole row. */
    public static int firstArgument(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
