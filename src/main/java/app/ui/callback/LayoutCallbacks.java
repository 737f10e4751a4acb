package app.ui.callback;

import app.attach.PickerView;

import com.qualeria.aippt.model.base.PageResult;

/**
 * Layout callbacks on top of PickerView; onModelBound receives the bound page result.
 */
public interface LayoutCallbacks extends PickerView {
    void onModelBound(PageResult pageResult);

    void refresh();

    void setPadding2(int left, int top, int right, int bottom);

    void setVisibility(int visibility);
}
