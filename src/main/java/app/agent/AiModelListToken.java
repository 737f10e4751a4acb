package app.agent;

import com.google.gson.reflect.TypeToken;
import com.qualeria.aippt.model.AiModels;

import java.util.ArrayList;

/**
 * The class body is empty; all it carries is the type argument ArrayList<AiModels.AiModel> given
 * to TypeToken.
 */
public final class AiModelListToken extends TypeToken<ArrayList<AiModels.AiModel>> {
    public AiModelListToken() {
        super();
    }
}
