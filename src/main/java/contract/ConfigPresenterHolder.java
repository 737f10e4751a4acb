package contract;

import app.attach.PickerView;

/**
 * A picker screen whose generate configuration (AI model, advanced options) lives in a
 * ConfigRepository view model: GenerateTaskPresenter delivers restored choices there instead of
 * calling the screen directly. SuitPresenter drives such a screen.
 */
public interface ConfigPresenterHolder extends PickerView {
}
