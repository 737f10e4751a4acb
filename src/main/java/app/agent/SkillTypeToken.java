package app.agent;

import com.qualeria.aippt.model.SkillPageModel;

/**
 * The class body is empty; all it carries is the type argument SkillPageModel given to Z3.a_2.
 */
public final class SkillTypeToken extends Z3.a_2<SkillPageModel> {
    public SkillTypeToken() {
        super();
    }
}
