package app.works;

import app.attach.PickerView;

import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.base.PageResult;

import java.util.ArrayList;

/**
 * The view of the works list and its exports (ExportPresenter, ExportPresenter2): list pages,
 * a deleted work, a work's generation info (or its failure), and the file URLs of an export.
 */
public interface WorksActionCallback extends PickerView {
    void onModelsLoaded(PageResult models);

    /** The work with this id was deleted. */
    void onItemDeleted(int id);

    /** The generation info of the work with this id could not be loaded. */
    void onItemShared(int id);

    /** The generation info of the work with this id was loaded. */
    void onModelShared(WorkGenInfoModel model, int id);

    /** An export finished: ext is the file type, urls the files to save. */
    void onDownload(String ext, ArrayList urls);
}
