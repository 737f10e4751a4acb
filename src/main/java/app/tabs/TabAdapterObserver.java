/*
 * Forwards adapter change notifications to the mediator: each of the six overridden callbacks
 * makes the same mediator.b() call, whatever positions, counts or payload it receives.
 */
package app.tabs;

import androidx.recyclerview.widget.V_2;

import com.google.android.material.tabs.k_2;

public final class TabAdapterObserver extends V_2 {

    /**
     * Set once in the constructor; every callback forwards to it.
     */
    public final k_2 mediator;

    public TabAdapterObserver(k_2 mediator) {
        this.mediator = mediator;
    }

    @Override // androidx.recyclerview.widget.V_2
    public final void onChanged() {
        this.mediator.b();
    }

    @Override // androidx.recyclerview.widget.V_2
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        this.mediator.b();
    }

    @Override // androidx.recyclerview.widget.V_2
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.mediator.b();
    }

    @Override // androidx.recyclerview.widget.V_2
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.mediator.b();
    }

    @Override // androidx.recyclerview.widget.V_2
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.mediator.b();
    }

    @Override // androidx.recyclerview.widget.V_2
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // The payload variant forwards too, and the payload is not used.
        this.mediator.b();
    }
}
