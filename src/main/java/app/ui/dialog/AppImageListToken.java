package app.ui.dialog;

import com.qualeria.aippt.model.AppImageModel;

import java.util.List;

import app.reflect.GenericType;

/**
 * Keeps the element type List<AppImageModel> at runtime, which type erasure would otherwise lose,
 * so JSON can be parsed into it.
 */
public final class AppImageListToken extends GenericType<List<? extends AppImageModel>> {
}
