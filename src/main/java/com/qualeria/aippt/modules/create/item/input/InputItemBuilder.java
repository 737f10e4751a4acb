/*
 * Declares the chainable setter surface for building an InputItem_ Epoxy model. Every method
 * returns the builder, so one expression can set the AI model, the voice toggle, the input text,
 * the four callbacks and an id. The listener types tie each lifecycle callback to InputItem_ and
 * BaseEpoxyHolder, and the Kotlin function types let Kotlin lambdas be passed directly.
 */
package com.qualeria.aippt.modules.create.item.input;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;
import com.qualeria.aippt.model.AiModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope is Epoxy's DSL marker, so inside a Kotlin builder lambda an outer builder's
 * members cannot be called implicitly.
 */
@EpoxyBuildScope
public interface InputItemBuilder {
    InputItemBuilder onBind(OnModelBoundListener<InputItem_, BaseEpoxyHolder> onModelBoundListener);

    InputItemBuilder onUnbind(OnModelUnboundListener<InputItem_, BaseEpoxyHolder> onModelUnboundListener);

    InputItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InputItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener);

    InputItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InputItem_, BaseEpoxyHolder> onModelVisibilityChangedListener);

    InputItemBuilder aiModel(AiModels.AiModel aiModel);

    InputItemBuilder showVoice(boolean showVoice);

    InputItemBuilder inputText(String inputText);

    InputItemBuilder onVoiceClickListener(Function0<Unit> onVoiceClickListener);

    InputItemBuilder onSelectModelListener(Function0<Unit> onSelectModelListener);

    /**
     * Unlike the other callbacks, which take no arguments, this one receives the new text as a
     * String.
     */
    InputItemBuilder onTextChangeListener(Function1<? super String, Unit> onTextChangeListener);

    InputItemBuilder onImportDocClickListener(Function0<Unit> onImportDocClickListener);

    InputItemBuilder id(long id);

    /**
     * The id overloads turn numbers or keys into the model's identity, which Epoxy uses to match
     * models between builds.
     */
    InputItemBuilder id(Number... ids);

    InputItemBuilder id(long id, long id2);

    InputItemBuilder id(CharSequence key);

    InputItemBuilder id(CharSequence key, CharSequence... otherKeys);

    InputItemBuilder id(CharSequence key, long id);

    InputItemBuilder layout(int layoutRes);

    InputItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
