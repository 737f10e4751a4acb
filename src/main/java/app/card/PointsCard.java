/*
 * Wraps a whole exchange group model as an ExchangeItem for points, with equality, hashing and the
 * string form all taken from that model.
 */
package app.card;

import com.qualeria.aippt.model.ExchangeGroupModel;

import kotlin.jvm.internal.Intrinsics;

public final class PointsCard extends ExchangeItem {

    public final ExchangeGroupModel model;

    public PointsCard(ExchangeGroupModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A VipCard that holds the same model is still not equal, because the class check runs
        // before the models are compared.
        if (!(other instanceof PointsCard)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, ((PointsCard) other).model);
    }

    public int hashCode() {
        return this.model.hashCode();
    }

    public String toString() {
        return "PointsCard(model=" + this.model + ')';
    }
}
