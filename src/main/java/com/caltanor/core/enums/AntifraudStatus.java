package com.caltanor.core.enums;

/**
 * Anti-fraud review state of an order, read from the order's {@code anti_fraud_status} upper-cased.
 */
public enum AntifraudStatus {
    CREATED,
    IN_ANALYSIS,
    APPROVED,
    REPROVED
}
