/*
 * Captures the generic type BaseModel<String> so Gson can deserialize replies into it.
 */
package app.export;


import com.qualeria.aippt.model.base.BaseModel;

public final class StringModelCallback extends com.google.gson.reflect.TypeToken<BaseModel<String>> {
  public StringModelCallback() {
    super();
  }
}
