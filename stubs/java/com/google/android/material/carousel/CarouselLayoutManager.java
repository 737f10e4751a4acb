/*
 * Replacement for a class of material-components 1.12 (com.google.android.material) that the build can not link: it pins material 1.4.0, which lacks it.
 * Lays the items out in one horizontal row; refreshKeylineState (what the project's copy of the
 * carousel's layout-change task calls) lays them out again.
 */
package com.google.android.material.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager() {
        super(null, RecyclerView.HORIZONTAL, false);
    }

    public void refreshKeylineState() {
        requestLayout();
    }
}
