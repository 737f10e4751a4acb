/*
 * Shows one advanced-setting input row per AdvancedConfigModel and passes row clicks on as an
 * Integer to an optional listener. updateAdvancedConfig replaces the list and schedules a rebuild.
 * The listener field is read only when a click arrives, so it can be set before or after a build.
 */
package com.qualeria.aippt.modules.create.controller;

import kotlin.collections.CollectionsKt;

import app.di.ActionDispatcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.epoxy.item.InputAdvConfigItem;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.AdvancedConfigModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class SettingsController extends EpoxyController {
    private final BaseActivity activity;
    private ArrayList<AdvancedConfigModel> configs;
    private Function1 onAdvSettingClick;

    public SettingsController(final BaseActivity<?, ?> baseActivity) {
        // A null activity throws NullPointerException with the name "activity".
        Intrinsics.checkNotNullParameter((Object) baseActivity, "activity");
        this.activity = baseActivity;
    }

    // Entry point used by the generated lambda class.
    public static Unit advSettingClick(SettingsController controller, Integer id) {
        return handleAdvSettingClick(controller, id);
    }

    private static final Unit handleAdvSettingClick(SettingsController this$0, Integer nid) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // With no listener the click is dropped; with one set, a null id throws
        // NullPointerException before the listener runs.
        Function1 onAdvSettingClick = this$0.onAdvSettingClick;
        if (onAdvSettingClick != null) {
            Intrinsics.checkNotNull(nid);
            onAdvSettingClick.invoke(nid);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void buildModels() {
        ArrayList<AdvancedConfigModel> list = this.configs;
        // A null list, as before the first update, builds no rows.
        if (list != null) {
            Iterator i = list.iterator();
            int k = 0;

            while (i.hasNext()) {
                int position = k + 1;
                // Index overflow guard
                if (k < 0) {
                    // k goes negative only on int overflow, and throwIndexOverflow then throws
                    // ArithmeticException.
                    CollectionsKt.throwIndexOverflow();
                }
                AdvancedConfigModel next = (AdvancedConfigModel) i.next();
                InputAdvConfigItem model = new InputAdvConfigItem();
                // The id joins the name and the position, so two configs both named "size" at
                // positions 0 and 1 get "size0" and "size1".
                model.id(next.getName() + k);
                model.advancedConfig = next;

                ActionDispatcher dispatcher = new ActionDispatcher(3, this);
                model.clickListener = dispatcher;

                add(model);
                k = position;
            }
        }
    }

    public final Function1 getOnAdvSettingClick() {
        return this.onAdvSettingClick;
    }

    public final void setOnAdvSettingClick(Function1 action1) {
        this.onAdvSettingClick = action1;
    }

    public final void updateAdvancedConfig(ArrayList<AdvancedConfigModel> arrayList) {
        this.configs = arrayList;
        // requestModelBuild schedules buildModels, so the new list replaces the old rows on the
        // next build.
        requestModelBuild();
    }

}
