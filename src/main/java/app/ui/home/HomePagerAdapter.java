/*
 * Supplies the two home pages to a ViewPager2. A position shows a blank fragment until
 * HomeFragment stores the real page in fragments and sets its created flag. Once that flag flips,
 * the item id changes, so the pager drops the placeholder and calls createFragment again.
 */
package app.ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Collection;
import java.util.Iterator;

import kotlin.ranges.RangesKt;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final ActionLambda pageFactory;
    /**
     * Indexed by position and set by HomeFragment together with fragments; nothing here clears it.
     */
    public final boolean[] created;
    public final Fragment[] fragments;

    public HomePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ActionLambda pageFactory) {
        super(fragmentManager, lifecycle);
        this.pageFactory = pageFactory;
        this.created = new boolean[2];
        this.fragments = new Fragment[2];
    }

    @Override
    public final boolean containsItem(long itemId) {
        boolean found = false;
        // Checks the ids of both positions. After page 0 is created, id 0 is no longer contained,
        // so its placeholder is removed.
        Iterable ids = RangesKt.until(0, 2);
        if (ids instanceof Collection && ((Collection) ids).isEmpty()) {
        } else {
            Iterator<Integer> iterator = ids.iterator();
            do {
                if (!iterator.hasNext()) {
                    return found;
                }
            } while (getItemId(((kotlin.collections.IntIterator) iterator).nextInt()) != itemId);
            found = true;
        }
        return found;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = this.fragments[position];
        if (fragment == null) {
            fragment = new Fragment();
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final long getItemId(int position) {
        // Ids change once a page is created so the placeholder fragment gets replaced
        boolean createdFlag = this.created[position];
        // Page 1 has id 1 before creation and 3 after; the four possible ids, 0 to 3, never
        // collide.
        return createdFlag ? (long) (position + 2) : (long) position;
    }
}
