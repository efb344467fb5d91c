/*
 * Maps each place a product can be added from to a Portuguese label that is independent of the
 * constant name, so renaming a constant leaves the sent value unchanged.
 */
package com.caltanor.core.enums;

/**
 * Where in the app a product was put into the cart; the string value goes with the order item.
 */
public enum OrderItemOrigin {
    HIGHLIGHT("destaque"),
    CATEGORIES("categorias"),
    SEARCHING("busca"),
    SEE_MORE("veja_mais");

    private final String stringValue;

    OrderItemOrigin(String stringValue) {
        this.stringValue = stringValue;
    }

    /** The label sent as the item's {@code origin}. */
    public String getStringValue() {
        return stringValue;
    }
}
