/*
 * A Gson type token that captures ArrayList<AiModels.AiModel>, so a JSON list can be read with its
 * element type intact.
 */
package app.ui.dialog;

import com.google.gson.reflect.TypeToken;
import com.qualeria.aippt.model.AiModels;

import java.util.ArrayList;

public final class AiModelListType extends TypeToken<ArrayList<AiModels.AiModel>> {
}
