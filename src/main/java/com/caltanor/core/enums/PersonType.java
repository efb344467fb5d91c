/*
 * Fieldless enum; the constant name alone tells a person from a company.
 */
package com.caltanor.core.enums;

/**
 * Whether the buyer is a person (CPF) or a company (CNPJ).
 */
public enum PersonType {
    PHYSICAL,
    JURIDICAL
}
