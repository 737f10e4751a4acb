package app.agent;

import app.reflect.TypeCapture;

import com.qualeria.aippt.model.WordModel;

import java.util.List;

/**
 * Keeps List<? extends WordModel> available at runtime, where erasure would drop it.
 */
public final class WordListTypeToken extends TypeCapture<List<? extends WordModel>> {
    }
