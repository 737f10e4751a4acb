/*
 * Gson type token describing a list of WordModel values for deserialization.
 */
package app.agent;

import com.google.gson.reflect.TypeToken;

import com.qualeria.aippt.model.WordModel;

import java.util.List;

public final class WordListTypeToken extends TypeToken<List<? extends WordModel>> {
    }
