/*
 * Records start and end offsets for a set number of groups, with -1 marking a group that has not
 * been set. reset must run before the getters, which throw IllegalStateException while the arrays
 * are null and IllegalArgumentException for an index outside 0 to size-1. clone copies through
 * those same getters into a fresh instance.
 */
package app.parse.tree;

public final class MatchResult implements Cloneable {

    public int[] starts = null;
    public int[] ends = null;
    public int size = 0;

    public final int getStart(int groupIndex) {
        if (this.starts == null) {
            throw new IllegalStateException("A result is not set.");
        }
        if (groupIndex < 0 || this.size <= groupIndex) {
            throw new IllegalArgumentException("The parameter must be less than " + this.size + ": " + groupIndex);
        }
        return this.starts[groupIndex];
    }

    public final int getEnd(int groupIndex) {
        if (this.ends == null) {
            throw new IllegalStateException("A result is not set.");
        }
        if (groupIndex < 0 || this.size <= groupIndex) {
            throw new IllegalArgumentException("The parameter must be less than " + this.size + ": " + groupIndex);
        }
        return this.ends[groupIndex];
    }

    public final void reset(int nGroups) {
        int previousSize = this.size;
        this.size = nGroups;
        // Reallocates when unset, too small, or more than twice as large as needed
        if (previousSize <= 0 || previousSize < nGroups || nGroups * 2 < previousSize) {
            this.starts = new int[nGroups];
            this.ends = new int[nGroups];
        }
        for (int i = 0; i < nGroups; i++) {
            this.starts[i] = -1;
            this.ends[i] = -1;
        }
    }

    @Override
    public final synchronized Object clone() {
        MatchResult result = new MatchResult();
        int count = this.size;
        // A source with no groups yields a copy whose arrays stay null, so calling its getters
        // throws IllegalStateException.
        if (count > 0) {
            result.reset(count);
            for (int i = 0; i < this.size; i++) {
                int start = getStart(i);
                result.starts[i] = start;
                int end = getEnd(i);
                result.ends[i] = end;
            }
        }
        return result;
    }
}
