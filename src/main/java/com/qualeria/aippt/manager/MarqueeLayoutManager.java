package com.qualeria.aippt.manager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Final class with a protected constructor: only this package can create instances.
 */
public final class MarqueeLayoutManager extends LinearLayoutManager {
    protected MarqueeLayoutManager() {
        super(null, HORIZONTAL, false);
    }

    private RecyclerView recyclerView;
    /** Milliseconds per dp of the scroll: the larger, the slower. */
    private int speed;

    /** A horizontal list that scrolls on its own (the word lists repeat their items endlessly). */
    public MarqueeLayoutManager(Context context, RecyclerView recyclerView, int speed) {
        super(context, HORIZONTAL, false);
        this.recyclerView = recyclerView;
        this.speed = speed;
    }

    /** Starts the endless scroll once the list has items. */
    public void startMarquee() {
        if (recyclerView != null && getItemCount() > 0) {
            recyclerView.smoothScrollToPosition(getItemCount() - 1);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return speed / displayMetrics.density;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
