/*
 * Static wrappers that create a PrecomputedText.Params builder for a paint, and call build on it,
 * discarding the result.
 */
package app.analytics;

public abstract class TextParamsHelper {
    public static android.text.PrecomputedText.Params.Builder createParamsBuilder(android.text.TextPaint paint) {
        return new android.text.PrecomputedText.Params.Builder(paint);
    }

    public static void buildParams(android.text.PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
