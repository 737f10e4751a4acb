/*
 * Declares the chainable setter surface for building an InputSettingsItem_ Epoxy model from a
 * SettingsController, a list of AdvancedConfigModel entries and a click callback. Each method
 * returns the same builder type so calls can be chained, and the id, layout and span members
 * follow the same pattern as the input item builder.
 */
package com.qualeria.aippt.modules.create.item.input;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;
import com.qualeria.aippt.model.AdvancedConfigModel;
import com.qualeria.aippt.modules.create.controller.SettingsController;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface InputSettingsItemBuilder {
    InputSettingsItemBuilder onBind(OnModelBoundListener<InputSettingsItem_, BaseEpoxyHolder> onModelBoundListener);

    InputSettingsItemBuilder onUnbind(OnModelUnboundListener<InputSettingsItem_, BaseEpoxyHolder> onModelUnboundListener);

    InputSettingsItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InputSettingsItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener);

    InputSettingsItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InputSettingsItem_, BaseEpoxyHolder> onModelVisibilityChangedListener);

    InputSettingsItemBuilder settingController(SettingsController settingController);

    /**
     * The parameter is a concrete ArrayList rather than a List, so a caller holding another List
     * type must copy it into an ArrayList first.
     */
    InputSettingsItemBuilder advancedConfig(ArrayList<AdvancedConfigModel> arrayList);

    /**
     * The callback's Integer argument is boxed because Kotlin's Function1 takes object types, and
     * the callback returns Unit.
     */
    InputSettingsItemBuilder onAdvSettingClick(Function1<? super Integer, Unit> onAdvSettingClick);

    InputSettingsItemBuilder id(long id);

    InputSettingsItemBuilder id(Number... ids);

    InputSettingsItemBuilder id(long id, long id2);

    InputSettingsItemBuilder id(CharSequence key);

    InputSettingsItemBuilder id(CharSequence key, CharSequence... keys);

    InputSettingsItemBuilder id(CharSequence key, long id);

    InputSettingsItemBuilder layout(int layoutRes);

    /**
     * spanSizeOverride lets a grid layout give this model a span count other than the default.
     */
    InputSettingsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
