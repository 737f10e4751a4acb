/*
 * Reacts to page changes in the agent home pager. Selecting page 1 while logged out posts a
 * deferred action to the pager and leaves tab styling as it was. Otherwise the tabs are restyled
 * and selected, the page's skill list is cleared and a reload is requested. Page 0 shows
 * recommended skills, and any other index shows the user's skills.
 */
package app.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.action.DeferredAction;
import app.databinding.HomeAgentBinding;
import app.login2.AccountManager;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeAgentFragment host;

    public PageChangeListener(HomeAgentFragment homeAgentFragment) {
        this.host = homeAgentFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        HomeAgentFragment homeAgentFragment = this.host;
        View tabIndicator = ((HomeAgentBinding) homeAgentFragment.getBinding()).tabMyIndicator;
        // The action is posted so it runs after this callback returns, not inside the pager's
        // page-change dispatch.
        if (i == 1 && !AccountManager.isLoggedIn()) {
            ((HomeAgentBinding) homeAgentFragment.getBinding()).viewPager.post(new DeferredAction(1, ((HomeAgentBinding) homeAgentFragment.getBinding()).viewPager));
            return;
        }

        homeAgentFragment.updateTabStyles(i == 0);
        homeAgentFragment.selectTab(i);
        // Submitting an empty list first removes the previous items, so stale skills are not shown
        // while the reload runs.
        EmptyList emptyList = EmptyList.INSTANCE;
        if (i == 0) {
            RecommendedSkillsFragment recommendedSkillsFragment = homeAgentFragment.recommendedFragment;
            if (recommendedSkillsFragment == null) {
                // Both child fragments must be assigned before a page change arrives, or this
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("recommendedFragment");
                throw null;
            }
            recommendedSkillsFragment.submitSkills(emptyList, true);
            homeAgentFragment.reloadRecommended();
            return;
        }
        MySkillsFragment mySkillsFragment = homeAgentFragment.mySkillsFragment;
        if (mySkillsFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mySkillsFragment");
            throw null;
        }
        mySkillsFragment.submitSkills(emptyList);
        homeAgentFragment.reloadMySkills();
    }
}
