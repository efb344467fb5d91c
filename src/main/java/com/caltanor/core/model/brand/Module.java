/*
 * Gson matches these names exactly; an unknown module name is read as null.
 */
package com.caltanor.core.model.brand;

/**
 * Optional parts of the app a brand has switched on, listed by name in the brand's {@code modules}.
 */
public enum Module {
    CRM,
    FLIPBOOKS,
    ADS
}
