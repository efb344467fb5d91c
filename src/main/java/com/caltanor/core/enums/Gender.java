/*
 * Each constant bundles three forms of one gender: the Portuguese label for the spinner, a
 * one-letter code and a numeric code, all fixed at declaration.
 */
package com.caltanor.core.enums;

/**
 * Customer gender as shown in the profile spinner, with the codes the CRM services take.
 */
public enum Gender {
    UNKNOWN("Não informado", "N", 0),
    MALE("Masculino", "M", 1),
    FEMALE("Feminino", "F", 2),
    OTHER("Outro", "O", 3);

    /**
     * Returned by toString, so an adapter that renders items with toString, as ArrayAdapter does,
     * shows this label instead of the constant name.
     */
    private final String displayName;
    private final String shortName;
    private final int izioValue;

    Gender(String displayName, String shortName, int izioValue) {
        this.displayName = displayName;
        this.shortName = shortName;
        this.izioValue = izioValue;
    }

    /** One-letter code sent to the CRM that registers the client. */
    public String getShortName() {
        return shortName;
    }

    /** Numeric code of the Izio CRM's {@code des_sexo} field. */
    public int getIzioValue() {
        return izioValue;
    }

    /** The spinner shows this text. */
    @Override
    public String toString() {
        return displayName;
    }
}
