/*
 * Shows the rating dialog on the top activity, but only when that activity is a BaseActivity and a
 * user is logged in. Automatic requests (autoShow nonzero) are limited to one per user per day
 * through a dated key in KeyValueStore. Manual requests show only when awardByConfigType is 1.
 */
package app.ppt.load;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import app.account.UserInfo;
import app.activity2.ActivityStack;
import app.login2.AccountManager;
import app.storage.KeyValueStore;
import app.ui.DateUtils;

import com.qualeria.aippt.base.BaseActivity;

import java.util.Arrays;
import java.util.Stack;

public final class AppScoreHelper {
    public static final AppScoreHelper INSTANCE = new AppScoreHelper();

    public static final void showScoreDialog(AppScoreHelper helper, int autoShow, int awardByConfigType) {
        Stack<Activity> activities = ActivityStack.activities;
        Activity topActivity = ActivityStack.getTopActivity();

        if (topActivity != null && (topActivity instanceof BaseActivity)) {
            UserInfo userInfo = AccountManager.getUser();
            if (userInfo == null) {
                return;
            }

            // 自动弹出时，每个用户每天最多弹出一次
            if (autoShow != 0) {
                KeyValueStore store = KeyValueStore.INSTANCE;
                // The key is per user, e.g. user 42 reads app_score_popup_time_42; a missing key
                // comes back as the empty string.
                String todayTime = store.getString(String.format("app_score_popup_time_%d", Arrays.copyOf(new Object[]{Integer.valueOf(userInfo.getUserId())}, 1)));
                String currentTime = DateUtils.formatNow("yyyyMMdd");
                // Fixed-width yyyyMMdd strings compare in date order, so today's date is greater
                // only than an earlier stored day; an empty stored value always compares lower, so
                // the first request shows.
                if (currentTime.compareTo(todayTime) <= 0) {
                    return;
                }

                // The day is recorded before the dialog is shown, so a later automatic call on the
                // same day returns early.
                store.putString(String.format("app_score_popup_time_%d", Arrays.copyOf(new Object[]{Integer.valueOf(userInfo.getUserId())}, 1)), DateUtils.formatNow("yyyyMMdd"));
            }

            if (autoShow == 0 && awardByConfigType != 1) {
                return;
            }

            ScoreDialogFragment dialog = new ScoreDialogFragment();
            FragmentManager supportFragmentManager = ((BaseActivity) topActivity).getSupportFragmentManager();
            dialog.showDialog(supportFragmentManager, "app_score_dialog");
        }
    }
}
