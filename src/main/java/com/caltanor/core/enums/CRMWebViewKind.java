/*
 * A fieldless enum whose two constants carry no data beyond their names.
 */
package com.caltanor.core.enums;

/**
 * How a CRM web page is shown: as the club's own screen or as a complement to it.
 */
public enum CRMWebViewKind {
    MAIN,
    COMPLEMENT
}
