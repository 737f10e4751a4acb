/*
 * Pairs a CountDownLatch with a ResultListener in two public fields.
 */
package app.bridge2;

import java.util.concurrent.CountDownLatch;

public final class ResultWaiter {
    public CountDownLatch latch;
    public ResultListener listener;
}
