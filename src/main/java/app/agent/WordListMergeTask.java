/*
 * Joins the popular and recommended word lists once every pending word request has finished, then
 * caches the merged list and updates the view. The count and the two ObjectRefs are shared
 * references, so several requests can fill the lists and count down on the same state.
 */
package app.agent;

import app.attach.BaseFragment;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import app.json.GsonUtils;
import kotlin.Unit;
import app.listener.AiGenerateListener;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.storage.KeyValueStore;

import java.util.Collection;
import java.util.List;

public final class WordListMergeTask implements Function0 {
    public final IntRef count;
    public final ObjectRef popularWords;
    public final ObjectRef recommendWords;
    public final SubTypePresenter presenter;
    public final List words;

    public WordListMergeTask(IntRef count, ObjectRef popularWords, ObjectRef recommendWords, SubTypePresenter presenter, List words) {
        this.count = count;
        this.popularWords = popularWords;
        this.recommendWords = recommendWords;
        this.presenter = presenter;
        this.words = words;
    }

    @Override
    public final Object invoke() {
        // Only the last of the pending word requests merges the results.
        if (--this.count.element != 0) {
            return Unit.INSTANCE;
        }
        // A list that never arrived counts as empty, so one failed request still lets the other
        // request's words through.
        List popular = (List) this.popularWords.element;
        if (popular == null) {
            popular = EmptyList.INSTANCE;
        }

        List recommended = (List) this.recommendWords.element;
        if (recommended == null) {
            recommended = EmptyList.INSTANCE;
        }

        // Popular words come first, then recommended ones. The cache is written only when
        // something arrived, so an empty round keeps the previous cache.
        List merged = CollectionsKt.plus((Collection) popular, (Iterable) recommended);
        if (!merged.isEmpty()) {
            KeyValueStore.INSTANCE.putString("word_list_cache", GsonUtils.toJson(merged));
        }

        List result;
        if (!merged.isEmpty()) {
            result = merged;
        } else {
            // When nothing was merged, the words given at construction are shown instead. If those
            // are empty too, onItemsLoaded is skipped.
            result = this.words;
        }

        if (((Collection) result).isEmpty()) {
            result = null;
        }

        AiGenerateListener listener = this.presenter.view;
        if (result != null) {
            listener.onItemsLoaded(result);
        }
        ((BaseFragment) listener).refreshData();

        return Unit.INSTANCE;
    }
}
