package app.ui.callback;

import app.attach.PickerView;

import com.qualeria.aippt.model.base.PageResult;

/**
 * Layout callbacks on top of PickerView; onModelBound receives the bound page result.
 */
public interface LayoutCallbacks extends PickerView {
    void onModelBound(PageResult pageResult);

    void refresh();

    default void setPadding2(int left, int top, int right, int bottom) {
    }

    void setVisibility(int visibility);

    /** The answer to a work-permission request (MessagePresenter.handleAuth): the values it was sent with. */
    default void onAuthResult(int workId, int messageId, int userId, int status) {
    }

    default void onAuthTypeUpdated(int designId, int isRead, int sendUserId, int noticeId) {
    }

    default void onSingleMessageRead(int noticeId) {
    }
}
