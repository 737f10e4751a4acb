package mapper;

import com.qualeria.aippt.model.ReferenceFileModel;

import kotlin.jvm.functions.Function1;

/**
 * Maps a reference file to the text shown for it in a joined list: its file name (empty when it
 * has none). kind is the caller's mapper kind (1: file names of a generation request).
 */
public final class ReferenceFileMapper implements Function1 {
    public final int kind;

    public ReferenceFileMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        String name = ((ReferenceFileModel) item).getName();
        return name != null ? name : "";
    }
}
