/*
 * Routes radio-group check changes to one of three screens, chosen by the kind given at
 * construction. Kind 0 updates a message activity's read filter. Kind 1 fills a debug screen's
 * server URL field. Any other kind switches pages and redraws tab backgrounds in an
 * advanced-config dialog. The target is cast to the class that kind expects, so a mismatched pair
 * fails with a ClassCastException on the first check change. Every branch ends by handing the
 * group and checked id to the analytics auto-track helper.
 */
package app.message.ui;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.databinding.DebugBinding;
import app.databinding.FilterBinding;
import app.databinding.TabbedPagerBinding;
import app.ui.dialog.AdvancedConfigDialog;
import app.ui2.SheetUtils;

import com.qualeria.aippt.debug.DebugActivity;
import com.qualeria.aippt.modules.message.activity.MessageActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Map;

import com.qualeria.aippt.R;

public final class CheckedChangeHandler implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 selects the message filter, 1 the debug server choice, and any other value the tabbed
     * dialog.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Drawable iconDrawable = null;
        switch (this.kind) {
            case 0:
                int initialTab = MessageActivity.initialTabIndex;
                MessageActivity messageActivity = (MessageActivity) this.target;
                // Fails on a null target or group before any state is touched.
                Intrinsics.checkNotNullParameter(messageActivity, "this$0");
                Intrinsics.checkNotNullParameter(group, "group");
                // Only the two filter ids change filterType. Any other id keeps the previous
                // value, which is still posted and still relabels the checkbox.
                if (checkedId == R.id.rb_filter_all) {
                    messageActivity.filterType = 0;
                } else if (checkedId == R.id.rb_filter_unread) {
                    messageActivity.filterType = 1;
                }
                // The filter value, 0 for all or 1 for unread, is posted on the default EventBus
                // inside a TabIndexEvent.
                EventBus.getDefault().post(new TabIndexEvent(messageActivity.filterType));
                FilterBinding filterBinding = (FilterBinding) messageActivity.getBinding();
                // The checkbox takes the checked button's label. If the id is not found in the
                // group, its text is set to null.
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                filterBinding.checkBox.setText(radioButton != null ? radioButton.getText() : null);
                messageActivity.resetFilterState();
                break;
            case 1:
                Map<String, String> map = DebugActivity.serverUrls;
                DebugActivity debugActivity = (DebugActivity) this.target;
                Intrinsics.checkNotNullParameter(debugActivity, "this$0");
                Intrinsics.checkNotNullParameter(group, "<unused var>");
                Map<String, String> serverUrls = DebugActivity.serverUrls;
                // The prod and test presets fill the URL field from the static map and lock it,
                // and only the other choice leaves it editable. An id matching none of the three
                // leaves the field as it was, and a key missing from the map sets null text.
                if (checkedId == R.id.rbPro) {
                    ((DebugBinding) debugActivity.getBinding()).serverUrlInput.setText(serverUrls.get("prod"));
                    ((DebugBinding) debugActivity.getBinding()).serverUrlInput.setEnabled(false);
                    break;
                } else if (checkedId == R.id.rbTest) {
                    ((DebugBinding) debugActivity.getBinding()).serverUrlInput.setText(serverUrls.get("test"));
                    ((DebugBinding) debugActivity.getBinding()).serverUrlInput.setEnabled(false);
                    break;
                } else if (checkedId == R.id.rbOther) {
                    ((DebugBinding) debugActivity.getBinding()).serverUrlInput.setText(serverUrls.get("other"));
                    ((DebugBinding) debugActivity.getBinding()).serverUrlInput.setEnabled(true);
                    break;
                }
                break;
            default:
                AdvancedConfigDialog dialog = (AdvancedConfigDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(group, "<unused var>");
                ((TabbedPagerBinding) dialog.getBinding()).viewPager.setCurrentItem(checkedId, false);
                ViewGroup viewGroup = ((TabbedPagerBinding) dialog.getBinding()).tabLayoutGlobal;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "tabLayoutGlobal");
                int index = 0;
                // Every child first gets the first-tab background, and a null child within the
                // count throws IndexOutOfBoundsException. With no context the background is
                // cleared instead.
                while (index < viewGroup.getChildCount()) {
                    int nextIndex = index + 1;
                    View childAt = viewGroup.getChildAt(index);
                    if (childAt != null) {
                        Context context = dialog.getContext();
                        childAt.setBackground(context != null ? SheetUtils.getIconDrawable(context, R.drawable.bg_tab_first) : null);
                        index = nextIndex;
                    } else {
                        throw new IndexOutOfBoundsException();
                    }
                }
                // The tabs on either side of the checked one get their own backgrounds.
                if (checkedId != 0) {
                    // The neighbour is found by id checkedId - 1, again relying on ids matching
                    // positions. For example, checking 2 gives tab 1 the middle background.
                    View previousTab = (RadioButton) ((TabbedPagerBinding) dialog.getBinding()).tabLayoutGlobal.findViewById(checkedId - 1);
                    if (previousTab != null) {
                        Context previousContext = dialog.getContext();
                        previousTab.setBackground(previousContext != null ? SheetUtils.getIconDrawable(previousContext, R.drawable.bg_tab_middle) : null);
                    }
                }
                // Skipped when the checked tab is the last one. With 4 tabs and checkedId 2, tab 3
                // gets the last-tab background.
                if (checkedId < ((TabbedPagerBinding) dialog.getBinding()).tabLayoutGlobal.getChildCount() - 1) {
                    View nextTab = (RadioButton) ((TabbedPagerBinding) dialog.getBinding()).tabLayoutGlobal.findViewById(checkedId + 1);
                    if (nextTab != null) {
                        Context nextContext = dialog.getContext();
                        nextTab.setBackground(nextContext != null ? SheetUtils.getIconDrawable(nextContext, R.drawable.bg_tab_last) : null);
                    }
                }
                // The trailing view repeats the last-tab background only when the final tab is
                // checked; otherwise it gets a plain colour resource. With no context,
                // iconDrawable stays null and the background is cleared.
                if (checkedId == ((TabbedPagerBinding) dialog.getBinding()).tabLayoutGlobal.getChildCount() - 1) {
                    TabbedPagerBinding tabbedPagerBinding = (TabbedPagerBinding) dialog.getBinding();
                    Context lastContext = dialog.getContext();
                    if (lastContext != null) {
                        iconDrawable = SheetUtils.getIconDrawable(lastContext, R.drawable.bg_tab_last);
                    }
                    tabbedPagerBinding.tabTrailingView.setBackground(iconDrawable);
                } else {
                    ((TabbedPagerBinding) dialog.getBinding()).tabTrailingView.setBackgroundResource(R.color.tab_trailing_bg);
                }
                break;
        }
        // Reached by all three kinds after the switch.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }
}
