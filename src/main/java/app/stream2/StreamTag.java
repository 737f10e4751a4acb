/*
 * Pairs the callbacks GenerateStreamParser uses for one kind of think block. onContent receives
 * each piece of text between the markers, which can take several calls across chunks. onEnded runs
 * when the close marker is seen. Equality and hashing depend only on the two callbacks.
 */
package app.stream2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StreamTag {
    public final Function1 onContent;
    public final Function0 onEnded;

    public StreamTag(Function1 onContent, Function0 onEnded) {
        this.onContent = onContent;
        this.onEnded = onEnded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamTag)) {
            return false;
        }
        StreamTag other = (StreamTag) o;
        if (!onContent.equals(other.onContent)) {
            return false;
        }
        if (!onEnded.equals(other.onEnded)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both callback hashes after a fixed offset, so tags with equal callbacks hash
        // alike, matching equals.
        int result = (onContent.hashCode() - 1959902231) * 31;
        return onEnded.hashCode() + result;
    }

    // The open and close tags are always the think markers.
    @Override
    public final String toString() {
        return "StreamTag(openTag=<think>, closeTag=</think>, onContent=" + onContent + ", onEnded=" + onEnded + ")";
    }
}
