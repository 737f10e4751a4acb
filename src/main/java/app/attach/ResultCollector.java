/*
 * Completion callback for one imported file in a batch. A successful, non-null FileModel is added
 * to the shared results list, and the shared counter is decremented. When the counter reaches 0,
 * the whole list goes to the fragment's onListPicked and the fragment refreshes. For example, a
 * counter of 3 reaches 0 on the third call, whether or not each import succeeded.
 */
package app.attach;

import com.qualeria.aippt.model.FileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class ResultCollector implements Function2<Boolean, FileModel, Unit> {
    public final Ref.IntRef pendingCount;
    public final ArrayList results;
    public final BasePickerFragment owner;
    public final List onComplete;

    public ResultCollector(Ref.IntRef batchCounter, BasePickerFragment basePickerFragment, ArrayList arrayList, List list) {
        this.results = arrayList;
        this.pendingCount = batchCounter;
        this.owner = basePickerFragment;
        this.onComplete = list;
    }

    @Override
    public final Unit invoke(Boolean obj, FileModel obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FileModel fileModel = (FileModel) obj2;
        ArrayList arrayList = this.results;
        if (booleanValue && fileModel != null) {
            arrayList.add(fileModel);
        }
        Ref.IntRef batchCounter = this.pendingCount;
        int i = batchCounter.element - 1;
        batchCounter.element = i;
        BasePickerFragment basePickerFragment = this.owner;
        if (i == 0) {
            basePickerFragment.onListPicked(arrayList);
            basePickerFragment.refreshData();
        }
        // Runs after every call, including the one that completed the batch, with the same
        // counter, results list and input list.
        DocumentImporterKt.importBatch(batchCounter, basePickerFragment, arrayList, this.onComplete);
        return Unit.INSTANCE;
    }
}
