/*
 * Wraps an exchange group model as an ExchangeItem for VIP, with equality, hashing and the string
 * form taken from that model.
 */
package app.card;

import com.qualeria.aippt.model.ExchangeGroupModel;

import kotlin.jvm.internal.Intrinsics;

public final class VipCard extends ExchangeItem {

    public final ExchangeGroupModel model;

    public VipCard(ExchangeGroupModel model) {
        // Rejecting null here keeps hashCode from failing on a missing model.
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipCard)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, ((VipCard) other).model);
    }

    public int hashCode() {
        return this.model.hashCode();
    }

    public String toString() {
        return "VipCard(model=" + this.model + ')';
    }
}
