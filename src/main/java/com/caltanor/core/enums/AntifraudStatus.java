/*
 * Four constants, each carrying a fixed Portuguese label that getDisplayName returns; for example,
 * IN_ANALYSIS gives "Em análise".
 */
package com.caltanor.core.enums;

/**
 * Anti-fraud review state of an order, read from the order's {@code anti_fraud_status} upper-cased.
 */
public enum AntifraudStatus {
    CREATED("Criado"),
    IN_ANALYSIS("Em análise"),
    APPROVED("Aprovado"),
    REPROVED("Reprovado");

    private final String displayName;

    AntifraudStatus(String displayName) {
        this.displayName = displayName;
    }

    /** The state as the purchase analytics report it under "Antifraude". */
    public String getDisplayName() {
        return displayName;
    }
}
