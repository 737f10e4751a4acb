package app.agent;

import com.qualeria.aippt.model.AiModels;

import java.util.ArrayList;

/**
 * The class body is empty; all it carries is the type argument ArrayList<AiModels.AiModel> given
 * to Z3.a_2.
 */
public final class AiModelListToken extends Z3.a_2<ArrayList<AiModels.AiModel>> {
    public AiModelListToken() {
        super();
    }
}
