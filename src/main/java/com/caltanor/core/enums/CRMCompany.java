/*
 * Five fieldless constants; reordering them shifts the ordinals that declaration-order branching
 * depends on.
 */
package com.caltanor.core.enums;

/**
 * Loyalty-club provider of a brand's CRM module, named in JSON by the constant name; the sign-in
 * screen branches on this declaration order.
 */
public enum CRMCompany {
    PROPZ,
    MERCAFACIL,
    IZIO,
    ZOOMBOX,
    EXTRABOM
}
