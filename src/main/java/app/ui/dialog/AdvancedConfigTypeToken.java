/*
 * Wraps ArrayList of AdvancedConfigModel in a Gson TypeToken so Gson keeps the list's element
 * type.
 */
package app.ui.dialog;

import com.qualeria.aippt.model.AdvancedConfigModel;

import java.util.ArrayList;

public final class AdvancedConfigTypeToken
extends com.google.gson.reflect.TypeToken<ArrayList<AdvancedConfigModel>> {
}
