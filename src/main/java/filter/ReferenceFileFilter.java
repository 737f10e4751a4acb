package filter;

import com.qualeria.aippt.model.ReferenceFileModel;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over the home input's reference files: true for the entry that is the given file.
 * Files are told apart by createTime, their id in the input (several picks of one document are
 * separate entries). kind is the caller's filter kind (7: the file being removed).
 */
public final class ReferenceFileFilter implements Function1 {
    public final int kind;
    public final ReferenceFileModel file;

    public ReferenceFileFilter(int kind, ReferenceFileModel file) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public Object invoke(Object item) {
        ReferenceFileModel other = (ReferenceFileModel) item;
        return other.getCreateTime() == file.getCreateTime();
    }
}
