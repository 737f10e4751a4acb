/*
 * Immutable, serializable value that groups an order type with a source location and a
 * description; two configs are equal when all three fields match, and the hash is built from the
 * same fields.
 */
package com.qualeria.aippt.manager;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PaymentSceneConfig implements Serializable {
    public final String description;
    public final int orderType;
    public final String sourceLocation;

    /**
     * Defaults to order type 0 with both strings empty.
     */
    public PaymentSceneConfig() {
        this(0, "", "");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSceneConfig)) {
            return false;
        }
        PaymentSceneConfig paymentSceneConfig = (PaymentSceneConfig) obj;
        if (this.orderType != paymentSceneConfig.orderType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceLocation, paymentSceneConfig.sourceLocation)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, paymentSceneConfig.description);
    }

    public final int hashCode() {
        // Folds orderType, sourceLocation and description with factor 31, e.g. orderType 1 and two
        // empty strings give (1*31 + 0)*31 + 0 = 961.
        return this.description.hashCode() + ((Integer.hashCode(this.orderType) * 31) + (this.sourceLocation == null ? 0 : this.sourceLocation.hashCode())) * 31;
    }

    public final String toString() {
        return "PaymentSceneConfig(orderType=" + this.orderType + ", sourceLocation=" + this.sourceLocation + ", description=" + this.description + ")";
    }

    public PaymentSceneConfig(int orderType, String sourceLocation, String description) {
        // Both strings are checked here, so an instance built in code holds no null text.
        Intrinsics.checkNotNullParameter(sourceLocation, "sourceLocation");
        Intrinsics.checkNotNullParameter(description, "description");
        this.orderType = orderType;
        this.sourceLocation = sourceLocation;
        this.description = description;
    }
}
