/*
 * Single-field value holder for an exchange rule type, read by Gson from the JSON key
 * exchange_type.
 */
package com.qualeria.aippt.model;


import com.google.gson.annotations.SerializedName;

public final class ExchangeRuleModel {

    @SerializedName(value = "exchange_type")
    private final int exchangeType;

    public ExchangeRuleModel(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    public final int getExchangeType() {
        return exchangeType;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ExchangeRuleModel)) {
            return false;
        } else {
            return exchangeType == ((ExchangeRuleModel) object).exchangeType;
        }
    }

    /**
     * Integer.hashCode returns the value unchanged, so an exchangeType of 3 hashes to 3.
     */
    public final int hashCode() {
        return Integer.hashCode(exchangeType);
    }

    public final String toString() {
        return "ExchangeRuleModel(exchangeType=" + exchangeType + ")";
    }
}
