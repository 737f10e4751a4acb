/*
 * Callbacks a lifecycle-aware view exposes for item actions, work details, progress, paging,
 * retries and error messages.
 */
package app.attach;

import com.qualeria.aippt.model.LabelModel;

public interface PickerView extends androidx.lifecycle.LifecycleOwner {
    void onItemAction(Object data, String actionText);

    void showWorkDetail(LabelModel labelModel);

    void updateProgress(int progress);

    void setPageIndex(Integer index);

    void onRetry();

    void showError(String errorMessage);
}
