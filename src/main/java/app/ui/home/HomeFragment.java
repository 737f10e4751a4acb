/*
 * Hosts the home screen, which switches between an agent page at position 0 and a classic page at
 * position 1 inside a two-page pager that cannot be swiped. The chosen mode lives in isAgentMode
 * and is read from and written to the key-value store. It drives the current pager item, the tab
 * styles, the history button's visibility and the title reported for the page. A page is only
 * built when its mode is first shown, through the adapter's factory and the lazily filled
 * agentFragment and classicFragment fields. Tab clicks and click events go through setAgentMode,
 * which saves, switches and logs the change.
 */
package app.ui.home;
import com.qualeria.aippt.R;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;

import app.agent.SubTypePresenter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.qualeria.aippt.model.ActivitiesModel;
import com.qualeria.aippt.model.AiModels;
import com.qualeria.aippt.model.RecommendActivityModel;
import com.qualeria.aippt.model.SubTypeModel;
import com.qualeria.aippt.model.events.ClickEvent;

import app.annotation.PageName;
import app.attach.BaseFragment;
import app.databinding.FragmentHomeBinding;
import app.home.HomeAgentFragment;
import kotlin.jvm.internal.Intrinsics;
import app.keyboard.KeyboardUtils;
import app.listener.AiGenerateListener;
import app.presenter.Presenter;
import app.session.UserSession;
import app.storage.KeyValueStore;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import app.animation.TabBackgroundDrawable;
import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.login2.AccountManager;

import java.util.ArrayList;
import java.util.List;

@PageName(name = "0")
@Route(path = "/main/home")
public final class HomeFragment extends BaseFragment<SubTypePresenter, FragmentHomeBinding> implements AiGenerateListener {
    /**
     * This is null until initViews runs, and setAgentMode skips page creation while it is still
     * null.
     */
    public HomePagerAdapter pagerAdapter;
    /**
     * Filled on the first request by getPageFragment and returned by every later call.
     */
    public HomeAgentFragment agentFragment;
    public ClassicHomeFragment classicFragment;
    public boolean hasPending;
    public final Lazy viewModelLazy2;
    /**
     * True while the intro flag in storage is unset; initViews then saves the agent tab as the
     * chosen one.
     */
    public boolean showAgentIntro;
    /**
     * True selects page 0 and false selects page 1; every position derived from the mode uses this
     * mapping.
     */
    public boolean isAgentMode;

    public HomeFragment() {
        // The presenter is built on first access to viewModelLazy2, not here.
        HomeLazyProvider provider = new HomeLazyProvider(this, 0);
        this.viewModelLazy2 = LazyKt.lazy(provider);

        KeyValueStore store = KeyValueStore.INSTANCE;
        // A missing key reads as false, so a fresh install starts with the intro pending and agent
        // mode on, whatever tab is saved.
        boolean agentIntroShown = store.mmkv.getBoolean("agent_intro_shown", false);
        this.showAgentIntro = !agentIntroShown;
        // Agent mode is forced until the intro has been shown, then the saved tab is used
        this.isAgentMode = !agentIntroShown || store.mmkv.getBoolean("home_tab_agent", true);
    }

    @Override
    public final void onResultLoaded(RecommendActivityModel model) {
    }

    @Override
    public final void onActivitiesChanged(ActivitiesModel model) {
    }

    @Override
    public final void onAiModelSelected(AiModels.AiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
    }

    @Override
    public final String getTitle() {
        // Asks the page for the current mode for its title. getPageFragment creates that page if
        // needed, so this works even before the pager has shown it.
        String title = getPageFragment(this.isAgentMode ? 0 : 1).getTitle();
        return title;
    }

    @Override
    public final void onDataChanged(ArrayList list) {
    }

    @Override
    public final void onApplyTemplate(SubTypeModel model) {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent. The root is later cast to ConstraintLayout and becomes the
        // binding's root.
        View view = inflater.inflate(R.layout.home_fragment, null, false);

        // Each required child is looked up in turn, and id is moved to it before the lookup. If
        // iv_history were absent, the checks would stop with id equal to R.id.iv_history and the
        // exception would name it. Views such as the app bar and the coordinator are only checked
        // for presence and are not stored in the binding.
        int id = R.id.home_app_bar;
        if (ViewBindings.findChildViewById(view, R.id.home_app_bar) != null) {
            id = R.id.btn_home_hidden_ok;
            if (ViewBindings.findChildViewById(view, R.id.btn_home_hidden_ok) != null) {
                id = R.id.home_coordinator;
                if (ViewBindings.findChildViewById(view, R.id.home_coordinator) != null) {
                    id = R.id.iv_home_top;
                    if (ViewBindings.findChildViewById(view, R.id.iv_home_top) != null) {
                        id = R.id.iv_debug_entry;
                        ImageView debugEntry = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_debug_entry);
                        if (debugEntry != null) {
                            id = R.id.iv_history;
                            ImageView historyButton = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_history);
                            if (historyButton != null) {
                                id = R.id.home_extra_row_1;
                                if (ViewBindings.findChildViewById(view, R.id.home_extra_row_1) != null) {
                                    id = R.id.home_extra_row_2;
                                    if (ViewBindings.findChildViewById(view, R.id.home_extra_row_2) != null) {
                                        id = R.id.include_view;
                                        if (ViewBindings.findChildViewById(view, R.id.include_view) != null) {
                                            id = R.id.home_extra_layout;
                                            if (ViewBindings.findChildViewById(view, R.id.home_extra_layout) != null) {
                                                id = R.id.status_bar_placeholder;
                                                Placeholder placeholder = (Placeholder) ViewBindings.findChildViewById(view, R.id.status_bar_placeholder);
                                                if (placeholder != null) {
                                                    id = R.id.tv_agent_tab;
                                                    TextView agentTab = (TextView) ViewBindings.findChildViewById(view, R.id.tv_agent_tab);
                                                    if (agentTab != null) {
                                                        id = R.id.tv_classic_tab;
                                                        TextView classicTab = (TextView) ViewBindings.findChildViewById(view, R.id.tv_classic_tab);
                                                        if (classicTab != null) {
                                                            id = R.id.copy_title_text;
                                                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.copy_title_text);
                                                            if (titleView != null) {
                                                                id = R.id.pager;
                                                                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
                                                                if (pager != null) {
                                                                    return new FragmentHomeBinding((ConstraintLayout) view, debugEntry, historyButton, placeholder, agentTab, classicTab, titleView, pager);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the first required view that was not found
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        setStatusBarHeight((((FragmentHomeBinding) getBinding()).statusBarPlaceholder));
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

        // Page factory that the adapter calls with a position to obtain the real page fragment; it
        // is bound to this fragment.
        ActionLambda action = new ActionLambda(1, this, HomeFragment.class, "getPage", "getPage(I)Lcom/qualeria/aippt/base/BaseFragment;", 1);
        HomePagerAdapter adapter = new HomePagerAdapter(childFragmentManager, lifecycle, action);
        this.pagerAdapter = adapter;

        ((FragmentHomeBinding) getBinding()).viewPager.setAdapter(adapter);
        ((FragmentHomeBinding) getBinding()).viewPager.setOffscreenPageLimit(1);

        // Only the page for the current mode is built now; the other stays a placeholder until
        // setAgentMode first switches to it.
        int position = this.isAgentMode ? 0 : 1;
        boolean[] created = adapter.created;
        if (!created[position]) {
            Integer key = position;
            // The new fragment is stored and flagged before notifyDataSetChanged. The adapter then
            // reports a new item id for this position and replaces the placeholder page.
            Object instance = adapter.pageFactory.invoke(key);
            ((Object[]) adapter.fragments)[position] = instance;
            created[position] = true;
            adapter.notifyDataSetChanged();
        }
        ((FragmentHomeBinding) getBinding()).viewPager.setUserInputEnabled(false);

        if (this.showAgentIntro) {
            // While the intro is pending the mode is forced to agent, so the saved tab is set to
            // match it.
            KeyValueStore.INSTANCE.mmkv.putBoolean("home_tab_agent", true);
        }

        FragmentHomeBinding binding = (FragmentHomeBinding) getBinding();
        int targetPosition = this.isAgentMode ? 0 : 1;
        // No smooth scroll; the pager jumps straight to the page for the starting mode.
        binding.viewPager.setCurrentItem(targetPosition, false);

        String text = getString(R.string.create_a_presentation_with);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        String highlight = getString(R.string.ai);
        Intrinsics.checkNotNullExpressionValue(highlight, "getString(...)");
        // A case-insensitive search for the highlighted word, which returns -1 when the word does
        // not occur.
        int index = StringsKt.indexOf(text, highlight, 0, true);

        FragmentHomeBinding binding2 = (FragmentHomeBinding) getBinding();
        SpannableString spannable = new SpannableString(text);
        if (index >= 0) {
            // For a match at index 10 with a two-character highlight, the span covers 10 up to 12.
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
            // included.
            spannable.setSpan(new GradientSpan(), index, highlight.length() + index, 33);
        }
        binding2.titleView.setText(spannable);

        // Applies the tab colors, fonts and history visibility for the starting mode.
        updateTabStyles();
        FragmentHomeBinding binding3 = (FragmentHomeBinding) getBinding();
        Runnable action2 = new HomeDelayedAction(this, 0);
        // Queued on the root view instead of running now, so it runs after initViews returns.
        binding3.rootView.post(action2);
    }

    @Override
    public final void initData() {
        FragmentHomeBinding binding = (FragmentHomeBinding) getBinding();
        // Listener modes: 0 switches to agent, 1 switches to classic, and 2 opens the history
        // dialog.
        HomeClickListener clickListener = new HomeClickListener(this, 0);
        binding.agentTab.setOnClickListener(clickListener);

        FragmentHomeBinding binding2 = (FragmentHomeBinding) getBinding();
        HomeClickListener clickListener2 = new HomeClickListener(this, 1);
        binding2.classicTab.setOnClickListener(clickListener2);

        FragmentHomeBinding binding3 = (FragmentHomeBinding) getBinding();
        HomeLongClickListener longClickListener = new HomeLongClickListener(this);
        // The debug entry gets a long-press listener here, not a click listener.
        binding3.debugEntry.setOnLongClickListener(longClickListener);

        FragmentHomeBinding binding4 = (FragmentHomeBinding) getBinding();
        HomeClickListener clickListener3 = new HomeClickListener(this, 2);
        binding4.historyButton.setOnClickListener(clickListener3);
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onSubTypeListChanged(SubTypeModel model, ArrayList models) {
        Intrinsics.checkNotNullParameter(models, "models");
    }

    /**
     * Position 0 maps to the agent page and any other value to the classic page. Each page is
     * created once and then cached in its field.
     */
    public final BaseFragment getPageFragment(int position) {
        BaseFragment fragment;
        if (position == 0) {
            fragment = this.agentFragment;
            if (fragment == null) {
                HomeAgentFragment agent = new HomeAgentFragment();
                this.agentFragment = agent;
                fragment = agent;
            }
        } else {
            fragment = this.classicFragment;
            if (fragment == null) {
                ClassicHomeFragment classic = new ClassicHomeFragment();
                this.classicFragment = classic;
                fragment = classic;
            }
        }
        return fragment;
    }

    @Override
    public final void onClickEvent(ClickEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        super.onClickEvent(event);

        // Only SWITCH_CREATE_MODE events are acted on here. A payload that is not a Boolean,
        // including null, is ignored.
        if (event.type == ClickEvent.Type.SWITCH_CREATE_MODE) {
            Boolean agentMode;
            if (event.data instanceof Boolean) {
                agentMode = (Boolean) event.data;
            } else {
                agentMode = null;
            }

            if (agentMode != null) {
                this.setAgentMode(agentMode);
            }
        }
    }

    @Override
    public final void onLoginEvent(UserSession session) {
        Intrinsics.checkNotNullParameter(session, "event");
        super.onLoginEvent(session);
        // Login state decides whether the history button is shown, so the tab styles are
        // refreshed.
        this.updateTabStyles();
    }

    public final void setAgentMode(boolean isAgent) {
        // A request for the current mode does nothing: no storage write, no page change and no
        // analytics event.
        if (this.isAgentMode == isAgent) {
            return;
        }

        // Taken before isAgentMode changes, so it is the title of the page being left; it is sent
        // below as the source page.
        String title = this.getTitle();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Hides the keyboard and clears focus so that input on the outgoing page does not stay
            // active after the switch.
            KeyboardUtils.hideSoftInput(activity);
        }

        Activity activity2 = getActivity();
        if (activity2 != null) {
            View currentFocus = activity2.getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
        }

        this.isAgentMode = isAgent;
        // Saved on every real switch, so the next HomeFragment starts in this mode once the intro
        // flag is set.
        KeyValueStore.INSTANCE.mmkv.putBoolean("home_tab_agent", isAgent);

        int position = isAgent ? 0 : 1;
        HomePagerAdapter adapter = this.pagerAdapter;
        // Before initViews the adapter is null and page creation is skipped. Once it exists, the
        // first switch to a mode builds its page, flags it and notifies the adapter, as initViews
        // does.
        if (adapter != null) {
            boolean[] created = adapter.created;
            if (!created[position]) {
                Integer key = position;
                Object instance = adapter.pageFactory.invoke(key);
                ((Object[]) adapter.fragments)[position] = instance;
                created[position] = true;
                adapter.notifyDataSetChanged();
            }
        }

        ((FragmentHomeBinding) this.getBinding()).viewPager.setCurrentItem(position, false);

        if (isAgent) {
            FragmentHomeBinding binding = (FragmentHomeBinding) this.getBinding();
            Runnable action = new HomeDelayedAction(this, 1);
            // Only a switch to agent queues this action on the pager; a switch to classic queues
            // nothing.
            binding.viewPager.post(action);
        }
        this.updateTabStyles();

        AnalyticsTracker tracker = AppGlobals.analytics;
        int screenName = 4;
        String screenTitle = this.getTitle();
        // Passes the fixed screen value 4, the new page's title, and the title captured before the
        // switch.
        AnalyticsTracker.trackPageWithSource(screenName, screenTitle, title);
    }

    @Override
    public final void onRefresh() {
    }

    public final void updateTabStyles() {
        // Both colors are read with a null theme, so they come straight from the resources.
        int selectedColor = this.getResources().getColor(R.color.refresh_scheme, null);
        int unselectedColor = this.getResources().getColor(R.color.text_unselected, null);

        TextView agentTab = ((FragmentHomeBinding) getBinding()).agentTab;
        // The background drawable is installed only when the view does not already have one, so
        // repeated calls reuse it.
        if (!(agentTab.getBackground() instanceof TabBackgroundDrawable)) {
            Resources resources = agentTab.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            agentTab.setBackground(new TabBackgroundDrawable(resources));
        }
        // Exactly one tab is selected, bold and in the selected color; the classic tab below
        // mirrors these three settings.
        agentTab.setSelected(isAgentMode);
        agentTab.setTextColor(isAgentMode ? selectedColor : unselectedColor);
        agentTab.setTypeface(isAgentMode ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        TextView classicTab = ((FragmentHomeBinding) getBinding()).classicTab;
        if (!(classicTab.getBackground() instanceof TabBackgroundDrawable)) {
            Resources resources = classicTab.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            classicTab.setBackground(new TabBackgroundDrawable(resources));
        }
        classicTab.setSelected(!isAgentMode);
        classicTab.setTextColor(isAgentMode ? unselectedColor : selectedColor);
        classicTab.setTypeface(isAgentMode ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);

        // History entry is only shown in agent mode for logged-in users
        int visibility = View.GONE;
        if (isAgentMode) {
            AccountManager.accountStore.getClass();
            AccountManager.instance.getClass();
            if (AccountManager.isLoggedIn()) {
                visibility = View.VISIBLE;
            }
        }

        ImageView historyIcon = ((FragmentHomeBinding) getBinding()).historyButton;
        // GONE rather than INVISIBLE, so the icon takes no space when hidden.
        historyIcon.setVisibility(visibility);
    }

    @Override
    public final void onItemsLoaded(List list) {
    }

    @Override
    public final Presenter getBasePresenter() {
        // The lazy creates the presenter on the first call and returns the same instance
        // afterwards.
        return (SubTypePresenter) this.viewModelLazy2.getValue();
    }
}
