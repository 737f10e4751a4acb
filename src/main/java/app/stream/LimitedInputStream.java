/*
 * Wraps an input stream so that after mark(n), reads and skips stop once n bytes have been
 * consumed, keeping a later reset within the marked region. The field limit counts the bytes left
 * since the mark, and Integer.MIN_VALUE means no mark is set. Each read or skip first caps its
 * request with clampToLimit, then subtracts the bytes actually moved with consume. reset returns
 * to the mark and clears the limit.
 */
package app.stream;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no mark is in force, so reads go through unchanged.
     */
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(java.io.InputStream imageLoadListener) {
        super(imageLoadListener);
    }

    // Returns -1 once the mark limit is used up, else the count capped at the remaining limit.
    public final long clampToLimit(long j) {
        int i = this.limit;
        if (i == 0) {
            return -1L;
        }
        // With a limit of 10, a request for 25 bytes is cut to 10; with no mark set, the request
        // passes through unchanged.
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : i;
    }

    public final void consume(long j) {
        int i = this.limit;
        // A result of -1 marks end of stream, not bytes read, so it is not subtracted from the
        // limit.
        if (i != Integer.MIN_VALUE && j != -1) {
            this.limit = (int) (i - j);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int i = this.limit;
        // Without a mark, the wrapped stream's count is returned; with one, it is capped at the
        // bytes left before the limit.
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int i) {
        super.mark(i);
        // The read limit given to mark also becomes the byte budget enforced by the read and skip
        // methods.
        this.limit = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        // After going back to the mark, reads are no longer limited until the next mark.
        this.limit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            // Once the budget is spent, skip reports 0 bytes skipped instead of moving past the
            // marked region.
            return 0L;
        }
        long skip = super.skip(clampToLimit);
        consume(skip);
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // The cast cannot lose data, because the capped value is never larger than the int request
        // i2.
        int clampToLimit = (int) clampToLimit(i2);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, clampToLimit);
        consume(read);
        return read;
    }
}
