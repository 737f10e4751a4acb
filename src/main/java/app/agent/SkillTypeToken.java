package app.agent;

import com.google.gson.reflect.TypeToken;
import com.qualeria.aippt.model.SkillPageModel;

/**
 * The class body is empty; all it carries is the type argument SkillPageModel given to TypeToken.
 */
public final class SkillTypeToken extends TypeToken<SkillPageModel> {
    public SkillTypeToken() {
        super();
    }
}
