/*
 * Captures the generic type List<? extends AppImageModel> so Gson can parse a JSON array into that
 * list type.
 */
package app.ui.dialog;

import com.qualeria.aippt.model.AppImageModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class AppImageListToken extends TypeToken<List<? extends AppImageModel>> {
}
