/*
 * Calls onLoadMore when scrolling comes to rest with the last item fully visible, but only if the
 * most recent scroll step moved upward (dy > 0). onScrolled records each step's direction in
 * isSlidingUp and onScrollStateChanged reads it once scrolling stops. The RecyclerView's layout
 * manager must be a LinearLayoutManager, or the cast fails.
 */
package com.qualeria.aippt.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecycleOnScrollListener extends RecyclerView.OnScrollListener {

    private boolean isSlidingUp = false;

    /**
     * 当滑动状态改变，滑动到底部，并且isSlidingUp为true时加载更多
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取最后一个完全可见view的位置
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        //获取总数-1
        int itemCount = layoutManager.getItemCount() - 1;

        // With 10 items itemCount is 9, so loading starts only when position 9 is fully visible.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                lastVisibleItemPosition == itemCount && isSlidingUp) {
            this.onLoadMore();
        }
    }

    /**
     * 判断是否是向上滑动
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        isSlidingUp = dy > 0; //大于0表示正在向上滑动，小于等于0表示停止或向下滑动
    }


    /**
     * 执行LoadMore逻辑
     */
    abstract public void onLoadMore();
}
