/*
 * Immutable wrapper for one int status; two instances are equal when the statuses match, and the
 * hash is the status itself, e.g. status 3 hashes to 3.
 */
package com.qualeria.aippt.model;

public final class PaymentRecoveryStatusModel {
    private final int status;

    public PaymentRecoveryStatusModel(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int hashCode() {
        return Integer.hashCode(this.status);
    }

    /**
     * For status 3 this prints PaymentRecoveryStatusModel(status=3).
     */
    public final String toString() {
        return "PaymentRecoveryStatusModel(status=" + this.status + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRecoveryStatusModel)) {
            return false;
        }
        return this.status == ((PaymentRecoveryStatusModel) obj).status;
    }
}
