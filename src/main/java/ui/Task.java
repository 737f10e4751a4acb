/*
 * Scroll direction and scroll state arrive in separate callbacks, so onScrolled keeps the last
 * vertical step in a field, and onScrollStateChanged reads it once scrolling settles.
 */
package ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's load-more listener: loadMore runs when scrolling stops with the last item fully
 * visible after an upward scroll (the content moved up).
 */
public abstract class Task extends RecyclerView.OnScrollListener {

    /**
     * Holds only the most recent dy, so a last step with zero or negative dy clears it.
     */
    private boolean isSlidingUp = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Any other layout manager, or none set, never triggers loading.
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int lastIndex = layoutManager.getItemCount() - 1;
        // With 20 items, lastIndex is 19, so item 19 must be completely visible.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == lastIndex && isSlidingUp) {
            loadMore();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        isSlidingUp = dy > 0;
    }

    public abstract void loadMore();
}
