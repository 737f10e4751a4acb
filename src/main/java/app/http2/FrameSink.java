/*
 * Adapts an Okio Sink onto an Http2Stream: written bytes are staged in the stream's buffer and
 * turned into frames through stream.writeFrame. write emits only whole buffered segments, flush
 * emits everything buffered, and close emits the remainder with the final-frame flag set.
 * pendingData is passed with the first emitted frame and then cleared; once closed, write and
 * flush throw.
 */
package app.http2;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class FrameSink implements Sink {
    public final Http2Stream stream;
    public int streamId;
    public long limit;
    public boolean pendingData;
    public boolean closed;

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            if (this.closed) {
                throw new IOException("closed");
            }
            Http2Stream http2Stream = this.stream;
            http2Stream.buffer.write(source, byteCount);
            boolean pending = this.pendingData;
            // hold back the write while a message of known length is nearly fully buffered
            boolean complete = pending && this.limit != -1 && http2Stream.buffer.size() > this.limit - 8192;
            long emitCount = http2Stream.buffer.completeSegmentByteCount();
            if (emitCount <= 0 || complete) {
                return;
            }
            this.stream.writeFrame(this.streamId, emitCount, this.pendingData, false);
            // Cleared so that only the first frame this sink emits carries the pending flag.
            this.pendingData = false;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            // A second close returns early above, so the final frame is written only once.
            this.stream.writeFrame(this.streamId, this.stream.buffer.size(), this.pendingData, true);
            this.closed = true;
            this.stream.writerActive = false;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void flush() throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        this.stream.writeFrame(this.streamId, this.stream.buffer.size(), this.pendingData, false);
        this.pendingData = false;
    }

    @Override
    public final Timeout timeout() {
        return this.stream.sink.timeout();
    }

    public FrameSink(Http2Stream http2Stream) {
        this.stream = http2Stream;
    }

    // rethrows a checked exception through methods that do not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
