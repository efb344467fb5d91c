/*
 * Pairs each delivery mode with the lower-case codename that the backend's query parameters take,
 * kept separate from the constant name used in JSON.
 */
package com.caltanor.core.enums;

/**
 * How an order reaches the customer: brought home or picked up at the drive-thru; the backend's
 * JSON names are the constant names and its {@code mode} query takes the codename.
 */
public enum DeliveryType {
    DELIVERY("delivery"),
    DRIVETHRU("drivethru");

    /**
     * Fixed per constant and equal to the lower-cased constant name.
     */
    private final String codename;

    DeliveryType(String codename) {
        this.codename = codename;
    }

    /** The lower-case name sent as the {@code mode} and {@code delivery_type} parameters. */
    public String getCodename() {
        return codename;
    }
}
