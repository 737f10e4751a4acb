package ids;

/** A range of free ids, start to end inclusive, in an allocator's ascending list of free ranges. */
public class IdRange {
    public long start;
    public long end;

    public IdRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
