/*
 * ViewPager2 adapter that serves fragments from one of three sources, chosen by kind: a list it
 * owns (kind 0), the tabFragments list of a MessageActivity (kind 1), or the tabPages list of a
 * WorksActivity (any other kind). For kind 0, each page is identified by its fragment's hashCode.
 * getItemId and containsItem are overridden together so FragmentStateAdapter can tell a replaced
 * page from a kept one. replaceFragments swaps the owned list as a whole and refreshes the pager.
 */
package app.attach;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.message.activity.MessageActivity;
import com.qualeria.aippt.modules.works.WorksActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FragmentTabAdapter extends FragmentStateAdapter {
    public final int kind;
    /**
     * Holds an ArrayList of Fragment for kind 0 and the owning activity otherwise; each method
     * casts it according to kind.
     */
    public final Object items;

    public FragmentTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.kind = 0;
        this.items = new ArrayList();
    }

    public FragmentTabAdapter(BaseActivity baseActivity, FragmentManager fragmentManager, Lifecycle lifecycle, int i) {
        super(fragmentManager, lifecycle);
        this.kind = i;
        this.items = baseActivity;
    }

    /**
     * Valid only for kind 0, where items is the list. Fragments still added are removed at once
     * and their views detached from any parent, so old instances are gone before the new set is
     * bound.
     */
    public void replaceFragments(ArrayList<Fragment> fragments) {
        ArrayList<Fragment> arrayList = (ArrayList) this.items;
        for (Fragment fragment : arrayList) {
            if (fragment.isAdded()) {
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.remove(fragment);
                // Run at once (commitNow rejects a transaction already marked for the back stack).
                transaction.commitNowAllowingStateLoss();
            }
            // The platform's addView throws IllegalStateException for a child that still has a
            // parent, so a view left attached here could not be re-added elsewhere.
            View view = fragment.getView();
            if (view != null) {
                ViewParent parent = view.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
            }
        }
        arrayList.clear();
        if (!fragments.isEmpty()) {
            arrayList.addAll(fragments);
        }
        // Triggers a full refresh; the pager then compares ids through getItemId and containsItem
        // and drops pages whose ids are gone.
        notifyDataSetChanged();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final boolean containsItem(long j) {
        switch (this.kind) {
            case 0:
                try {
                    Iterator it = ((ArrayList) this.items).iterator();
                    while (it.hasNext()) {
                        if (((Fragment) it.next()).hashCode() == j) {
                            return true;
                        }
                    }
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            default:
                return super.containsItem(j);
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final long getItemId(int i) {
        switch (this.kind) {
            case 0:
                // The int hashCode widens to long, matching the comparison in containsItem.
                return ((Fragment) ((ArrayList) this.items).get(i)).hashCode();
            default:
                return super.getItemId(i);
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        switch (this.kind) {
            case 0:
                Object obj = ((ArrayList) this.items).get(i);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                return (Fragment) obj;
            case 1:
                return (Fragment) ((MessageActivity) this.items).tabFragments.get(i);
            default:
                return (Fragment) ((WorksActivity) this.items).tabPages.get(i);
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((Collection) ((MessageActivity) this.items).tabFragments).size();
            default:
                return ((Collection) ((WorksActivity) this.items).tabPages).size();
        }
    }
}
