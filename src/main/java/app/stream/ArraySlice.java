package app.stream;

/**
 * A heap buffer's backing array with the offset and limit of its contents (BufferCopier copies
 * through it).
 */
public final class ArraySlice {
    public Object array;
    public int offset;
    public int limit;

    public ArraySlice(int kind) {
    }
}
