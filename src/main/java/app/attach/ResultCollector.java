package app.attach;

import com.qualeria.aippt.model.FileModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Called once per imported file. It gathers the successes and counts the batch down.
 */
public final class ResultCollector implements M7.p_2 {
    public final N7.n_2 pendingCount;
    public final ArrayList results;
    public final BasePickerFragment owner;
    public final List onComplete;

    public ResultCollector(N7.n_2 batchCounter, BasePickerFragment basePickerFragment, ArrayList arrayList, List list) {
        this.results = arrayList;
        this.pendingCount = batchCounter;
        this.owner = basePickerFragment;
        this.onComplete = list;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FileModel fileModel = (FileModel) obj2;
        ArrayList arrayList = this.results;
        // Failed or null results are dropped but still counted, so the batch can still finish.
        if (booleanValue && fileModel != null) {
            arrayList.add(fileModel);
        }
        N7.n_2 batchCounter = this.pendingCount;
        int i = batchCounter.a - 1;
        batchCounter.a = i;
        BasePickerFragment basePickerFragment = this.owner;
        // The whole list is delivered once, when the count reaches zero. importBatch below still
        // runs on every result.
        if (i == 0) {
            basePickerFragment.onListPicked(arrayList);
            basePickerFragment.refreshData();
        }
        DocumentImporter.importBatch(batchCounter, basePickerFragment, arrayList, this.onComplete);
        return z7.k_2.a;
    }
}
