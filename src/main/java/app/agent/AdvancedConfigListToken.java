package app.agent;

import com.google.gson.reflect.TypeToken;
import com.qualeria.aippt.model.AdvancedConfigModel;

import java.util.ArrayList;

/**
 * The class body is empty; all it carries is the type argument ArrayList<AdvancedConfigModel>
 * given to TypeToken.
 */
public final class AdvancedConfigListToken extends TypeToken<ArrayList<AdvancedConfigModel>> {
    public AdvancedConfigListToken() {
        super();
    }
}
