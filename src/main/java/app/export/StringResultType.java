/*
 * Captures the generic type BaseModel<String> so Gson can parse export error bodies into it.
 */
package app.export;

import com.qualeria.aippt.model.base.BaseModel;

public final class StringResultType extends com.google.gson.reflect.TypeToken<BaseModel<String>> {
}
