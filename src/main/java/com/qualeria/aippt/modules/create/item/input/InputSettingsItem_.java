/*
 * Epoxy list model for the settings input row: it holds an advanced-config list, a click callback
 * that takes an Integer, and a settings controller, and it adds four optional lifecycle listeners
 * on top of the base item. Builder-style setters call onMutation before they store a value, so
 * Epoxy can refuse changes once the model is in a controller. addTo records the model's state.
 * handlePreBind and handlePostBind then check that state against the current hashCode. equals and
 * hashCode compare the config list by value and every other reference only by whether it is set,
 * which drives Epoxy's diffing.
 */
package com.qualeria.aippt.modules.create.item.input;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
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

public class InputSettingsItem_ extends InputSettingsItem implements GeneratedModel<BaseEpoxyHolder>, InputSettingsItemBuilder {
  /**
   * Set through onBind and run from handlePostBind after every bind. Only whether it is set, not
   * which instance it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<InputSettingsItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run from unbind after the base item has released the holder.
   */
  private OnModelUnboundListener<InputSettingsItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the base handler on each visibility-state change.
   */
  private OnModelVisibilityStateChangedListener<InputSettingsItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called with the visible percentages and pixel sizes before the base handler runs.
   */
  private OnModelVisibilityChangedListener<InputSettingsItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, Epoxy keeps this controller and the current state, so the bind-time
    // checks can detect any later edit to the model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BaseEpoxyHolder object, int position) {
    // Raises an Epoxy error with this message if the hashCode no longer matches the value recorded
    // at add time. Swapping one non-null callback for another does not change the hash, so that
    // edit passes this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BaseEpoxyHolder object, int position) {
    // The listener runs before the second check, so a listener that edits the model's config list
    // fails the check on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InputSettingsItem_ onBind(
      OnModelBoundListener<InputSettingsItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Must come before the assignment so that Epoxy can reject the change while the model is added
    // to a controller and leave the old listener in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(BaseEpoxyHolder object) {
    // The base unbind runs first, so the listener receives a holder that has already been released
    // by the item.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InputSettingsItem_ onUnbind(
      OnModelUnboundListener<InputSettingsItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InputSettingsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InputSettingsItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BaseEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InputSettingsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InputSettingsItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InputSettingsItem_ advancedConfig(ArrayList<AdvancedConfigModel> advancedConfig) {
    // Passing null is allowed: equals, hashCode and toString all handle a null list.
    onMutation();
    super.setAdvancedConfig(advancedConfig);
    return this;
  }

  /**
   * Plain getters skip onMutation because reading never changes what was recorded at add time.
   */
  public ArrayList<AdvancedConfigModel> advancedConfig() {
    return super.getAdvancedConfig();
  }

  @Override
  public InputSettingsItem_ onAdvSettingClick(Function1<? super Integer, Unit> onAdvSettingClick) {
    onMutation();
    super.setOnAdvSettingClick(onAdvSettingClick);
    return this;
  }

  public Function1<? super Integer, Unit> onAdvSettingClick() {
    return super.getOnAdvSettingClick();
  }

  @Override
  public InputSettingsItem_ settingController(SettingsController settingController) {
    onMutation();
    super.setSettingController(settingController);
    return this;
  }

  public SettingsController settingController() {
    return super.getSettingController();
  }

  @Override
  public InputSettingsItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InputSettingsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InputSettingsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InputSettingsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InputSettingsItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InputSettingsItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InputSettingsItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InputSettingsItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InputSettingsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public InputSettingsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InputSettingsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InputSettingsItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAdvancedConfig(null);
    super.setOnAdvSettingClick(null);
    super.setSettingController(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof, not a class check, so a subclass instance can compare equal when its state
    // matches.
    if (!(o instanceof InputSettingsItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InputSettingsItem_ that = (InputSettingsItem_) o;
    // Listeners count only by presence: two models with different non-null listeners compare
    // equal, and Epoxy will not rebind for that difference alone.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Compared with ArrayList.equals, element by element in order, so a new list with equal
    // entries counts as unchanged.
    if (getAdvancedConfig() != null ? !getAdvancedConfig().equals(that.getAdvancedConfig()) : that.getAdvancedConfig() != null) {
      return false;
    }
    // The callback and controller, like the listeners, count only by null or non-null.
    if ((getOnAdvSettingClick() == null) != (that.getOnAdvSettingClick() == null)) {
      return false;
    }
    if ((getSettingController() == null) != (that.getSettingController() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds one term per field in the same order as equals, with 0 or 1 for presence-only fields.
    // Example: super hash 0, config null, only settingController set gives 1. Only
    // onAdvSettingClick set gives 31*1 = 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAdvancedConfig() != null ? getAdvancedConfig().hashCode() : 0);
    result = 31 * result + (getOnAdvSettingClick() != null ? 1 : 0);
    result = 31 * result + (getSettingController() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the config list and controller are printed; the listeners and the click callback are
    // left out.
    return "InputSettingsItem_{" +
        "advancedConfig=" + getAdvancedConfig() +
        ", settingController=" + getSettingController() +
        "}" + super.toString();
  }
}
