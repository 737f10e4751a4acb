package app.works;

import app.attach.PickerView;

import java.util.List;

/**
 * The view of the agent works (workspace sessions) list: cursor pages, a failed page and a
 * deleted session. id is the request id the page was asked for.
 */
public interface WorkspaceListener extends PickerView {
    void onPageLoaded(String requestCursor, String nextCursor, long id, boolean hasMore, List newModels);

    void onLoadMoreError(long id, String msg);

    void onWorkDeleted(String workId);
}
