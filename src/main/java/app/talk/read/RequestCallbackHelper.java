/*
 * In mode 0, a successful response hands its body to a ReadLinesCoroutine on the IO dispatcher,
 * and any failure reports the talk id in value to the activity. In mode 1, bit i lives in node i /
 * 64 of a linked chain, and each bit method calls into target with i - 64; this works only on
 * nodes made by the no-argument constructor. In mode 2, readHeaders reads lines until a blank one,
 * and value is the byte budget left.
 */
package app.talk.read;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Response;
import retrofit2.Call;
import app.net.HeadersBuilder;
import retrofit2.Callback;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import okio.BufferedSource;

// Serves several roles picked by mode: a request callback (0), a chained 64-bit mask (1)
// and a header line reader (2).
public final class RequestCallbackHelper implements Callback {
    public final int mode;
    /**
     * Holds the talk id in mode 0, this node's 64 bits (bit 0 lowest) in mode 1, and the bytes
     * still allowed for header lines in mode 2.
     */
    public long value;
    /**
     * Holds the MiroRaPresenter in mode 0, the next node or null in mode 1, and the BufferedSource
     * in mode 2.
     */
    public Object target;

    public RequestCallbackHelper() {
        this.mode = 1;
        this.value = 0L;
    }

    public RequestCallbackHelper(MiroRaPresenter miroRaPresenter, long j) {
        this.mode = 0;
        this.target = miroRaPresenter;
        this.value = j;
    }

    public RequestCallbackHelper(BufferedSource source) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(source, "source");
        this.target = source;
        // Header reading starts with a budget of 262144 bytes (256 KiB).
        this.value = 262144L;
    }

    public void ensureNext() {
        if (this.target == null) {
            this.target = new RequestCallbackHelper();
        }
    }

    public void clearAll() {
        this.value = 0L;
        RequestCallbackHelper requestCallbackHelper = (RequestCallbackHelper) this.target;
        if (requestCallbackHelper != null) {
            requestCallbackHelper.clearAll();
        }
    }

    public int countBitsBelow(int i) {
        RequestCallbackHelper requestCallbackHelper = (RequestCallbackHelper) this.target;
        if (requestCallbackHelper != null) {
            // Counts the set bits below position i across the chain. Example: value 0b1011 with i
            // 2 uses the mask 0b11 and gives 2; i 70 counts all 64 bits here plus the bits below 6
            // in the next node.
            return i < 64 ? Long.bitCount(this.value & ((1L << i) - 1L)) : Long.bitCount(this.value) + requestCallbackHelper.countBitsBelow(i - 64);
        }
        if (i >= 64) {
            return Long.bitCount(this.value);
        }
        return Long.bitCount(this.value & ((1L << i) - 1L));
    }

    public boolean getBit(int i) {
        if (i >= 64) {
            // Reading a high index still grows the chain, by one empty node for each 64 bits.
            ensureNext();
            return ((RequestCallbackHelper) this.target).getBit(i - 64);
        }
        return ((1L << i) & this.value) != 0L;
    }

    public void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureNext();
            ((RequestCallbackHelper) this.target).insertBit(i - 64, z);
            return;
        }
        long word = this.value;
        // The shift pushes out bit 63, which becomes bit 0 of the next node.
        boolean carry = (Long.MIN_VALUE & word) != 0;
        long lowMask = (1L << i) - 1L;
        // Bits below i stay put and bits from i upward move up one place. Example: value 0b101
        // with i 1 keeps 0b1, shifts 0b100 to 0b1000 and gives 0b1001; setting bit 1 then gives
        // 0b1011.
        this.value = (lowMask & word) | ((~lowMask) & word) << 1;
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // An existing next node must shift even when there is no carry, or its bits would stay put
        // while this word's bits moved.
        if (carry || this.target != null) {
            ensureNext();
            ((RequestCallbackHelper) this.target).insertBit(0, carry);
        }
    }

    public boolean removeBit(int i) {
        if (i >= 64) {
            ensureNext();
            return ((RequestCallbackHelper) this.target).removeBit(i - 64);
        }
        long mask = 1L << i;
        long word = this.value;
        long removedBit = word & mask;
        long remaining = word & (~mask);
        this.value = remaining;
        long lowMask = mask - 1L;
        // Bits below i stay put and the rest move down one place. Bit i was already cleared, so
        // the bit the rotation wraps into position 63 is always 0, and the rotation acts as a
        // plain shift.
        this.value = (remaining & lowMask) | Long.rotateRight(remaining & (~lowMask), 1);
        RequestCallbackHelper requestCallbackHelper = (RequestCallbackHelper) this.target;
        if (requestCallbackHelper != null) {
            // The next node's lowest bit moves into bit 63 and is then removed from that node,
            // which shifts the node down in turn.
            if (requestCallbackHelper.getBit(0)) {
                setBit(63);
            }
            ((RequestCallbackHelper) this.target).removeBit(0);
        }
        return removedBit != 0;
    }

    public void setBit(int i) {
        if (i >= 64) {
            ensureNext();
            ((RequestCallbackHelper) this.target).setBit(i - 64);
        } else {
            this.value |= 1L << i;
        }
    }

    public void clearBit(int i) {
        if (i < 64) {
            this.value &= ~(1L << i);
        } else {
            RequestCallbackHelper requestCallbackHelper = (RequestCallbackHelper) this.target;
            // Clearing past the end of the chain does nothing and never grows it.
            if (requestCallbackHelper != null) {
                requestCallbackHelper.clearBit(i - 64);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        ((MiroRaPresenter) this.target).activity.handleGenerateFailed(this.value);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        boolean successful = response.isSuccessful();
        MiroRaPresenter miroRaPresenter = (MiroRaPresenter) this.target;
        if (successful) {
            ResponseBody responseBody = (ResponseBody) response.body();
            // A successful response with no body returns without reporting anything to the
            // activity.
            if (responseBody == null) {
                return;
            }
            // Lines are read on the IO dispatcher, and the job is stored in the presenter's
            // subscription.
            miroRaPresenter.subscription = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadLinesCoroutine(responseBody, (MiroRaPresenter) this.target, this.value, null));
            return;
        }
        // A status outside 200 to 299 is reported the same way as a network failure.
        miroRaPresenter.activity.handleGenerateFailed(this.value);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                RequestCallbackHelper requestCallbackHelper = (RequestCallbackHelper) this.target;
                if (requestCallbackHelper == null) {
                    return Long.toBinaryString(this.value);
                }
                // Higher nodes print first, joined by "xx". toBinaryString drops leading zeros, so
                // the words are not of fixed width.
                return ((RequestCallbackHelper) this.target).toString() + "xx" + Long.toBinaryString(this.value);
            default:
                return super.toString();
        }
    }

    public Headers readHeaders() throws java.io.IOException {
        HeadersBuilder headersBuilder = new HeadersBuilder(0);
        while (true) {
            BufferedSource bufferedSource = (BufferedSource) this.target;
            // readUtf8LineStrict throws EOFException if no newline arrives within the remaining
            // budget or the source ends.
            String strReadUtf8LineStrict = bufferedSource.readUtf8LineStrict(this.value);
            // Only the line's characters are subtracted; the line terminator is not counted.
            this.value -= (long) strReadUtf8LineStrict.length();
            if (strReadUtf8LineStrict.length() == 0) {
                return headersBuilder.build();
            }
            // The search starts at index 1, so a line beginning with a colon falls through to the
            // next branch.
            int iIndexOf = strReadUtf8LineStrict.indexOf(':', 1);
            if (iIndexOf != -1) {
                String strSubstring = strReadUtf8LineStrict.substring(0, iIndexOf);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
                String strSubstring2 = strReadUtf8LineStrict.substring(iIndexOf + 1);
                Intrinsics.checkNotNullExpressionValue(strSubstring2, "this as java.lang.String).substring(startIndex)");
                // Example: "Host:x" adds the name "Host" with "x", the text after the colon as it
                // stands.
                headersBuilder.addLenient(strSubstring, strSubstring2);
            } else if (strReadUtf8LineStrict.charAt(0) == ':') {
                String strSubstring3 = strReadUtf8LineStrict.substring(1);
                Intrinsics.checkNotNullExpressionValue(strSubstring3, "this as java.lang.String).substring(startIndex)");
                // A leading colon, as in ":status", gives an empty name with the rest as the
                // value.
                headersBuilder.addLenient("", strSubstring3);
            } else {
                // A line without a colon is kept whole as a value with an empty name.
                headersBuilder.addLenient("", strReadUtf8LineStrict);
            }
        }
    }
}
