/*
 * Event pairing a MemberWebFragment with a payment string, the same two values AlipayPaymentJob
 * takes to run a payment. Equality and hashing use both fields.
 */
package app.event;

import app.dialog2.MemberWebFragment;
import app.event.ResultCreator;
import kotlin.jvm.internal.Intrinsics;

public final class Alipay extends ResultCreator {
    public final MemberWebFragment webFragment;
    public final String payInfo;

    public Alipay(MemberWebFragment webFragment, String payInfo) {
        // The fragment is required; payInfo is not checked here.
        Intrinsics.checkNotNullParameter(webFragment, "webFragment");
        this.webFragment = webFragment;
        this.payInfo = payInfo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Alipay)) {
            return false;
        }
        Alipay alipay = (Alipay) other;
        return Intrinsics.areEqual(this.webFragment, alipay.webFragment) && Intrinsics.areEqual(this.payInfo, alipay.payInfo);
    }

    public int hashCode() {
        // Computes webFragment's hash times 31 plus payInfo's hash, following the field order used
        // by equals.
        return this.payInfo.hashCode() + (this.webFragment.hashCode() * 31);
    }

    public String toString() {
        return "Alipay(webFragment=" + this.webFragment + ", payInfo=" + this.payInfo + ")";
    }
}
