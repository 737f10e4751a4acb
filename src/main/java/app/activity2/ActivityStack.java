/*
 * Keeps one shared stack of live activities, which ActivityTracker pushes on creation and removes
 * on destruction, and answers lookups on it: the topmost activity, the last tracked BaseActivity
 * and the first MainActivity. popToMain posts a dialog-close click event, finishes and drops every
 * activity that is not a MainActivity, then can switch the main screen's tab.
 */
package app.activity2;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

import app.view.ViewExtensionsKt;

import android.app.Activity;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.events.ClickEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public final class ActivityStack {

    /**
     * Raw stack in creation order: the bottom is the oldest activity and peek gives the newest.
     */
    public static final Stack activities = new Stack();

    public static Activity getTopActivity() {
        // peek throws EmptyStackException on an empty stack, so this guard returns null instead.
        if (activities.isEmpty()) {
            return null;
        }
        return (Activity) activities.peek();
    }


    public static BaseActivity getTopBaseActivity() {
        Iterable i = activities;
        // Stack iteration runs bottom to top, so the last BaseActivity collected is the one
        // nearest the top.
        Iterator it = i.iterator();
        ArrayList baseActivities = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof BaseActivity) {
                baseActivities.add(next);
            }
        }
        // Null when no BaseActivity is tracked; the last tracked one is returned.
        if (baseActivities.isEmpty()) {
            return null;
        }
        return (BaseActivity) CollectionsKt.last(baseActivities);
    }


    public static com.qualeria.aippt.modules.MainActivity getMainActivity() {
        // Bottom-up iteration means the earliest-created MainActivity is returned.
        for (Activity activity : (Stack<Activity>) activities) {
            if (activity instanceof com.qualeria.aippt.modules.MainActivity) {
                return (com.qualeria.aippt.modules.MainActivity) activity;
            }
        }
        return null;
    }


    public static void popToMain(Integer i) {
        ViewExtensionsKt.postClickEvent(EventBus.getDefault(), ClickEvent.Type.WEB_DIALOG_CLOSE, null);

        // Removals are gathered first because removing from activities while iterating it would
        // throw ConcurrentModificationException.
        Stack toRemove = new Stack();
        for (Activity activity : (Stack<Activity>) activities) {
            if ((activity instanceof com.qualeria.aippt.modules.MainActivity)) {
                continue;
            }
            Activity activity2 = (Activity) activity;
            activity2.finish();
            toRemove.push(activity2);
        }
        for (Object obj : toRemove) {
            activities.remove(obj);
        }
        // A null tab keeps the current tab; for example popToMain(2) selects tab 2 when a
        // MainActivity exists.
        if (i != null) {
            int targetTab = i;
            com.qualeria.aippt.modules.MainActivity main = getMainActivity();
            if (main != null) {
                main.selectTab(targetTab);
            }
        }
    }
}
