package app.export;

import app.token.ModelCallback;

import com.qualeria.aippt.model.base.BaseModel;

/**
 * Callback for BaseModel<String> replies; it adds nothing to ModelCallback.
 */
public final class StringModelCallback extends ModelCallback<BaseModel<String>> {
  public StringModelCallback() {
    super();
  }
}
