package app.agent;

import com.qualeria.aippt.model.AdvancedConfigModel;

import java.util.ArrayList;

/**
 * The class body is empty; all it carries is the type argument ArrayList<AdvancedConfigModel>
 * given to Z3.a_2.
 */
public final class AdvancedConfigListToken extends Z3.a_2<ArrayList<AdvancedConfigModel>> {
    public AdvancedConfigListToken() {
        super();
    }
}
