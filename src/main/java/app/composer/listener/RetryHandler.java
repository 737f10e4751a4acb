package app.composer.listener;

/**
 * Called when the retry (or remove) button of an attachment preview tile is tapped: SkillPreviewFileItem
 * and SkillPreviewImageItem hold one, and ClickDispatcher calls retry() on the tap.
 */
public interface RetryHandler {
    void retry();
}
